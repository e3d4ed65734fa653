/*
 * Handles only the grant of a permission request on the picture detail screen, by calling
 * PicDetailActivity.startDelete for the activity it holds.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicDetailDeletePermissionCallback extends StkPermissionHelper.ACallback {
    public final PicDetailActivity activity;

    public PicDetailDeletePermissionCallback(PicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PicDetailActivity.startDelete(activity);
    }
}
