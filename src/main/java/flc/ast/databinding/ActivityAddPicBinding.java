/*
 * Binding whose constructor receives six already-resolved views (an event container, two images, a
 * linear container, a recycler list and a text) and stores each in a public final field, so screen
 * code reaches them without any lookup by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddPicBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivBack;
    public final ImageView ivAll;
    public final StkLinearLayout addAll;
    public final StkRecycleView rvPic;
    public final StkTextView saveTv;

    public ActivityAddPicBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivBack, ImageView ivAll, StkLinearLayout addAll,
            StkRecycleView rvPic, StkTextView saveTv) {
        // A local field count of zero tells the base class that no observable variables are
        // tracked, so nothing here re-binds when data changes.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.ivAll = ivAll;
        this.addAll = addAll;
        this.rvPic = rvPic;
        this.saveTv = saveTv;
    }
}
