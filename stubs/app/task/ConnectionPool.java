// Stand-in for okhttp's connection pool merged into the app (only named by a TaskRunnable kind the app never constructs).
package app.task;

import java.util.ArrayDeque;

public class ConnectionPool {
    public final ArrayDeque<RealConnection> connections = new ArrayDeque<>();
    public long keepAliveDurationNs;
    public int maxIdleConnections;
    public boolean cleanupRunning;

    public int countAllocations(RealConnection connection, long now) {
        return 0;
    }

    public synchronized void evictAll() {
        connections.clear();
    }
}
