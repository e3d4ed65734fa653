/*
 * One object serves both listener interfaces for SettingActivity. A forgotten-password event is
 * forwarded to handleConfirm. An answered question is forwarded to handleSubmit with its question
 * and answer unchanged.
 */
package app.ast.activity;

import listener.SetAnswerListener;
import listener.SetPasswordListener;

public final class SettingActivityCallback implements SetAnswerListener, SetPasswordListener {

    public final SettingActivity activity;

    public SettingActivityCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForgetPassword() {
        SettingActivity.handleConfirm(activity);
    }

    @Override
    public void onAnswer(String question, String answer) {
        SettingActivity.handleSubmit(activity, question, answer);
    }
}
