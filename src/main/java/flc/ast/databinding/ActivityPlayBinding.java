/*
 * Gives other code typed access to ten views of one layout. The constructor looks up each view
 * once by id under the given root and keeps it in a final field, so callers read the fields
 * instead of searching the view tree again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout activity_play, its views looked up by id (no variables, nothing to execute).
 */
public class ActivityPlayBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvName;
    public final ImageView ivInfo;
    public final ImageView ivDelete;
    public final VideoView videoView;
    public final ImageView ivPlay;
    public final TextView tvCurrentTime;
    public final SeekBar sbProgress;
    public final TextView tvTotalTime;
    public final ImageView ivFull;

    /**
     * Root must be the inflated layout that owns these ids. If an id is missing under root, that
     * field stays null, because findViewById returns null when nothing matches.
     */
    public ActivityPlayBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        tvName = root.findViewById(R.id.tvName);
        ivInfo = root.findViewById(R.id.ivInfo);
        ivDelete = root.findViewById(R.id.ivDelete);
        videoView = root.findViewById(R.id.videoView);
        ivPlay = root.findViewById(R.id.ivPlay);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
        sbProgress = root.findViewById(R.id.sbProgress);
        tvTotalTime = root.findViewById(R.id.tvTotalTime);
        ivFull = root.findViewById(R.id.ivFull);
    }
}
