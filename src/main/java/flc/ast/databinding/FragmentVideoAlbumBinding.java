/*
 * Abstract binding for the video album screen with two rounded image views, the album list and two
 * count labels. The views come in through the constructor, already found, and are kept in public
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentVideoAlbumBinding extends ViewDataBinding {
    public final RoundImageView layoutCollectVideo;
    public final RoundImageView layoutLocalVideo;
    public final StkRecycleView rvAlbum;
    public final TextView tvCollectCount;
    public final TextView tvLocalVideoCount;

    public FragmentVideoAlbumBinding(DataBindingComponent bindingComponent, View root,
            RoundImageView layoutCollectVideo, RoundImageView layoutLocalVideo, StkRecycleView rvAlbum,
            TextView tvCollectCount, TextView tvLocalVideoCount) {
        // Zero local fields: the binding observes no variables, so nothing is re-bound on data
        // changes.
        super(bindingComponent, root, 0);
        this.layoutCollectVideo = layoutCollectVideo;
        this.layoutLocalVideo = layoutLocalVideo;
        this.rvAlbum = rvAlbum;
        this.tvCollectCount = tvCollectCount;
        this.tvLocalVideoCount = tvLocalVideoCount;
    }
}
