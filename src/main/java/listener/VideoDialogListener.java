package listener;

/**
 * PriStyleDialog's listener as PrivacyVideoStyleListener names it.
 */
public interface VideoDialogListener extends callback.PriStyleListener {
}
