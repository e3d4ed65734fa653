/*
 * Maps its layout onto ActivityLocalVideoBinding's view fields and binds no data. mapBindings
 * fills a 5-slot array from four view ids plus the root, and the private constructor casts those
 * slots into the superclass. The dirty flags then record whether the rebind requested at the end
 * has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding {

    /**
     * The ids take slot indices 1 to 4; slot 0 is the root, hence the size of 5 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivLocalVideoBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.rvVideo, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public ActivityLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
            , null, sViewsWithIds));
    }

    private ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 2 (eventContainer) comes before slot 1 (ivLocalVideoBack), and slot 4 (id
        // emptyView) is passed as a TextView; if a layout view has a different type, its cast
        // throws.
        super(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1]
            , (StkRecycleView) bindings[3], (TextView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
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

    /**
     * Only resets the flags under the lock; the views keep whatever the layout or other code has
     * set on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
