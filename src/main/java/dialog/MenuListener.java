package dialog;

/**
 * RenameDialog's confirm as SearchItemActions names it.
 */
public interface MenuListener extends RenameListener {
    void onRename(String name);

    @Override
    default void onRenamed(String name) {
        onRename(name);
    }
}
