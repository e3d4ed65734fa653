// Stand-in for the file-transfer library's QR-scan screen base (com.stark.file.transfer): holds the loading dialog TaskRunnable 20 closes.
package com.stark.file.transfer.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseReceiveScanQrActivity extends AppCompatActivity {
    private Dialog mProgressDialog;

    public static Dialog getProgressDialog(BaseReceiveScanQrActivity activity) {
        return activity.mProgressDialog;
    }

    public static void setProgressDialog(BaseReceiveScanQrActivity activity, Dialog dialog) {
        activity.mProgressDialog = dialog;
    }
}
