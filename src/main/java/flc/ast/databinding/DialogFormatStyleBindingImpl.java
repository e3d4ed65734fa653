/*
 * Binding for a dialog built around a single StkRecycleView, passed unchanged to the base class.
 * Its flag methods set, test and clear one pending bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class DialogFormatStyleBindingImpl extends DialogFormatStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // One id maps to slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 1);
    }

    public DialogFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView) {
        // The only view argument goes straight to the base class.
        super(bindingComponent, root, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit and requests a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 until invalidateAll is called.
     */
    public long mDirtyFlags;
}
