/*
 * Handles the outcome of a permission request for LocalVideoActivity. A grant starts the
 * activity's data load. A denial hides both the video list and the empty text, so neither is
 * shown.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final LocalVideoActivity activity;

    public LocalVideoPermissionCallback(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        LocalVideoActivity.loadData(activity);
    }

    @Override
    public void onDenied(boolean isAllNeverAsk) {
        activity.mDataBinding.rvVideo.setVisibility(View.GONE);
        activity.mDataBinding.emptyText.setVisibility(View.GONE);
    }
}
