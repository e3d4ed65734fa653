/*
 * Holds a GestureLockLayout and two text views for a password dialog as final fields, assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.GestureLockLayout;

public abstract class DialogSetPasswordBinding extends ViewDataBinding {
    public final GestureLockLayout gestureLockLayout;
    public final TextView textView1;
    public final TextView textView2;

    public DialogSetPasswordBinding(DataBindingComponent bindingComponent, View root, GestureLockLayout gestureLockLayout, TextView textView1, TextView textView2) {
        // Passing 0 local fields tells the base class there are no observable objects to register
        // listeners on.
        super(bindingComponent, root, 0);
        this.gestureLockLayout = gestureLockLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

}
