package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvContentStyleBinding extends ViewDataBinding {
  public final TextView tvContent;

  public ItemRvContentStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvContent) {
    // No observable fields are registered. tvContent is assigned once and never changes.
    super(_bindingComponent, _root, 0);
    this.tvContent = tvContent;
  }
}
