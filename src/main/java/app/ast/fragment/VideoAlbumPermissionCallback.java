/*
 * Loads the video album card once the permission is granted. On denial tvLocalVideoCount shows the
 * no-permission text and the cover layoutLocalVideo falls back to ic_default_bg, as the picture
 * card does on denial.
 */
package app.ast.fragment;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoAlbumFragment fragment;

    public VideoAlbumPermissionCallback(VideoAlbumFragment videoAlbumFragment) {
        this.fragment = videoAlbumFragment;
    }

    @Override
    public final void onGranted() {
        VideoAlbumFragment.callGetData(this.fragment);
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        fragment.mDataBinding.tvLocalVideoCount.setText(fragment.getString(R.string.no_permission));
        fragment.mDataBinding.layoutLocalVideo.setImageResource(R.drawable.ic_default_bg);
    }
}
