package videoedit;

import callback.ResultCallback;

/**
 * Kind 0 engine callback for the format conversion of VideoFormatActivity.
 */
public class EditorListener extends editor.MainThreadEditorListener {
    public EditorListener(int kind, String outPath, VideoEditor editor, ResultCallback callback) {
        super(kind, outPath, editor, callback);
    }
}
