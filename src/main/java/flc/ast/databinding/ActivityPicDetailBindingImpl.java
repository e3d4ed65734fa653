/*
 * Holds typed references to the nine id-tagged views of one layout plus its root, with no bound
 * variables or expressions. mapBindings fills a ten-slot array, and the private constructor casts
 * the slots into the base class, clears the root's tag and registers the binding on the root.
 * invalidateAll marks the single dirty bit and requests a rebind, and executeBindings then just
 * resets the flags under the instance lock.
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

import flc.ast.R;

public class ActivityPicDetailBindingImpl extends ActivityPicDetailBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivPicDetailBack, 1);
        sViewsWithIds.put(R.id.tvPicDetailTitle, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.scLay, 5);
        sViewsWithIds.put(R.id.tvPicCollect, 6);
        sViewsWithIds.put(R.id.shareLay, 7);
        sViewsWithIds.put(R.id.saveImgLay, 8);
        sViewsWithIds.put(R.id.tvPicDelete, 9);
    }

    public ActivityPicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are ten slots because the nine ids use 1 to 9 and slot 0 is kept for the root;
        // tvPicDelete maps to 9 and is read as bindings[9].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the rebind is requested without holding this
        // object's monitor.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reported here ever leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
