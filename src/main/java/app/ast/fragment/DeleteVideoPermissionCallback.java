/*
 * When the permission is granted, it hands the fragment and list position to callDelete; a denial
 * falls to the ACallback defaults.
 */
package app.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class DeleteVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final LocalVideoFragment fragment;
    public final int position;

    public DeleteVideoPermissionCallback(LocalVideoFragment localVideoFragment, int position) {
        this.fragment = localVideoFragment;
        this.position = position;
    }

    @Override
    public final void onGranted() {
        LocalVideoFragment.callDelete(this.fragment, this.position);
    }
}
