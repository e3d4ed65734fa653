/*
 * Binding with no mapped views: the constructor forwards its arguments, and the methods only
 * manage a pending flag.
 */
package flc.ast.databinding;

import android.view.View;

public class DialogHideModeBindingImpl extends DialogHideModeBinding {

    public DialogHideModeBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is passed through as given.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending and requests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is treated as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero until invalidateAll runs.
     */
    public long mDirtyFlags;
}
