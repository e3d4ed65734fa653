/*
 * Turns the permission result for SelVideoActivity into screen actions. On grant it starts the
 * data load through callGetData. On denial it hides the video grid, whether or not
 * do-not-ask-again was chosen.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean doNotAskAgain) {
        activity.mDataBinding.rvVideo.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.callGetData(activity);
    }
}
