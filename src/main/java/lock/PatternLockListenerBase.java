package lock;

import flc.ast.dialog.SetPasswordDialog;

/**
 * Base of listener.PatternLockListener: the dialog whose hint TaskRunnable kind 6 restores.
 */
public class PatternLockListenerBase {
    public final SetPasswordDialog dialog;

    public PatternLockListenerBase(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }
}
