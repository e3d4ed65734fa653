package listener;

/**
 * PriStyleDialog's listener as PrivacyVideoListener names it.
 */
public interface VideoDialogListener extends callback.PriStyleListener {
}
