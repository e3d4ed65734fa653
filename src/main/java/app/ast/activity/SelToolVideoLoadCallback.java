/*
 * Loads the device's videos for SelToolVideoActivity through an RxUtil callback: doBackground runs
 * the media query and emits the list, then accept shows it in the activity's video adapter or
 * hides the list when it is empty.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivitySelToolVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class SelToolVideoLoadCallback implements RxUtil.Callback {
    public final SelToolVideoActivity activity;

    public SelToolVideoLoadCallback(SelToolVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // The list is shown only when the query returned items.
        int size = ((List) result).size();
        if(size > 0) {
            SelToolVideoActivity.getVideoAdapter(this.activity).setList(((List) result));
            ActivitySelToolVideoBinding binding = this.activity.mDataBinding;
            binding.rvVideo.setVisibility(View.VISIBLE);
            return;
        }

        ActivitySelToolVideoBinding binding = this.activity.mDataBinding;
        binding.rvVideo.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Queries media of type 2 and emits the whole list as one item.
        List videos = MediaQuery.queryMedia(this.activity.mContext, 2);
        emitter.onNext(videos);
    }
}
