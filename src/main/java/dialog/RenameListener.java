package dialog;

/**
 * RenameDialog's confirm with the typed name. listener.RenameListener and
 * listener.ItemActionListener forward it to their own names.
 */
public interface RenameListener {
    void onRenamed(String name);
}
