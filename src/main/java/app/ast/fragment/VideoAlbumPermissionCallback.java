package app.ast.fragment;

import flc.ast.databinding.FragmentVideoAlbumBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Same pattern as PicturePermissionCallback: a grant loads videos, a denial shows a fixed string
 * and drawable.
 */
public final class VideoAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoAlbumFragment fragment;

    public VideoAlbumPermissionCallback(VideoAlbumFragment videoAlbumFragment) {
        this.fragment = videoAlbumFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        VideoAlbumFragment.callGetData(this.fragment);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        // The boolean argument is ignored; the text and image get the same resources as
        // PicturePermissionCallback's denial.
        VideoAlbumFragment videoAlbumFragment = this.fragment;
        ((FragmentVideoAlbumBinding) videoAlbumFragment.mDataBinding).tvLocalVideoCount.setText(videoAlbumFragment.getString(2131755684));
        ((FragmentVideoAlbumBinding) videoAlbumFragment.mDataBinding).layoutLocalVideo.setImageResource(2131231011);
    }
}
