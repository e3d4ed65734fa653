package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRenameStyleBinding extends ViewDataBinding {
    public final StkEditText editText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView;

    public DialogRenameStyleBinding(DataBindingComponent bindingComponent, View root, StkEditText editText, ImageView imageView1, ImageView imageView2, TextView textView) {
        // Zero observed local fields. The subclass's onFieldChange handles none, so these final
        // views, set once here, are never rebound by a field change.
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

}
