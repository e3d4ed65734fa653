package callback;

/**
 * Listener of PriStyleDialog; the dialog reads it as a PrivacyVideoStyleListener.
 */
public interface PriStyleListener {
}
