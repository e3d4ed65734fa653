/*
 * Gives typed fields for a layout of twelve id-tagged views built around a VideoView, a SeekBar
 * and six TextViews, with no bound variables. mapBindings fills a thirteen-slot array whose slot 0
 * is a plain LinearLayout root, and the private constructor casts each slot into the base class.
 * invalidateAll and requestRebind then lead to executeBindings, which only clears the lock-guarded
 * dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivVideoFormatBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.ivSelect, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvFormat, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvResolution, 9);
        sViewsWithIds.put(R.id.tvCode, 10);
        sViewsWithIds.put(R.id.tvFrame, 11);
        sViewsWithIds.put(R.id.ivConvert, 12);
    }

    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve ids numbered 1 to 12 plus the root at 0; ivSelect maps to 3 and
        // is cast to VideoView, not ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slots appear out of sequence, for
        // example slot 2 first and slot 3 last; each cast must match the inflated view type.
        super(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[1], (SeekBar) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (VideoView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
