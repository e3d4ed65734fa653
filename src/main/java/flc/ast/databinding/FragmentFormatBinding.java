/*
 * Keeps seven view references for one layout: an StkEvent1Container, an StkEvent5Container, an
 * ImageView and four StkRelativeLayouts. Each arrives through a subclass constructor and is held
 * in a final field. The class itself does no lookup or binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFormatBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final StkEvent5Container event5Container;
    public final ImageView ivSelVideo;
    public final StkRelativeLayout rlReceive;
    public final StkRelativeLayout rlTransfer;
    public final StkRelativeLayout rlVideoHandle;
    public final StkRelativeLayout rlVideoGif;

    /**
     * The four StkRelativeLayout parameters are positional, so their order decides which of
     * rlReceive, rlTransfer, rlVideoHandle and rlVideoGif each becomes.
     */
    public FragmentFormatBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView ivSelVideo,
            StkRelativeLayout rlReceive, StkRelativeLayout rlTransfer, StkRelativeLayout rlVideoHandle,
            StkRelativeLayout rlVideoGif) {
        // No local observable fields are tracked, so the count is 0.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.event5Container = event5Container;
        this.ivSelVideo = ivSelVideo;
        this.rlReceive = rlReceive;
        this.rlTransfer = rlTransfer;
        this.rlVideoHandle = rlVideoHandle;
        this.rlVideoGif = rlVideoGif;
    }
}
