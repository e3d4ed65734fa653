/*
 * Holds a SeekBar and a TextView reference for one layout. Both are passed in by a subclass
 * constructor and kept in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressStyleBinding extends ViewDataBinding {
    public final SeekBar progressBar;
    public final TextView tvTitle;

    public DialogProgressStyleBinding(DataBindingComponent bindingComponent, View root, SeekBar progressBar,
            TextView tvTitle) {
        // There are zero observable local fields for the base class.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }
}
