/*
 * Handles the result of AddVideoActivity's permission request: a grant calls requestData to load
 * the video list, and a denial hides rvVideo whatever the value of permanentlyDenied.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddVideoActivity activity;

    public AddVideoPermissionCallback(AddVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDenied(boolean permanentlyDenied) {
        // The list area is hidden while access is denied.
        activity.mDataBinding.rvVideo.setVisibility(View.GONE);

    }

    @Override
    public final void onGranted() {
        AddVideoActivity.requestData(activity);

    }
}
