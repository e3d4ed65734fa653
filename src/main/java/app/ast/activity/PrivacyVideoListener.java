package app.ast.activity;

import listener.VideoDialogListener;

/**
 * Keeps a PrivacyVideoActivity for a VideoDialogListener; it overrides no methods.
 */
public final class PrivacyVideoListener implements VideoDialogListener {
    public final PrivacyVideoActivity activity;

    public PrivacyVideoListener(PrivacyVideoActivity activity) {
        this.activity = activity;
    }
}
