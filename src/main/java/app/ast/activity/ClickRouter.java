/*
 * Routes a click to one of several screens through a single listener class: the constructor stores
 * an untyped target with a kind code, and onClick casts the target to the class that kind expects.
 */
package app.ast.activity;

import android.view.View;

/**
 * A View.OnClickListener chosen by kind. 0: FileScanQrActivity, back (onBackPressed); 1 to 3: the
 * PictureSelectActivity of a select fragment, refresh the selection; default: VideoPlayFragment,
 * toggle playback.
 */
public final class ClickRouter
        implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The target must match the kind given at construction; a mismatched pair fails with a
        // ClassCastException when the click arrives, not when the listener is built.
        switch (kind) {
            case 0:
                ((FileScanQrActivity) target).onBackPressed();
                break;
            case 1:
                ((com.stark.picselect.activity.PictureSelectActivity) ((com.stark.picselect.fragment.SelectAllFragment) target).getActivity()).refreshAllPosition();
                break;
            case 2:
                ((com.stark.picselect.activity.PictureSelectActivity) ((com.stark.picselect.fragment.SelectPhotoFragment) target).getActivity()).refreshAllPosition();
                break;
            case 3:
                ((com.stark.picselect.activity.PictureSelectActivity) ((com.stark.picselect.fragment.SelectVideoFragment) target).getActivity()).refreshAllPosition();
                break;
            // Any kind outside 0 to 3 lands here, so an unknown code is treated as a
            // VideoPlayFragment play/pause toggle.
            default:
                com.stark.ve.VideoPlayFragment fragment = (com.stark.ve.VideoPlayFragment) target;
                if (fragment.isPlaying()) {
                    fragment.pause();
                } else {
                    fragment.play();
                }
                break;
        }
    }
}
