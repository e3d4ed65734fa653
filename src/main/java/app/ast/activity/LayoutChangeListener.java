/*
 * Reacts to a view's layout changes for one of two screens. The kind code stored with an untyped
 * target picks the screen, and the target is cast on each call.
 */
package app.ast.activity;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A View.OnLayoutChangeListener chosen by kind. 0: GifMakeActivity, the sticker view follows the
 * layout's size; default: VideoPlayFragment, sets the cut view's margins.
 */
public final class LayoutChangeListener
        implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                GifMakeActivity gifMakeActivity = (GifMakeActivity) target;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gifMakeActivity.mDataBinding.textStickerView.getLayoutParams();
                // The size comes from the new bounds only, e.g. left 0 and right 1080 give a width
                // of 1080, so the sticker view matches the laid-out view; the old bounds are
                // ignored.
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                gifMakeActivity.mDataBinding.textStickerView.setLayoutParams(layoutParams);
                break;
            }
            default: {
                com.stark.ve.VideoPlayFragment fragment = (com.stark.ve.VideoPlayFragment) target;
                // Margins are set only while showCutView is true. Right minus width equals left,
                // and bottom minus height equals top. For example, a video view at left 40 with
                // width 1000 gets a right margin of 1040 - 1000 = 40.
                if (fragment.showCutView) {
                    ((com.stark.ve.databinding.FragmentVeVideoPlayBinding) fragment.mDataBinding).a.setMargin(
                            fragment.mVideoView.getLeft(),
                            fragment.mVideoView.getTop(),
                            fragment.mVideoView.getRight() - fragment.mVideoView.getWidth(),
                            fragment.mVideoView.getBottom() - fragment.mVideoView.getHeight()
                    );
                }
                break;
            }
        }
    }
}
