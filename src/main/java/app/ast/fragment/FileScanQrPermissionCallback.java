/*
 * Opens FileScanQrActivity from the format fragment once the permission is granted; otherwise it
 * shows a short no-permission toast.
 */
package app.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import app.ast.activity.FileScanQrActivity;

import stark.common.basic.utils.StkPermissionHelper;

import flc.ast.R;

public final class FileScanQrPermissionCallback extends StkPermissionHelper.ACallback {
    public final FormatFragment fragment;

    public FileScanQrPermissionCallback(FormatFragment formatFragment) {
        this.fragment = formatFragment;
    }

    @Override
    public final void onGranted() {
        this.fragment.startActivity(FileScanQrActivity.class);
    }

    /**
     * alwaysDenied is ignored, so a single and a permanent denial get the same toast.
     */
    @Override
    public final void onDenied(boolean alwaysDenied) {
        ToastUtils.showShort(this.fragment.getString(R.string.no_permission));
    }
}
