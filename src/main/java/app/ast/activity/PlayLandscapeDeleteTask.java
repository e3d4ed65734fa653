/*
 * Runnable that, when run, starts a background RxUtil job with PlayLandscapeDeleteCallback and
 * gives it this task to reach the activity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PlayLandscapeDeleteTask implements Runnable {

    public final PlayLandscapeActivity activity;

    public PlayLandscapeDeleteTask(PlayLandscapeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        RxUtil.create(new PlayLandscapeDeleteCallback(this));
    }

}
