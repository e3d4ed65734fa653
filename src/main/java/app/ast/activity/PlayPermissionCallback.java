package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Loads the video list into PlayActivity only after the permission is granted.
 */
public final class PlayPermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayActivity activity;

    public PlayPermissionCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PlayActivity.loadVideos(activity);
    }
}
