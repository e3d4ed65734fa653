/*
 * Abstract binding base for a video selection item; it passes its three constructor arguments
 * straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelVideo1Binding extends ViewDataBinding {
  public ItemSelVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
