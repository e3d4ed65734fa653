package callback;

/**
 * Gets the name of the entry picked in FormatDialog.
 */
public interface FormatListener {
    void onSelected(String text);
}
