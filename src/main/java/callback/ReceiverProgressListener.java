package callback;

/**
 * Listener of ReceiverProgressDialog; TaskRunnable kind 4 reads it as a listener.ReceiveListener.
 */
public interface ReceiverProgressListener {
}
