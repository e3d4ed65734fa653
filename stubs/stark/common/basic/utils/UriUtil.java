// Stands in for the stark framework class stark.common.basic.utils.UriUtil (written from its callers).
package stark.common.basic.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class UriUtil {

    /** The MediaStore content uri of the picture at {@code path}; a file uri when the store doesn't hold it. */
    public static Uri getImageUri(Context context, String path) {
        return getMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    /** The collection's own MIME type too: a store that keeps all media in one table answers every collection alike. */
    static Uri getMediaUri(Context context, Uri collection, String path) {
        String mime = collection.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? "image/%"
                : collection.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? "video/%" : "audio/%";
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=? AND " + MediaStore.MediaColumns.MIME_TYPE + " LIKE ?",
                new String[]{path, mime}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        }
        return Uri.fromFile(new File(path));
    }
}
