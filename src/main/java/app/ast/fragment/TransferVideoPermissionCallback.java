package app.ast.fragment;

import flc.ast.databinding.FragmentTransferVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * A grant starts the fragment's video load.
 */
public final class TransferVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferVideoFragment fragment;

    public TransferVideoPermissionCallback(TransferVideoFragment transferVideoFragment) {
        this.fragment = transferVideoFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        TransferVideoFragment.callGetData(this.fragment);
    }

    /**
     * On denial only the recycler is hidden; the text view keeps whatever visibility it already
     * had.
     */
    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        ((FragmentTransferVideoBinding) this.fragment.mDataBinding).rvVideo.setVisibility(8);
    }
}
