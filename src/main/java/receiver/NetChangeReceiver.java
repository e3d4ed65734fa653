package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.dialog.FileSendShowQrDialog;

/**
 * Kind 2: on a network change the QR dialog re-encodes this device's (maybe new) address.
 */
public class NetChangeReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public NetChangeReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        FileSendShowQrDialog dialog = (FileSendShowQrDialog) owner;
        FileSendShowQrDialog.refreshQrView(dialog, FileSendShowQrDialog.getQrCodeView(dialog));
    }
}
