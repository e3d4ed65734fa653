/*
 * Binding whose constructor takes eight resolved views, an event container, three images and four
 * texts, and stores each in a public final field. It is like ActivityCollectPicDetailBinding but
 * adds the event container and tvPrivacy and has no save text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPicDetailBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final ImageView ivPic;
    public final TextView tvCollect;
    public final TextView tvDelete;
    public final TextView tvPrivacy;
    public final TextView tvShare;

    public ActivityPicDetailBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivBack, ImageView ivCollect, ImageView ivPic,
            TextView tvCollect, TextView tvDelete, TextView tvPrivacy, TextView tvShare) {
        // Zero local fields: nothing observable is tracked, so only screen code drives these
        // views.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivPic = ivPic;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvPrivacy = tvPrivacy;
        this.tvShare = tvShare;
    }
}
