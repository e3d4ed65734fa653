package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

/**
 * Binding for an image, a rounded image and eight text views. It has no variables, so the dirty
 * flag is its only state.
 */
public class DialogEditStyleBindingImpl extends DialogEditStyleBinding {

    /**
     * Maps view ids to slots 1 to 11. This holds the same ids as the collect-edit table plus two
     * more.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296818, 1);
        sViewsWithIds.put(2131298088, 2);
        sViewsWithIds.put(2131298090, 3);
        sViewsWithIds.put(2131298083, 4);
        sViewsWithIds.put(2131296813, 5);
        sViewsWithIds.put(2131297540, 6);
        sViewsWithIds.put(2131298050, 7);
        sViewsWithIds.put(2131298066, 8);
        sViewsWithIds.put(2131298001, 9);
        sViewsWithIds.put(2131298008, 10);
        sViewsWithIds.put(2131297989, 11);
    }

    public DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RoundImageView roundImageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView,
            TextView eighthTextView) {
        // Argument order must match the base constructor, since most parameters share the TextView
        // type.
        super(bindingComponent, root, imageView, roundImageView, firstTextView, secondTextView, thirdTextView,
                fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock so that executeBindings cannot clear it midway.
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
        // Claims every variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing does no view work and only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Left at 0 by the constructor, so nothing is pending at first.
     */
    public long mDirtyFlags;
}
