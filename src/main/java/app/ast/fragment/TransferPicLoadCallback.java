package app.ast.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import util.ListUtil;

import flc.ast.databinding.FragmentTransferPicBinding;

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

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        TransferPicFragment transferPicFragment = this.fragment;
        // Runs before the branch, so the dialog closes whether or not pictures were found.
        transferPicFragment.dismissDialog();
        // Null and empty results both show the text view instead of the recycler.
        if (list == null || list.size() <= 0) {
            ((FragmentTransferPicBinding) transferPicFragment.mDataBinding).rvPic.setVisibility(8);
            ((FragmentTransferPicBinding) transferPicFragment.mDataBinding).tvPicEmpty.setVisibility(0);
            return;
        }
        TransferPicFragment.getSelPictureAdapter(transferPicFragment).setList(list);
        ((FragmentTransferPicBinding) transferPicFragment.mDataBinding).rvPic.setVisibility(0);
        ((FragmentTransferPicBinding) transferPicFragment.mDataBinding).tvPicEmpty.setVisibility(8);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Only each entity's path is kept; every other field is dropped before ListUtil.toImgBeans.
        ArrayList arrayList = new ArrayList();
        Iterator it = MediaQuery.queryMedia(this.fragment.mContext, 1).iterator();
        while (it.hasNext()) {
            arrayList.add(((SelectMediaEntity) it.next()).getPath());
        }
        observableEmitter.onNext(ListUtil.toImgBeans(arrayList));
    }
}
