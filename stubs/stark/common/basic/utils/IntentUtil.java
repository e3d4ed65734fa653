// Stands in for the stark framework class stark.common.basic.utils.IntentUtil (written from its callers).
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/** Share chooser intents for a file. */
public class IntentUtil {

    public static void shareImage(Context context, String title, String path) {
        share(context, title, "image/*", UriUtil.getImageUri(context, path));
    }

    /** Also used for audio files: the store of the file's kind gives its uri. */
    public static void shareVideo(Context context, String path) {
        Uri uri = UriUtil.getMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
        if ("file".equals(uri.getScheme())) {
            Uri audio = UriUtil.getMediaUri(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path);
            if (!"file".equals(audio.getScheme())) {
                share(context, "", "audio/*", audio);
                return;
            }
        }
        share(context, "", "video/*", uri);
    }

    private static void share(Context context, String title, String type, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
