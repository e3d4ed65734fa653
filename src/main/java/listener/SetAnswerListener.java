package listener;

/**
 * SetAnswerDialog's confirm (question, answer). Implementers name it onSubmit, onRename or
 * onSetPassword.
 */
public interface SetAnswerListener {
    default void onAnswer(String question, String answer) {
        onSubmit(question, answer);
    }

    default void onSubmit(String question, String answer) {
        onRename(question, answer);
    }

    default void onRename(String question, String answer) {
        onSetPassword(question, answer);
    }

    default void onSetPassword(String question, String answer) {
    }
}
