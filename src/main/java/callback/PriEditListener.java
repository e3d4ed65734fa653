package callback;

/**
 * Listener of PriEditDialog; the dialog reads it as a PrivacyVideoRenameListener.
 */
public interface PriEditListener {
}
