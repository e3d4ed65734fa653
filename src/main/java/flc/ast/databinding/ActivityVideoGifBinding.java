/*
 * Stores nine view references for one layout: two ImageViews, three SeekBars, two TextViews, an
 * StkTextView and a VideoView. A subclass constructor hands every view in, and each is kept
 * unchanged in a final field for other code to read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityVideoGifBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView ivVideoGifBack;
    public final SeekBar sbFrameRate;
    public final SeekBar sbProgress;
    public final SeekBar sbSpeed;
    public final TextView tvTime;
    public final TextView tvFrameRate;
    public final StkTextView tvSave;
    public final VideoView videoView;

    /**
     * The three SeekBar parameters are the easiest to confuse. They share a type, so only their
     * position decides which of sbFrameRate, sbProgress and sbSpeed each becomes.
     */
    public ActivityVideoGifBinding(DataBindingComponent bindingComponent, View root, ImageView ivPlay,
            ImageView ivVideoGifBack, SeekBar sbFrameRate, SeekBar sbProgress, SeekBar sbSpeed,
            TextView tvTime, TextView tvFrameRate, StkTextView tvSave, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.ivPlay = ivPlay;
        this.ivVideoGifBack = ivVideoGifBack;
        this.sbFrameRate = sbFrameRate;
        this.sbProgress = sbProgress;
        this.sbSpeed = sbSpeed;
        this.tvTime = tvTime;
        this.tvFrameRate = tvFrameRate;
        this.tvSave = tvSave;
        this.videoView = videoView;
    }
}
