// Stand-in for the Wi-Fi connector library's captured arguments (holder); only read by a TaskRunnable kind the app never constructs.
package holder;

public class ArgBundle {
    public Object wifiManager;
    public Object timeoutHandler;
    public Object callback;
    public Object scanResult;
}
