package dialog;

/**
 * RenameDialog's confirm as SearchItemActions names it.
 */
public interface SearchRenameListener extends RenameListener {
    void onRename(String name);

    @Override
    default void onRenamed(String name) {
        onRename(name);
    }
}
