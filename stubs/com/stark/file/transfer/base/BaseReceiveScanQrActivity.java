// Stand-in for the file-transfer library's older QR-scan screen (com.stark.file.transfer); only named by a TaskRunnable kind the app never constructs.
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
