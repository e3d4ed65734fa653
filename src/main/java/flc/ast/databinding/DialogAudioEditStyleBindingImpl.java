/*
 * Keeps eight text view references for a media edit dialog along with one dirty flag. The
 * constructor hands the given views straight to the base class. The remaining methods only set,
 * test or clear the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogAudioEditStyleBindingImpl extends DialogAudioEditStyleBinding {

    /**
     * Nine layout ids take slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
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

    public DialogAudioEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvDelete,
            TextView tvPrivacy, TextView tvRename, TextView tvEdit, TextView tvShare,
            TextView tvDuration, TextView tvName, TextView tvSize) {
        // Views are forwarded by position, so swapping two TextView arguments would still compile
        // but fill the wrong fields.
        super(bindingComponent, root, tvDelete, tvPrivacy, tvRename, tvEdit, tvShare,
                tvDuration, tvName, tvSize);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending and requests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass clears the flag and touches no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll is first called.
     */
    public long mDirtyFlags;
}
