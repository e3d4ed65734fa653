/*
 * Concrete binding for the ItemSelVideo1Binding layout, mapping five views with the duration text
 * at index 2, ahead of name and size. Work is tracked only in mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings checks and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelVideo1BindingImpl extends ItemSelVideo1Binding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ItemSelVideoBindingImpl uses the same ids, but here duration takes index 2 and name and
        // size move to indexes 3 and 4.
        sViewsWithIds.put(R.id.iv_item_sel_video, 1);
        sViewsWithIds.put(R.id.tv_sel_video_duration, 2);
        sViewsWithIds.put(R.id.tv_sel_video_name, 3);
        sViewsWithIds.put(R.id.tv_sel_video_size, 4);
        sViewsWithIds.put(R.id.infoView, 5);
    }

    public ItemSelVideo1BindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated; resetting the flag is all that ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
