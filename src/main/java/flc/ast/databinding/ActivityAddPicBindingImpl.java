/*
 * Connects the views of one layout to the typed fields of ActivityAddPicBinding and evaluates no
 * binding expressions. The public constructor has mapBindings fill an 8-slot array by view id, and
 * the private one casts those slots into the superclass fields. invalidateAll then marks one
 * pending pass, which executeBindings finishes by clearing the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * {@link ActivityAddPicBinding}的实现
 */
public class ActivityAddPicBindingImpl extends ActivityAddPicBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * take slots 1 to 7 and the array passed to mapBindings needs 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll sets it to 1, executeBindings sets it to 0, and any
     * nonzero value counts as a pending pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivAddPicBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.rvPic, 3);
        sViewsWithIds.put(R.id.addAll, 4);
        sViewsWithIds.put(R.id.ivAll, 5);
        sViewsWithIds.put(R.id.tvAddAll, 6);
        sViewsWithIds.put(R.id.saveTv, 7);
    }

    public ActivityAddPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
            , null, sViewsWithIds));
    }

    private ActivityAddPicBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2
        // (eventContainer) comes first; if a layout view has a different type, its cast throws
        // ClassCastException.
        super(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1]
            , (ImageView) bindings[5], (StkLinearLayout) bindings[4], (StkRecycleView) bindings[3]
            , (StkTextView) bindings[7]);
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
