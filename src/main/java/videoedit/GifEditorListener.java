package videoedit;

import callback.SaveCallback;

/**
 * Kind 0 engine callback for the GIF save of GifMakeActivity.
 */
public class GifEditorListener extends editor.MainThreadEditorListener {
    public GifEditorListener(int kind, String outPath, VideoEditorBase editor, SaveCallback callback) {
        super(kind, outPath, editor, callback);
    }
}
