/*
 * Gives typed access to the views of one layout that has no data expressions. The public
 * constructor has ViewDataBinding.mapBindings gather the root and seven id-tagged views into an
 * array, and the private one casts them into the base class fields. invalidateAll then schedules a
 * rebind, which executeBindings answers by clearing the shared dirty flags.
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

public class ActivityPicAlbumBindingImpl extends ActivityPicAlbumBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at the start, so the binding reads as pending until executeBindings zeroes
     * it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivTopBack, 1);
        sViewsWithIds.put(R.id.tvAlbumName, 2);
        sViewsWithIds.put(R.id.ivCommonDelete, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.rvPicAlbum, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
    }

    public ActivityPicAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: ids fill 1 to 7 and slot 0 holds the root; R.id.rvPicAlbum,
        // for example, lands in bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast must match
        // the layout's view type or a ClassCastException is thrown.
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
        // Reports success for any id because the layout declares no variables; the value is
        // ignored.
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
