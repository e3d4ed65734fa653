package videoedit;

import callback.SaveCallback;

/**
 * Kind 0 engine callback for the GIF save of GifMakeActivity.
 */
public class EditorCallback extends editor.MainThreadEditorListener {
    public EditorCallback(int kind, String outPath, VideoEditor editor, SaveCallback callback) {
        super(kind, outPath, editor, callback);
    }
}
