// Stand-in for the file-transfer library's sender (com.stark.file.transfer): keeps the items to send and the listeners; moves no bytes yet.
package com.stark.file.transfer.core;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();

    private final List<Transferable> transferables = new ArrayList<>();
    private ISendListener sendListener;
    private IServerSocketListener serverSocketListener;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<? extends Transferable> list) {
        transferables.clear();
        if (list != null) {
            transferables.addAll(list);
        }
    }

    public List<Transferable> getTransferables() {
        return transferables;
    }

    public long getTransferableTotalSize() {
        long total = 0;
        for (Transferable t : transferables) {
            total += t.getSize();
        }
        return total;
    }

    /** Asks for the listening socket the receiver connects to; the listener gets it once it exists. */
    public void createServerSocket(IServerSocketListener listener) {
        serverSocketListener = listener;
    }

    /** Starts sending the kept items to a connected receiver, off the calling thread (called on the main thread). */
    public void sendTo(Socket socket) {
    }

    public void clear() {
        transferables.clear();
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    public ISendListener getSendListener() {
        return sendListener;
    }

    public interface ISendListener {
        void onCompleteCount(int total, int completed);
    }

    public interface IServerSocketListener {
        void onServerSocketCreated(ServerSocket serverSocket);
    }
}
