// Stands in for the stark framework class stark.common.basic.utils.MediaUtil (written from its callers).
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import org.bytedeco.javacv.FFmpegFrameGrabber;

import stark.common.basic.media.MediaMetadataInfo;

/** Duration and picture facts measured from the file itself (FFmpeg probe, MediaMetadataRetriever as fallback). */
public class MediaUtil {

    private static final String TAG = "MediaUtil";

    /** Duration in ms; 0 when the file can't be read. */
    public static long getDuration(String path) {
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(path)) {
            grabber.start();
            return Math.max(0, grabber.getLengthInTime() / 1000);
        } catch (Throwable e) {
            Log.w(TAG, "probe failed: " + path, e);
        }
        String duration = retrieve(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Long.parseLong(duration);
    }

    /** Width, height and bitrate of the file; zeros when it can't be read (never null). */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(path)) {
            grabber.start();
            return new MediaMetadataInfo(grabber.getImageWidth(), grabber.getImageHeight(),
                    (int) grabber.getFormatContext().bit_rate());
        } catch (Throwable e) {
            Log.w(TAG, "probe failed: " + path, e);
        }
        return new MediaMetadataInfo(toInt(retrieve(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                toInt(retrieve(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)),
                toInt(retrieve(path, MediaMetadataRetriever.METADATA_KEY_BITRATE)));
    }

    private static String retrieve(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
