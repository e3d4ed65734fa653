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
    public final ImageView a, ivPlay;
    public final ImageView b;
    public final SeekBar c;
    public final SeekBar d, sbProgress, seekBar;
    public final SeekBar e;
    public final TextView f, tvTime;
    public final TextView g;
    public final StkTextView h;
    public final VideoView i, videoView;

    public ActivityVideoGifBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b,
            SeekBar c, SeekBar d, SeekBar e, TextView f, TextView g, StkTextView h, VideoView i) {
        super((Object) bindingComponent, root, 0);
        this.a = this.ivPlay = a;
        this.b = b;
        this.c = c;
        this.d = this.sbProgress = this.seekBar = d;
        this.e = e;
        this.f = this.tvTime = f;
        this.g = g;
        this.h = h;
        this.i = this.videoView = i;
    }
}
