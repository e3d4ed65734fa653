package callback;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.dialog.FileSendShowQrDialog;

import java.net.ServerSocket;

/**
 * Hands the send manager's listening socket to the QR dialog, which closes it in onStop.
 */
public class ServerSocketListener implements TransferableSendManager.IServerSocketListener {
    public final FileSendShowQrDialog dialog;

    public ServerSocketListener(FileSendShowQrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onServerSocketCreated(ServerSocket serverSocket) {
        FileSendShowQrDialog.setServerSocket(dialog, serverSocket);
    }
}
