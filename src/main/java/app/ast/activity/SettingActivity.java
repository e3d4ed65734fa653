/*
 * Lets the user manage the privacy pattern and the hide-mode flag, both stored through SPUtil.
 * Each dialog gets its own new SettingActivityCallback that holds this activity. handleConfirm
 * reopens the answer dialog in forgot mode, and handleSubmit opens the pattern dialog in set mode
 * with the chosen question and answer.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;
import flc.ast.dialog.HideModeDialog;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import stark.common.basic.utils.SPUtil;

/**
 * Settings: the privacy pattern (set it, or unlock / forgot -> answer -> new pattern, as on the
 * home lock) and the hide mode ("isHideMode", read by the private lists), explained by
 * HideModeDialog when it is turned on.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvPassword.setOnClickListener(this);
        // With no stored value the switch starts off.
        mDataBinding.swHideMode.setChecked(SPUtil.getBoolean(mContext, "isHideMode", false));
        // This is a click listener, not a checked-change one, so the value is saved only when the
        // user taps the switch, never by the setChecked call above.
        mDataBinding.swHideMode.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void answerDialog(boolean isForget) {
        SetAnswerDialog setAnswerDialog = new SetAnswerDialog(mContext);
        setAnswerDialog.isForget = isForget;
        setAnswerDialog.setListener(new SettingActivityCallback(this));
        setAnswerDialog.show();
    }

    private void passwordDialog(boolean isSetPassword, String question, String answer) {
        SetPasswordDialog setPasswordDialog = new SetPasswordDialog(mContext);
        setPasswordDialog.isSetPassword = isSetPassword;
        // Unlock mode leaves question and answer at the dialog's own values; only set mode carries
        // over the ones chosen in the answer dialog.
        if (isSetPassword) {
            setPasswordDialog.question = question;
            setPasswordDialog.answer = answer;
        }
        setPasswordDialog.setListener(new SettingActivityCallback(this));
        setPasswordDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvPassword:
                // When no pattern is saved yet, the first tap goes through the question and answer
                // before any pattern is drawn.
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    passwordDialog(false, "", "");
                } else {
                    answerDialog(false);
                }
                break;
            case R.id.swHideMode:
                // The switch has already flipped when the click arrives, so isChecked is the new
                // state to store.
                boolean isHideMode = mDataBinding.swHideMode.isChecked();
                SPUtil.putBoolean(mContext, "isHideMode", isHideMode);
                // Only turning the mode on shows the explanation; turning it off just saves false.
                if (isHideMode) {
                    new HideModeDialog(mContext).show();
                }
                break;
        }
    }

    /** Forgot the pattern: answer the saved question. */
    public static void handleConfirm(SettingActivity activity) {
        activity.answerDialog(true);
    }

    /** The question and answer are set: draw the new pattern. */
    public static void handleSubmit(SettingActivity activity, String question, String answer) {
        activity.passwordDialog(true, question, answer);
    }
}
