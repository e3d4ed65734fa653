/*
 * Holds one audio file's path, name, duration and size, all fixed at construction, plus a selected
 * flag that is the only field able to change afterwards.
 */
package flc.ast.bean;

/**
 * A private audio file.
 */
public class MyAudioBean {
    private String path;
    private String name;
    private long duration;
    private long size;
    /**
     * Starts false because the constructor leaves it unset; setSelected is its only writer.
     */
    private boolean selected;

    public MyAudioBean(String path, String name, long duration, long size) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
