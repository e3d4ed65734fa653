/*
 * Binding whose constructor receives nine resolved views, an event container, four images and four
 * texts, and keeps each in a public final field. The picture and audio tabs each have a text and a
 * line image, while videoTabLine has no matching text field here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView audioTabLine;
    public final ImageView ivBack;
    public final ImageView picTabLine;
    public final ImageView videoTabLine;
    public final TextView audioTabText;
    public final TextView picTabText;
    public final TextView btnSend;
    public final TextView bgTv2;

    public ActivityFileTransferBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView audioTabLine, ImageView ivBack, ImageView picTabLine,
            ImageView videoTabLine, TextView audioTabText, TextView picTabText, TextView btnSend, TextView bgTv2) {
        // Zero local fields means no observable variables are tracked, so screen code must update
        // every one of these views itself.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.audioTabLine = audioTabLine;
        this.ivBack = ivBack;
        this.picTabLine = picTabLine;
        this.videoTabLine = videoTabLine;
        this.audioTabText = audioTabText;
        this.picTabText = picTabText;
        this.btnSend = btnSend;
        this.bgTv2 = bgTv2;
    }
}
