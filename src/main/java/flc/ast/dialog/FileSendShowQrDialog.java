/*
 * Shows a bottom sheet that lets another device find this one and receive files. It displays the
 * device model, the size of the pending transfer with a time estimate, and a QR code of the local
 * IP address. initView builds the QR code, registers a connectivity receiver, asks
 * TransferableSendManager for a server socket and starts a CheckConnectTask through RxUtil. onStop
 * undoes the last two steps and clears the pending transferables unless hasGoFileSend was set. The
 * static methods let code outside the class read or change the private QR view, socket and flag,
 * and trigger the QR refresh or the progress dialog.
 */
package flc.ast.dialog;

import receiver.NetChangeReceiver;

import callback.CheckConnectTask;
import callback.ServerSocketListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.DialogFileSendShowQrBinding;

import java.net.ServerSocket;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

import qrcode.QrCodeUtil;

import listener.DialogItemClickListener;

public class FileSendShowQrDialog extends BaseSmartDialog<DialogFileSendShowQrBinding> {
    private ImageView mQrCodeView;
    private BroadcastReceiver mNetReceiver;
    /**
     * Stored only through setServerSocket and closed in onStop through destroyCheckConnectTask.
     */
    private ServerSocket mServerSocket;
    /**
     * Decides in onStop whether the queued transferables survive: while false they are cleared.
     * initView resets it to false and only markGoFileSend sets it true.
     */
    private boolean hasGoFileSend = false;

    public FileSendShowQrDialog(@NonNull Context context) {
        super(context);
    }

    public static ImageView getQrCodeView(FileSendShowQrDialog dialog) {
        return dialog.mQrCodeView;
    }

    public static ServerSocket getServerSocket(FileSendShowQrDialog dialog) {
        return dialog.mServerSocket;
    }

    public static void markGoFileSend(FileSendShowQrDialog dialog) {
        dialog.hasGoFileSend = true;
    }

    public static void setServerSocket(FileSendShowQrDialog dialog, ServerSocket serverSocket) {
        dialog.mServerSocket = serverSocket;
    }

    public static void startSendProgress(FileSendShowQrDialog dialog) {
        dialog.showSendProgressDialog();
    }

    /**
     * Recomputes the address on each call, so the image follows whatever IP the device has at that
     * moment.
     */
    public static void refreshQrView(FileSendShowQrDialog dialog, ImageView view) {
        dialog.updateQrView(view);
    }

    private void createCheckConnectTask() {
        RxUtil.create(new CheckConnectTask(this));
    }

    /**
     * Closes whatever socket was last stored through setServerSocket; nothing else is torn down
     * here.
     */
    private void destroyCheckConnectTask() {
        IOUtil.close(mServerSocket);
    }

    private void showSendProgressDialog() {
        SendProgressDialog dialog = new SendProgressDialog(getContext());
        dialog.setListener(new DialogItemClickListener(this, 15));
        dialog.show();
    }

    // Prefers the Wi-Fi address when it starts with "192", otherwise falls back to the default one
    private String getIp() {
        // IPv4 address from NetworkUtils, computed before the try so it is the result on every
        // fallback path, including a thrown exception.
        String defaultIp = NetworkUtils.getIPAddress(true);
        try {
            Context context = Utils.getApp();
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String ip;
            if (wifiManager == null) {
                ip = "";
            } else {
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                ip = Formatter.formatIpAddress(dhcpInfo.ipAddress);
            }
            if (!TextUtils.isEmpty(ip) && ip.startsWith("192")) {
                return ip;
            }
        } catch (Exception e) {
            // The exception is only printed, so the method still returns the default address.
            e.printStackTrace();
        }
        return defaultIp;
    }

    private void registerNetReceiver() {
        // The null check keeps a second call from registering a second receiver;
        // unregisterNetReceiver resets the field so the pair can run again.
        if (mNetReceiver == null) {
            mNetReceiver = new NetChangeReceiver(this, 2);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            BroadcastReceiverUtil.registerReceiver(getContext(), mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView view) {
        // 300 dp converted to pixels, so the bitmap has the same physical size on any screen
        // density.
        final int qrSize = SizeUtils.dp2px(300.0F);
        String ip = getIp();
        // An empty address still produces a scannable code, holding the literal text invalid_ip
        // instead.
        Bitmap qrBitmap = QrCodeUtil.createQrBitmap(qrSize, TextUtils.isEmpty(ip) ? "invalid_ip" : ip);
        view.setImageBitmap(qrBitmap);
    }

    @Override
    public void initView(View view) {
        // The model has all whitespace removed, so "Pixel 7 Pro" becomes "Pixel7Pro"; a null model
        // leaves just the prefix.
        mDataBinding.tvDeviceName.setText(getContext().getString(R.string.device_name_prefix) + (Build.MODEL == null ?
                "" : Build.MODEL.trim().replaceAll("\\s*", "")));
        mDataBinding.tvFileSize.setText(ConvertUtils.byte2FitMemorySize(TransferableSendManager.getInstance().getTransferableTotalSize(), 0));
        // Rough transfer time estimate from the total size
        long minutes = (long) (TransferableSendManager.getInstance().getTransferableTotalSize() / (1024 * 1024 * 22.5));
        // The divisor is 22.5 MiB, so 100 MiB gives 104857600 / 23592960 ≈ 4.4, truncated to 4
        // minutes; anything under 22.5 MiB gives 0 and the less-than-a-minute text.
        if (minutes == 0)
            mDataBinding.tvSendTime.setText(R.string.less_than_one_minute);
        else
            mDataBinding.tvSendTime.setText(minutes + getContext().getString(R.string.minute_unit));
        // Reset on each view build so a send from an earlier showing does not stop the
        // transferables from being cleared on the next stop.
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.ivQrCode;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        // Requested only after the QR code is shown and the receiver registered; the listener is
        // handed this dialog.
        TransferableSendManager.getInstance().createServerSocket(new ServerSocketListener(this));
        createCheckConnectTask();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing is skipped only when markGoFileSend was called, so the queued files stay for
        // the send.
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_send_show_qr;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
