/*
 * Scans a QR code to receive files; a successful scan opens a progress dialog for the sender's
 * address instead of a new screen. initUI adds status bar styling, an empty viewfinder label and a
 * settings button.
 */
package app.ast.activity;

import com.king.zxing.ViewfinderView;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;

import listener.ReceiveListener;
import flc.ast.R;
import flc.ast.dialog.ReceiverProgressDialog;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity {

    private void showReceiverDialog(String serverIp) {
        ReceiverProgressDialog progressDialog = new ReceiverProgressDialog(this);
        // The dialog starts not yet successful; ReceiveListener gets this activity.
        progressDialog.hasSuccess = false;
        progressDialog.serverIp = serverIp;
        progressDialog.setListener(new ReceiveListener(this));
        progressDialog.show();
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        showReceiverDialog(serverIp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            // An empty label hides the viewfinder's hint text.
            mViewfinderView.setLabelText("");
        }
        findViewById(R.id.ivScanSetting).setOnClickListener(new ClickRouter(this, 0));
    }

    @Override
    public void onScanResultFailure() {
    }
}
