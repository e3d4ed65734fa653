// Stands in for the stark framework class stark.common.basic.utils.FastClickUtil (written from its callers).
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;

    /** True when the previous accepted click was less than 500 ms ago; otherwise records this click. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
