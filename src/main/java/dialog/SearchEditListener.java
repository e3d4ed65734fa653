package dialog;

/**
 * EditDialog's actions under the names SearchItemActions uses: rename is onRecover and privacy is
 * onCopy.
 */
public interface SearchEditListener extends callback.EditListener {
    void onRecover();

    void onCopy();

    @Override
    default void onRename() {
        onRecover();
    }

    @Override
    default void onPrivacy() {
        onCopy();
    }
}
