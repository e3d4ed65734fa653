/*
 * Holds seven view references for one layout, three ImageViews and four TextViews. Each is handed
 * in by a subclass constructor and kept in a final field for other code to read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPriPicDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final ImageView ivPic;
    public final TextView tvCollect;
    public final TextView tvDelete;
    public final TextView ivDelete;
    public final TextView ivShare;

    public ActivityPriPicDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivCollect, ImageView ivPic, TextView tvCollect, TextView tvDelete, TextView ivDelete,
            TextView ivShare) {
        // With zero observable fields registered, the base class sets up no change listeners for
        // this binding.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivPic = ivPic;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.ivDelete = ivDelete;
        this.ivShare = ivShare;
    }
}
