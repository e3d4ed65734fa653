/*
 * Binding whose constructor takes seven already-resolved views (an event container, three images,
 * a recycler list and two texts) and keeps each in a public final field; no view is looked up
 * here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicAlbumBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivAdd;
    public final ImageView ivCommonDelete;
    public final ImageView ivTopBack;
    public final StkRecycleView rvPic;
    public final TextView tvAlbumName;
    public final TextView tvEmpty;

    public ActivityPicAlbumBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivAdd, ImageView ivCommonDelete, ImageView ivTopBack,
            StkRecycleView rvPic, TextView tvAlbumName, TextView tvEmpty) {
        // Passing zero local fields means the base class observes no variables, so tvAlbumName and
        // tvEmpty change only when screen code sets them.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivAdd = ivAdd;
        this.ivCommonDelete = ivCommonDelete;
        this.ivTopBack = ivTopBack;
        this.rvPic = rvPic;
        this.tvAlbumName = tvAlbumName;
        this.tvEmpty = tvEmpty;
    }
}
