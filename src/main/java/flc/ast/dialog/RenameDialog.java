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
 * Asks for a name: shows title and hint, and on confirm (imageView2) hands the trimmed text to the
 * listener and closes. An empty name is refused. imageView1 cancels.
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
        mDataBinding.textView.setText(title);
        mDataBinding.editText.setHint(hint);
        mDataBinding.imageView1.setOnClickListener(this);
        mDataBinding.imageView2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mDataBinding.imageView1) {
            dismiss();
        } else if (view == mDataBinding.imageView2) {
            String name = mDataBinding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onRenamed(name);
            }
        }
    }
}
