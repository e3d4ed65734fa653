// Stand-in for the file-transfer library's QR-scan base screen (com.stark.file.transfer): shows the layout and the viewfinder; no camera (CameraX is not served), a decoded QR arrives through onScanResultCallback. Holds the loading dialog TaskRunnable 20 closes.
package com.stark.file.transfer.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.RegexUtils;
import com.google.zxing.Result;
import com.king.zxing.ViewfinderView;

import adapter.ListenerBase;
import app.task.TaskRunnable;

public abstract class BaseReceiveScanQrActivity extends AppCompatActivity {
    private Dialog mProgressDialog;
    protected ViewfinderView mViewfinderView;

    public static Dialog getProgressDialog(BaseReceiveScanQrActivity activity) {
        return activity.mProgressDialog;
    }

    public static void setProgressDialog(BaseReceiveScanQrActivity activity, Dialog dialog) {
        activity.mProgressDialog = dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
    }

    public int getViewfinderViewId() {
        return com.king.zxing.R.id.viewfinderView;
    }

    /** A decoded QR code: the sender's IPv4 address is checked (ping, TaskRunnable 19) under a loading dialog, then received from. */
    public boolean onScanResultCallback(Result result) {
        String ip = result == null ? null : result.getText();
        if (ip == null || !RegexUtils.isIP(ip)) {
            onScanResultFailure();
            return false;
        }
        ProgressDialog loading = new ProgressDialog(this);
        loading.setCancelable(false);
        loading.show();
        setProgressDialog(this, loading);
        new Thread(new TaskRunnable(new ListenerBase(new ReceiveConnectTask(this, ip), 19), 19)).start();
        return true;
    }

    public void onScanResultFailure() {
    }

    /** Called with the sender's address read from the QR code. */
    public void goFileReceiveActivity(String ip) {
    }

    public int getMaxTryCount() {
        return 3;
    }

    public void hideLoading() {
        runOnUiThread(new TaskRunnable(this, 20));
    }
}
