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
    public final TextView cancelIv;
    public final TextView cancelTv;
    public final TextView saveImgLay;
    public final TextView shareLay;

    public ActivityCollectPicDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView scLay, ImageView ivPic, TextView cancelIv, TextView cancelTv, TextView saveImgLay,
            TextView shareLay) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.scLay = scLay;
        this.ivPic = ivPic;
        this.cancelIv = cancelIv;
        this.cancelTv = cancelTv;
        this.saveImgLay = saveImgLay;
        this.shareLay = shareLay;
    }
}
