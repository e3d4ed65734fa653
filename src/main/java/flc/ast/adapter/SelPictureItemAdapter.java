/*
 * Adapter for MyPicAlbumBean items, with a StkSingleSpanProvider built with 800 and a
 * MultiItemProvider with code 1 that holds this adapter. multiSelect and checkable both start
 * false.
 */
package flc.ast.adapter;

import app.media.adapter.MultiItemProvider;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPicAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPictureItemAdapter extends StkProviderMultiAdapter<MyPicAlbumBean> {
    public boolean multiSelect = false;
    public boolean checkable = false;

    public SelPictureItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(800));
        addItemProvider(new MultiItemProvider(this, 1));
    }

    /**
     * Loads uri into the ImageView whose id is image. The check view is shown only when
     * multiSelect and selected are both true, so multiSelect false with selected true still hides
     * it.
     */
    public static void loadPicture(SelPictureItemAdapter adapter, BaseViewHolder holder, String uri, int image, boolean selected, int check) {
        Glide.with(adapter.getContext()).load(uri).into((ImageView) (holder.getView(image)));
        if (adapter.multiSelect && selected) {
            holder.getView(check).setVisibility(View.VISIBLE);
        } else {
            holder.getView(check).setVisibility(View.GONE);
        }
    }
}
