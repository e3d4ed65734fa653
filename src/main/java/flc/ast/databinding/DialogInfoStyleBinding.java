/*
 * Stores seven TextView references for one layout. Each is passed in by a subclass constructor and
 * kept in a final field for other code to read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInfoStyleBinding extends ViewDataBinding {
    public final TextView timeView;
    public final TextView durationView;
    public final TextView fileNameView;
    public final TextView extensionView;
    public final TextView pathView;
    public final TextView resolutionView;
    public final TextView sizeView;

    /**
     * All seven parameters are TextViews, so only their position ties each one to timeView,
     * durationView, fileNameView and the rest.
     */
    public DialogInfoStyleBinding(DataBindingComponent bindingComponent, View root, TextView timeView,
            TextView durationView, TextView fileNameView, TextView extensionView, TextView pathView,
            TextView resolutionView, TextView sizeView) {
        // The 0 means there are no tracked observable fields.
        super(bindingComponent, root, 0);
        this.timeView = timeView;
        this.durationView = durationView;
        this.fileNameView = fileNameView;
        this.extensionView = extensionView;
        this.pathView = pathView;
        this.resolutionView = resolutionView;
        this.sizeView = sizeView;
    }
}
