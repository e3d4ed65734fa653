/*
 * Loads audio through MediaLoader.loadAudio in the background and hands it to the audio selection
 * adapter. It switches between the rvAudio list and the tvNoData view.
 */
package app.ast.fragment;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class TransferAudioLoadCallback implements RxUtil.Callback {
    public final TransferAudioFragment fragment;

    public TransferAudioLoadCallback(TransferAudioFragment transferAudioFragment) {
        this.fragment = transferAudioFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A null result is accepted and treated as empty; in that case the adapter keeps its
        // previous list and only visibility changes.
        if (list != null && list.size() > 0) {
            TransferAudioFragment.getSelAudioAdapter(fragment).setList(list);
            fragment.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            fragment.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        fragment.mDataBinding.rvAudio.setVisibility(View.GONE);
        fragment.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
