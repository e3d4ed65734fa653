/*
 * Wires seven views of its layout into ActivityCollectPicDetailBinding and binds no data to them.
 * mapBindings fills a 9-slot array keyed by view id. The private constructor casts each slot to
 * the type the superclass expects and requests one rebind, after which executeBindings only clears
 * the dirty flags.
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

import flc.ast.R;

/**
 * {@link ActivityCollectPicDetailBinding}的实现
 */
public class ActivityCollectPicDetailBindingImpl extends ActivityCollectPicDetailBinding {

    /**
     * Eight ids occupy slots 1 to 8; slot 0 holds the root, so the array size is 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivCollectPicDetailBack, 1);
        sViewsWithIds.put(R.id.tvPicDetailTitle, 2);
        sViewsWithIds.put(R.id.ivPic, 3);
        sViewsWithIds.put(R.id.scLay, 4);
        sViewsWithIds.put(R.id.tvPicCollect, 5);
        sViewsWithIds.put(R.id.shareLay, 6);
        sViewsWithIds.put(R.id.saveImgLay, 7);
        sViewsWithIds.put(R.id.tvPicDelete, 8);
    }

    public ActivityCollectPicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
            , null, sViewsWithIds));
    }

    private ActivityCollectPicDetailBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The types come from the superclass parameters, not the id names: slot 4 (scLay) is cast
        // to ImageView, and slots 6 (shareLay) and 7 (saveImgLay) are cast to TextView. Changing
        // those views' types in the layout makes the casts throw ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4]
            , (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[8]
            , (TextView) bindings[7], (TextView) bindings[6]);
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
     * Resets the flags under the lock so that hasPendingBindings reports false afterwards; there
     * is nothing else to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
