package callback;

/**
 * The five row actions of EditDialog.
 */
public interface EditListener {
    void onRename();

    void onEdit();

    void onDelete();

    void onShare();

    void onPrivacy();
}
