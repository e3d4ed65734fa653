/*
 * Concrete binding that passes the picture list and its text view to the base and keeps a dirty
 * flag. invalidateAll sets the flag to 1 and schedules a rebind, and executeBindings resets it to
 * 0 without writing to either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentTransferPicBindingImpl extends FragmentTransferPicBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvPic and tvPicEmpty take indexes 1 and 2, matching the parameter order.
        sViewsWithIds.put(R.id.rvPic, 1);
        sViewsWithIds.put(R.id.tvPicEmpty, 2);
    }
    public long mDirtyFlags;

    public FragmentTransferPicBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView rvPic, TextView tvPicEmpty) {
        super(bindingComponent, root, rvPic, tvPicEmpty);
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
            // Any nonzero value counts as pending, though the code here only ever stores 1.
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
