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
    public final ImageView imageView;
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Subclasses pass the views cast from their bindings array, in the order imageView,
     * recyclerView, textView.
     */
    public ActivityCollectPicBinding(DataBindingComponent component, View view
        , ImageView imageView, StkRecycleView recyclerView, TextView textView
        ) {
        // The 0 means no observable fields are tracked.
        super((Object) component, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
