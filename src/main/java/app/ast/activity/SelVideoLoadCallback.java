/*
 * Background loader for SelVideoActivity. doBackground runs MediaQuery with kind 2 and emits the
 * list it returns. accept receives that list and either fills the activity's adapter and shows the
 * grid, or hides the grid when the list is empty.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;

public final class SelVideoLoadCallback implements RxUtil.Callback {

    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaQuery.queryMedia(activity.mContext, 2));
    }

    @Override
    public final void accept(Object o) {
        // The object is the list emitted by doBackground, so the raw cast matches what was sent.
        List list = (List) o;
        SelVideoActivity activity = this.activity;
        if (list.size() > 0) {
            SelVideoActivity.getVideoAdapter(activity).setList(list);
            activity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.rvVideo.setVisibility(View.GONE);
        }
    }
}
