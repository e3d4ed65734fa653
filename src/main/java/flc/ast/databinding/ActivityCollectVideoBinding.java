package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * 我的视频收藏页面布局
 */
public abstract class ActivityCollectVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final TextView textView;
    // Names the activity reads for the same three views.
    public final ImageView ivBack;
    public final StkRecycleView rvVideo;
    public final TextView tvNoData;

    /**
     * The three views are set once here; subclasses cast them from their bindings array.
     */
    public ActivityCollectVideoBinding(DataBindingComponent component, View view
        , ImageView imageView, StkRecycleView recyclerView, TextView textView
        ) {
        // The 0 means no observable fields, so onFieldChange has nothing to report.
        super((Object) component, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.ivBack = imageView;
        this.rvVideo = recyclerView;
        this.tvNoData = textView;
    }

}
