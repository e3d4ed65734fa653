package app.ast.fragment;

import flc.ast.databinding.FragmentPictureBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * A grant loads pictures; a denial fills the text and image with a fixed string and drawable.
 */
public final class PicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final PictureFragment fragment;

    public PicturePermissionCallback(PictureFragment pictureFragment) {
        this.fragment = pictureFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        PictureFragment.callGetData(this.fragment);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        // The boolean argument is ignored, so every denial sets the same text and image.
        PictureFragment pictureFragment = this.fragment;
        ((FragmentPictureBinding) pictureFragment.mDataBinding).tvLocalPicCount.setText(pictureFragment.getString(2131755684));
        ((FragmentPictureBinding) pictureFragment.mDataBinding).layoutLocal.setImageResource(2131231011);
    }
}
