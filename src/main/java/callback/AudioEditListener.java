package callback;

/**
 * The five row actions of AudioEditDialog.
 */
public interface AudioEditListener {
    void onRename();

    void onEdit();

    void onDelete();

    void onShare();

    void onPrivacy();
}
