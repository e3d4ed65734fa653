/*
 * Loads all audio through MediaLoader in doBackground and shows the result in accept, filling both
 * the fragment's shown list and its adapter.
 */
package app.ast.fragment;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback {
    public final AudioFragment fragment;

    public AudioLoadCallback(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        List list = (List) it;

        // Only null counts as no data; an empty list still shows the list view and hides the empty
        // text.
        if(list != null) {
            // The shown list is refilled in place, so position lookups by the other callbacks
            // match the adapter rows.
            AudioFragment.getListShow( fragment ).clear();
            AudioFragment.getListShow( fragment ).addAll( list );
            AudioFragment.getSelAudioAdapter( fragment ).setList( list );
            fragment.mDataBinding.rvAudio.setVisibility( View.VISIBLE );
            fragment.mDataBinding.tvNoData.setVisibility( View.GONE );
        } else {
            fragment.mDataBinding.rvAudio.setVisibility( View.GONE );
            fragment.mDataBinding.tvNoData.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public final void doBackground(ObservableEmitter it) {
        it.onNext( MediaLoader.loadAudio() );
    }
}
