package flc.ast.bean;

import android.net.Uri;

import java.io.File;

/**
 * One picture (path) and whether it is ticked.
 */
public class MyImgItemBean {
    private String path;
    private boolean select;

    public MyImgItemBean(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** The picture as a file Uri (the key the transfer list keeps). */
    public Uri getImage() {
        return Uri.fromFile(new File(path));
    }

    public String getUri() {
        return getImage().toString();
    }

    public long getSize() {
        return new File(path).length();
    }
}
