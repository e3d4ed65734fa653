/*
 * Concrete binding for the two-option chooser that forwards both text views and tracks pending
 * rebinds in one flag. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPriStyleChooseLayoutBindingImpl extends DialogPriStyleChooseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The grid view takes slot 1 and the detail view slot 2, the reverse of the constructor's
        // argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGridStyle, 1);
        sViewsWithIds.put(R.id.tvDetailStyle, 2);
    }

    public DialogPriStyleChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvDetailStyle, TextView tvGridStyle) {
        // Both views go through in the base constructor's order, detail then grid.
        super(bindingComponent, root, tvDetailStyle, tvGridStyle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pass pending and requests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled.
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
     * Zero after construction, so nothing is pending until invalidateAll.
     */
    public long mDirtyFlags;
}
