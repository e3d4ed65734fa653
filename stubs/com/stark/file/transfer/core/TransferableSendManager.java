// Stand-in for the file-transfer library's sender (com.stark.file.transfer): listens on PORT, and streams the kept files to the receiver that connects (count, then per file: type, name, FileType, size headers and the bytes in chunks; the receiver acknowledges each saved file).
package com.stark.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    /** The port the sender listens on and the receiver connects to; the QR code carries only the sender's address. */
    public static int PORT = 18765;
    private static final String TAG = "TransferableSend";
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();

    private final List<Transferable> transferables = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ISendListener sendListener;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<? extends Transferable> list) {
        transferables.clear();
        if (list != null) {
            transferables.addAll(list);
        }
    }

    public long getTransferableTotalSize() {
        long total = 0;
        for (Transferable t : transferables) {
            total += t.getSize();
        }
        return total;
    }

    /** Opens the listening socket and hands it to the listener before returning. */
    public void createServerSocket(IServerSocketListener listener) {
        try {
            ServerSocket serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(PORT));
            listener.onServerSocketCreated(serverSocket);
        } catch (IOException e) {
            Log.e(TAG, "cannot listen on port " + PORT, e);
        }
    }

    /** Sends the kept items to a connected receiver on a thread of its own; progress reaches the send listener on the main thread. */
    public void sendTo(Socket socket) {
        final List<Transferable> items = new ArrayList<>(transferables);
        new Thread(() -> {
            Context context = Utils.getApp();
            byte[] buf = new byte[64 * 1024];
            try (Socket s = socket;
                 DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                 DataInputStream in = new DataInputStream(s.getInputStream())) {
                out.writeInt(items.size());
                for (int i = 0; i < items.size(); i++) {
                    FileInfo info = (FileInfo) items.get(i);
                    out.writeUTF(info.getTransferType());
                    out.writeUTF(info.getFileName());
                    out.writeUTF(info.getFileType().name());
                    out.writeLong(info.getSize());
                    try (InputStream is = open(context, info.getUriStr())) {
                        for (int n; (n = is.read(buf)) > 0; ) {
                            out.writeInt(n);
                            out.write(buf, 0, n);
                        }
                    }
                    out.writeInt(0);
                    out.flush();
                    in.readByte();
                    final int done = i + 1;
                    mainHandler.post(() -> {
                        if (sendListener != null) {
                            sendListener.onCompleteCount(items.size(), done);
                        }
                    });
                }
            } catch (IOException e) {
                Log.e(TAG, "send failed", e);
            }
        }).start();
    }

    private static InputStream open(Context context, String uriStr) throws IOException {
        Uri uri = Uri.parse(uriStr);
        if (uri.getScheme() == null) {
            return new FileInputStream(uriStr);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uriStr);
        }
        return in;
    }

    public void clear() {
        transferables.clear();
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    public interface ISendListener {
        void onCompleteCount(int total, int completed);
    }

    public interface IServerSocketListener {
        void onServerSocketCreated(ServerSocket serverSocket);
    }
}
