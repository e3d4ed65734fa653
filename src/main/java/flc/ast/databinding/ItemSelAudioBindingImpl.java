package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Six views are mapped to binding indexes 1 to 6. No variables or observable fields take part in
 * binding.
 */
public class ItemSelAudioBindingImpl extends ItemSelAudioBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297555, 1);
        sViewsWithIds.put(2131296785, 2);
        sViewsWithIds.put(2131298056, 3);
        sViewsWithIds.put(2131298057, 4);
        sViewsWithIds.put(2131298055, 5);
        sViewsWithIds.put(2131296784, 6);
    }

    public ItemSelAudioBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole dirty flag. Any nonzero value means a rebind is pending.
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
        // No values to push to views, so clearing the flag finishes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
