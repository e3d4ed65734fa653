// Stand-in for okhttp's HTTP/2 connection (http2); only named by a TaskRunnable kind the app never constructs.
package http2;

public class Http2Connection {
    public String connectionName;

    public void writePing(int payload1, int payload2, boolean reply) {
    }
}
