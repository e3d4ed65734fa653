package flc.ast.bean;

/**
 * One choice of the format dialog (format, resolution, frame rate or bitrate).
 */
public class FormatBean {
    private String name;
    private boolean select;

    public FormatBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
