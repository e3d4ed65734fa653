/*
 * Creates ActivityCollectPicBinding's view fields from an inflated layout. mapBindings gathers the
 * root and three id-mapped views into a 4-slot array, and the private constructor casts them. The
 * constructor then requests a single rebind, whose executeBindings only resets the dirty flags.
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
 * {@link ActivityCollectPicBinding}的实现
 */
public class ActivityCollectPicBindingImpl extends ActivityCollectPicBinding {

    /**
     * The three ids take slots 1 to 3; slot 0 is reserved for the root, hence the size of 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivCollectPicBack, 1);
        sViewsWithIds.put(R.id.rvPic, 2);
        sViewsWithIds.put(R.id.tvPicEmpty, 3);
    }

    public ActivityCollectPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
            , null, sViewsWithIds));
    }

    private ActivityCollectPicBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot order here matches the superclass parameters one to one: slot 1 is the back image,
        // slot 2 the list and slot 3 the text; the root in slot 0 must be a StkLinearLayout, or
        // its cast throws.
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
     * Always false: zero observed fields were passed to the superclass, so no field change ever
     * marks this binding dirty.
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
