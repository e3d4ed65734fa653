/*
 * Holds a StkRecycleView and a TextView for a picture transfer screen as final fields, assigned
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTransferPicBinding extends ViewDataBinding {
    public final StkRecycleView rvPic;
    public final TextView tvPicEmpty;

    public FragmentTransferPicBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvPic, TextView tvPicEmpty) {
        // Zero observable local fields are declared, so the base registers no listeners.
        super(bindingComponent, root, 0);
        this.rvPic = rvPic;
        this.tvPicEmpty = tvPicEmpty;
    }

}
