/*
 * Declares the four views of a dialog showing a QR image with device name, file size and send time
 * labels, each stored once in a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileSendShowQrBinding extends ViewDataBinding {

    /**
     * Final, so each reference is fixed at construction and cannot be replaced later.
     */
    public final TextView tvDeviceName;
    public final ImageView ivQrCode;

    public final TextView tvFileSize;

    public final TextView tvSendTime;

    public DialogFileSendShowQrBinding(DataBindingComponent _bindingComponent,
            View _root,
            ImageView ivQrCode,
            TextView tvDeviceName,
            TextView tvFileSize,
            TextView tvSendTime) {

        // 0 means there are no observable fields.
        super(_bindingComponent, _root, 0);
        // The parameter order (image, then device name, file size, send time) differs from the
        // field order; callers must follow the parameters.
        this.ivQrCode = ivQrCode;

        this.tvDeviceName = tvDeviceName;

        this.tvFileSize = tvFileSize;

        this.tvSendTime = tvSendTime;

    }
}
