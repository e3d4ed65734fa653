package app.ast.fragment;

import listener.SetAnswerListener;
import listener.SetPasswordListener;

/**
 * Forwards both listeners to FileFragment. onRefresh opens the answer dialog, and onRename passes
 * the password and answer on to the password dialog.
 */
public final class FileFragmentCallback implements SetAnswerListener, SetPasswordListener {
    public final FileFragment fragment;

    public FileFragmentCallback(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        FileFragment.callAnswerDialog( fragment );
    }

    @Override
    public void onRename(String password, String answer) {
        FileFragment.callPasswordDialog( fragment, password, answer );
    }
}
