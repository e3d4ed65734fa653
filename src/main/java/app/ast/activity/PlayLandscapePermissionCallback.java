package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The current landscape video is deleted only after the permission is granted.
 */
public final class PlayLandscapePermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayLandscapeActivity activity;

    public PlayLandscapePermissionCallback(PlayLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.delete();
    }
}
