package app.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivityLocalPicBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {

    public final LocalPicActivity activity;

    public PermissionCallback(LocalPicActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Data is loaded only after the permission is granted.
     */
    @Override
    public void onGranted() {
        LocalPicActivity.loadData(activity);
    }

    /**
     * Both views are hidden whether or not the denial is permanent, and nothing is loaded.
     */
    @Override
    public void onDenied(boolean alwaysDenied) {
        ((ActivityLocalPicBinding) activity.mDataBinding).rvPic.setVisibility(View.GONE);
        ((ActivityLocalPicBinding) activity.mDataBinding).tvPicEmpty.setVisibility(View.GONE);
    }
}
