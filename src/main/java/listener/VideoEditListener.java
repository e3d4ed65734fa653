package listener;

/**
 * PriEditDialog's listener as PrivacyVideoItemListener names it.
 */
public interface VideoEditListener extends callback.PriEditListener {
}
