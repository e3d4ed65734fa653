// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler).
package androidx.databinding;

public interface DataBindingComponent {
}
