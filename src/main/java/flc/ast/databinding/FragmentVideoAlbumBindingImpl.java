/*
 * Concrete binding for a video album screen with two RoundImageView tiles, a count text for each
 * and a StkRecycleView list. The five views go to the base in constructor order, and a static
 * table gives five layout ids indexes 1 to 5. Rebinding touches no views: invalidateAll sets the
 * dirty flag and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentVideoAlbumBindingImpl extends FragmentVideoAlbumBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each tile id is followed by its count id: layoutLocalVideo is 1 and tvLocalVideoCount is
        // 2, then layoutCollectVideo is 3 and tvVideoCollectCount is 4, with rvAlbum last at 5.
        sViewsWithIds.put(R.id.layoutLocalVideo, 1);
        sViewsWithIds.put(R.id.tvLocalVideoCount, 2);
        sViewsWithIds.put(R.id.layoutCollectVideo, 3);
        sViewsWithIds.put(R.id.tvVideoCollectCount, 4);
        sViewsWithIds.put(R.id.rvAlbum, 5);
    }
    public long mDirtyFlags;

    /**
     * layoutCollectVideo is the first parameter here but has index 3 in the table.
     */
    public FragmentVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView layoutCollectVideo, RoundImageView layoutLocalVideo, StkRecycleView rvAlbum, TextView tvCollectCount, TextView tvLocalVideoCount) {
        super(bindingComponent, root, layoutCollectVideo, layoutLocalVideo, rvAlbum, tvCollectCount, tvLocalVideoCount);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single value marks the whole binding dirty; there are no separate bits for
                // individual views.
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
