/*
 * Concrete binding for a format-style item, mapping the tvName id to index 1. Its state is the
 * single mDirtyFlags field. invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it without writing to either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

/**
 * background and nameText are handed to the parent at construction. No variables or observed
 * fields take part in binding.
 */
public class ItemRvFormatStyleBindingImpl extends ItemRvFormatStyleBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }

    /**
     * The parent receives the background layout and the name text view in that order; this class
     * declares no fields of its own for them.
     */
    public ItemRvFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout background,
            TextView nameText) {
        super(bindingComponent, root, background, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset here; no view text, image or background is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
