/*
 * Runnable that starts the PlayActivity delete through RxUtil.create and passes itself, so the
 * callback can reach the activity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PlayDeleteTask implements Runnable {
    public final PlayActivity activity;

    public PlayDeleteTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PlayDeleteCallback(this));
    }
}
