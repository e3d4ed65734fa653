/*
 * Abstract binding for a format-style list row that keeps the row's background layout and its name
 * label, both handed in by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {
    public final StkRelativeLayout background;
    public final TextView nameText;

    public ItemRvFormatStyleBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout background, TextView nameText) {
        // No observable variables, hence zero local fields.
        super(bindingComponent, root, 0);
        this.background = background;
        this.nameText = nameText;
    }
}
