package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout activity_setting, its views looked up by id (no variables, nothing to execute).
 */
public class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvPassword;
    public final Switch swHideMode;

    public ActivitySettingBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        tvPassword = root.findViewById(R.id.tvPassword);
        swHideMode = root.findViewById(R.id.swHideMode);
    }
}
