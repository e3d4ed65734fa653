// Stand-in for the file-transfer library's QR-scan base screen (com.stark.file.transfer): shows the layout and the viewfinder; no camera.
package com.stark.file.transfer.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.king.zxing.ViewfinderView;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    protected ViewfinderView mViewfinderView;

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

    public void onScanResultFailure() {
    }

    /** Called with the sender's address read from the QR code. */
    public void goFileReceiveActivity(String ip) {
    }

    public int getMaxTryCount() {
        return 3;
    }

    public void hideLoading() {
    }
}
