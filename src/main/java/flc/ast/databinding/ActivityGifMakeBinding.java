/*
 * Binding for a screen with a video view, a seek bar, a recycler list, an edit text and a text
 * sticker view. Nine views arrive through the constructor and go into public final fields; a
 * tenth, tvText, is found on root by id, so it is null if the inflated layout has no view with
 * that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public abstract class ActivityGifMakeBinding extends ViewDataBinding {
    public final StkEditText etText;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final StkRecycleView rvColor;
    public final SeekBar sbProgress;
    public final TextView tvTime;
    public final StkTextView tvDownload;
    public final TextStickerView textStickerView;
    public final VideoView videoView;
    /**
     * Final but not a constructor argument; it is assigned from root as the constructor's last
     * step, so it can be read only once construction has finished.
     */
    public final TextView tvText;

    public ActivityGifMakeBinding(DataBindingComponent bindingComponent, View root, StkEditText etText,
            ImageView ivBack, ImageView ivPlay, StkRecycleView rvColor, SeekBar sbProgress, TextView tvTime,
            StkTextView tvDownload, TextStickerView textStickerView, VideoView videoView) {
        // Zero local fields: the base class tracks no observable variables.
        super(bindingComponent, root, 0);
        this.etText = etText;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.rvColor = rvColor;
        this.sbProgress = sbProgress;
        this.tvTime = tvTime;
        this.tvDownload = tvDownload;
        this.textStickerView = textStickerView;
        this.videoView = videoView;
        // The Impl maps this view but does not pass it.
        this.tvText = root.findViewById(R.id.tvText);
    }
}
