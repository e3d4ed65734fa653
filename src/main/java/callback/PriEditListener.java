package callback;

/**
 * Listener of PriEditDialog; the dialog reads it as a PrivacyVideoItemListener.
 */
public interface PriEditListener {
}
