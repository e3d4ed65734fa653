/*
 * Deletes the selected entry of PlayLandscapeActivity.listPlay through the content resolver, then
 * removes it from the list, rebinds the adapter and resets the player. Both steps look the entry
 * up by the static selPlayPos, so that index must not change between them.
 */
package app.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PlayLandscapeDeleteCallback implements RxUtil.Callback<String> {
    public final PlayLandscapeDeleteTask task;

    public PlayLandscapeDeleteCallback(PlayLandscapeDeleteTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> e) {
        PlayLandscapeActivity activity = this.task.activity;
        activity.mContext.getContentResolver()
                .delete(Uri.parse(PlayLandscapeActivity.listPlay.get(PlayLandscapeActivity.selPlayPos).getUri()), null
                        , null);
        e.onNext("");
    }

    @Override
    public void accept(String s) {
        PlayLandscapeActivity activity = this.task.activity;
        // The list, its rows and the player are views' state: updated here, on the main thread.
        PlayLandscapeActivity.listPlay.remove(PlayLandscapeActivity.selPlayPos);
        // The adapter is given the same list object. notifyDataSetChanged then rebinds every row,
        // so the click listeners pick up the shifted positions.
        activity.listAdapter.items = PlayLandscapeActivity.listPlay;
        activity.listAdapter.notifyDataSetChanged();
        PlayLandscapeActivity.selPlayPos = 0;
        // setPlayer runs after selPlayPos is reset, so it sees index 0.
        activity.setPlayer();
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.del_success));
    }
}
