/*
 * Stores five view references for one layout: an StkEvent1Container, two ImageViews, an
 * StkRecycleView and a TextView. Each is supplied by a subclass constructor and held in a final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPrivacyVideoBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView rankView;
    public final ImageView backView;
    public final StkRecycleView rvVideo;
    public final TextView emptyView;

    /**
     * Each argument is assigned once, after the super call. Java requires that call to come first,
     * and every final field must be set before the constructor returns.
     */
    public ActivityPrivacyVideoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView rankView, ImageView backView, StkRecycleView rvVideo,
            TextView emptyView) {
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.rankView = rankView;
        this.backView = backView;
        this.rvVideo = rvVideo;
        this.emptyView = emptyView;
    }
}
