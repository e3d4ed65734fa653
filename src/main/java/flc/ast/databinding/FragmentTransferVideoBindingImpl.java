/*
 * Concrete binding that hands the video list and text view to its base and tracks one dirty flag.
 * invalidateAll marks it and asks for a rebind, executeBindings unmarks it, and hasPendingBindings
 * checks it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentTransferVideoBindingImpl extends FragmentTransferVideoBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvVideo is index 1 and emptyView is index 2, the same order as the constructor.
        sViewsWithIds.put(R.id.rvVideo, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }
    public long mDirtyFlags;

    public FragmentTransferVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView rvVideo, TextView emptyView) {
        super(bindingComponent, root, rvVideo, emptyView);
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
        // The flag is only reset here; the method updates neither view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
