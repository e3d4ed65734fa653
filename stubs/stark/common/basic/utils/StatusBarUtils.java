// Stands in for the stark framework class stark.common.basic.utils.StatusBarUtils (written from its callers).
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    private final Activity mActivity;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /** Lays the screen out under a transparent status bar. */
    public void init() {
        BarUtils.transparentStatusBar(mActivity);
    }

    /** {@code dark} true: dark status-bar text and icons; false: light ones. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
