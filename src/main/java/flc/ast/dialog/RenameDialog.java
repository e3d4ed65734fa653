/*
 * Name-entry dialog on BaseSmartDialog. The caller fills the public title and hint fields and sets
 * the listener, initView copies title and hint into the layout, and onClick either closes or
 * checks the typed text and passes it on.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import dialog.RenameListener;

import flc.ast.R;
import flc.ast.databinding.DialogRenameStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a name: shows title and hint, and on confirm (ivRenameConfirm) hands the trimmed text to the
 * listener and closes. An empty name is refused. ivRenameCancel cancels.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {
    public String title;
    public String hint;
    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        // title is read only here, so changing it after initView leaves the view unchanged; hint
        // is read again later for the toast.
        mDataBinding.tvTitle.setText(title);
        mDataBinding.etRename.setHint(hint);
        mDataBinding.ivRenameCancel.setOnClickListener(this);
        mDataBinding.ivRenameConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mDataBinding.ivRenameCancel) {
            dismiss();
        } else if (view == mDataBinding.ivRenameConfirm) {
            String name = mDataBinding.etRename.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // The hint text doubles as the error message, and the dialog stays open for
                // another try.
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the listener runs; with no listener set, the name is simply
            // dropped.
            dismiss();
            if (listener != null) {
                listener.onRenamed(name);
            }
        }
    }
}
