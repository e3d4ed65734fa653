/*
 * Concrete binding that passes the three local-video views to its base and keeps a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings resets it, and
 * hasPendingBindings returns whether it is nonzero; none of these calls updates a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentLocalVideoBindingImpl extends FragmentLocalVideoBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvVideo gets index 1, llPermission 2 and emptyView 3, an order unlike the constructor's.
        sViewsWithIds.put(R.id.rvVideo, 1);
        sViewsWithIds.put(R.id.llPermission, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    public long mDirtyFlags;

    public FragmentLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout llPermission, StkRecycleView rvVideo, TextView emptyView) {
        super(bindingComponent, root, llPermission, rvVideo, emptyView);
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
        // Because the flag is cleared under the lock, a later hasPendingBindings call returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
