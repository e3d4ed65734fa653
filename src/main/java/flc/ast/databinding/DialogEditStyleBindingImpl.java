/*
 * Holds the views of the fullest media edit dialog: a collect ImageView, a RoundImageView cover
 * and eight text views. The constructor forwards these ten views in order to the base class. The
 * methods after it maintain a single dirty flag that only invalidateAll sets and executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class DialogEditStyleBindingImpl extends DialogEditStyleBinding {

    /**
     * Eleven ids map to slots 1 to 11, the root keeps slot 0; compared with the collect dialog
     * this adds rename and delete entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvMediaName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.ivDialogCollect, 5);
        sViewsWithIds.put(R.id.llDialogContainer, 6);
        sViewsWithIds.put(R.id.tvRename, 7);
        sViewsWithIds.put(R.id.tvShareItem, 8);
        sViewsWithIds.put(R.id.tvEncrypt, 9);
        sViewsWithIds.put(R.id.tvRenameItem, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
    }

    public DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivCollect,
            RoundImageView ivCover, TextView tvDelete, TextView tvPrivacy, TextView tvRename,
            TextView tvEdit, TextView tvShare, TextView tvDuration, TextView tvName,
            TextView tvSize) {
        // Ten views go through by position; of the eight TextViews, nothing but argument order
        // tells them apart, so reordering parameters changes which field each view fills.
        super(bindingComponent, root, ivCollect, ivCover, tvDelete, tvPrivacy, tvRename,
                tvEdit, tvShare, tvDuration, tvName, tvSize);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit before requesting the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending while the flag is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass writes no view and only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0; nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
}
