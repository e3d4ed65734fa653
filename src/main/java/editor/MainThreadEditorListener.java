package editor;

import VideoHandle.OnEditorListener;
import videoedit.VideoEditorBase;

/**
 * Kind 0: turns the engine's callbacks into the app's on the main thread: progress 0..1 becomes a
 * percent, success reports outPath.
 */
public class MainThreadEditorListener implements OnEditorListener {
    public final int kind;
    public final String outPath;
    public final VideoEditorBase editor;
    public final EditorListener callback;

    public MainThreadEditorListener(int kind, String outPath, VideoEditorBase editor, EditorListener callback) {
        this.kind = kind;
        this.outPath = outPath;
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        editor.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        editor.post(callback::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // Values above 1 are taken as already in percent.
        int percent = Math.max(0, Math.min(100, Math.round(progress <= 1f ? progress * 100 : progress)));
        editor.post(() -> callback.onProgress(percent));
    }
}
