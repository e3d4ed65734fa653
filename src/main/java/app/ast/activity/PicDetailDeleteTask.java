/*
 * Runnable that starts the picture delete through RxUtil.create and passes this task to the
 * callback, so the callback can reach the activity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PicDetailDeleteTask implements Runnable {
    public final PicDetailActivity activity;

    public PicDetailDeleteTask(PicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PicDetailDeleteCallback(this));
    }
}
