/*
 * Declares a binding that keeps twenty-nine view references for one layout: nine ImageViews, an
 * StkLinearLayout, four StkRelativeLayouts, a SlideRecyclerView, a SeekBar, twelve TextViews and a
 * VideoView. Nothing is looked up here. A subclass constructor passes every view in, and each is
 * stored in a final field. The shown class adds no behaviour beyond that storage, so other code
 * works with the views through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Being abstract, it can only be created through a subclass, whose constructor must call the one
 * below with every view.
 */
public abstract class ActivityPlayLandscapeBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvDetail;
    public final ImageView ivPre;
    public final ImageView ivEdit;
    public final ImageView ivLock;
    public final ImageView tvShare;
    public final ImageView tvNext;
    public final ImageView ivMore;
    public final ImageView ivPlay;
    public final StkLinearLayout llBottom;
    public final StkRelativeLayout llMenu2;
    public final StkRelativeLayout ivRightTwinkle;
    public final StkRelativeLayout llMenu1;
    public final StkRelativeLayout topLl;
    public final SlideRecyclerView rvTabVideo;
    public final SeekBar sbLandProgress;
    public final TextView tvInfoTime;
    public final TextView tvTime;
    public final TextView tvInfoName;
    public final TextView tvFormat;
    public final TextView tvInfoPath;
    public final TextView tvClear;
    public final TextView tvStart;
    public final TextView tvPlayName;
    public final TextView tvTotal;
    public final TextView tvSpeed;
    public final TextView tvSize;
    public final TextView tvArrangeExt;
    public final VideoView videoView;

    /**
     * Parameters arrive in the same order as the fields, and each is stored as given with no null
     * check. A view missing from the layout therefore surfaces later, as a NullPointerException at
     * its first use, not here.
     */
    public ActivityPlayLandscapeBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView tvDetail, ImageView ivPre, ImageView ivEdit, ImageView ivLock, ImageView tvShare,
            ImageView tvNext, ImageView ivMore, ImageView ivPlay, StkLinearLayout llBottom,
            StkRelativeLayout llMenu2, StkRelativeLayout ivRightTwinkle, StkRelativeLayout llMenu1,
            StkRelativeLayout topLl, SlideRecyclerView rvTabVideo, SeekBar sbLandProgress,
            TextView tvInfoTime, TextView tvTime, TextView tvInfoName, TextView tvFormat, TextView tvInfoPath,
            TextView tvClear, TextView tvStart, TextView tvPlayName, TextView tvTotal, TextView tvSpeed,
            TextView tvSize, TextView tvArrangeExt, VideoView videoView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which matches
        // this binding declaring no variables.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvDetail = tvDetail;
        this.ivPre = ivPre;
        this.ivEdit = ivEdit;
        this.ivLock = ivLock;
        this.tvShare = tvShare;
        this.tvNext = tvNext;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.llBottom = llBottom;
        this.llMenu2 = llMenu2;
        this.ivRightTwinkle = ivRightTwinkle;
        this.llMenu1 = llMenu1;
        this.topLl = topLl;
        this.rvTabVideo = rvTabVideo;
        this.sbLandProgress = sbLandProgress;
        this.tvInfoTime = tvInfoTime;
        this.tvTime = tvTime;
        this.tvInfoName = tvInfoName;
        this.tvFormat = tvFormat;
        this.tvInfoPath = tvInfoPath;
        this.tvClear = tvClear;
        this.tvStart = tvStart;
        this.tvPlayName = tvPlayName;
        this.tvTotal = tvTotal;
        this.tvSpeed = tvSpeed;
        this.tvSize = tvSize;
        this.tvArrangeExt = tvArrangeExt;
        this.videoView = videoView;
    }
}
