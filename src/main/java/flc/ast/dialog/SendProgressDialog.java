/*
 * Shows a progress bar for an outgoing transfer. Once its view is built it registers itself with
 * the shared send manager. Each count report then moves the bar. When every item is done it sets a
 * success flag and schedules a follow-up task.
 */
package flc.ast.dialog;

import listener.SendProgressListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.task.TaskRunnable;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager
    .ISendListener {
    private SendProgressListener listener;

    /**
     * Becomes true once a report shows every item sent. It stays false if the dialog closes before
     * that.
     */
    public boolean hasSuccess;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    public static SendProgressListener getListener(SendProgressDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTitle.setText(R.string.send_now);
        // Registration happens only after binding, so the first report already finds the progress
        // bar in place.
        TransferableSendManager.getInstance().setSendListener(this);
    }

    @Override
    public void onCompleteCount(int total, int count) {
        mDataBinding.progressBar.setMax(total);
        mDataBinding.progressBar.setProgress(count);
        // Completion is an exact match of the two counts, so a report of total 0 and count 0 also
        // counts as finished.
        if (total == count) {
            // Everything has been sent; finish after a short delay
            hasSuccess = true;
            // The task runs 500 ms later on the main thread, through the progress bar's own
            // handler.
            mDataBinding.progressBar.postDelayed(new TaskRunnable(this, 5), 500);
        }
    }

    public void setListener(SendProgressListener listener) {
        this.listener = listener;
    }
}
