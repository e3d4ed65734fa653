package listener;

/**
 * SetPasswordDialog's "forgot pattern" link. Implementers name it onConfirm, onRefresh or
 * onSetAnswer.
 */
public interface SetPasswordListener {
    default void onForgetPassword() {
        onConfirm();
    }

    default void onConfirm() {
        onRefresh();
    }

    default void onRefresh() {
        onSetAnswer();
    }

    default void onSetAnswer() {
    }
}
