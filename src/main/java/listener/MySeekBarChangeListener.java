/*
 * Moves PlayLandscapeActivity's video player when the user drags its seek bar.
 */
package listener;

import android.widget.SeekBar;

import app.ast.activity.PlayLandscapeActivity;

/**
 * Kind 2: a drag on PlayLandscapeActivity's seek bar (in seconds) moves the player there.
 */
public class MySeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayLandscapeActivity activity;
    public final int kind;

    public MySeekBarChangeListener(PlayLandscapeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; progress set from code is ignored, so updating the bar doesn't
        // cause a seek.
        if (fromUser) {
            // The bar counts seconds and seekTo takes milliseconds: progress 12 seeks to 12000.
            activity.mDataBinding.videoView.seekTo(progress * 1000);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
