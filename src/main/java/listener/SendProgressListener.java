package listener;

/**
 * Listener of SendProgressDialog; TaskRunnable kind 5 reads it as a listener.DialogItemClickListener.
 */
public interface SendProgressListener {
}
