/*
 * Runnable that starts the background deletion of the video at one fixed position of
 * PrivacyVideoActivity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PrivacyVideoDeleteTask implements Runnable {
    public final PrivacyVideoActivity activity;
    public final int position;

    public PrivacyVideoDeleteTask(PrivacyVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        // Every run starts a new deletion job through RxUtil.
        RxUtil.create(new PrivacyVideoDeleteCallback(this));
    }
}
