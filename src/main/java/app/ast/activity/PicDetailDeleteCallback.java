/*
 * Deletes the file at the static PicDetailActivity.imgPath and then closes the detail screen.
 * doBackground emits an empty string only to signal that it has finished. accept reaches the
 * activity through the task, dismisses the dialog, shows the success toast and finishes the
 * activity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicDetailDeleteCallback implements RxUtil.Callback<String> {
    public final PicDetailDeleteTask task;

    public PicDetailDeleteCallback(PicDetailDeleteTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> e) {
        FileUtils.delete(PicDetailActivity.imgPath);
        e.onNext("");
    }

    @Override
    public void accept(String s) {
        PicDetailActivity activity = task.activity;
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.del_success));
        activity.finish();
    }
}
