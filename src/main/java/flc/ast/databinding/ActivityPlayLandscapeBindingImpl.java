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

/**
 * Binds the landscape playback layout by view lookup only. It holds no variables or observable
 * fields, so executeBindings only clears the flag.
 */
public class ActivityPlayLandscapeBindingImpl extends ActivityPlayLandscapeBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass. invalidateAll sets
     * it to bit 0 alone.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131298725, 1);
        sViewsWithIds.put(2131296766, 2);
        sViewsWithIds.put(2131297737, 3);
        sViewsWithIds.put(2131296759, 4);
        sViewsWithIds.put(2131298038, 5);
        sViewsWithIds.put(2131296761, 6);
        sViewsWithIds.put(2131296764, 7);
        sViewsWithIds.put(2131296769, 8);
        sViewsWithIds.put(2131296767, 9);
        sViewsWithIds.put(2131297736, 10);
        sViewsWithIds.put(2131298050, 11);
        sViewsWithIds.put(2131298001, 12);
        sViewsWithIds.put(2131297989, 13);
        sViewsWithIds.put(2131297735, 14);
        sViewsWithIds.put(2131298032, 15);
        sViewsWithIds.put(2131297769, 16);
        sViewsWithIds.put(2131297734, 17);
        sViewsWithIds.put(2131297996, 18);
        sViewsWithIds.put(2131298018, 19);
        sViewsWithIds.put(2131298067, 20);
        sViewsWithIds.put(2131297987, 21);
        sViewsWithIds.put(2131298002, 22);
        sViewsWithIds.put(2131298051, 23);
        sViewsWithIds.put(2131297995, 24);
        sViewsWithIds.put(2131297552, 25);
        sViewsWithIds.put(2131296763, 26);
        sViewsWithIds.put(2131296770, 27);
        sViewsWithIds.put(2131296768, 28);
        sViewsWithIds.put(2131297788, 29);
        sViewsWithIds.put(2131298033, 30);
        sViewsWithIds.put(2131298039, 31);
        sViewsWithIds.put(2131298040, 32);
    }

    public ActivityPlayLandscapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 33 is the root at index 0 plus the 32 table entries at indices 1 to 32. A new
        // entry needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ActivityPlayLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each argument must match the base class parameter order, which differs
        // from the index order. Each cast must match the view found at that index, or construction
        // throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[26], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[28], (ImageView) bindings[8], (ImageView) bindings[27], (StkLinearLayout) bindings[25], (StkRelativeLayout) bindings[17], (StkRelativeLayout) bindings[14], (StkRelativeLayout) bindings[10], (StkRelativeLayout) bindings[3], (SlideRecyclerView) bindings[16], (SeekBar) bindings[29], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[23], (TextView) bindings[20], (VideoView) bindings[1]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll so the rebind request sees a finished binding.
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
        // Takes the same lock as the writers, so a flag set on another thread is visible.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
