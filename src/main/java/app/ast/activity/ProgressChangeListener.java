/*
 * Drives VideoGifActivity's frame-rate and speed seek bars. Mode 0 turns the bar position into a
 * frame rate and any other mode turns it into a speed; both write the value back into the activity
 * and refresh tvFrameRate.
 */
package app.ast.activity;

import android.widget.SeekBar;

import flc.ast.R;

import stark.common.basic.utils.ProgressConvertUtil;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final VideoGifActivity activity;

    public ProgressChangeListener(VideoGifActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode){
            case 0: {
                // The bar position is converted with bounds 5 and 15 over 100 steps, and the int
                // cast truncates, so a converted 9.7 becomes frame rate 9.
                VideoGifActivity.setFrame(activity, (int) ProgressConvertUtil.progress2value(progress, 5.0f, 15.0f, 100));
                activity.mDataBinding.tvFrameRate.setText(
                    activity.getString(R.string.video_gif_txt, VideoGifActivity.getFrame(activity)));

            }
            break;

        default: {
            VideoGifActivity.setSpeed(activity, ProgressConvertUtil.progress2value(progress, 0.3f, 2.0f, 100));
            activity.mDataBinding.tvFrameRate.setText(
                activity.getString(R.string.video_gif_txt, VideoGifActivity.getFrame(activity)));

        }
            break;
    }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
