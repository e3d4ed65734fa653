package listener;

/**
 * PriEditDialog's listener as PrivacyVideoRenameListener names it.
 */
public interface VideoEditListener extends callback.PriEditListener {
}
