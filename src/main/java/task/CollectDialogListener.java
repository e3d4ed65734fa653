/*
 * Builds CollectEditDialog's listener for one CollectVideoActivity row. The activity and position
 * go to CollectVideoClickHandler, and this class adds only a kind number fixed at construction.
 */
package task;

import app.ast.activity.CollectVideoActivity;
import app.task.CollectVideoClickHandler;

/**
 * Kind 4: CollectEditDialog's listener for one row of CollectVideoActivity.
 */
public class CollectDialogListener extends CollectVideoClickHandler {
    public final int kind;

    public CollectDialogListener(CollectVideoActivity activity, int position, int kind) {
        super(activity, position);
        this.kind = kind;
    }
}
