/*
 * Loads the local video count and cover for VideoAlbumFragment's tile. doBackground runs the media
 * query and emits one list. accept then shows the first item as the cover with the list size, or
 * the default image with 0 when the list is empty.
 */
package app.ast.fragment;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;

public final class VideoAlbumLoadCallback implements RxUtil.Callback {

    public final VideoAlbumFragment fragment;

    public VideoAlbumLoadCallback(VideoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The single emitted value is the query's list, which accept casts back to List.
        observableEmitter.onNext(MediaQuery.queryMedia(this.fragment.mContext, 2));
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        if (size > 0) {
            // The first entry's path is loaded by Glide as the tile image.
            Glide.with(fragment.mContext).load(((SelectMediaEntity) list.get(0)).getPath()).into(fragment.mDataBinding.layoutLocalVideo);
            fragment.mDataBinding.tvLocalVideoCount.setText(fragment.getString(R.string.video_num_format, list.size()));
            return;
        }
        fragment.mDataBinding.layoutLocalVideo.setImageResource(R.drawable.ic_default_bg);
        fragment.mDataBinding.tvLocalVideoCount.setText(fragment.getString(R.string.video_num_format, 0));
    }
}
