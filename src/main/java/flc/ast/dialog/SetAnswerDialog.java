/*
 * Lets the user either pick a security question and record an answer, or, in forget mode, answer
 * the previously saved question. initView reads the mode and the starting question index once, so
 * isForget and answerPos must be set before the dialog is shown. Confirm rejects empty input. It
 * then either compares the input with the stored answer or hands the chosen question and answer to
 * the listener. The change button opens a QuestionDialog whose callback is built around this
 * dialog.
 */
package flc.ast.dialog;

import listener.SetAnswerListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogSetAnswerBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import callback.SetAnswerQuestionListener;

public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    private SetAnswerListener listener;
    /**
     * Question texts, rebuilt on each initView. answerPos indexes into this array, so it must stay
     * from 0 to 3.
     */
    private String[] answerArr;
    /**
     * True when recovering a forgotten password, false when setting a new answer.
     */
    public boolean isForget;

    /**
     * Index of the question shown in set mode; 0 by default, so the first question appears unless
     * a caller moves it.
     */
    private int answerPos = 0;

    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * These static accessors let code outside the dialog read and change its private question
     * state.
     */
    public static String[] getAnswerArr(SetAnswerDialog dialog) {
        return dialog.answerArr;
    }

    public static int getAnswerPos(SetAnswerDialog dialog) {
        return dialog.answerPos;
    }

    public static void setAnswerPos(SetAnswerDialog dialog, int answerPos) {
        dialog.answerPos = answerPos;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvChange.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        answerArr = new String[] {
            StringUtils.getString(R.string.answer_1), StringUtils.getString(R.string.answer_2),
            StringUtils.getString(R.string.answer_3), StringUtils.getString(R.string.answer_4)
        };

        // The chosen question is shown first; forget mode overwrites it just below with the saved
        // question.
        mDataBinding.tvQuestion.setText(answerArr[answerPos]);
        if (isForget) {
            mDataBinding.tvTitle.setText(R.string.seek_answer);
            String myProblem = SPUtil.getString(getContext(), "myProblem", "");
            mDataBinding.tvQuestion.setText(myProblem);
            ((View) mDataBinding.tvChange.getParent()).setVisibility(View.GONE);
        } else {
            mDataBinding.tvTitle.setText(R.string.set_my_answer_and_confirm);
            ((View) mDataBinding.tvChange.getParent()).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvChange:
                QuestionDialog questionDialog = new QuestionDialog(getContext());
                // The callback receives this dialog and the fixed tag 18.
                questionDialog.setListener(new SetAnswerQuestionListener(this, 18));
                questionDialog.show();
                break;
            case R.id.tvConfirm:
                String answer = mDataBinding.etAnswer.getText().toString();
                // Blank input stops here with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.input));
                    return;
                }
                if (isForget) {
                    String myAnswer = SPUtil.getString(getContext(), "myAnswer", "");
                    // This is an exact, case-sensitive match. The callback gets the saved
                    // question shown on screen (answerPos is never moved in this mode).
                    if (answer.equals(myAnswer)) {
                        dismiss();
                        listener.onAnswer(SPUtil.getString(getContext(), "myProblem", ""), answer);
                    } else {
                        // A wrong answer clears the field and leaves the dialog open for another
                        // try.
                        mDataBinding.etAnswer.setText("");
                        ToastUtils.showShort(R.string.answer_error);
                    }
                } else {
                    // For example, answerPos 2 with the input "cat" passes the third question text
                    // and "cat".
                    listener.onAnswer(answerArr[answerPos], answer);
                    dismiss();
                }
                break;
        }
    }

    public void setListener(SetAnswerListener listener) {
        this.listener = listener;
    }
}
