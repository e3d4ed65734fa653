/*
 * Deletes one audio item, then refreshes the screen. doBackground removes the media-store row by
 * the item's URI and the file at its path. accept ignores the emitted value, reloads the list,
 * closes the dialog and shows a success toast.
 */
package app.ast.fragment;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import flc.ast.R;

public final class AudioDeleteCallback implements RxUtil.Callback {
    public final AudioDeleteRunnable task;

    public AudioDeleteCallback(AudioDeleteRunnable task) {
        this.task = task;
    }

    @Override
    public final void accept(Object it) {
        AudioFragment.callGetData( task.fragment );
        task.fragment.dismissDialog();
        ToastUtils.showShort( task.fragment.getString( R.string.delete_success ) );
    }

    @Override
    public final void doBackground(ObservableEmitter it) {
        // Both lookups index the shown list by position, so that list must not change before they
        // run.
        task.fragment.mContext.getContentResolver().delete(Uri.parse( AudioFragment.getListShow( task.fragment ).get( task.position ).getUri() ), null, null);
        // Where the store does not remove the file with its row (no FUSE), the file goes too.
        FileUtils.delete( AudioFragment.getListShow( task.fragment ).get( task.position ).getPath() );
        it.onNext( "" );
    }
}
