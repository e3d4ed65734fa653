/*
 * Holds the four views of a rename dialog as final fields, set once by the constructor: an edit
 * field, two images and a title text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRenameStyleBinding extends ViewDataBinding {
    public final StkEditText etRename;
    public final ImageView ivRenameCancel;
    public final ImageView ivRenameConfirm;
    public final TextView tvTitle;

    public DialogRenameStyleBinding(DataBindingComponent bindingComponent, View root, StkEditText etRename, ImageView ivRenameCancel, ImageView ivRenameConfirm, TextView tvTitle) {
        // The 0 passed up is the count of observable local fields, so the base tracks none for
        // this binding.
        super(bindingComponent, root, 0);
        this.etRename = etRename;
        this.ivRenameCancel = ivRenameCancel;
        this.ivRenameConfirm = ivRenameConfirm;
        this.tvTitle = tvTitle;
    }

}
