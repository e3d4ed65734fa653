package editor;

/**
 * Progress of a video edit, in percent.
 */
public interface EditorProgressListener {
    void onProgress(int progress);
}
