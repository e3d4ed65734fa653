/*
 * Holds seven view references for one layout: an StkEvent1Container, three ImageViews, an
 * StkRecycleView and two TextViews. The constructor stores what a subclass passes in, unchanged
 * and without checks, in final fields that other code reads directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivAdd;
    public final ImageView ivDelete;
    public final ImageView ivBack;
    public final StkRecycleView rvVideo;
    public final TextView tvTitle;
    public final TextView emptyView;

    /**
     * The three ImageView parameters sit side by side, so their order at the call site decides
     * which field gets which view.
     */
    public ActivityVideoAlbumBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivAdd, ImageView ivDelete, ImageView ivBack,
            StkRecycleView rvVideo, TextView tvTitle, TextView emptyView) {
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivBack = ivBack;
        this.rvVideo = rvVideo;
        this.tvTitle = tvTitle;
        this.emptyView = emptyView;
    }
}
