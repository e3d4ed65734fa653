package listener;

/**
 * Listener of StyleDialog; the dialog reads it as a LocalVideoCallback.
 */
public interface StyleChooseListener {
}
