/*
 * Holds a StkRecycleView and a TextView for a video transfer screen as final fields set in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTransferVideoBinding extends ViewDataBinding {
    public final StkRecycleView rvVideo;
    public final TextView emptyView;

    public FragmentTransferVideoBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvVideo, TextView emptyView) {
        // The final 0 is the observable local field count, so no field changes reach this binding.
        super(bindingComponent, root, 0);
        this.rvVideo = rvVideo;
        this.emptyView = emptyView;
    }

}
