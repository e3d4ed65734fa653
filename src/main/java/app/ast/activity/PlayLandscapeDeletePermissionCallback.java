/*
 * Handles only the grant of a permission request on the landscape player, by calling the delete
 * method of the activity it holds.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PlayLandscapeDeletePermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayLandscapeActivity activity;

    public PlayLandscapeDeletePermissionCallback(PlayLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.delete();
    }
}
