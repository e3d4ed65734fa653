/*
 * Concrete binding for the password dialog: it hands the gesture layout and two text views to the
 * base and keeps only a dirty flag. invalidateAll sets the flag to 1 and asks for a rebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.GestureLockLayout;

import flc.ast.R;

public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run from 1 to 3. textView2 comes first here, so the index order differs from the
        // order of the constructor parameters.
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.gestureLockLayout, 2);
        sViewsWithIds.put(R.id.textView1, 3);
    }
    public long mDirtyFlags;

    public DialogSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, GestureLockLayout gestureLockLayout, TextView textView1, TextView textView2) {
        super(bindingComponent, root, gestureLockLayout, textView1, textView2);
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
        // No field ids are observed, so a change reported here never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
