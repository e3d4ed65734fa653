/*
 * Binding for a progress dialog that holds a SeekBar and a TextView, forwarding both to the base
 * class. A single dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state kept here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The label maps to slot 1 and the seek bar to slot 2, while the constructor takes the
        // seek bar first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvArrangeSize, 1);
        sViewsWithIds.put(R.id.sbProgress, 2);
    }

    public DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar progressBar,
            TextView tvTitle) {
        // The two arguments differ in type, so swapping them would not compile.
        super(bindingComponent, root, progressBar, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit and asks for a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is treated as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 until invalidateAll runs.
     */
    public long mDirtyFlags;
}
