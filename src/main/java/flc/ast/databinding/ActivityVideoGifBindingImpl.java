/*
 * Binds an activity layout holding a video view, three seek bars, several text views and icons,
 * and tracks in one flag word whether a rebind is pending. The public constructor asks the data
 * binding library to walk the inflated hierarchy into a 12-slot array. The private constructor
 * casts those slots into the base class fields and then calls invalidateAll. No variables or
 * observed fields exist, so a binding pass only resets the flag that invalidateAll set.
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

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;

import flc.ast.R;

public class ActivityVideoGifBindingImpl extends ActivityVideoGifBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; ids fill slots 1 to 11 and slot
     * 0 holds the root scroll container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoGifBack, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.sbProgress, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvFrameRate, 6);
        sViewsWithIds.put(R.id.sbFrameRate, 7);
        sViewsWithIds.put(R.id.tvSpeedTitle, 8);
        sViewsWithIds.put(R.id.sbSpeed, 9);
        sViewsWithIds.put(R.id.tvSpeedTip, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }

    public ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 is one more than the highest slot in sViewsWithIds; null means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: the play
        // icon sits in slot 3 yet is the first view argument, and the back icon in slot 1 comes
        // second.
        super(bindingComponent, root,
                (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (SeekBar) bindings[7]
                , (SeekBar) bindings[4]
                , (SeekBar) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (StkTextView) bindings[11]
                , (VideoView) bindings[2]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view later; the container's
        // own tag is cleared just before.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all bits set to 1 here and a
        // first binding pass is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value counts as pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers hold, so a concurrent invalidateAll
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; the pass only clears the flag, after which hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 1 before
     * construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
