package app.ast.fragment;

import flc.ast.databinding.FragmentLocalVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalVideoGrantCallback extends StkPermissionHelper.ACallback {
    public final LocalVideoFragment fragment;

    public LocalVideoGrantCallback(LocalVideoFragment localVideoFragment) {
        this.fragment = localVideoFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // After a grant, loads the videos, then sets linearLayout to GONE.
        LocalVideoFragment.callGetData(this.fragment);
        ((FragmentLocalVideoBinding) this.fragment.mDataBinding).llPermission.setVisibility(8);
    }
}
