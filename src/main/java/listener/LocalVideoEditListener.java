package listener;

/**
 * EditDialog's actions under the names LocalVideoItemActionCallback uses: edit is onDetail and
 * privacy is onAddPrivacy.
 */
public interface LocalVideoEditListener extends callback.EditListener {
    void onDetail();

    void onAddPrivacy();

    @Override
    default void onEdit() {
        onDetail();
    }

    @Override
    default void onPrivacy() {
        onAddPrivacy();
    }
}
