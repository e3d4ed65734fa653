/*
 * Concrete binding that forwards the list and the text view to its base and keeps a dirty flag,
 * which invalidateAll sets and executeBindings clears. hasPendingBindings reads the same flag, so
 * it returns true after invalidateAll until executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentTransferAudioBindingImpl extends FragmentTransferAudioBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // There are two ids, indexed 1 and 2 in the same order as the constructor parameters.
        sViewsWithIds.put(R.id.rvAudio, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
    }
    public long mDirtyFlags;

    public FragmentTransferAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView rvAudio, TextView tvNoData) {
        super(bindingComponent, root, rvAudio, tvNoData);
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
        // This runs outside the lock, so the monitor is not held while the rebind is scheduled.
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
