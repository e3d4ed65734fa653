package callback;

/**
 * Listener of PriStyleDialog; the dialog reads it as a PrivacyVideoListener.
 */
public interface PriStyleListener {
}
