package flc.ast.bean;

/**
 * A file picked for transfer. type: 1 image, 2 video, 3 audio; path is the URI string that
 * identifies it.
 */
public class SelectFileBean {
    private int type;
    private String name;
    private String path;
    private long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
