package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPictureBinding extends ViewDataBinding {
    public final RoundImageView layoutCollect;
    public final RoundImageView layoutLocal, imageView;
    public final StkRecycleView rvAlbum;
    public final TextView tvCollectCount;
    public final TextView textView;

    public FragmentPictureBinding(DataBindingComponent bindingComponent, View root,
            RoundImageView layoutCollect, RoundImageView layoutLocal, StkRecycleView rvAlbum,
            TextView tvCollectCount, TextView textView) {
        super((Object) bindingComponent, root, 0);
        this.layoutCollect = layoutCollect;
        this.layoutLocal = this.imageView = layoutLocal;
        this.rvAlbum = rvAlbum;
        this.tvCollectCount = tvCollectCount;
        this.textView = textView;
    }
}
