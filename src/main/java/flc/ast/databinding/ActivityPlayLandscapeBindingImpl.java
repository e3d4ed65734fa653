/*
 * Exposes typed fields for a layout of 32 id-tagged views built around a VideoView, a SeekBar and
 * a SlideRecyclerView, with no data-bound variables. mapBindings gathers the views into a 33-slot
 * array whose slot 0 is the StkRelativeLayout root, and the private constructor casts each slot
 * into the base class. invalidateAll and requestRebind then lead to executeBindings, which only
 * clears the dirty flags that hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityPlayLandscapeBindingImpl extends ActivityPlayLandscapeBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L sets every bit, so the binding is dirty from the moment the object exists; invalidateAll
     * narrows this to 0x1L and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id gets its own slot from 1 to 32, and this numbering does not follow the order of
        // the fields in the base class.
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.ivLock, 2);
        sViewsWithIds.put(R.id.topLl, 3);
        sViewsWithIds.put(R.id.ivLandBack, 4);
        sViewsWithIds.put(R.id.tvPlayName, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
        sViewsWithIds.put(R.id.ivEdit, 7);
        sViewsWithIds.put(R.id.ivMore, 8);
        sViewsWithIds.put(R.id.tvShare, 9);
        sViewsWithIds.put(R.id.ivClose3, 10);
        sViewsWithIds.put(R.id.tvRename, 11);
        sViewsWithIds.put(R.id.tvEncrypt, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
        sViewsWithIds.put(R.id.ivClose2, 14);
        sViewsWithIds.put(R.id.tvClear, 15);
        sViewsWithIds.put(R.id.rvTabVideo, 16);
        sViewsWithIds.put(R.id.ivClose1, 17);
        sViewsWithIds.put(R.id.tvInfoName, 18);
        sViewsWithIds.put(R.id.tvInfoPath, 19);
        sViewsWithIds.put(R.id.tvArrangeExt, 20);
        sViewsWithIds.put(R.id.tvInfoTime, 21);
        sViewsWithIds.put(R.id.tvFormat, 22);
        sViewsWithIds.put(R.id.tvResolution, 23);
        sViewsWithIds.put(R.id.tvTime, 24);
        sViewsWithIds.put(R.id.llBottom, 25);
        sViewsWithIds.put(R.id.ivPre, 26);
        sViewsWithIds.put(R.id.ivLandPlay, 27);
        sViewsWithIds.put(R.id.tvNext, 28);
        sViewsWithIds.put(R.id.sbLandProgress, 29);
        sViewsWithIds.put(R.id.tvStart, 30);
        sViewsWithIds.put(R.id.tvTotal, 31);
        sViewsWithIds.put(R.id.tvSpeed, 32);
    }

    public ActivityPlayLandscapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the 32 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ActivityPlayLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are chosen per slot. For example, slot 1 (ivSelect) is a VideoView and goes last,
        // while slot 29 (sbLandProgress) is a SeekBar. A cast that disagrees with the inflated
        // view throws ClassCastException when the binding is built.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[26], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[28], (ImageView) bindings[8], (ImageView) bindings[27], (StkLinearLayout) bindings[25], (StkRelativeLayout) bindings[17], (StkRelativeLayout) bindings[14], (StkRelativeLayout) bindings[10], (StkRelativeLayout) bindings[3], (SlideRecyclerView) bindings[16], (SeekBar) bindings[29], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[23], (TextView) bindings[20], (VideoView) bindings[1]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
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
        boolean variableSet = true;
        // Always true: there are no variables, so any id is accepted and the value is dropped.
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
