/*
 * Holds a StkLinearLayout, a StkRecycleView and a TextView for a local video screen as final
 * fields, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentLocalVideoBinding extends ViewDataBinding {
    public final StkLinearLayout llPermission;
    public final StkRecycleView rvVideo;
    public final TextView emptyView;

    public FragmentLocalVideoBinding(DataBindingComponent bindingComponent, View root, StkLinearLayout llPermission, StkRecycleView rvVideo, TextView emptyView) {
        // With 0 observable fields, the base sets up no field listeners for this binding.
        super(bindingComponent, root, 0);
        this.llPermission = llPermission;
        this.rvVideo = rvVideo;
        this.emptyView = emptyView;
    }

}
