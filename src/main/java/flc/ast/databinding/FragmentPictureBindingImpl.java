/*
 * Concrete binding for an album screen with two RoundImageView tiles, a count text for each and a
 * StkRecycleView list. Five views are passed up in constructor order, and a static table maps five
 * layout ids to indexes 1 to 5. The only state is a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each tile id is followed by its count text id, so layoutLocal is 1 and tvLocalPicCount
        // is 2, then layoutCollect is 3 and its count is 4.
        sViewsWithIds.put(R.id.layoutLocal, 1);
        sViewsWithIds.put(R.id.tvLocalPicCount, 2);
        sViewsWithIds.put(R.id.layoutCollect, 3);
        sViewsWithIds.put(R.id.tvPicCollectCount, 4);
        sViewsWithIds.put(R.id.rvAlbum, 5);
    }
    public long mDirtyFlags;

    /**
     * layoutCollect comes first here, although layoutLocal has the lower index in the table.
     */
    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView layoutCollect, RoundImageView layoutLocal, StkRecycleView rvAlbum, TextView tvCollectCount, TextView tvLocalPicCount) {
        super(bindingComponent, root, layoutCollect, layoutLocal, rvAlbum, tvCollectCount, tvLocalPicCount);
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
