/*
 * Loads videos (MediaQuery type 2) in the background for the transfer screen. A non-empty result
 * goes to the video adapter; otherwise the empty view is shown. It keeps no list of its own beside
 * the adapter.
 */
package app.ast.fragment;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

public final class TransferVideoLoadCallback implements RxUtil.Callback {
    public final TransferVideoFragment fragment;

    public TransferVideoLoadCallback(TransferVideoFragment transferVideoFragment) {
        this.fragment = transferVideoFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // size() is called directly, so the query must return a non-null list; an empty one leaves
        // the adapter's old items in place.
        int size = list.size();
        if (size > 0) {
            TransferVideoFragment.getVideoAdapter(fragment).setList(list);
            fragment.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            fragment.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        fragment.mDataBinding.rvVideo.setVisibility(View.GONE);
        fragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.queryMedia(this.fragment.mContext, 2));
    }
}
