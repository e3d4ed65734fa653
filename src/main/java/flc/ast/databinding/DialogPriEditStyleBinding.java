/*
 * Keeps nine view references for one layout, a RoundImageView followed by eight TextViews. Each is
 * handed in by a subclass constructor and fixed in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class DialogPriEditStyleBinding extends ViewDataBinding {
    public final RoundImageView thumbView;
    public final TextView deleteView;
    public final TextView hintView;
    public final TextView renameView;
    public final TextView infoView;
    public final TextView shareView;
    public final TextView durationView;
    public final TextView nameView;
    public final TextView sizeView;

    /**
     * After thumbView every parameter is a TextView, so argument position alone maps deleteView
     * through sizeView. A swap compiles and shows up only at runtime.
     */
    public DialogPriEditStyleBinding(DataBindingComponent bindingComponent, View root,
            RoundImageView thumbView, TextView deleteView, TextView hintView, TextView renameView,
            TextView infoView, TextView shareView, TextView durationView, TextView nameView, TextView sizeView) {
        // No local observable fields are declared, hence 0.
        super(bindingComponent, root, 0);
        this.thumbView = thumbView;
        this.deleteView = deleteView;
        this.hintView = hintView;
        this.renameView = renameView;
        this.infoView = infoView;
        this.shareView = shareView;
        this.durationView = durationView;
        this.nameView = nameView;
        this.sizeView = sizeView;
    }
}
