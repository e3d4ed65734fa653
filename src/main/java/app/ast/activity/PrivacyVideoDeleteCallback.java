/*
 * Background half of deleting one private video: it deletes the file at the chosen position of
 * listShow, then on the result refreshes the list, closes the dialog and shows a toast.
 */
package app.ast.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PrivacyVideoDeleteCallback implements RxUtil.Callback {
    public final PrivacyVideoDeleteTask task;

    public PrivacyVideoDeleteCallback(PrivacyVideoDeleteTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object o) {
        PrivacyVideoActivity privacyVideoActivity = this.task.activity;
        // Runs after the file is deleted, so the reload no longer finds it.
        PrivacyVideoActivity.refreshData(privacyVideoActivity);
        privacyVideoActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(privacyVideoActivity.getString(R.string.delete_success));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PrivacyVideoDeleteTask privacyVideoDeleteTask = this.task;
        PrivacyVideoActivity privacyVideoActivity = privacyVideoDeleteTask.activity;
        // The path is read from listShow at the time the job runs, by the position fixed in the
        // task.
        com.blankj.utilcode.util.FileUtils.delete(privacyVideoActivity.listShow.get(privacyVideoDeleteTask.position).getPath());
        emitter.onNext("");
    }
}
