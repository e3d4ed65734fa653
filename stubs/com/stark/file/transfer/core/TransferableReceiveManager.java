// Stand-in for the file-transfer library's receiver (com.stark.file.transfer): keeps the listener; connects to nothing yet.
package com.stark.file.transfer.core;

import androidx.annotation.NonNull;

public class TransferableReceiveManager {
    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();

    private IReceiveListener listener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public IReceiveListener getListener() {
        return listener;
    }

    /** Connects to the sender at ip and receives its items, reporting to the listener. */
    public void connectSender(String ip) {
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onCompleteCount(int total, int count);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }
}
