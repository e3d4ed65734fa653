/*
 * Holds final references to an event container, a back ImageView, a StkRecycleView and a TextView,
 * assigned once in the constructor and readable by any caller; the views themselves come from a
 * subclass's bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * 图片库页面布局
 */
public abstract class ActivityLocalPicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final ImageView ivLocalPicBack;
    @NonNull
    public final StkRecycleView rvPic;
    @NonNull
    public final TextView tvPicEmpty;

    /**
     * Views arrive in the order eventContainer, ivLocalPicBack, rvPic, tvPicEmpty; subclasses cast
     * them from their bindings array.
     */
    public ActivityLocalPicBinding(DataBindingComponent component, View view
        , StkEvent1Container eventContainer, ImageView ivLocalPicBack, StkRecycleView rvPic
        , TextView tvPicEmpty) {
        // The 0 is ViewDataBinding's count of observable fields, so this binding registers no
        // field listeners and needs no field ids.
        super(component, view, 0);
        this.eventContainer = eventContainer;
        this.ivLocalPicBack = ivLocalPicBack;
        this.rvPic = rvPic;
        this.tvPicEmpty = tvPicEmpty;
    }

}
