/*
 * Fills the typed view fields of ActivityAddVideoBinding from its layout and keeps no bound data.
 * mapBindings collects the six id-mapped views plus the root into a 7-slot array, and the private
 * constructor casts them into the superclass. The dirty flags then track whether the single rebind
 * requested by invalidateAll has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * {@link ActivityAddVideoBinding}的实现
 */
public class ActivityAddVideoBindingImpl extends ActivityAddVideoBinding {

    /**
     * The ids take slots 1 to 6; slot 0 is the root, which gives the array size of 7 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivAddVideoBack, 1);
        sViewsWithIds.put(R.id.rvVideo, 2);
        sViewsWithIds.put(R.id.addAll, 3);
        sViewsWithIds.put(R.id.ivAll, 4);
        sViewsWithIds.put(R.id.tvAddAll, 5);
        sViewsWithIds.put(R.id.saveTv, 6);
    }

    public ActivityAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
            , null, sViewsWithIds));
    }

    private ActivityAddVideoBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4]
            , (StkLinearLayout) bindings[3], (StkRecycleView) bindings[2], (StkTextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared, once mapBindings is done with the tree;
        // setRootTag then stores this binding on the root under its own key so it can be looked up
        // from that view.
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

    /**
     * Nothing is stored: the result is true for any variableId and any value, null included.
     */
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
