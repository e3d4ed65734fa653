package listener;

/**
 * AudioEditDialog's actions under the names PrivacyFileItemListener uses: edit is onDetail and
 * privacy is onRemove.
 */
public interface AudioEditListener extends callback.AudioEditListener {
    @Override
    default void onEdit() {
        onDetail();
    }

    @Override
    default void onPrivacy() {
        onRemove();
    }

    default void onDetail() {
    }

    default void onRemove() {
    }
}
