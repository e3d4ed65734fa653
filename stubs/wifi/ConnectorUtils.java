// Stand-in for the Wi-Fi connector library's helpers (wifi); only named by a TaskRunnable kind the app never constructs.
package wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

public class ConnectorUtils {
    public static void restoreNetwork(WifiManager wifiManager, ScanResult scanResult) {
    }

    public static boolean isConnectedTo(WifiManager wifiManager, String bssid) {
        return false;
    }
}
