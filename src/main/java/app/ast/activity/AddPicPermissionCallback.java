/*
 * Handles the result of AddPicActivity's permission request: a grant starts loading the picture
 * list through requestData, and a denial hides rvPic.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddPicActivity activity;

    public AddPicPermissionCallback(AddPicActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDenied(boolean permanentlyDenied) {
        // The list area is hidden while access is denied.
        activity.mDataBinding.rvPic.setVisibility(View.GONE);

    }

    @Override
    public final void onGranted() {
        AddPicActivity.requestData(activity);

    }
}
