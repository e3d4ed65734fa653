/*
 * Holds final references to a back ImageView, a StkRecycleView and a TextView, each assigned once
 * by the constructor from views that a subclass supplies.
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
 * 我的图片收藏页面布局
 */
public abstract class ActivityCollectPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollectPicBack;
    @NonNull
    public final StkRecycleView rvPic;
    @NonNull
    public final TextView tvPicEmpty;

    /**
     * Subclasses pass the views cast from their bindings array, in the order ivCollectPicBack,
     * rvPic, tvPicEmpty.
     */
    public ActivityCollectPicBinding(DataBindingComponent component, View view
        , ImageView ivCollectPicBack, StkRecycleView rvPic, TextView tvPicEmpty
        ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are registered.
        super(component, view, 0);
        this.ivCollectPicBack = ivCollectPicBack;
        this.rvPic = rvPic;
        this.tvPicEmpty = tvPicEmpty;
    }

}
