/*
 * Keeps six TextView references for one layout. Each is handed in by a subclass constructor and
 * stored unchanged in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStyleChooseLayoutBinding extends ViewDataBinding {
    public final TextView tvDetailStyle;
    public final TextView tvGridStyle;
    public final TextView tvArrangeTime;
    public final TextView tvArrangeExt;
    public final TextView tvArrangeName;
    public final TextView tvArrangeSize;

    /**
     * All six parameters share the TextView type, so the compiler cannot catch a swapped argument.
     * The call site's order must match the field order used here.
     */
    public DialogStyleChooseLayoutBinding(DataBindingComponent bindingComponent, View root,
            TextView tvDetailStyle, TextView tvGridStyle, TextView tvArrangeTime, TextView tvArrangeExt,
            TextView tvArrangeName, TextView tvArrangeSize) {
        super(bindingComponent, root, 0);
        this.tvDetailStyle = tvDetailStyle;
        this.tvGridStyle = tvGridStyle;
        this.tvArrangeTime = tvArrangeTime;
        this.tvArrangeExt = tvArrangeExt;
        this.tvArrangeName = tvArrangeName;
        this.tvArrangeSize = tvArrangeSize;
    }
}
