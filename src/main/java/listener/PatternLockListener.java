/*
 * Links SetPasswordDialog's gesture view to the dialog's text and the stored settings. It
 * implements both the recording and the checking callbacks, so one instance serves either mode,
 * and it works on the dialog held by PatternLockListenerBase. Every miss goes through showError
 * and every success through openPrivacy.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.ast.activity.PrivacyFileActivity;
import app.ast.activity.PrivacyVideoActivity;
import app.task.TaskRunnable;
import flc.ast.R;
import flc.ast.dialog.SetPasswordDialog;
import flc.ast.utils.GestureLockLayout;
import stark.common.basic.utils.SPUtil;

/**
 * Pattern events of SetPasswordDialog's GestureLockLayout. A new pattern drawn twice alike is
 * saved with the dialog's question and answer; a saved pattern drawn right opens the private
 * files or videos. A miss shows its message in red, restores it a second later (TaskRunnable kind 6)
 * and clears the drawing.
 */
public class PatternLockListener extends lock.PatternLockListenerBase
        implements GestureLockLayout.OnLockResetListener, GestureLockLayout.OnLockVerifyListener {

    public PatternLockListener(SetPasswordDialog dialog) {
        super(dialog);
    }

    @Override
    public void onConnectCountUnmatched(int connectCount, int minCount) {
        // minCount is put into the message so the user sees how many dots are needed.
        showError(dialog.getContext().getString(R.string.gesture_count_short, minCount));
    }

    @Override
    public void onFirstPasswordFinished(List<Integer> answerList) {
        dialog.mDataBinding.textView2.setText(R.string.draw_gesture_again);
        SetPasswordDialog.triggerResetGesture(dialog);
    }

    @Override
    public void onSetPasswordFinished(boolean isMatched, List<Integer> answerList) {
        if (!isMatched) {
            showError(dialog.getContext().getString(R.string.gesture_not_same));
            return;
        }
        Context context = dialog.getContext();
        // Saved in List.toString() form, the same text GestureLockLayout compares against when it
        // checks a drawing.
        SPUtil.putString(context, "myPassword", answerList.toString());
        SPUtil.putString(context, "myProblem", dialog.question);
        SPUtil.putString(context, "myAnswer", dialog.answer);
        SPUtil.putBoolean(context, "isHavePassword", true);
        openPrivacy();
    }

    @Override
    public void onGestureSelected(int id) {
    }

    @Override
    public void onGestureFinished(boolean isMatched) {
        if (isMatched) {
            openPrivacy();
        } else {
            showError(dialog.getContext().getString(R.string.gesture_error));
        }
    }

    /**
     * Reaching the try limit does nothing here, so the user can keep drawing.
     */
    @Override
    public void onGestureTryTimesBoundary() {
    }

    private void showError(String message) {
        dialog.mDataBinding.textView2.setText(message);
        dialog.mDataBinding.textView2.setTextColor(Color.RED);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 6), 1000);
        // The drawing is cleared at once, while the red message stays until the delayed task runs.
        SetPasswordDialog.triggerResetGesture(dialog);
    }

    private void openPrivacy() {
        // The context is taken before dismiss and then used to start the next screen.
        Context context = dialog.getContext();
        dialog.dismiss();
        // isFile picks which private screen opens: files or videos.
        context.startActivity(new Intent(context, dialog.isFile ? PrivacyFileActivity.class : PrivacyVideoActivity.class));
    }
}
