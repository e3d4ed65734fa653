/*
 * Loads media for AddVideoActivity: doBackground emits whatever MediaQuery.queryMedia returns for
 * the activity's context, and accept receives that value and either fills the video adapter and
 * shows the list, or hides the list when it is empty.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

public final class AddVideoLoadCallback implements RxUtil.Callback {

    public final AddVideoActivity activity;

    public AddVideoLoadCallback(AddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        // The single onNext value here is the object accept later casts to a List; the 2 is passed
        // through as given.
        e.onNext(MediaQuery.queryMedia(activity.mContext, 2));
    }

    @Override
    public void accept(Object result) {
        List entityList = (List) result;
        if (entityList.size() > 0) {
            AddVideoActivity.getVideoAdapter(activity).setList(entityList);
            activity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.rvVideo.setVisibility(View.GONE);
        }
    }
}
