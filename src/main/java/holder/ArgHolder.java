package holder;

/**
 * Arguments carried to a TaskRunnable (kind 22: the new video path and the GifExportCallback; arg0 is
 * not read).
 */
public class ArgHolder {
    public final Object arg0;
    public final Object videoPath;
    public final Object exportCallback;

    public ArgHolder(Object arg0, Object videoPath, Object exportCallback) {
        this.arg0 = arg0;
        this.videoPath = videoPath;
        this.exportCallback = exportCallback;
    }
}
