package listener;

/**
 * AudioEditDialog's actions and RenameDialog's confirm under the names AudioItemActionCallback
 * uses (rename → showRenameDialog, edit → showInfoDialog, delete → deleteItem, share → share,
 * privacy → copyToPrivacy, renamed → rename).
 */
public interface ItemActionListener extends AudioEditListener, dialog.RenameListener {
    void share();

    void deleteItem();

    void showInfoDialog();

    void showRenameDialog();

    void copyToPrivacy();

    void rename(String newName);

    @Override
    default void onRename() {
        showRenameDialog();
    }

    @Override
    default void onEdit() {
        showInfoDialog();
    }

    @Override
    default void onDelete() {
        deleteItem();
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
