/*
 * Base binding type that stores four view references as final public fields, filled once by a
 * subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelToolVideoBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivSelToolBack;
    public final StkRecycleView rvVideo;
    public final StkTextView saveTv;

    /**
     * The fields are assigned straight from the arguments; ActivitySelToolVideoBindingImpl
     * supplies them from its mapBindings array.
     */
    public ActivitySelToolVideoBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, ImageView ivSelToolBack, StkRecycleView rvVideo, StkTextView saveTv) {
        // 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivSelToolBack = ivSelToolBack;
        this.rvVideo = rvVideo;
        this.saveTv = saveTv;
    }
}
