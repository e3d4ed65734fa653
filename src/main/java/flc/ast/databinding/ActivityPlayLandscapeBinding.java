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
    public final SeekBar seekbar, seekBar, sbProgress;
    public final TextView tvTime;
    public final TextView tvScope;
    public final TextView tv5;
    public final TextView tvFormat;
    public final TextView tv7;
    public final TextView tvClear;
    public final TextView tvStart, tvCurrentTime;
    public final TextView tv1, tvName, tvPlayName;
    public final TextView tvTotal;
    public final TextView tvSpeed;
    public final TextView tvSize;
    public final TextView tv6;
    public final VideoView videoView;

    public ActivityPlayLandscapeBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView tvDetail, ImageView ivPre, ImageView ivEdit, ImageView ivLock, ImageView tvShare,
            ImageView tvNext, ImageView ivMore, ImageView ivPlay, StkLinearLayout llBottom,
            StkRelativeLayout llMenu2, StkRelativeLayout ivRightTwinkle, StkRelativeLayout llMenu1,
            StkRelativeLayout topLl, SlideRecyclerView rvTabVideo, SeekBar seekbar, TextView tvTime,
            TextView tvScope, TextView tv5, TextView tvFormat, TextView tv7, TextView tvClear,
            TextView tvStart, TextView tv1, TextView tvTotal, TextView tvSpeed, TextView tvSize, TextView tv6,
            VideoView videoView) {
        super((Object) bindingComponent, root, 0);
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
        this.seekbar = this.seekBar = this.sbProgress = seekbar;
        this.tvTime = tvTime;
        this.tvScope = tvScope;
        this.tv5 = tv5;
        this.tvFormat = tvFormat;
        this.tv7 = tv7;
        this.tvClear = tvClear;
        this.tvStart = this.tvCurrentTime = tvStart;
        this.tv1 = this.tvName = this.tvPlayName = tv1;
        this.tvTotal = tvTotal;
        this.tvSpeed = tvSpeed;
        this.tvSize = tvSize;
        this.tv6 = tv6;
        this.videoView = videoView;
    }
}
