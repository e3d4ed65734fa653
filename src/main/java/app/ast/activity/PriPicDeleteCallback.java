/*
 * Deletes the file at PriPicDetailActivity.imgPath in the background. Back in accept, it closes
 * the dialog, shows a success toast and finishes the activity reached through the task.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PriPicDeleteCallback implements RxUtil.Callback<String> {

    public final PriPicDeleteTask task;

    public PriPicDeleteCallback(PriPicDeleteTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        FileUtils.delete(PriPicDetailActivity.imgPath);
        // The emitted value is ignored. It exists only so that accept runs after the delete.
        emitter.onNext("");
    }

    @Override
    public void accept(String s) {
        PriPicDetailActivity activity = task.activity;
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.delete_success));
        activity.finish();
    }

}
