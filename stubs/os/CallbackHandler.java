// Stand-in for the Wi-Fi connector library's timeout handler (os).
package os;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler() {
        super(Looper.getMainLooper());
    }

    public void cancel(Runnable runnable) {
        removeCallbacks(runnable);
    }
}
