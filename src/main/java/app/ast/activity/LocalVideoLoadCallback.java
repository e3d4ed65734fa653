/*
 * Queries media with code 2 and puts the entities into LocalVideoActivity's video list as they are
 * returned, with no conversion. accept shows the list when it has items and shows the empty text
 * when it has none.
 */
package app.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;

public final class LocalVideoLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final LocalVideoActivity activity;

    public LocalVideoLoadCallback(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
        e.onNext(MediaQuery.queryMedia(activity.mContext, 2));
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        // list.size() is called directly, so accept expects a non-null list. With zero items the
        // list is hidden.
        if (list.size() > 0) {
            LocalVideoActivity.getVideoAdapter(activity).setList(list);
            activity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyText.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvVideo.setVisibility(View.GONE);
            activity.mDataBinding.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
