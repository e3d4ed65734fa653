/*
 * Shows the dialog_hide_mode layout as a centered dialog that closes on an outside touch; it binds
 * no data and sets no listeners.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogHideModeBinding;

import stark.common.basic.base.BaseSmartDialog;

public class HideModeDialog extends BaseSmartDialog<DialogHideModeBinding> {
    public HideModeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Nothing is bound, so all content comes from the layout itself.
     */
    @Override
    public void initView(View view) {
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hide_mode;
    }
}
