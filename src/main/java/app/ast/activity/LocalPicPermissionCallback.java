/*
 * Handles a permission result for LocalPicActivity: when granted it loads the pictures; when
 * denied it hides both the picture list and its empty view, whether or not the denial is
 * permanent.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalPicPermissionCallback extends StkPermissionHelper.ACallback {

    public final LocalPicActivity activity;

    public LocalPicPermissionCallback(LocalPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        LocalPicActivity.loadData(activity);
    }

    @Override
    public void onDenied(boolean alwaysDenied) {
        activity.mDataBinding.rvPic.setVisibility(View.GONE);
        activity.mDataBinding.tvPicEmpty.setVisibility(View.GONE);
    }
}
