package app.ast.fragment;

import flc.ast.databinding.FragmentTransferAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads audio through MediaLoader in the background and shows it in the selection adapter.
 */
public final class TransferAudioLoadCallback implements RxUtil.Callback {
    public final TransferAudioFragment fragment;

    public TransferAudioLoadCallback(TransferAudioFragment transferAudioFragment) {
        this.fragment = transferAudioFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        TransferAudioFragment transferAudioFragment = this.fragment;
        // Null and empty results both show the text view instead of the recycler.
        if (list != null && list.size() > 0) {
            TransferAudioFragment.getSelAudioAdapter(transferAudioFragment).setList(list);
            ((FragmentTransferAudioBinding) transferAudioFragment.mDataBinding).rvAudio.setVisibility(0);
            ((FragmentTransferAudioBinding) transferAudioFragment.mDataBinding).tvNoData.setVisibility(8);
            return;
        }
        ((FragmentTransferAudioBinding) transferAudioFragment.mDataBinding).rvAudio.setVisibility(8);
        ((FragmentTransferAudioBinding) transferAudioFragment.mDataBinding).tvNoData.setVisibility(0);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // No context is passed to this loader, unlike the MediaQuery-based callbacks.
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
