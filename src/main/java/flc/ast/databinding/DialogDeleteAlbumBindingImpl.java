/*
 * Binding for a delete confirmation dialog with a title, a tip and two icons, holding only a dirty
 * flag. The constructor forwards the component, root and field count untouched, and the other
 * methods manage the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class DialogDeleteAlbumBindingImpl extends DialogDeleteAlbumBinding {

    /**
     * Four ids take slots 1 to 4 with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_tip, 2);
        sViewsWithIds.put(R.id.ivDialogDelete, 3);
        sViewsWithIds.put(R.id.ivDialogCancel, 4);
    }

    public DialogDeleteAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The component is typed as Object here, and localFieldCount goes to the base class as
        // given.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Requests a pass after marking it pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is treated as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so a new instance has nothing pending.
     */
    public long mDirtyFlags;
}
