/*
 * Concrete binding for the QR dialog that forwards four views to the base class and tracks pending
 * rebinds in one flag. The flag is set by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogFileSendShowQrBindingImpl extends DialogFileSendShowQrBinding {

    /**
     * Four ids fill slots 1 to 4; the QR image is in slot 4 although it is the first constructor
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeviceName, 1);
        sViewsWithIds.put(R.id.tvFileSize, 2);
        sViewsWithIds.put(R.id.tvSendTime, 3);
        sViewsWithIds.put(R.id.ivQrCode, 4);
    }

    public DialogFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivQrCode,
            TextView tvDeviceName, TextView tvFileSize, TextView tvSendTime) {
        // Arguments keep the base constructor's order: image first, then the three labels.
        super(bindingComponent, root, ivQrCode, tvDeviceName, tvFileSize, tvSendTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one pass pending and requests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change ever leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero at construction, so nothing is pending before invalidateAll.
     */
    public long mDirtyFlags;
}
