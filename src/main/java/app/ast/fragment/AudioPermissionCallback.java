/*
 * Reloads the fragment's audio list once permission is granted; on denial, permanent or not, it
 * only shows a no-permission toast.
 */
package app.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.StkPermissionHelper;

import flc.ast.R;

public final class AudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final AudioFragment fragment;

    public AudioPermissionCallback(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        AudioFragment.callGetData( fragment );
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        ToastUtils.showShort(R.string.no_permission);
    }
}
