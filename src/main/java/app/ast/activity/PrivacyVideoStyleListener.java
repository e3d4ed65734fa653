/*
 * Holds a PrivacyVideoActivity for a VideoDialogListener and adds no methods of its own.
 */
package app.ast.activity;

import listener.VideoDialogListener;

public final class PrivacyVideoStyleListener implements VideoDialogListener {
    public final PrivacyVideoActivity activity;

    public PrivacyVideoStyleListener(PrivacyVideoActivity activity) {
        this.activity = activity;
    }
}
