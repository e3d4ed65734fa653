/*
 * Concrete binding for a dialog whose id map matches the file info dialog's, though no view fields
 * are held. The constructor forwards its arguments, and the remaining methods manage a single
 * pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class DialogPlayInfoBindingImpl extends DialogPlayInfoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The same seven ids as the info dialog, in slots 1 to 7, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoName, 1);
        sViewsWithIds.put(R.id.tvInfoPath, 2);
        sViewsWithIds.put(R.id.tvArrangeExt, 3);
        sViewsWithIds.put(R.id.tvInfoTime, 4);
        sViewsWithIds.put(R.id.tvFormat, 5);
        sViewsWithIds.put(R.id.tvResolution, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
    }

    public DialogPlayInfoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The component is an Object, and the field count passes through unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pass pending and requests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // All variable ids count as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll is called.
     */
    public long mDirtyFlags;
}
