// Stand-in for the file-transfer library's receiver (com.stark.file.transfer): connects to the sender, reads the files TransferableSendManager streams and saves each into the device's MediaStore collection of its type (pictures, videos, audio).
package com.stark.file.transfer.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {
    private static final String TAG = "TransferableReceive";
    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener listener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    /** Connects to the sender at ip and receives its items on a thread of its own, reporting to the listener on the main thread. */
    public void connectSender(String ip) {
        final IReceiveListener l = listener;
        new Thread(() -> {
            byte[] buf = new byte[64 * 1024];
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), 10000);
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                final int total = in.readInt();
                mainHandler.post(() -> l.onGetTotalReceiveCount(total));
                for (int i = 1; i <= total; i++) {
                    in.readUTF(); // the transfer type: files are the only items sent
                    FileInfo info = new FileInfo();
                    // Names may be uris or paths: only the last segment is kept.
                    info.setFileName(Uri.parse(in.readUTF()).getLastPathSegment());
                    info.setFileType(FileType.valueOf(in.readUTF()));
                    info.setSize(in.readLong());
                    info.setUriStr(save(info, in, buf).toString());
                    out.writeByte(1);
                    out.flush();
                    final int count = i;
                    mainHandler.post(() -> {
                        l.onReceivedTransferable(info);
                        l.onCompleteCount(total, count);
                    });
                }
            } catch (IOException e) {
                Log.e(TAG, "receive failed", e);
            }
        }).start();
    }

    /** Writes the file's chunks into a new row of the MediaStore collection of its type. */
    private static Uri save(FileInfo info, DataInputStream in, byte[] buf) throws IOException {
        Uri collection;
        String dir;
        String defMime;
        switch (info.getFileType()) {
            case VIDEO:
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                dir = Environment.DIRECTORY_MOVIES;
                defMime = "video/mp4";
                break;
            case AUDIO:
                collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                dir = Environment.DIRECTORY_MUSIC;
                defMime = "audio/mpeg";
                break;
            default:
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                dir = Environment.DIRECTORY_PICTURES;
                defMime = "image/jpeg";
        }
        String name = info.getFileName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(name).toLowerCase());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? defMime : mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            File folder = Environment.getExternalStoragePublicDirectory(dir);
            FileUtils.createOrExistsDir(folder);
            values.put(MediaStore.MediaColumns.DATA, new File(folder, name).getAbsolutePath());
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            throw new IOException("MediaStore refused " + name);
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            for (int n; (n = in.readInt()) > 0; ) {
                in.readFully(buf, 0, n);
                os.write(buf, 0, n);
            }
        }
        return uri;
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onCompleteCount(int total, int count);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }
}
