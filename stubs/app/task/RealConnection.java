// Stand-in for okhttp's pooled connection merged into the app (only named by a TaskRunnable kind the app never constructs).
package app.task;

import java.net.Socket;

public class RealConnection {
    public long idleAtNanos;
    private Socket socket;

    public Socket socket() {
        return socket;
    }
}
