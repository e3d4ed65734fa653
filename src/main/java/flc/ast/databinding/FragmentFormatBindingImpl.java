/*
 * Concrete binding for a screen with two event containers, a selection image and four
 * StkRelativeLayout rows, each row followed in the table by an icon id. The seven views are
 * forwarded to the abstract base, while the four icon ids appear only in the static index table.
 * The binding keeps just a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentFormatBindingImpl extends FragmentFormatBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids are indexed 1 to 11. Each row id comes just before its icon id: for example,
        // rlVideoHandle is 3 and ivClipIcon is 4.
        sViewsWithIds.put(R.id.eventContainer, 1);
        sViewsWithIds.put(R.id.ivSelVideo, 2);
        sViewsWithIds.put(R.id.rlVideoHandle, 3);
        sViewsWithIds.put(R.id.ivClipIcon, 4);
        sViewsWithIds.put(R.id.rlVideoGif, 5);
        sViewsWithIds.put(R.id.ivGifIcon, 6);
        sViewsWithIds.put(R.id.rlTransfer, 7);
        sViewsWithIds.put(R.id.ivTransferIcon, 8);
        sViewsWithIds.put(R.id.rlReceive, 9);
        sViewsWithIds.put(R.id.ivReceiveIcon, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }
    public long mDirtyFlags;

    /**
     * The parameter order differs from the index order: event5Container is the second parameter
     * here but has index 11 in the table.
     */
    public FragmentFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView ivSelVideo, StkRelativeLayout rlReceive, StkRelativeLayout rlTransfer, StkRelativeLayout rlVideoHandle, StkRelativeLayout rlVideoGif) {
        super(bindingComponent, root, eventContainer, event5Container, ivSelVideo, rlReceive, rlTransfer, rlVideoHandle, rlVideoGif);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
     * Returns false for every field id, since the base was built with zero observed fields.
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
