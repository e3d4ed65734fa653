package app.ast.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.FragmentPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

/**
 * Loads pictures in the background, then shows the first one's image and the total count.
 */
public final class PictureLoadCallback implements RxUtil.Callback {
    public final PictureFragment fragment;

    public PictureLoadCallback(PictureFragment pictureFragment) {
        this.fragment = pictureFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        PictureFragment pictureFragment = this.fragment;
        if (size > 0) {
            // Only the first entry's path is loaded into the image view through Glide.
            Glide.with((Context) pictureFragment.mContext).load(((SelectMediaEntity) list.get(0)).getPath()).into(((FragmentPictureBinding) pictureFragment.mDataBinding).layoutLocal);
            ((FragmentPictureBinding) pictureFragment.mDataBinding).tvLocalPicCount.setText(pictureFragment.getString(2131755700, Integer.valueOf(list.size())));
            // An empty result falls through to a fixed drawable, distinct from the denial one, and
            // the count string formatted with 0.
            return;
        }
        ((FragmentPictureBinding) pictureFragment.mDataBinding).layoutLocal.setImageResource(2131231010);
        ((FragmentPictureBinding) pictureFragment.mDataBinding).tvLocalPicCount.setText(pictureFragment.getString(2131755700, 0));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.queryMedia(this.fragment.mContext, 1));
    }
}
