/*
 * Holds the views of a media edit dialog with a collect icon: an ImageView, a RoundImageView cover
 * and six text views. The constructor passes them unchanged to the base class. A single dirty flag
 * is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class DialogCollectEditStyleBindingImpl extends DialogCollectEditStyleBinding {

    /**
     * Nine ids fill slots 1 to 9, including the collect icon at 5 and the dialog container at 6;
     * slot 0 is the root.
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
        sViewsWithIds.put(R.id.tvShareItem, 7);
        sViewsWithIds.put(R.id.tvEncrypt, 8);
        sViewsWithIds.put(R.id.tvRenameItem, 9);
    }

    public DialogCollectEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivCollect,
            RoundImageView ivCover, TextView tvPrivacy, TextView tvRename, TextView tvShare,
            TextView tvDuration, TextView tvName, TextView tvSize) {
        // The first two arguments have distinct types (ImageView, then RoundImageView), but the
        // six TextViews after them are matched only by position.
        super(bindingComponent, root, ivCollect, ivCover, tvPrivacy, tvRename, tvShare,
                tvDuration, tvName, tvSize);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 and asks for a binding pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // All variable ids are accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observation exists, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays 0 after construction because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
}
