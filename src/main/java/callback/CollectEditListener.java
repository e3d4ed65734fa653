package callback;

/**
 * Listener of CollectEditDialog; the dialog reads it as an app.task.CollectVideoClickHandler.
 */
public interface CollectEditListener {
}
