package flc.ast.bean;

import java.util.List;

/**
 * A picture album: id (creation time), name and the paths of its pictures.
 */
public class MyPicLibraryBean {
    private String id;
    private String name;
    private List<String> list;

    public MyPicLibraryBean(String id, String name, List<String> list) {
        this.id = id;
        this.name = name;
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
