/*
 * Deletes one search result away from the main thread. doBackground removes its media store row
 * and file, then emits an empty string, and accept refreshes the list, closes the dialog and
 * toasts. Both steps read SearchActivity's media list at the task's position, so that list must
 * not change between scheduling and running.
 */
package app.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SearchDeleteCallback implements RxUtil.Callback {
    public final SearchDeleteTask task;

    public SearchDeleteCallback(SearchDeleteTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        SearchActivity searchActivity = this.task.activity;
        SearchActivity.refreshData(searchActivity);
        searchActivity.dismissDialog();
        ToastUtils.showShort(searchActivity.getString(R.string.delete_success));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        SearchActivity searchActivity = task.activity;
        searchActivity.mContext.getContentResolver().delete(Uri.parse(SearchActivity.getMediaList(searchActivity).get(task.position).getUri()), null, null);
        // Where the store does not remove the file with its row (no FUSE), the file goes too.
        FileUtils.delete(SearchActivity.getMediaList(searchActivity).get(task.position).getPath());
        observableEmitter.onNext("");
    }
}
