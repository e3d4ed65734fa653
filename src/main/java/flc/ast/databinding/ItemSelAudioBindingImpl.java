/*
 * Concrete binding for an audio selection item with six mapped views, from the row layout at index
 * 1 to moreView at index 6. It binds no data. invalidateAll raises mDirtyFlags and asks for a
 * rebind, and executeBindings just lowers the flag again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelAudioBindingImpl extends ItemSelAudioBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put links a layout view id to its index; the table is static, so every instance
        // shares it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_my_audio, 1);
        sViewsWithIds.put(R.id.ivSelAudioItem, 2);
        sViewsWithIds.put(R.id.tv_item_my_audio_name, 3);
        sViewsWithIds.put(R.id.tv_item_my_audio_size, 4);
        sViewsWithIds.put(R.id.tv_item_my_audio_duration, 5);
        sViewsWithIds.put(R.id.moreView, 6);
    }

    public ItemSelAudioBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1L marks the binding as needing a pass.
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
        // No fields are observed, so this never triggers a rebind.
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
