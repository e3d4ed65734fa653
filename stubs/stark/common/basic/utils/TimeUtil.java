// Stands in for the stark framework class stark.common.basic.utils.TimeUtil (written from its callers).
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** "mm:ss" of a time in ms (minutes keep counting past 59). */
    public static String getMmss(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
