package listener;

/**
 * Listener of StyleDialog; the dialog reads it as a LocalVideoStyleListener.
 */
public interface StyleChooseListener {
}
