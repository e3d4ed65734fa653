package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTransferPicBinding extends ViewDataBinding {
    public final StkRecycleView recycleView;
    public final TextView textView;
    public final StkRecycleView rvPicture;

    public FragmentTransferPicBinding(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView, TextView textView) {
        // The 0 tells the base class there are no observed local fields. The two final views are
        // set only here.
        super((Object) bindingComponent, root, 0);
        this.recycleView = recycleView;
        this.textView = textView;
        this.rvPicture = recycleView;
    }

}
