/*
 * Grant handler for the local video screen. It leaves denial to the ACallback defaults and
 * replaces the permission prompt with the loaded list.
 */
package app.ast.fragment;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalVideoGrantCallback extends StkPermissionHelper.ACallback {
    public final LocalVideoFragment fragment;

    public LocalVideoGrantCallback(LocalVideoFragment localVideoFragment) {
        this.fragment = localVideoFragment;
    }

    @Override
    public final void onGranted() {
        // After a grant, loads the videos, then sets llPermission to GONE.
        LocalVideoFragment.callGetData(this.fragment);
        this.fragment.mDataBinding.llPermission.setVisibility(View.GONE);
    }
}
