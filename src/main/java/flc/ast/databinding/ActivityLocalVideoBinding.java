/*
 * Binding whose constructor receives an event container, a back image, a recycler list and the
 * emptyText view, and stores each in a public final field for screen code to show, hide or fill.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivBack;
    public final StkRecycleView rvVideo;
    public final TextView emptyText;

    public ActivityLocalVideoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivBack, StkRecycleView rvVideo, TextView emptyText) {
        // Zero local fields, so no data change re-binds these views.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.rvVideo = rvVideo;
        this.emptyText = emptyText;
    }
}
