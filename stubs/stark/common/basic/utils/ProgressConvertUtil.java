// Stands in for the stark framework class stark.common.basic.utils.ProgressConvertUtil (written from its callers).
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Maps a progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
