/*
 * Turns its layout into ActivityLocalPicBinding's four view fields. mapBindings gathers the root
 * and four id-mapped views into a 5-slot array, the private constructor casts them, and the
 * constructor finishes by requesting one rebind. That rebind evaluates nothing; executeBindings
 * just sets the dirty flags back to 0.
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

/**
 * {@link ActivityLocalPicBinding}的实现
 */
public class ActivityLocalPicBindingImpl extends ActivityLocalPicBinding {

    /**
     * The ids take slots 1 to 4 and the root takes slot 0, so 5 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivLocalPicBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.rvPic, 3);
        sViewsWithIds.put(R.id.tvPicEmpty, 4);
    }

    public ActivityLocalPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
            , null, sViewsWithIds));
    }

    private ActivityLocalPicBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 2 (eventContainer) is passed before slot 1 (ivLocalPicBack) to match the superclass
        // parameter order.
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

    /**
     * Returns false for any field: zero observed fields were declared to the superclass, so no
     * change calls for a rebind.
     */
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
