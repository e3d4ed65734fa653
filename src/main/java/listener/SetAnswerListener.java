package listener;

/**
 * SetAnswerDialog's confirm (question, answer).
 */
public interface SetAnswerListener {
    void onAnswer(String question, String answer);
}
