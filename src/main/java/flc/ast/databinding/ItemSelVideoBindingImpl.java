/*
 * Concrete binding for a video selection item that maps five view ids, with name, size and
 * duration at indexes 2 to 4. It holds no bound data, and mDirtyFlags alone records whether a
 * rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelVideoBindingImpl extends ItemSelVideoBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_sel_video, 1);
        sViewsWithIds.put(R.id.tv_sel_video_name, 2);
        sViewsWithIds.put(R.id.tv_sel_video_size, 3);
        sViewsWithIds.put(R.id.tv_sel_video_duration, 4);
        sViewsWithIds.put(R.id.infoView, 5);
    }

    public ItemSelVideoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock and requestRebind is called outside it, so the
                // rebind request does not hold this object's monitor.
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
        // Always false, because nothing observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag; nothing else is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
