/*
 * When run, it starts the background deletion of the video at the given list position, through
 * RxUtil.create and a DeleteVideoCallback.
 */
package app.ast.fragment;

import stark.common.basic.utils.RxUtil;

public final class DeleteVideoRunnable implements Runnable {
    public final LocalVideoFragment fragment;
    public final int position;

    public DeleteVideoRunnable(LocalVideoFragment localVideoFragment, int position) {
        this.fragment = localVideoFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        RxUtil.create(new DeleteVideoCallback(this));
    }
}
