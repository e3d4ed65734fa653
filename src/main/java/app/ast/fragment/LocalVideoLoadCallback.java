/*
 * Loads videos (MediaQuery type 2) in the background. On the main thread it shows them in both the
 * list and the grid adapter, or shows the empty view. It refills the fragment's shown list, which
 * the item action and delete callbacks index by position.
 */
package app.ast.fragment;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

public final class LocalVideoLoadCallback implements RxUtil.Callback {
    public final LocalVideoFragment fragment;

    public LocalVideoLoadCallback(LocalVideoFragment localVideoFragment) {
        this.fragment = localVideoFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        // The result must be non-null, since size() is called on it. An empty result leaves the
        // shown list and both adapters unchanged and only switches visibility.
        if (size > 0) {
            // Results replace the video list, so two loads that overlap (a grant, then onResume)
            // leave one copy; both adapters are given this result.
            LocalVideoFragment.getListShow(fragment).clear();
            LocalVideoFragment.getListShow(fragment).addAll(list);
            LocalVideoFragment.getListAdapter(fragment).setList(list);
            LocalVideoFragment.getGridAdapter(fragment).setList(list);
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
