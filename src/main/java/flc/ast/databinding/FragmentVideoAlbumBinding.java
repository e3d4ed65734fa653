package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentVideoAlbumBinding extends ViewDataBinding {
    public final RoundImageView layoutCollectVideo;
    public final RoundImageView b, layoutLocalVideo, imageView;
    public final StkRecycleView rvAlbum;
    public final TextView tvCollectCount;
    public final TextView e, textView;

    public FragmentVideoAlbumBinding(DataBindingComponent bindingComponent, View root,
            RoundImageView layoutCollectVideo, RoundImageView b, StkRecycleView rvAlbum,
            TextView tvCollectCount, TextView e) {
        super((Object) bindingComponent, root, 0);
        this.layoutCollectVideo = layoutCollectVideo;
        this.b = this.layoutLocalVideo = this.imageView = b;
        this.rvAlbum = rvAlbum;
        this.tvCollectCount = tvCollectCount;
        this.e = this.textView = e;
    }
}
