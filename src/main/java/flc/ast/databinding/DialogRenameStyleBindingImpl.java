/*
 * Concrete binding for the rename dialog: it forwards the four views to the abstract base and
 * keeps a static id-to-index table and a dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class DialogRenameStyleBindingImpl extends DialogRenameStyleBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run from 1 to 4 in the order the ids are put here, with a distinct index for
        // each id.
        sViewsWithIds.put(R.id.tvArrangeSize, 1);
        sViewsWithIds.put(R.id.etRename, 2);
        sViewsWithIds.put(R.id.ivRenameCancel, 3);
        sViewsWithIds.put(R.id.ivRenameConfirm, 4);
    }
    /**
     * invalidateAll sets this to 1 and executeBindings sets it back to 0. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public DialogRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etRename, ImageView ivRenameCancel, ImageView ivRenameConfirm, TextView tvTitle) {
        super(bindingComponent, root, etRename, ivRenameCancel, ivRenameConfirm, tvTitle);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // This is called after the synchronized block ends, so this object's monitor is not held
        // while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
