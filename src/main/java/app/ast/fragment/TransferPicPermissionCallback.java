package app.ast.fragment;

import flc.ast.databinding.FragmentTransferPicBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * A grant starts the fragment's picture load.
 */
public final class TransferPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferPicFragment fragment;

    public TransferPicPermissionCallback(TransferPicFragment transferPicFragment) {
        this.fragment = transferPicFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        TransferPicFragment.callGetData(this.fragment);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        // The boolean argument is ignored; on denial both the recycler and the text view are set
        // to GONE.
        TransferPicFragment transferPicFragment = this.fragment;
        ((FragmentTransferPicBinding) transferPicFragment.mDataBinding).rvPic.setVisibility(8);
        ((FragmentTransferPicBinding) transferPicFragment.mDataBinding).tvPicEmpty.setVisibility(8);
    }
}
