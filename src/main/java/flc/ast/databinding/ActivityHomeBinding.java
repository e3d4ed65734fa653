/*
 * Unlike the abstract bindings, this class is concrete and finds its five views itself by calling
 * findViewById on root, so any field whose id is missing from the layout stays null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout activity_home, its views looked up by id (no variables, nothing to execute).
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TextView tvHome;
    public final TextView tvFile;
    public final TextView tvTool;
    public final TextView tvSetting;

    public ActivityHomeBinding(DataBindingComponent c, View root) {
        // The base constructor has to run first, with zero local fields, before the lookups fill
        // the final fields.
        super(c, root, 0);
        flContainer = root.findViewById(R.id.flContainer);
        tvHome = root.findViewById(R.id.tvHome);
        tvFile = root.findViewById(R.id.tvFile);
        tvTool = root.findViewById(R.id.tvTool);
        tvSetting = root.findViewById(R.id.tvSetting);
    }
}
