// Stand-in for okhttp's socket helper (util).
package util;

import java.net.Socket;

public class SocketUtils {
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }
}
