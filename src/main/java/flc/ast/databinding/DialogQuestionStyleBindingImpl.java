/*
 * Binds a dialog layout whose single mapped view is a StkRecycleView, which the constructor hands
 * to the abstract base. The only state is a dirty flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class DialogQuestionStyleBindingImpl extends DialogQuestionStyleBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view gets binding index 1 and is the only entry in the table; this runs
        // once, when the class loads.
        sViewsWithIds.put(R.id.recycleView, 1);
    }
    /**
     * 0 means nothing is pending and 1 means the binding was invalidated. The methods below read
     * and write it under the instance lock.
     */
    public long mDirtyFlags;

    public DialogQuestionStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView) {
        super(bindingComponent, root, recycleView);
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
