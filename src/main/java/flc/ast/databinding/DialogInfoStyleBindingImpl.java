/*
 * Holds seven text views for a file info dialog (name, path, extension, time, format, resolution,
 * duration) and one dirty flag. The constructor forwards the views in order to the base class.
 * invalidateAll, hasPendingBindings and executeBindings set, read and clear the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogInfoStyleBindingImpl extends DialogInfoStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids map to slots 1 to 7, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoName, 1);
        sViewsWithIds.put(R.id.tvInfoPath, 2);
        sViewsWithIds.put(R.id.tvArrangeExt, 3);
        sViewsWithIds.put(R.id.tvInfoTime, 4);
        sViewsWithIds.put(R.id.tvFormat, 5);
        sViewsWithIds.put(R.id.tvResolution, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
    }

    public DialogInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView timeView,
            TextView durationView, TextView fileNameView, TextView extensionView, TextView pathView,
            TextView resolutionView, TextView sizeView) {
        // All seven arguments are TextViews, so only their position decides which base field each
        // one fills.
        super(bindingComponent, root, timeView, durationView, fileNameView, extensionView, pathView,
                resolutionView, sizeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 and asks for a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids are all accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes the binding report nothing pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Left at 0 by the constructor.
     */
    public long mDirtyFlags;
}
