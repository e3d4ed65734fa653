/*
 * Concrete binding for an audio screen that passes nine views up in constructor order: four
 * images, a StkLinearLayout, a StkRecycleView and three text views. A static table maps the same
 * nine layout ids to indexes. Binding work comes down to a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 9 follow the order of the entries here, not the constructor's order. For
        // example, ivPlay is the first parameter but has index 8, while rvAudio is sixth and has
        // index 1.
        sViewsWithIds.put(R.id.rvAudio, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
        sViewsWithIds.put(R.id.playerLayout, 3);
        sViewsWithIds.put(R.id.discImage, 4);
        sViewsWithIds.put(R.id.tvPlayName, 5);
        sViewsWithIds.put(R.id.tvPlayTime, 6);
        sViewsWithIds.put(R.id.ivPre, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    public long mDirtyFlags;

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPlay, ImageView discImage, ImageView ivPre, ImageView tvNext, StkLinearLayout playerLayout, StkRecycleView rvAudio, TextView tvNoData, TextView tvPlayName, TextView tvPlayTime) {
        super(bindingComponent, root, ivPlay, discImage, ivPre, tvNext, playerLayout, rvAudio, tvNoData, tvPlayName, tvPlayTime);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single value covers the whole binding, because setVariable stores nothing and
                // onFieldChange reports no field changes.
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
            // No view is written. The call leaves the flag at 0, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
