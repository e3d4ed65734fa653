/*
 * Binds six id-tagged views of one layout, among them a StkRecycleView and a TextView, to typed
 * fields with no variables. mapBindings puts the root in slot 0 and the views in slots 1 to 6 of a
 * seven-slot array. The private constructor casts them into the base class, and invalidateAll
 * schedules executeBindings, which only clears the lock-guarded dirty flags.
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

public class ActivityPrivacyVideoBindingImpl extends ActivityPrivacyVideoBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivPrivacyVideoBack, 1);
        sViewsWithIds.put(R.id.tvPrivacyVideoTitle, 2);
        sViewsWithIds.put(R.id.rankView, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.rvVideo, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public ActivityPrivacyVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPrivacyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class parameters: eventContainer from slot 4 comes first and
        // rankView from slot 3 second.
        super(bindingComponent, root, (StkEvent1Container) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (StkRecycleView) bindings[5], (TextView) bindings[6]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind once all fields are in place.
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
        // This lock is the same one the writers in invalidateAll and executeBindings hold, so the
        // read sees their latest value.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
