/*
 * Binding whose constructor receives five already-resolved views, including a recycler list, and
 * stores each in a public final field for screen code to use directly; unlike
 * ActivityAddPicBinding it takes no event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAll;
    public final StkLinearLayout addAll;
    public final StkRecycleView rvVideo;
    public final StkTextView saveTv;

    public ActivityAddVideoBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivAll, StkLinearLayout addAll, StkRecycleView rvVideo, StkTextView saveTv) {
        // A count of zero tells the base class that no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivAll = ivAll;
        this.addAll = addAll;
        this.rvVideo = rvVideo;
        this.saveTv = saveTv;
    }
}
