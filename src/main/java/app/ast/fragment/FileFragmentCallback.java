package app.ast.fragment;

import listener.SetAnswerListener;
import listener.SetPasswordListener;

/**
 * Forwards both listeners to FileFragment. onForgetPassword opens the answer dialog, and onAnswer
 * passes the question and answer on to the password dialog.
 */
public final class FileFragmentCallback implements SetAnswerListener, SetPasswordListener {
    public final FileFragment fragment;

    public FileFragmentCallback(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onForgetPassword() {
        FileFragment.callAnswerDialog( fragment );
    }

    @Override
    public void onAnswer(String question, String answer) {
        FileFragment.callPasswordDialog( fragment, question, answer );
    }
}
