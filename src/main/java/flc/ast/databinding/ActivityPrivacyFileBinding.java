/*
 * Keeps thirteen view references for one layout: an StkEvent1Container, five ImageViews, an
 * StkLinearLayout, an StkRecycleView and five TextViews. A subclass passes each view to the
 * constructor, which stores it unchanged in a final field. Nothing is looked up or bound here, so
 * the references stay fixed for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPrivacyFileBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView audioTabLine;
    public final ImageView picTabLine;
    public final ImageView playButton;
    public final ImageView discImage;
    public final ImageView backView;
    public final StkLinearLayout playerLayout;
    public final StkRecycleView rvPrivacyFile;
    public final TextView audioTabText;
    public final TextView emptyView;
    public final TextView picTabText;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * Argument order must match the parameter list exactly. Several parameters share a type, so
     * swapping two ImageViews or two TextViews still compiles but wires the wrong view to a field.
     */
    public ActivityPrivacyFileBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView audioTabLine, ImageView picTabLine, ImageView playButton,
            ImageView discImage, ImageView backView, StkLinearLayout playerLayout, StkRecycleView rvPrivacyFile,
            TextView audioTabText, TextView emptyView, TextView picTabText, TextView nameText,
            TextView timeText) {
        // There are no local observable fields, hence the 0.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.audioTabLine = audioTabLine;
        this.picTabLine = picTabLine;
        this.playButton = playButton;
        this.discImage = discImage;
        this.backView = backView;
        this.playerLayout = playerLayout;
        this.rvPrivacyFile = rvPrivacyFile;
        this.audioTabText = audioTabText;
        this.emptyView = emptyView;
        this.picTabText = picTabText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
