/*
 * Looks up an ImageView, a TextView and a RecyclerView once by id under the given root. Each is
 * kept in a final field, so later code skips repeated tree searches.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout activity_sel_video, its views looked up by id (no variables, nothing to execute).
 */
public class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvConfirm;
    public final RecyclerView rvVideo;

    /**
     * Root must be the inflated layout whose ids these are; otherwise the fields end up null.
     */
    public ActivitySelVideoBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        tvConfirm = root.findViewById(R.id.tvConfirm);
        rvVideo = root.findViewById(R.id.rvVideo);
    }
}
