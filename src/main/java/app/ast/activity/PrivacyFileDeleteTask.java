/*
 * Runnable that starts the background deletion of the audio file at one fixed position of
 * PrivacyFileActivity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PrivacyFileDeleteTask implements Runnable {
    public final PrivacyFileActivity activity;
    public final int position;

    public PrivacyFileDeleteTask(PrivacyFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        // Each run creates a fresh callback and background job.
        RxUtil.create(new PrivacyFileDeleteCallback(this));
    }
}
