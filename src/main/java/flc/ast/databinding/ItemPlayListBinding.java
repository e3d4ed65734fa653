/*
 * Abstract binding base for a play-list item; it keeps the root LinearLayout in rootLayout and
 * registers zero observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlayListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ItemPlayListBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
