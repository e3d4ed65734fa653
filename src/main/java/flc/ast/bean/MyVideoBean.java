/*
 * Holds one video file's path, name, duration and size, all set once in the constructor and only
 * read afterwards; unlike MyAudioBean it has no selection flag.
 */
package flc.ast.bean;

/**
 * A private video file.
 */
public class MyVideoBean {
    private String path;
    private String name;
    private long duration;
    private long size;

    public MyVideoBean(String path, String name, long duration, long size) {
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
}
