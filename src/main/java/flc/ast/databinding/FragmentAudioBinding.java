package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkLinearLayout e;
    public final StkRecycleView f, rvAudioList;
    public final TextView tvNoData;
    public final TextView h;
    public final TextView i;

    public FragmentAudioBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b,
            ImageView c, ImageView d, StkLinearLayout e, StkRecycleView f, TextView tvNoData, TextView h,
            TextView i) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = this.rvAudioList = f;
        this.tvNoData = tvNoData;
        this.h = h;
        this.i = i;
    }
}
