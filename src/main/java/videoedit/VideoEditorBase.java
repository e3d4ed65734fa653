package videoedit;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the video editor: delivers the engine's callbacks on the main thread.
 */
public class VideoEditorBase {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
