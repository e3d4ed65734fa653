/*
 * Gives typed access to eighteen id-tagged views of one layout plus its root, with no bound data.
 * mapBindings fills a nineteen-slot array, and the private constructor casts chosen slots into the
 * base class and registers the binding on the root. invalidateAll sets the one dirty bit and asks
 * for a rebind. invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags under
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityPrivacyFileBindingImpl extends ActivityPrivacyFileBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * A nonzero value means a rebind is pending; starting at -1L makes that true before any method
     * is called.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivPrivacyFileBack, 1);
        sViewsWithIds.put(R.id.tvPrivacyFileTitle, 2);
        sViewsWithIds.put(R.id.llPicTab, 3);
        sViewsWithIds.put(R.id.picTabText, 4);
        sViewsWithIds.put(R.id.picTabLine, 5);
        sViewsWithIds.put(R.id.llAudioTab, 6);
        sViewsWithIds.put(R.id.audioTabText, 7);
        sViewsWithIds.put(R.id.audioTabLine, 8);
        sViewsWithIds.put(R.id.eventContainer, 9);
        sViewsWithIds.put(R.id.rvPrivacyFile, 10);
        sViewsWithIds.put(R.id.tvFileEmpty, 11);
        sViewsWithIds.put(R.id.playerLayout, 12);
        sViewsWithIds.put(R.id.discImage, 13);
        sViewsWithIds.put(R.id.tvPlayName, 14);
        sViewsWithIds.put(R.id.tvPlayTime, 15);
        sViewsWithIds.put(R.id.ivPre, 16);
        sViewsWithIds.put(R.id.ivPlay, 17);
        sViewsWithIds.put(R.id.tvNext, 18);
    }

    public ActivityPrivacyFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: eighteen ids at 1 to 18 plus the root at 0; playerLayout, for example,
        // sits in slot 12 and is cast to StkLinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityPrivacyFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots appear out of
        // sequence; a cast that disagrees with the inflated view fails with ClassCastException.
        super(bindingComponent, root, (StkEvent1Container) bindings[9], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[17], (ImageView) bindings[13], (ImageView) bindings[1], (StkLinearLayout) bindings[12], (StkRecycleView) bindings[10], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[15]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The reset happens inside the lock, so a concurrent invalidateAll either lands before
            // it and is cleared, or lands after it and stays pending.
            mDirtyFlags = 0;
        }
    }
}
