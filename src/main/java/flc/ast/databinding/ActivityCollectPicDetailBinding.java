/*
 * Binding whose constructor takes seven already-resolved views, three images and four texts, and
 * stores each in a public final field; nothing is looked up by id here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectPicDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView scLay;
    public final ImageView ivPic;
    public final TextView tvPicCollect;
    public final TextView tvPicDelete;
    public final TextView saveImgLay;
    public final TextView shareLay;

    public ActivityCollectPicDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView scLay, ImageView ivPic, TextView tvPicCollect, TextView tvPicDelete, TextView saveImgLay,
            TextView shareLay) {
        // With zero local fields the base class tracks no observable data, so these views change
        // only when screen code sets them.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.scLay = scLay;
        this.ivPic = ivPic;
        this.tvPicCollect = tvPicCollect;
        this.tvPicDelete = tvPicDelete;
        this.saveImgLay = saveImgLay;
        this.shareLay = shareLay;
    }
}
