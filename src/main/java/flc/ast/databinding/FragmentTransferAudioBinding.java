/*
 * Holds a StkRecycleView and a TextView for an audio transfer screen as final fields, assigned in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTransferAudioBinding extends ViewDataBinding {
    public final StkRecycleView rvAudio;
    public final TextView tvNoData;

    public FragmentTransferAudioBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvAudio, TextView tvNoData) {
        // The 0 means the base tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.rvAudio = rvAudio;
        this.tvNoData = tvNoData;
    }

}
