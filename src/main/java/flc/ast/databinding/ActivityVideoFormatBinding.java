/*
 * Keeps twelve view references for one layout: an StkEvent1Container, three ImageViews, a SeekBar,
 * six TextViews and a VideoView. Each is passed in by a subclass constructor and fixed in a final
 * field. The binding itself performs no lookup, binding or playback, so any use of the VideoView
 * and SeekBar happens through these fields in other code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivPlay;
    public final ImageView ivConvert;
    public final ImageView ivBack;
    public final SeekBar sbProgress;
    public final TextView tvCode;
    public final TextView tvTime;
    public final TextView tvFormat;
    public final TextView tvFrame;
    public final TextView tvName;
    public final TextView tvResolution;
    public final VideoView videoView;

    /**
     * The six TextView parameters are positional, so a mixed-up argument order still compiles but
     * binds the wrong text view to a field.
     */
    public ActivityVideoFormatBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivPlay, ImageView ivConvert, ImageView ivBack,
            SeekBar sbProgress, TextView tvCode, TextView tvTime, TextView tvFormat, TextView tvFrame,
            TextView tvName, TextView tvResolution, VideoView videoView) {
        // No observable local fields are tracked, so the count passed to the base class is 0.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivPlay = ivPlay;
        this.ivConvert = ivConvert;
        this.ivBack = ivBack;
        this.sbProgress = sbProgress;
        this.tvCode = tvCode;
        this.tvTime = tvTime;
        this.tvFormat = tvFormat;
        this.tvFrame = tvFrame;
        this.tvName = tvName;
        this.tvResolution = tvResolution;
        this.videoView = videoView;
    }
}
