/*
 * Routes list taps from FormatDialog and QuestionDialog by the kind passed to the constructor,
 * treating the inherited owner as the dialog for that kind. Kinds other than 16 and 17, such as
 * 15, ignore taps.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.QuestionDialog;

/**
 * Kind 15: SendProgressDialog's listener, whose owner is the FileSendShowQrDialog (TaskRunnable
 * kind 5). Kind 16: a tap in FormatDialog moves the selection there and reports the entry's name.
 * Kind 17: a tap in QuestionDialog reports the question's index.
 */
public class DialogItemClickListener extends adapter.ListenerBase implements SendProgressListener, OnItemClickListener {

    public DialogItemClickListener(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each case casts owner to its dialog type, so an owner that doesn't match the kind throws
        // ClassCastException.
        switch (kind) {
            case 16: {
                FormatDialog dialog = (FormatDialog) owner;
                FormatAdapter formatAdapter = FormatDialog.getFormatAdapter(dialog);
                // The old entry is cleared before the tapped one is marked, so one entry stays
                // selected; tapping the current entry clears it and sets it again.
                formatAdapter.getItem(FormatDialog.getCurrentPos(dialog)).setSelect(false);
                FormatBean bean = formatAdapter.getItem(position);
                bean.setSelect(true);
                FormatDialog.setCurrentPos(dialog, position);
                formatAdapter.notifyDataSetChanged();
                // The name is reported while the dialog is still open, and the dialog closes right
                // after.
                FormatDialog.getListener(dialog).onSelected(bean.getName());
                dialog.dismiss();
                break;
            }
            case 17: {
                QuestionDialog dialog = (QuestionDialog) owner;
                // Here the dialog closes first and the index is reported after, the reverse of
                // kind 16.
                dialog.dismiss();
                QuestionDialog.getListener(dialog).onQuestionSelected(position);
                break;
            }
        }
    }
}
