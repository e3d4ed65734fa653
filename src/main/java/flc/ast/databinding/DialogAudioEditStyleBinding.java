/*
 * Holds eight TextView references for one layout. All are passed in by a subclass constructor and
 * stored unchanged in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAudioEditStyleBinding extends ViewDataBinding {
    public final TextView tvDelete;
    public final TextView tvPrivacy;
    public final TextView tvRename;
    public final TextView tvEdit;
    public final TextView tvShare;
    public final TextView tvDuration;
    public final TextView tvName;
    public final TextView tvSize;

    /**
     * Every parameter is a TextView, so only argument order maps views to fields. A swapped pair
     * compiles and shows up only at runtime, as the wrong view being updated.
     */
    public DialogAudioEditStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvDelete,
            TextView tvPrivacy, TextView tvRename, TextView tvEdit, TextView tvShare, TextView tvDuration,
            TextView tvName, TextView tvSize) {
        super(bindingComponent, root, 0);
        this.tvDelete = tvDelete;
        this.tvPrivacy = tvPrivacy;
        this.tvRename = tvRename;
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
