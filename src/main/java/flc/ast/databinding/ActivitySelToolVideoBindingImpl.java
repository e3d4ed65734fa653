/*
 * Implements ActivitySelToolVideoBinding for a layout with four id-tagged views and no variables.
 * The public constructor has mapBindings fill a five-slot array. The private one casts slots 1 to
 * 4 into the base fields and tags the root with this binding. invalidateAll starts the dirty-flag
 * cycle, which executeBindings ends by zeroing mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivitySelToolVideoBindingImpl extends ActivitySelToolVideoBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivSelToolBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.rvVideo, 3);
        sViewsWithIds.put(R.id.saveTv, 4);
    }

    public ActivitySelToolVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus slot 0 for the StkLinearLayout root; saveTv maps to 4 and is
        // read as a StkTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelToolVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (eventContainer) goes first to match the base constructor's parameter order.
        super(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1], (StkRecycleView) bindings[3], (StkTextView) bindings[4]);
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
        // Any id is accepted and the value ignored; nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
