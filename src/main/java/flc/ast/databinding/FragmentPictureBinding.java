/*
 * Abstract binding for the picture screen that holds two rounded image views, the album list and
 * two count labels. A subclass supplies the views it has already found through the constructor,
 * which stores them as they are.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPictureBinding extends ViewDataBinding {
    public final RoundImageView layoutCollect;
    public final RoundImageView layoutLocal;
    public final StkRecycleView rvAlbum;
    public final TextView tvCollectCount;
    public final TextView tvLocalPicCount;

    public FragmentPictureBinding(DataBindingComponent bindingComponent, View root,
            RoundImageView layoutCollect, RoundImageView layoutLocal, StkRecycleView rvAlbum,
            TextView tvCollectCount, TextView tvLocalPicCount) {
        // Zero local fields: no observable variables, so no change listeners are registered.
        super(bindingComponent, root, 0);
        this.layoutCollect = layoutCollect;
        this.layoutLocal = layoutLocal;
        this.rvAlbum = rvAlbum;
        this.tvCollectCount = tvCollectCount;
        this.tvLocalPicCount = tvLocalPicCount;
    }
}
