package listener;

/**
 * AudioEditDialog's actions and RenameDialog's confirm under the names AudioItemActionCallback
 * uses (rename → deleteItem, edit → showRenameDialog, delete → play, share → share,
 * privacy → copyToPrivacy, renamed → rename).
 */
public interface ItemActionListener extends AudioEditListener, dialog.RenameListener {
    void share();

    void play();

    void showRenameDialog();

    void deleteItem();

    void copyToPrivacy();

    void rename(String newName);

    @Override
    default void onRename() {
        deleteItem();
    }

    @Override
    default void onEdit() {
        showRenameDialog();
    }

    @Override
    default void onDelete() {
        play();
    }

    @Override
    default void onShare() {
        share();
    }

    @Override
    default void onPrivacy() {
        copyToPrivacy();
    }

    @Override
    default void onRenamed(String name) {
        rename(name);
    }
}
