/*
 * Concrete binding for a single-text item; it passes tvContent to the parent and tracks pending
 * work only through mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Only tvContent is exposed. The single entry in sViewsWithIds maps its id to index 1.
 */
public class ItemRvContentStyleBindingImpl extends ItemRvContentStyleBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
    }

    public ItemRvContentStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvContent) {
        super(bindingComponent, root, tvContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the binding dirty; because nothing is bound, the rebind that
                // follows only clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and the method reports success for any id and any value,
        // including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was built with zero local fields, so there is no
        // registered field for a change to come from.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
