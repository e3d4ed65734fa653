// Stand-in for the Wi-Fi connector library's API-level check (compat).
package compat;

import android.os.Build;

public class Versions {
    public static boolean isNewerApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
