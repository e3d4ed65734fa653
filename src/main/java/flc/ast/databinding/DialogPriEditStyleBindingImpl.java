/*
 * Holds the views of a media edit dialog: a RoundImageView cover and eight text views. The
 * constructor passes these nine views unchanged to the base class. The remaining methods maintain
 * one pending flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class DialogPriEditStyleBindingImpl extends DialogPriEditStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9, with the root in slot 0; this matches the audio edit
        // dialog's map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvMediaName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvRename, 5);
        sViewsWithIds.put(R.id.tvShareItem, 6);
        sViewsWithIds.put(R.id.tvEncrypt, 7);
        sViewsWithIds.put(R.id.tvRenameItem, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    public DialogPriEditStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView thumbView, TextView deleteView, TextView hintView, TextView renameView,
            TextView infoView, TextView shareView, TextView durationView, TextView nameView,
            TextView sizeView) {
        // The cover is the only non-TextView argument, so the eight TextViews after it are matched
        // to base fields by position alone.
        super(bindingComponent, root, thumbView, deleteView, hintView, renameView, infoView,
                shareView, durationView, nameView, sizeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and requests a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag and writes no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0, so a new instance reports nothing pending.
     */
    public long mDirtyFlags;
}
