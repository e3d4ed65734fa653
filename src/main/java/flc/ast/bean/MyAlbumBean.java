/*
 * Holds one album as an id and a name that never change after construction, plus a video list that
 * setList can swap out.
 */
package flc.ast.bean;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

/**
 * A video album: id (creation time), name and its videos.
 */
public class MyAlbumBean {
    private String id;
    private String name;
    private List<SelectMediaEntity> list;

    /**
     * Keeps the given list itself, not a copy, so changes the caller later makes to it show
     * through getList.
     */
    public MyAlbumBean(String id, String name, List<SelectMediaEntity> list) {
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

    public List<SelectMediaEntity> getList() {
        return list;
    }

    public void setList(List<SelectMediaEntity> list) {
        this.list = list;
    }
}
