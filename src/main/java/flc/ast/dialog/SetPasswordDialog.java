/*
 * Draws a pattern-lock pad that either records a new gesture password or checks one against the
 * value saved under "myPassword". The isSetPassword flag chooses the mode and must be set before
 * showing, because initView reads it only once. Pattern results go to PatternLockListener objects
 * built around this dialog. The forget link closes the dialog and then tells the listener.
 */
package flc.ast.dialog;

import app.task.TaskRunnable;

import listener.PatternLockListener;
import listener.SetPasswordListener;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogSetPasswordBinding;
import flc.ast.utils.GestureLockLayout;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetPasswordDialog extends BaseSmartDialog<DialogSetPasswordBinding> implements View.OnClickListener {

    /**
     * True when recording a new pattern, false when verifying one.
     */
    public boolean isSetPassword = false;
    private SetPasswordListener listener;
    public boolean isFile = false;

    public String question;
    public String answer;

    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Exposes the private reset so code outside the class can trigger it.
     */
    public static void triggerResetGesture(SetPasswordDialog dialog) {
        dialog.resetGesture();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.textView1.setOnClickListener(this);
        // INVISIBLE hides the forget link while setting a password but keeps its space in the
        // layout.
        mDataBinding.textView1.setVisibility(isSetPassword ? View.INVISIBLE : View.VISIBLE);

        // The dot count and the minimum count are both 3 here, whatever mode follows.
        mDataBinding.gestureLockLayout.setDotCount(3);
        mDataBinding.gestureLockLayout.setMinCount(3);
        // MODE_RESET records a new pattern, MODE_VERIFY checks against the saved one
        if (isSetPassword) {
            mDataBinding.gestureLockLayout.setMode(GestureLockLayout.MODE_RESET);
        } else {
            mDataBinding.gestureLockLayout.setMode(GestureLockLayout.MODE_VERIFY);
            String myPassword = SPUtil.getString(getContext(), "myPassword", "");
            mDataBinding.gestureLockLayout.setAnswer(myPassword);
        }
        // The reset and verify callbacks each get their own PatternLockListener, both wrapping
        // this same dialog.
        mDataBinding.gestureLockLayout.setOnLockResetListener(new PatternLockListener(this));
        mDataBinding.gestureLockLayout.setOnLockVerifyListener(new PatternLockListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView1:
                dismiss();
                // The dialog is dismissed before the listener is told, so any follow-up screen
                // opens after this one closes.
                listener.onForgetPassword();
                break;
        }
    }

    public void setListener(SetPasswordListener listener) {
        this.listener = listener;
    }

    private void resetGesture() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. The task runs 500 ms later.
        new Handler().postDelayed(new TaskRunnable(this, 7), 500);
    }

}
