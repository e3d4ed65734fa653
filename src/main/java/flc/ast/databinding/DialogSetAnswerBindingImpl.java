/*
 * Concrete binding for an answer dialog that passes five views up to the base: an edit field, two
 * images and two text views. A static table gives six layout ids their binding indexes. The
 * bindings do no view work, and the only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogSetAnswerBindingImpl extends DialogSetAnswerBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The table has six entries, indexed 1 to 6, one more than the five views the constructor
        // takes.
        sViewsWithIds.put(R.id.tvAnswerTitle, 1);
        sViewsWithIds.put(R.id.tvQuestion, 2);
        sViewsWithIds.put(R.id.tvAnswerTip, 3);
        sViewsWithIds.put(R.id.tvChange, 4);
        sViewsWithIds.put(R.id.etAnswer, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    public long mDirtyFlags;

    /**
     * tvChange and tvConfirm arrive as ImageView and go to the base in the order received.
     */
    public DialogSetAnswerBindingImpl(DataBindingComponent bindingComponent, View root, EditText etAnswer, ImageView tvChange, ImageView tvConfirm, TextView tvQuestion, TextView tvTitle) {
        super(bindingComponent, root, etAnswer, tvChange, tvConfirm, tvQuestion, tvTitle);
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
