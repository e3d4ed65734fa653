/*
 * Concrete binding that forwards six text views to its abstract base and keeps a single dirty
 * flag. invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the
 * mark without setting any view, and hasPendingBindings reads the mark under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogStyleChooseLayoutBindingImpl extends DialogStyleChooseLayoutBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids are indexed 1 to 6. This order differs from the constructor's argument order, so
        // a view's index can't be read off its parameter position: tvDetailStyle is the first
        // parameter but has index 2.
        sViewsWithIds.put(R.id.tvGridStyle, 1);
        sViewsWithIds.put(R.id.tvDetailStyle, 2);
        sViewsWithIds.put(R.id.tvArrangeName, 3);
        sViewsWithIds.put(R.id.tvArrangeSize, 4);
        sViewsWithIds.put(R.id.tvArrangeTime, 5);
        sViewsWithIds.put(R.id.tvArrangeExt, 6);
    }
    /**
     * The methods here write only 0 and 1: 1 means a rebind is pending and 0 means none.
     */
    public long mDirtyFlags;

    public DialogStyleChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvDetailStyle, TextView tvGridStyle, TextView tvArrangeTime, TextView tvArrangeExt, TextView tvArrangeName, TextView tvArrangeSize) {
        super(bindingComponent, root, tvDetailStyle, tvGridStyle, tvArrangeTime, tvArrangeExt, tvArrangeName, tvArrangeSize);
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
