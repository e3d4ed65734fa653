package callback;

/**
 * Result of a video edit that writes a file: progress in percent, then the output path or a
 * failure. Same events as editor.EditorListener.
 */
public interface SaveCallback extends editor.EditorListener {
}
