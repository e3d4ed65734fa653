// Stands in for the stark framework class stark.common.basic.media.MediaMetadataInfo (written from its callers).
package stark.common.basic.media;

/** Measured facts of a media file; 0 where unknown. */
public class MediaMetadataInfo {

    private final int width;
    private final int height;
    private final int bitrate;

    public MediaMetadataInfo(int width, int height, int bitrate) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Bits per second of the whole file. */
    public int getBitrate() {
        return bitrate;
    }
}
