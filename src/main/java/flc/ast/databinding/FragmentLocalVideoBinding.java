package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentLocalVideoBinding extends ViewDataBinding {
    public final StkLinearLayout linearLayout;
    public final StkRecycleView recycleView;
    public final TextView textView;
    // Names the fragment and StyleDialog read for the same three views.
    public final StkLinearLayout a;
    public final StkRecycleView b, rvVideo;
    public final TextView c;

    public FragmentLocalVideoBinding(DataBindingComponent bindingComponent, View root, StkLinearLayout linearLayout, StkRecycleView recycleView, TextView textView) {
        // The 0 is the number of observed local fields. The subclass's onFieldChange therefore has
        // no field to handle, and these final views are assigned only here.
        super((Object) bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.recycleView = recycleView;
        this.textView = textView;
        this.a = linearLayout;
        this.b = this.rvVideo = recycleView;
        this.c = textView;
    }

}
