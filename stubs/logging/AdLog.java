// Stand-in for the ad adapter's log helper (logging).
package logging;

import android.util.Log;

public class AdLog {
    public static void d(String msg) {
        Log.d("TMe", msg);
    }
}
