/*
 * Runnable that, when run, starts PriPicDeleteCallback in the background, holding the activity the
 * callback later finishes.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PriPicDeleteTask implements Runnable {

    public final PriPicDetailActivity activity;

    public PriPicDeleteTask(PriPicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PriPicDeleteCallback(this));
    }

}
