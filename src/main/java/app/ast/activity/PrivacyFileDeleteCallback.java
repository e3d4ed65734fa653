/*
 * Background half of deleting one private audio file: it deletes the file at the chosen position
 * of listAudio off the main thread, then refreshes the list, closes the dialog and shows a toast.
 */
package app.ast.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PrivacyFileDeleteCallback implements RxUtil.Callback {
    public final PrivacyFileDeleteTask task;

    public PrivacyFileDeleteCallback(PrivacyFileDeleteTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object o) {
        // Runs after doBackground emits, so the file is gone before the list is reloaded.
        PrivacyFileActivity privacyFileActivity = this.task.activity;
        PrivacyFileActivity.refreshAudioData(privacyFileActivity);
        privacyFileActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(privacyFileActivity.getString(R.string.delete_success));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PrivacyFileDeleteTask privacyFileDeleteTask = this.task;
        PrivacyFileActivity privacyFileActivity = privacyFileDeleteTask.activity;
        // The position is the one fixed in the task, used against listAudio as it is now.
        String path = privacyFileActivity.listAudio.get(privacyFileDeleteTask.position).getPath();
        // A private file has no store row: the file itself is deleted.
        com.blankj.utilcode.util.FileUtils.delete(path);
        // The emitted value only triggers accept; its content is not read.
        emitter.onNext("");
    }
}
