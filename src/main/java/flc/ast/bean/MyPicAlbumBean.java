/*
 * Holds a list of MyImgItemBean by reference; getList returns the very list passed to the
 * constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyPicAlbumBean {
    @Keep
    private List<MyImgItemBean> list;
    public MyPicAlbumBean(List<MyImgItemBean> list) {
        this.list = list;
    }
    public final List<MyImgItemBean> getList() {
        return list;
    }
}
