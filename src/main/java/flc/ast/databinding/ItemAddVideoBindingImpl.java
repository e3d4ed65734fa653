/*
 * Data-binding class for an item layout with five mapped views; it binds no variables and observes
 * no fields. invalidateAll raises the dirty flag and asks for a rebind, and hasPendingBindings
 * reports that flag. executeBindings only clears the flag, so the views themselves are never
 * written here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemAddVideoBindingImpl extends ItemAddVideoBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is filled once when the class loads, and the entries take indexes 1 to 5 in
        // the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddVideoItem, 1);
        sViewsWithIds.put(R.id.ivAddVideoItem, 2);
        sViewsWithIds.put(R.id.tvAddVideoName, 3);
        sViewsWithIds.put(R.id.tvAddVideoSize, 4);
        sViewsWithIds.put(R.id.tvAddVideoDuration, 5);
    }

    public ItemAddVideoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Returns true for any variableId and keeps nothing, so the call succeeds without changing
        // any state.
        boolean variableSet = true;
            return variableSet;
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

    // dirty flag
    public long mDirtyFlags;
}
