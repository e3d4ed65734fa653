/*
 * Abstract base that declares no view fields and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPlayInfoBinding extends ViewDataBinding {

    public DialogPlayInfoBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }
}
