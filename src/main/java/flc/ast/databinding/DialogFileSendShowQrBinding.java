package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a QR image view and three text views, and observes no fields.
 */
public abstract class DialogFileSendShowQrBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final ImageView qrImageView;

    public final TextView secondTextView;

    public final TextView thirdTextView;
    // Names the dialog reads for the same four views.
    public final ImageView ivQrCode;
    public final TextView tvDeviceName, tvFileSize, tvTime;

    /**
     * The image comes first in the parameters, although the fields are declared text-first.
     */
    public DialogFileSendShowQrBinding(DataBindingComponent _bindingComponent,
            View _root,
            ImageView qrImageView,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView) {

        // The cast selects the Object-typed base constructor, and 0 means there are no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.qrImageView = qrImageView;

        this.firstTextView = firstTextView;

        this.secondTextView = secondTextView;

        this.thirdTextView = thirdTextView;
        this.ivQrCode = qrImageView;
        this.tvDeviceName = firstTextView;
        this.tvFileSize = secondTextView;
        this.tvTime = thirdTextView;

    }
}
