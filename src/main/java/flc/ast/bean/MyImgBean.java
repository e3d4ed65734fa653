package flc.ast.bean;

import java.util.List;

/**
 * The pictures of one day, shown as one row of SelPictureAdapter.
 */
public class MyImgBean {
    private String date;
    private List<MyImgItemBean> list;
    /**
     * How many pictures of this group are ticked; SelPictureAdapter updates it before reporting a
     * tap to its selectListener.
     */
    public int selectedCount;

    public MyImgBean(String date, List<MyImgItemBean> list) {
        this.date = date;
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    public List<MyImgItemBean> getList() {
        return list;
    }
}
