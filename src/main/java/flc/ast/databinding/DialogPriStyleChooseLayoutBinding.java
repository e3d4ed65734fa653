/*
 * Declares two final text view fields for a two-option chooser dialog and sets them once in the
 * constructor, with nothing observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPriStyleChooseLayoutBinding extends ViewDataBinding {

    /**
     * Public and final, so callers read the view directly and it cannot be reassigned.
     */
    public final TextView tvDetailStyle;

    public final TextView tvGridStyle;

    public DialogPriStyleChooseLayoutBinding(DataBindingComponent _bindingComponent,
            View _root,
            TextView tvDetailStyle,
            TextView tvGridStyle) {

        // 0 local fields means nothing is observed.
        super(_bindingComponent, _root, 0);
        // Parameters arrive detail first, then grid, and are stored in that order.
        this.tvDetailStyle = tvDetailStyle;

        this.tvGridStyle = tvGridStyle;

    }
}
