package videoedit;

import callback.FormatConvertCallback;

/**
 * Kind 0 engine callback for the format conversion of VideoFormatActivity.
 */
public class FormatConvertListener extends editor.MainThreadEditorListener {
    public FormatConvertListener(int kind, String outPath, VideoEditorBase editor, FormatConvertCallback callback) {
        super(kind, outPath, editor, callback);
    }
}
