/*
 * Entry screen for the video tools: each tap either opens a picker activity or starts a permission
 * request. The two tool rows share SelToolVideoActivity and differ only in the static type written
 * before launch. Sending asks for the custom media permission, receiving also asks for the camera,
 * and each request hands its result to its own callback class.
 */
package app.ast.fragment;

import android.Manifest;
import android.view.View;

import app.ast.activity.SelToolVideoActivity;
import app.ast.activity.SelVideoActivity;
import flc.ast.R;
import flc.ast.databinding.FragmentFormatBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class FormatFragment extends BaseNoModelFragment<FragmentFormatBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_format;
    }

    @Override
    public void initData() {
    }

    private void getTransferPermission() {
        // For sending, only the custom all-media permission is requested, and the result goes to
        // FileTransferPermissionCallback.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA").reqPermissionDesc(getString(R.string.get_transfer_permission_desc)).callback(new FileTransferPermissionCallback(this)).request();
    }

    private void getReceivePermission() {
        // Receiving asks for the camera as well as the media permission, under the scan
        // description, and FileScanQrPermissionCallback gets the result.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA", Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_scan_permission_desc)).callback(new FileScanQrPermissionCallback(this)).request();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), this.mDataBinding.eventContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), this.mDataBinding.event5Container);
        this.mDataBinding.ivSelVideo.setOnClickListener(this);
        this.mDataBinding.rlVideoHandle.setOnClickListener(this);
        this.mDataBinding.rlVideoGif.setOnClickListener(this);
        this.mDataBinding.rlTransfer.setOnClickListener(this);
        this.mDataBinding.rlReceive.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // R.id.ivSelVideo opens SelVideoActivity; every other id goes through the switch.
        if (id != R.id.ivSelVideo) {
            switch (id) {
                case R.id.rlVideoHandle:
                    // The static type is set before startActivity: 0 for rlVideoHandle and 1 for
                    // rlVideoGif.
                    SelToolVideoActivity.type = 0;
                    startActivity(SelToolVideoActivity.class);
                    return;
                case R.id.rlTransfer:
                    getTransferPermission();
                    return;
                case R.id.rlReceive:
                    getReceivePermission();
                    return;
                case R.id.rlVideoGif:
                    SelToolVideoActivity.type = 1;
                    startActivity(SelToolVideoActivity.class);
                    return;
                default:
                    return;
            }
        } else {
            startActivity(SelVideoActivity.class);
        }
    }
}
