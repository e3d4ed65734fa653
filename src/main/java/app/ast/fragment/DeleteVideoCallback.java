/*
 * Deletes one video in the background and then refreshes the local video screen. The video is
 * picked by the runnable's position in the fragment's shown list. doBackground removes its
 * MediaStore row through the content resolver and then removes the file by path. accept then runs
 * on the main thread: it clears the pending delete list, reloads the videos, closes the dialog and
 * shows a success toast.
 */
package app.ast.fragment;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import flc.ast.R;

public final class DeleteVideoCallback implements RxUtil.Callback {
    /**
     * Supplies the fragment and the list position, which are read on both the background and the
     * main thread.
     */
    public final DeleteVideoRunnable runnable;

    public DeleteVideoCallback(DeleteVideoRunnable deleteVideoRunnable) {
        this.runnable = deleteVideoRunnable;
    }

    @Override
    public final void accept(Object obj) {
        LocalVideoFragment localVideoFragment = this.runnable.fragment;
        // The shown list is not edited here; it changes only through the reload that callGetData
        // starts.
        LocalVideoFragment.getDeleteList(localVideoFragment).clear();
        LocalVideoFragment.callGetData(localVideoFragment);
        localVideoFragment.dismissDialog();
        ToastUtils.showShort(localVideoFragment.getString(R.string.delete_success));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        LocalVideoFragment localVideoFragment = runnable.fragment;
        // The position must still index the shown list, which is read twice (once for the uri,
        // once for the path), so the list must not change between the two reads.
        localVideoFragment.mContext.getContentResolver().delete(Uri.parse(LocalVideoFragment.getListShow(localVideoFragment).get(runnable.position).getUri()), null, null);
        // Where the store does not remove the file with its row (no FUSE), the file goes too.
        FileUtils.delete(LocalVideoFragment.getListShow(localVideoFragment).get(runnable.position).getPath());
        // The empty string only triggers accept; its value is never read.
        observableEmitter.onNext("");
    }
}
