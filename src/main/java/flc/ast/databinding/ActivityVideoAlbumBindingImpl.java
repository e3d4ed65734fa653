/*
 * Binds a layout's root and seven id-tagged views to typed fields, with no data expressions.
 * mapBindings collects them into an eight-slot array. The private constructor casts the slots into
 * the base class, clears the root tag and attaches itself to the root. invalidateAll then sets the
 * dirty bit and requests a rebind, which executeBindings completes by zeroing the flags.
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

public class ActivityVideoAlbumBindingImpl extends ActivityVideoAlbumBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins nonzero, so hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivVideoAlbumBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCommonDelete, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.rvVideo, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
    }

    public ActivityVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids in 1 to 7 and the root in 0; rvVideo maps to 5 and is cast to
        // StkRecycleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkEvent1Container) bindings[4], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[1], (StkRecycleView) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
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
        boolean variableSet = true;
        // Returns true whatever the id, since the layout has no variables to set.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
}
