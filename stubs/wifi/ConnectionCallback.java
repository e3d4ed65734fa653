// Stand-in for the Wi-Fi connector library's result callback (wifi).
package wifi;

public interface ConnectionCallback {
    void onSuccess();

    void onError(int reason);
}
