package listener;

/**
 * RenameDialog's confirm under the name its implementers use: onConfirm.
 */
public interface RenameListener extends dialog.RenameListener {
    @Override
    default void onRenamed(String name) {
        onConfirm(name);
    }

    void onConfirm(String name);
}
