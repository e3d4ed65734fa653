package listener;

/**
 * SetPasswordDialog's "forgot pattern" link.
 */
public interface SetPasswordListener {
    void onForgetPassword();
}
