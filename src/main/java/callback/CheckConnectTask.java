package callback;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.dialog.FileSendShowQrDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import stark.common.basic.utils.RxUtil;

/**
 * Waits in the background for a receiver to connect to the dialog's server socket, then moves on
 * to the send progress and starts sending to that receiver. Closing the socket (onStop) ends the
 * wait without a result.
 */
public class CheckConnectTask implements RxUtil.Callback<Socket> {
    public final FileSendShowQrDialog dialog;

    public CheckConnectTask(FileSendShowQrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doBackground(ObservableEmitter<Socket> emitter) {
        ServerSocket serverSocket = FileSendShowQrDialog.getServerSocket(dialog);
        if (serverSocket == null) {
            return;
        }
        try {
            emitter.onNext(serverSocket.accept());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accept(Socket socket) {
        FileSendShowQrDialog.markGoFileSend(dialog);
        // The progress dialog registers its send listener before any item goes out.
        FileSendShowQrDialog.startSendProgress(dialog);
        TransferableSendManager.getInstance().sendTo(socket);
    }
}
