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

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    /**
     * Maps 14 view ids to slots 1 to 14; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296733, 1);
        sViewsWithIds.put(2131298000, 2);
        sViewsWithIds.put(2131298077, 3);
        sViewsWithIds.put(2131297549, 4);
        sViewsWithIds.put(2131298029, 5);
        sViewsWithIds.put(2131296756, 6);
        sViewsWithIds.put(2131297562, 7);
        sViewsWithIds.put(2131298078, 8);
        sViewsWithIds.put(2131296809, 9);
        sViewsWithIds.put(2131297539, 10);
        sViewsWithIds.put(2131297975, 11);
        sViewsWithIds.put(2131296715, 12);
        sViewsWithIds.put(2131296515, 13);
        sViewsWithIds.put(2131296547, 14);
    }

    public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = fourteen mapped ids plus the root; a slot of 15 or more would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15
            , null, sViewsWithIds));
    }

    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order (13, 12, 1, 6, 9, 11, 5, 3,
        // 8); a renumbered slot must move with its cast.
        super(bindingComponent, root, (StkEvent1Container) bindings[13]
            , (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[6]
            , (ImageView) bindings[9], (TextView) bindings[11]
            , (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[8]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root must be a StkLinearLayout, or the cast before this line throws
        // ClassCastException.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any non-zero value counts as pending; 1 is enough.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
