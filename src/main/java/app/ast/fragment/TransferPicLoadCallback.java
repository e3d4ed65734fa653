/*
 * Loads pictures for the transfer screen. accept runs on the main thread after doBackground emits;
 * it closes the fragment's dialog in every case, then shows either the list or tvPicEmpty.
 */
package app.ast.fragment;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import util.ListUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

/**
 * Queries pictures, reduces them to paths, and gives the result of ListUtil.toImgBeans to the
 * selection adapter.
 */
public final class TransferPicLoadCallback implements RxUtil.Callback {
    public final TransferPicFragment fragment;

    public TransferPicLoadCallback(TransferPicFragment transferPicFragment) {
        this.fragment = transferPicFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // The dialog is dismissed before the empty check, so it closes on both outcomes.
        fragment.dismissDialog();
        // A null list and an empty list are both treated as empty, and the adapter then keeps
        // whatever list it already had.
        if (list == null || list.size() <= 0) {
            fragment.mDataBinding.rvPic.setVisibility(View.GONE);
            fragment.mDataBinding.tvPicEmpty.setVisibility(View.VISIBLE);
            return;
        }
        TransferPicFragment.getSelPictureAdapter(fragment).setList(list);
        fragment.mDataBinding.rvPic.setVisibility(View.VISIBLE);
        fragment.mDataBinding.tvPicEmpty.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Only each entity's path is kept; every other field is dropped before ListUtil.toImgBeans.
        ArrayList arrayList = new ArrayList();
        // MediaQuery type 1 yields pictures here, as it does in PictureLoadCallback.
        Iterator it = MediaQuery.queryMedia(this.fragment.mContext, 1).iterator();
        while (it.hasNext()) {
            arrayList.add(((SelectMediaEntity) it.next()).getPath());
        }
        observableEmitter.onNext(ListUtil.toImgBeans(arrayList));
    }
}
