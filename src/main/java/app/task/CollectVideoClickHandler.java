package app.task;

import callback.CollectEditListener;

/**
 * CollectEditDialog's listener: the CollectVideoActivity (host) and the row the menu is for.
 */
public class CollectVideoClickHandler implements CollectEditListener {
    public final Object host;
    public final int position;

    public CollectVideoClickHandler(Object host, int position) {
        this.host = host;
        this.position = position;
    }
}
