/*
 * Stores eight view references for one layout: an ImageView, a RoundImageView and six TextViews.
 * Each is supplied by a subclass constructor and fixed in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class DialogCollectEditStyleBinding extends ViewDataBinding {
    public final ImageView ivCollect;
    public final RoundImageView ivCover;
    public final TextView tvPrivacy;
    public final TextView tvRename;
    public final TextView tvShare;
    public final TextView tvDuration;
    public final TextView tvName;
    public final TextView tvSize;

    /**
     * ivCover is typed as RoundImageView, so the caller must pass that subclass rather than a
     * plain ImageView. The six trailing TextViews are matched to fields by position only.
     */
    public DialogCollectEditStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivCollect,
            RoundImageView ivCover, TextView tvPrivacy, TextView tvRename, TextView tvShare,
            TextView tvDuration, TextView tvName, TextView tvSize) {
        super(bindingComponent, root, 0);
        this.ivCollect = ivCollect;
        this.ivCover = ivCover;
        this.tvPrivacy = tvPrivacy;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
