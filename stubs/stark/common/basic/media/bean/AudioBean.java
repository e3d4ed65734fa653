// Stands in for the stark framework class stark.common.basic.media.bean.AudioBean (written from its callers).
package stark.common.basic.media.bean;

/** One audio file of the device's MediaStore. */
public class AudioBean {

    private String name;
    private String path;
    private String uri;
    private long size;
    private long duration;
    private boolean selected;

    public AudioBean(String name, String path, String uri, long size, long duration) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** The MediaStore content uri, as a string. */
    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    /** In ms. */
    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
