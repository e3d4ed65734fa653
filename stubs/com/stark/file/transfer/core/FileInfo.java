// Stand-in for the file-transfer library's file item (com.stark.file.transfer): name, content uri, type and size of one file to send.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    public static final String TRANSFER_TYPE = "FileInfo";

    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    @Override
    public String getTransferType() {
        return TRANSFER_TYPE;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
