package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFormatBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView c;
    public final StkRelativeLayout d;
    public final StkRelativeLayout e;
    public final StkRelativeLayout f;
    public final StkRelativeLayout g;

    public FragmentFormatBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            StkEvent5Container b, ImageView c, StkRelativeLayout d, StkRelativeLayout e, StkRelativeLayout f,
            StkRelativeLayout g) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
