/*
 * Sets up the binding for a layout whose ids are previewView, viewfinderView and ivScanSetting,
 * and hands the superclass the number 0 instead of views. mapBindings fills a 4-slot array, only
 * the root slot is read, and one rebind is requested, which clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding {

    /**
     * The three ids take slots 1 to 3 after the root in slot 0, so the array size is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.ivScanSetting, 3);
    }

    public ActivityFileScanQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
            , null, sViewsWithIds));
    }

    private ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Of the slots, only slot 0 is read, on the next line: its view must be a
        // StkRelativeLayout, and its plain tag is cleared before setRootTag runs.
        super(bindingComponent, root, 0);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
