package listener;

/**
 * RenameDialog's confirm under the names its implementers use: onConfirm or onNameConfirmed.
 */
public interface RenameListener extends dialog.RenameListener {
    @Override
    default void onRenamed(String name) {
        onConfirm(name);
    }

    default void onConfirm(String name) {
        onNameConfirmed(name);
    }

    default void onNameConfirmed(String name) {
    }
}
