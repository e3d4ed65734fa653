package app.ast.fragment;

import flc.ast.databinding.FragmentTransferVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

/**
 * Same MediaQuery argument as LocalVideoLoadCallback, but fills a single adapter and keeps no
 * separate list.
 */
public final class TransferVideoLoadCallback implements RxUtil.Callback {
    public final TransferVideoFragment fragment;

    public TransferVideoLoadCallback(TransferVideoFragment transferVideoFragment) {
        this.fragment = transferVideoFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        // size() is called directly, so a null result would throw here.
        int size = list.size();
        TransferVideoFragment transferVideoFragment = this.fragment;
        // A non-empty list shows the recycler; an empty one shows the text view.
        if (size > 0) {
            TransferVideoFragment.getVideoAdapter(transferVideoFragment).setList(list);
            ((FragmentTransferVideoBinding) transferVideoFragment.mDataBinding).rvVideo.setVisibility(0);
            ((FragmentTransferVideoBinding) transferVideoFragment.mDataBinding).emptyView.setVisibility(8);
            return;
        }
        ((FragmentTransferVideoBinding) transferVideoFragment.mDataBinding).rvVideo.setVisibility(8);
        ((FragmentTransferVideoBinding) transferVideoFragment.mDataBinding).emptyView.setVisibility(0);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.queryMedia(this.fragment.mContext, 2));
    }
}
