/*
 * Lists the device's pictures or videos from MediaStore and keeps the store in step after a file
 * rename. queryMedia asks one collection for rows of its own MIME family, newest modification
 * first. It skips rows whose file path is empty or missing, and turns each remaining row into a
 * SelectMediaEntity. Where a column is absent or empty it falls back to the file itself. renamed
 * rewrites one row's path and display name through the content resolver. The class keeps no state
 * between calls.
 */
package media;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

/**
 * Reads the device's pictures (type 1) or videos (type 2) from MediaStore, newest first.
 */
public class MediaQuery {

    /**
     * Type 1 selects the images collection and any other value selects the video collection. The
     * caller gets a new list, which is empty when the resolver returns no cursor.
     */
    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri base = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The collection's own MIME type too: a store that keeps all media in one table answers every collection alike.
        Cursor cursor = context.getContentResolver().query(base, null, MediaStore.MediaColumns.MIME_TYPE + " LIKE ?",
                new String[]{type == 1 ? "image/%" : "video/%"}, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            // getColumnIndex gives -1 for a column the provider lacks, and each read below checks
            // for that. A missing column then falls back to a default or to the file instead of
            // throwing.
            int idCol = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int dataCol = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int nameCol = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int sizeCol = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int durationCol = cursor.getColumnIndex("duration");
            while (cursor.moveToNext()) {
                String path = dataCol < 0 ? null : cursor.getString(dataCol);
                // A missing DATA column makes every path null, so every row is skipped. Only rows
                // whose file still exists on disk reach the list.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                File file = new File(path);
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(path);
                entity.setUri(idCol < 0 ? Uri.fromFile(file).toString()
                        : ContentUris.withAppendedId(base, cursor.getLong(idCol)).toString());
                String name = nameCol < 0 ? null : cursor.getString(nameCol);
                entity.setMediaName(TextUtils.isEmpty(name) ? file.getName() : name);
                long size = sizeCol < 0 ? 0 : cursor.getLong(sizeCol);
                // A size of 0 means either no column or a zero value, and in both cases the file's
                // own length is used.
                entity.setSize(size > 0 ? size : file.length());
                if (type != 1) {
                    boolean noDuration = durationCol < 0 || cursor.isNull(durationCol);
                    // Duration is filled for videos only. A null column value is read from the
                    // file through MediaUtil.getDuration instead.
                    entity.setDuration(noDuration ? MediaUtil.getDuration(path) : cursor.getLong(durationCol));
                }
                list.add(entity);
            }
        } finally {
            // Runs even when a read inside the loop throws, so the cursor is never left open.
            cursor.close();
        }
        return list;
    }

    /** After a file rename: where the store does not follow the file (no FUSE), its row gets the new path and name. */
    public static void renamed(Context context, String uri, String newPath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, newPath);
        // The display name is the last path segment, e.g. "/m/clip.mp4" gives "clip.mp4". The row
        // is found by the uri string given, so it must be the entity's content uri.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(newPath).getName());
        context.getContentResolver().update(Uri.parse(uri), values, null, null);
    }
}
