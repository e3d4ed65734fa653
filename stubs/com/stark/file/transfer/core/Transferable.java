// Stand-in for the file-transfer library's item type (com.stark.file.transfer): one thing that can be sent.
package com.stark.file.transfer.core;

public interface Transferable {
    String getTransferType();

    long getSize();
}
