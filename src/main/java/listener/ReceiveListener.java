package listener;

import callback.ReceiverProgressListener;

/**
 * ReceiverProgressDialog's listener; owner is the FileScanQrActivity that backs out when all
 * files are in (TaskRunnable kind 4).
 */
public class ReceiveListener implements ReceiverProgressListener {
    public final Object owner;

    public ReceiveListener(Object owner) {
        this.owner = owner;
    }
}
