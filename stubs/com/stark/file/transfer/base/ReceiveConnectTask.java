// Stand-in for the file-transfer library's connect task (com.stark.file.transfer): the scan screen and the sender address it pings.
package com.stark.file.transfer.base;

public class ReceiveConnectTask {
    public final BaseReceiveScanQrActivity activity;
    public final String ip;

    public ReceiveConnectTask(BaseReceiveScanQrActivity activity, String ip) {
        this.activity = activity;
        this.ip = ip;
    }
}
