/*
 * Starts the video load once the permission is granted. On denial only rvVideo is hidden, and the
 * empty view keeps whatever visibility it had.
 */
package app.ast.fragment;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class TransferVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferVideoFragment fragment;

    public TransferVideoPermissionCallback(TransferVideoFragment transferVideoFragment) {
        this.fragment = transferVideoFragment;
    }

    @Override
    public final void onGranted() {
        TransferVideoFragment.callGetData(this.fragment);
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        this.fragment.mDataBinding.rvVideo.setVisibility(View.GONE);
    }
}
