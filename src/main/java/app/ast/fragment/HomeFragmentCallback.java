/*
 * Forwards two listener events to the home fragment: a forgotten-password request goes to
 * handleSetAnswer, and a submitted question and answer go to handleSetPassword.
 */
package app.ast.fragment;

public final class HomeFragmentCallback implements listener.SetAnswerListener, listener.SetPasswordListener {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onForgetPassword() {
        HomeFragment.handleSetAnswer(this.fragment);
    }

    @Override
    public void onAnswer(String question, String answer) {
        HomeFragment.handleSetPassword(this.fragment, question, answer);
    }
}
