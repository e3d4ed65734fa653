/*
 * Progress dialog for the receiving side of a file transfer. initView makes this dialog the
 * TransferableReceiveManager's listener and connects to serverIp. The manager's callbacks set the
 * bar's maximum to the file count and advance it per completed file. Once total equals count, a
 * TaskRunnable is posted one second later, but only when a ReceiverProgressListener is set.
 */
package flc.ast.dialog;

import app.task.TaskRunnable;

import callback.ReceiverProgressListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;

import flc.ast.R;
import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding>
        implements TransferableReceiveManager.IReceiveListener {
    /**
     * Must be set before the view is built; initView passes it straight to connectSender.
     */
    public String serverIp;
    private int mCurrentType;
    private ReceiverProgressListener listener;
    public boolean hasSuccess;

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    public static ReceiverProgressListener getListener(ReceiverProgressDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTitle.setText(getContext().getString(R.string.file_receiving));
        TransferableReceiveManager receiveManager = TransferableReceiveManager.getInstance();
        // The listener is registered before connectSender so that callbacks from the new
        // connection reach this dialog.
        receiveManager.setListener(this);
        receiveManager.connectSender(serverIp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    public void setListener(ReceiverProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        mDataBinding.progressBar.setMax(count);
    }

    @Override
    public void onCompleteCount(int total, int count) {
        mDataBinding.progressBar.setProgress(count);
        // With 3 files, for example, the bar reaches 3 of 3 and the task is posted; with a null
        // listener the bar stays full and nothing is posted.
        if (total == count) {
            if (listener != null) {
                mDataBinding.progressBar.postDelayed(new TaskRunnable(this, 4), 1000);
            }
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        transferable.getTransferType();
    }
}
