/*
 * Builds ActivityCollectVideoBinding's view fields from a layout whose ids differ from the field
 * names. mapBindings fills a 4-slot array, and the private constructor casts slots 1 to 3 into the
 * superclass. The constructor ends by requesting one rebind, which merely clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * {@link ActivityCollectVideoBinding}的实现
 */
public class ActivityCollectVideoBindingImpl extends ActivityCollectVideoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 (id ivCollectVideoBack) becomes the field ivBack, and slot 3 (id emptyView)
        // becomes tvNoData; only rvVideo shares its id's name.
        sViewsWithIds.put(R.id.ivCollectVideoBack, 1);
        sViewsWithIds.put(R.id.rvVideo, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    public ActivityCollectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
            , null, sViewsWithIds));
    }

    private ActivityCollectVideoBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 0, the root, must be a StkLinearLayout, or the cast right after this call throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (StkRecycleView) bindings[2]
            , (TextView) bindings[3]);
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

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings write them under,
     * so a change made on another thread is seen.
     */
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
