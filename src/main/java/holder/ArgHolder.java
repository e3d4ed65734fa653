package holder;

/**
 * Arguments carried to a TaskRunnable (kind 22: arg1 = new video path, arg2 = GifExportCallback).
 */
public class ArgHolder {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ArgHolder(Object arg0, Object arg1, Object arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
