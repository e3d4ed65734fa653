/*
 * Starts the audio load once the permission is granted. A denial only shows a short no-permission
 * toast, passing the string resource id straight to ToastUtils.
 */
package app.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.StkPermissionHelper;

import flc.ast.R;

public final class TransferAudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferAudioFragment fragment;

    public TransferAudioPermissionCallback(TransferAudioFragment transferAudioFragment) {
        this.fragment = transferAudioFragment;
    }

    @Override
    public final void onGranted() {
        TransferAudioFragment.callGetData(this.fragment);
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        ToastUtils.showShort(R.string.no_permission);
    }
}
