package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTransferVideoBinding extends ViewDataBinding {
    public final StkRecycleView recycleView;
    public final TextView textView;
    public final StkRecycleView rvVideo;

    public FragmentTransferVideoBinding(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView, TextView textView) {
        // Zero observed local fields. The final views are assigned once here and are never rebound
        // through field changes.
        super((Object) bindingComponent, root, 0);
        this.recycleView = recycleView;
        this.textView = textView;
        this.rvVideo = recycleView;
    }

}
