/*
 * Holds nine view references for one layout: four ImageViews, an StkLinearLayout, an
 * StkRecycleView and three TextViews. A subclass constructor passes each one in, and it is kept
 * unchanged in a final field that other code reads directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView discImage;
    public final ImageView ivPre;
    public final ImageView tvNext;
    public final StkLinearLayout playerLayout;
    public final StkRecycleView rvAudio;
    public final TextView tvNoData;
    public final TextView tvPlayName;
    public final TextView tvPlayTime;

    /**
     * The four leading ImageView parameters share one type, so their position alone decides which
     * of ivPlay, discImage, ivPre and tvNext each becomes.
     */
    public FragmentAudioBinding(DataBindingComponent bindingComponent, View root, ImageView ivPlay,
            ImageView discImage, ImageView ivPre, ImageView tvNext, StkLinearLayout playerLayout,
            StkRecycleView rvAudio, TextView tvNoData, TextView tvPlayName, TextView tvPlayTime) {
        super(bindingComponent, root, 0);
        this.ivPlay = ivPlay;
        this.discImage = discImage;
        this.ivPre = ivPre;
        this.tvNext = tvNext;
        this.playerLayout = playerLayout;
        this.rvAudio = rvAudio;
        this.tvNoData = tvNoData;
        this.tvPlayName = tvPlayName;
        this.tvPlayTime = tvPlayTime;
    }
}
