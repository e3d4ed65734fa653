// Stand-in for the Wi-Fi connector library's log (wifi).
package wifi;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("WifiConnector", msg);
    }
}
