/*
 * Concrete binding for the play-list item, mapping five view ids to indexes 1 to 5 and passing
 * rootLayout up to the parent. Its only state is mDirtyFlags. invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings resets it to 0 without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemPlayListBindingImpl extends ItemPlayListBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_play_list, 1);
        sViewsWithIds.put(R.id.tv_play_list_name, 2);
        sViewsWithIds.put(R.id.tv_play_list_size, 3);
        sViewsWithIds.put(R.id.tv_play_list_duration, 4);
        sViewsWithIds.put(R.id.tv_play_list_delete, 5);
    }

    public ItemPlayListBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
            // Any non-zero flag counts as pending; once executeBindings has run, the flag reads 0
            // and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is ignored, and true is returned for every variableId.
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
