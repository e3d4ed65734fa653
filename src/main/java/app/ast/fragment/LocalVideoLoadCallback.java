package app.ast.fragment;

import flc.ast.databinding.FragmentLocalVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

/**
 * Queries videos in the background and fills the fragment's video list and both adapters, list and
 * grid, with the result.
 */
public final class LocalVideoLoadCallback implements RxUtil.Callback {
    public final LocalVideoFragment fragment;

    public LocalVideoLoadCallback(LocalVideoFragment localVideoFragment) {
        this.fragment = localVideoFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        LocalVideoFragment localVideoFragment = this.fragment;
        if (size > 0) {
            // Results replace the video list, so two loads that overlap (a grant, then onResume)
            // leave one copy; both adapters are given this result.
            LocalVideoFragment.getListShow(localVideoFragment).clear();
            LocalVideoFragment.getListShow(localVideoFragment).addAll(list);
            LocalVideoFragment.getVideoAdapter(localVideoFragment).setList(list);
            LocalVideoFragment.getVideoAdapter1(localVideoFragment).setList(list);
            ((FragmentLocalVideoBinding) localVideoFragment.mDataBinding).rvVideo.setVisibility(0);
            ((FragmentLocalVideoBinding) localVideoFragment.mDataBinding).emptyView.setVisibility(8);
            // An empty result leaves the list and adapters untouched and shows the text view
            // instead of the recycler.
            return;
        }
        ((FragmentLocalVideoBinding) localVideoFragment.mDataBinding).rvVideo.setVisibility(8);
        ((FragmentLocalVideoBinding) localVideoFragment.mDataBinding).emptyView.setVisibility(0);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.queryMedia(this.fragment.mContext, 2));
    }
}
