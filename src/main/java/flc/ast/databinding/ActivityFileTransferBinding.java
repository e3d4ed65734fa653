package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView vLine3;
    public final ImageView ivBack;
    public final ImageView vLine1;
    public final ImageView vLine2;
    public final TextView bgTv3;
    public final TextView bgTv1;
    public final TextView btnSend;
    public final TextView bgTv2;

    public ActivityFileTransferBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView vLine3, ImageView ivBack, ImageView vLine1,
            ImageView vLine2, TextView bgTv3, TextView bgTv1, TextView btnSend, TextView bgTv2) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.vLine3 = vLine3;
        this.ivBack = ivBack;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.bgTv3 = bgTv3;
        this.bgTv1 = bgTv1;
        this.btnSend = btnSend;
        this.bgTv2 = bgTv2;
    }
}
