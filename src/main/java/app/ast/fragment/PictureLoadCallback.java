/*
 * Loads the device's pictures (MediaQuery type 1) in the background and fills the picture album
 * card. The first result is loaded with Glide as the cover, and the count is shown through
 * pic_num_format. With no pictures it shows ic_default_album and a count of 0.
 */
package app.ast.fragment;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

public final class PictureLoadCallback implements RxUtil.Callback {
    public final PictureFragment fragment;

    public PictureLoadCallback(PictureFragment pictureFragment) {
        this.fragment = pictureFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        if (size > 0) {
            // The cover is the query's first entry, so its choice follows the order MediaQuery
            // returns.
            Glide.with(fragment.mContext).load(((SelectMediaEntity) list.get(0)).getPath()).into(fragment.mDataBinding.layoutLocal);
            fragment.mDataBinding.tvLocalPicCount.setText(fragment.getString(R.string.pic_num_format, list.size()));
            return;
        }
        fragment.mDataBinding.layoutLocal.setImageResource(R.drawable.ic_default_album);
        fragment.mDataBinding.tvLocalPicCount.setText(fragment.getString(R.string.pic_num_format, 0));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.queryMedia(this.fragment.mContext, 1));
    }
}
