package editor;

/**
 * Result of a video edit that writes a file: progress in percent, then the output path or a
 * failure. Always called on the main thread.
 */
public interface EditorListener extends EditorProgressListener {
    void onSuccess(String outPath);

    void onFailure();
}
