/*
 * Connects nine views of its layout, including a VideoView, a SeekBar, a TextStickerView and a
 * StkEditText, to ActivityGifMakeBinding's fields, without any data expressions. mapBindings fills
 * an 11-slot array, and the private constructor casts the slots in the superclass parameter order.
 * The single rebind it requests only resets the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityGifMakeBindingImpl extends ActivityGifMakeBinding {

    /**
     * Ten ids use slots 1 to 10 after the root in slot 0, hence the array size of 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivGifMakeBack, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.textStickerView, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.etText, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
        sViewsWithIds.put(R.id.tvText, 9);
        sViewsWithIds.put(R.id.tvDownload, 10);
    }

    public ActivityGifMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
            , null, sViewsWithIds));
    }

    private ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 7 (etText) is the first argument; slot 2, whose id is ivSelect, is cast to
        // VideoView, and slot 3 is cast to TextStickerView, so those layout views must have those
        // types or the casts throw.
        super(bindingComponent, root, (StkEditText) bindings[7], (ImageView) bindings[1]
            , (ImageView) bindings[4], (StkRecycleView) bindings[8], (SeekBar) bindings[5]
            , (TextView) bindings[6], (StkTextView) bindings[10], (TextStickerView) bindings[3]
            , (VideoView) bindings[2]);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Here the root in slot 0 is a StkNestedScrollView; its plain tag was just cleared, and
        // setRootTag now records this binding on it.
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
     * Clearing the flags is the whole pass: there are no expressions, so no view is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
