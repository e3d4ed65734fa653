/*
 * Declares a dialog binding with one public StkRecycleView field, set once by the constructor and
 * never observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogQuestionStyleBinding extends ViewDataBinding {

    public final StkRecycleView recycleView;

    public DialogQuestionStyleBinding(DataBindingComponent _bindingComponent,
            View _root,
            StkRecycleView recycleView) {

        // 0 local fields means no observation.
        super(_bindingComponent, _root, 0);
        // Stored as given; the field is final, so this is its only assignment.
        this.recycleView = recycleView;

    }
}
