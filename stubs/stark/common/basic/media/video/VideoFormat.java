// Stands in for the stark framework enum stark.common.basic.media.video.VideoFormat (written from its callers).
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), AVI(".avi"), MKV(".mkv"), THREE_GP(".3gp"), MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** File extension with the dot, e.g. ".mp4". */
    public String getSuffix() {
        return suffix;
    }
}
