/*
 * Deletes the entry at PlayActivity.selPlayPos through the content resolver, then updates the
 * shared static list. doBackground and accept both read selPlayPos, so it must not change between
 * the two steps.
 */
package app.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PlayDeleteCallback implements RxUtil.Callback<String> {
    public final PlayDeleteTask task;

    public PlayDeleteCallback(PlayDeleteTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> e) {
        PlayActivity activity = task.activity;
        activity.mContext.getContentResolver()
                .delete(Uri.parse(PlayActivity.listPlay.get(PlayActivity.selPlayPos).getUri()), null, null);
        e.onNext("");
    }

    @Override
    public void accept(String s) {
        PlayActivity activity = task.activity;
        activity.dismissDialog();
        // The old index is used for removal before it is reset. With three items and selPlayPos 2,
        // item 2 is removed, two items remain and selPlayPos becomes 0.
        PlayActivity.listPlay.remove(PlayActivity.selPlayPos);
        PlayActivity.selPlayPos = 0;
        PlayActivity.refreshList(activity);
        ToastUtils.showShort(activity.getString(R.string.del_success));
    }
}
