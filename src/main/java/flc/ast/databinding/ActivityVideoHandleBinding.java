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
    public final ScrollClipVideoTrackView a;
    public final ImageView b, ivPlay;
    public final ImageView c;
    public final StkLinearLayout d;
    public final StkLinearLayout e;
    public final StkLinearLayout f;
    public final SeekBar g, sbProgress, seekBar;
    public final TextView h, tvTime;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final StkTextView l;
    public final VideoView m, videoView;

    public ActivityVideoHandleBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView a, ImageView b, ImageView c, StkLinearLayout d, StkLinearLayout e,
            StkLinearLayout f, SeekBar g, TextView h, TextView i, TextView j, TextView k, StkTextView l,
            VideoView m) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = this.ivPlay = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = this.sbProgress = this.seekBar = g;
        this.h = this.tvTime = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = this.videoView = m;
    }
}
