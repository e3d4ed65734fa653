/*
 * Runnable that, when run, starts deleting the audio at position in the fragment's shown list
 * through AudioDeleteCallback.
 */
package app.ast.fragment;

import stark.common.basic.utils.RxUtil;

public final class AudioDeleteRunnable implements Runnable {
    public final AudioFragment fragment;
    public final int position;

    @Override
    public final void run() {
        RxUtil.create(new AudioDeleteCallback( this ));
    }

    public AudioDeleteRunnable(AudioFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
