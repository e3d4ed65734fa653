/*
 * Casts nine views of its layout into ActivityFileTransferBinding's fields and binds no data.
 * mapBindings fills a 15-slot array keyed by fourteen view ids plus the root. The private
 * constructor picks slots in the superclass parameter order, and invalidateAll queues one pass
 * that executeBindings ends by zeroing the flags.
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

import flc.ast.R;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    /**
     * Fourteen ids use slots 1 to 14; slot 0 is the root, which gives a size of 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivFileTransferBack, 1);
        sViewsWithIds.put(R.id.tvFileTransferTitle, 2);
        sViewsWithIds.put(R.id.btnSend, 3);
        sViewsWithIds.put(R.id.llPicTab, 4);
        sViewsWithIds.put(R.id.picTabText, 5);
        sViewsWithIds.put(R.id.picTabLine, 6);
        sViewsWithIds.put(R.id.llVideoTab, 7);
        sViewsWithIds.put(R.id.bg_tv2, 8);
        sViewsWithIds.put(R.id.videoTabLine, 9);
        sViewsWithIds.put(R.id.llAudioTab, 10);
        sViewsWithIds.put(R.id.audioTabText, 11);
        sViewsWithIds.put(R.id.audioTabLine, 12);
        sViewsWithIds.put(R.id.eventContainer, 13);
        sViewsWithIds.put(R.id.flFragment, 14);
    }

    public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15
            , null, sViewsWithIds));
    }

    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 13 (eventContainer) comes
        // first, then slots 12, 1, 6 and 9 as ImageView, then slots 11, 5, 3 and 8 as TextView.
        super(bindingComponent, root, (StkEvent1Container) bindings[13]
            , (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[6]
            , (ImageView) bindings[9], (TextView) bindings[11]
            , (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[8]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind outside it; that call schedules
     * the pass that ends in executeBindings.
     */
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
     * Stores nothing and reports true for every variableId, a null value included.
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
