/*
 * Keeps final references to a back ImageView, a StkRecycleView and a TextView, set once by the
 * constructor; passing 0 to ViewDataBinding means no observable fields are watched.
 */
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
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvVideo;
    @NonNull
    public final TextView tvNoData;

    /**
     * Subclasses pass the views in the order ivBack, rvVideo, tvNoData.
     */
    public ActivityCollectVideoBinding(DataBindingComponent component, View view
        , ImageView ivBack, StkRecycleView rvVideo, TextView tvNoData
        ) {
        super(component, view, 0);
        this.ivBack = ivBack;
        this.rvVideo = rvVideo;
        this.tvNoData = tvNoData;
    }

}
