/*
 * Loads the picture card once the permission is granted. On denial the count text shows the
 * no-permission message and the cover falls back to ic_default_bg, not the ic_default_album used
 * for an empty result.
 */
package app.ast.fragment;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final PictureFragment fragment;

    public PicturePermissionCallback(PictureFragment pictureFragment) {
        this.fragment = pictureFragment;
    }

    @Override
    public final void onGranted() {
        PictureFragment.callGetData(this.fragment);
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        fragment.mDataBinding.tvLocalPicCount.setText(fragment.getString(R.string.no_permission));
        fragment.mDataBinding.layoutLocal.setImageResource(R.drawable.ic_default_bg);
    }
}
