package callback;

/**
 * Gets the index of the question picked in QuestionDialog.
 */
public interface QuestionListener {
    void onQuestionSelected(int position);
}
