/*
 * Writes a question picked in QuestionDialog back into its SetAnswerDialog.
 */
package callback;

import flc.ast.dialog.SetAnswerDialog;

/**
 * Kind 18: the question picked in QuestionDialog becomes SetAnswerDialog's question.
 */
public class SetAnswerQuestionListener extends adapter.ListenerBase implements QuestionListener {

    public SetAnswerQuestionListener(SetAnswerDialog owner, int kind) {
        super(owner, kind);
    }

    @Override
    public void onQuestionSelected(int position) {
        SetAnswerDialog dialog = (SetAnswerDialog) owner;
        SetAnswerDialog.setAnswerPos(dialog, position);
        // The index is saved first and then used to index the dialog's question array, so it must
        // lie within that array's range.
        dialog.mDataBinding.tvQuestion.setText(SetAnswerDialog.getAnswerArr(dialog)[position]);
    }
}
