package app.ast.activity;

import flc.ast.databinding.ActivitySelToolVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelToolVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelToolVideoActivity activity;

    public SelToolVideoPermissionCallback(SelToolVideoActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permanentlyDenied) {
        ActivitySelToolVideoBinding binding = activity.mDataBinding;
        // 8 is View.GONE. The list is hidden on any denial, permanent or not.
        binding.rvVideo.setVisibility(8);
    }

    @Override
    public final void onGranted() {
        SelToolVideoActivity.callGetData(this.activity);
    }
}
