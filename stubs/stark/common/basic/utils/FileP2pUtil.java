// Stands in for the stark framework class stark.common.basic.utils.FileP2pUtil (written from its callers).
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Publishes an app-private file to the shared gallery: a new MediaStore row, then the bytes written through it. */
public class FileP2pUtil {

    private static final String TAG = "FileP2pUtil";

    public static void copyPrivateImgToPublic(Context context, String path) {
        copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg");
    }

    public static void copyPrivateVideoToPublic(Context context, String path) {
        copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    private static void copyToPublic(Context context, String path, Uri collection, String dirName, String defMime) {
        File src = new File(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? defMime : mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirName);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(dirName);
            FileUtils.createOrExistsDir(dir);
            values.put(MediaStore.MediaColumns.DATA, new File(dir, src.getName()).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            Log.e(TAG, "MediaStore refused " + path);
            return;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e(TAG, "copy to public failed: " + path, e);
            resolver.delete(uri, null, null);
        }
    }
}
