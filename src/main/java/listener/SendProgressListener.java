package listener;

/**
 * Listener of SendProgressDialog; TaskRunnable kind 5 reads it as a listener.QuestionListenerAdapter.
 */
public interface SendProgressListener {
}
