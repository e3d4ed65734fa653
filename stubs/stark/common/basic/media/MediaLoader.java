// Stands in for the stark framework class stark.common.basic.media.MediaLoader (written from its callers).
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {

    /**
     * The device's audio files from MediaStore (never null). Size and duration are read from the
     * file when the store has none.
     */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(collection, projection,
                MediaStore.Audio.Media.MIME_TYPE + " LIKE ?", new String[]{"audio/%"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(2);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String name = cursor.getString(1);
                long size = cursor.getLong(3);
                long duration = cursor.getLong(4);
                list.add(new AudioBean(TextUtils.isEmpty(name) ? new File(path).getName() : name, path,
                        ContentUris.withAppendedId(collection, cursor.getLong(0)).toString(),
                        size > 0 ? size : new File(path).length(),
                        duration > 0 ? duration : MediaUtil.getDuration(path)));
            }
        }
        return list;
    }
}
