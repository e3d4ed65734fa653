/*
 * Keeps thirteen view references for one layout: a ScrollClipVideoTrackView, two ImageViews, three
 * StkLinearLayouts, a SeekBar, four TextViews, an StkTextView and a VideoView. Every reference
 * comes from a subclass constructor and is fixed in a final field. The class performs no lookups
 * and holds no state besides these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityVideoHandleBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView trackView;
    public final ImageView ivPlay;
    public final ImageView ivVideoHandleBack;
    public final StkLinearLayout llClip1;
    public final StkLinearLayout llClip2;
    public final StkLinearLayout llClip3;
    public final SeekBar sbProgress;
    public final TextView tvTime;
    public final TextView tvClip;
    public final TextView tvClip2;
    public final TextView tvClip3;
    public final StkTextView tvCut;
    public final VideoView videoView;

    /**
     * llClip1 to llClip3 and tvClip to tvClip3 are matched to fields purely by argument position,
     * so the caller must keep them in order.
     */
    public ActivityVideoHandleBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, ImageView ivPlay, ImageView ivVideoHandleBack,
            StkLinearLayout llClip1, StkLinearLayout llClip2, StkLinearLayout llClip3, SeekBar sbProgress,
            TextView tvTime, TextView tvClip, TextView tvClip2, TextView tvClip3, StkTextView tvCut,
            VideoView videoView) {
        // There are zero local observable fields for the base class to track.
        super(bindingComponent, root, 0);
        this.trackView = trackView;
        this.ivPlay = ivPlay;
        this.ivVideoHandleBack = ivVideoHandleBack;
        this.llClip1 = llClip1;
        this.llClip2 = llClip2;
        this.llClip3 = llClip3;
        this.sbProgress = sbProgress;
        this.tvTime = tvTime;
        this.tvClip = tvClip;
        this.tvClip2 = tvClip2;
        this.tvClip3 = tvClip3;
        this.tvCut = tvCut;
        this.videoView = videoView;
    }
}
