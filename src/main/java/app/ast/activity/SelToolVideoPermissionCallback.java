/*
 * Turns the permission result into a video load for SelToolVideoActivity when access is granted,
 * or into a hidden list when it is denied.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivitySelToolVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelToolVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelToolVideoActivity activity;

    public SelToolVideoPermissionCallback(SelToolVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permanentlyDenied) {
        ActivitySelToolVideoBinding binding = activity.mDataBinding;
        // The list is hidden on any denial, permanent or not.
        binding.rvVideo.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        // Access was granted, so the activity's data load runs through its static helper.
        SelToolVideoActivity.callGetData(this.activity);
    }
}
