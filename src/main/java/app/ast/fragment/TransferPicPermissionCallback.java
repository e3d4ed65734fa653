/*
 * Starts the picture load once the permission is granted. On denial both the list and the empty
 * hint are hidden, so the area shows neither.
 */
package app.ast.fragment;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class TransferPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferPicFragment fragment;

    public TransferPicPermissionCallback(TransferPicFragment transferPicFragment) {
        this.fragment = transferPicFragment;
    }

    @Override
    public final void onGranted() {
        TransferPicFragment.callGetData(this.fragment);
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        fragment.mDataBinding.rvPic.setVisibility(View.GONE);
        fragment.mDataBinding.tvPicEmpty.setVisibility(View.GONE);
    }
}
