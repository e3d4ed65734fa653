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
    public final StkEvent1Container container;
    public final ImageView ivPlay;
    public final ImageView ivConvert, c;
    public final ImageView ivBack;
    public final SeekBar seekBar, sbProgress;
    public final TextView tvCode, f;
    public final TextView tvTime;
    public final TextView tvFormat, h;
    public final TextView tvFrame, i;
    public final TextView tvName, j;
    public final TextView tvResolution, k;
    public final VideoView videoView;

    public ActivityVideoFormatBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivPlay, ImageView ivConvert, ImageView ivBack,
            SeekBar seekBar, TextView tvCode, TextView tvTime, TextView tvFormat, TextView tvFrame,
            TextView tvName, TextView tvResolution, VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivPlay = ivPlay;
        this.ivConvert = this.c = ivConvert;
        this.ivBack = ivBack;
        this.seekBar = this.sbProgress = seekBar;
        this.tvCode = this.f = tvCode;
        this.tvTime = tvTime;
        this.tvFormat = this.h = tvFormat;
        this.tvFrame = this.i = tvFrame;
        this.tvName = this.j = tvName;
        this.tvResolution = this.k = tvResolution;
        this.videoView = videoView;
    }
}
