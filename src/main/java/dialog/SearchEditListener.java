package dialog;

/**
 * EditDialog's actions under the names SearchItemActions uses: privacy is onCopy.
 */
public interface SearchEditListener extends callback.EditListener {
    void onCopy();

    @Override
    default void onPrivacy() {
        onCopy();
    }
}
