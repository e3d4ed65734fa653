/*
 * Holds a single StkRecycleView reference for one layout. It is passed in by a subclass
 * constructor and kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFormatStyleBinding extends ViewDataBinding {
    public final StkRecycleView recycleView;

    public DialogFormatStyleBinding(DataBindingComponent bindingComponent, View root,
            StkRecycleView recycleView) {
        // There are no observable fields, so the count is 0.
        super(bindingComponent, root, 0);
        this.recycleView = recycleView;
    }
}
