package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Deletes the video PlayActivity shows, only after the permission is granted.
 */
public final class PlayDeletePermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayActivity activity;

    public PlayDeletePermissionCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PlayActivity.startDelete(activity);
    }
}
