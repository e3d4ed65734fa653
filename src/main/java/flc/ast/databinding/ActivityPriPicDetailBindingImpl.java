/*
 * Maps a layout's root and eight id-tagged views into typed fields, with no variables or
 * expressions to bind. The public constructor collects them via mapBindings into a nine-slot
 * array. The private one casts slots into the base class, clears the root's tag and attaches
 * itself to the root, then invalidateAll flags a rebind. executeBindings only resets the dirty
 * flags guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityPriPicDetailBindingImpl extends ActivityPriPicDetailBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivPriPicBack, 1);
        sViewsWithIds.put(R.id.tvPriPicTitle, 2);
        sViewsWithIds.put(R.id.ivPriPic, 3);
        sViewsWithIds.put(R.id.ivCollect, 4);
        sViewsWithIds.put(R.id.tvCollect, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.tvPriDelete, 8);
    }

    public ActivityPriPicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight ids numbered 1 to 8 plus the root at 0; ivCollect maps to 4 and is
        // cast to ImageView as bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPriPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the rebind request happens only after every view field has been assigned
        // by the super call.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing observable is tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
