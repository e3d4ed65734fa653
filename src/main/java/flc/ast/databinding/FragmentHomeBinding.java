/*
 * Holds the home screen's two text labels, four image views and the video container in final
 * fields, each found once in the constructor from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout fragment_home, its views looked up by id (no variables, nothing to execute).
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final TextView tvLocalVideo;
    public final TextView tvVideoAlbum;
    public final ImageView ivAdd;
    public final ImageView ivStyle;
    public final ImageView ivSearch;
    public final ImageView ivLock;
    public final FrameLayout flVideo;

    public FragmentHomeBinding(DataBindingComponent c, View root) {
        // Zero local fields, so ViewDataBinding tracks no observable variables for this layout.
        super(c, root, 0);
        // findViewById returns null for an id missing from the inflated layout, so every field
        // relies on fragment_home keeping these seven ids.
        tvLocalVideo = root.findViewById(R.id.tvLocalVideo);
        tvVideoAlbum = root.findViewById(R.id.tvVideoAlbum);
        ivAdd = root.findViewById(R.id.ivAdd);
        ivStyle = root.findViewById(R.id.ivStyle);
        ivSearch = root.findViewById(R.id.ivSearch);
        ivLock = root.findViewById(R.id.ivLock);
        flVideo = root.findViewById(R.id.flVideo);
    }
}
