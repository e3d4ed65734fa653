/*
 * Orders media by a mode fixed at construction. Each mode sorts ascending except the image-date
 * mode, which swaps its arguments. Modes 0, 1, 2, 3 and 5 expect SelectMediaEntity items, and any
 * other value expects MyImgBean; a mismatched item fails its cast.
 */
package app.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyImgBean;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public final class MediaComparator implements Comparator {
    /**
     * The sort mode; 4 and negative values fall into the MyImgBean branch.
     */
    public final int type;

    public MediaComparator(int type) {
        this.type = type;
    }

    // 0: by modified date, 1: by name, 2: by duration, 3: by file size, 5: by extension, otherwise images by date, newest first
    @Override
    public final int compare(Object o1, Object o2) {
        if (type == 0) {
            SelectMediaEntity first = (SelectMediaEntity) o1;
            SelectMediaEntity second = (SelectMediaEntity) o2;
            // Last-modified times are wrapped in Date only to be compared; files with the same
            // millisecond compare as equal.
            return new Date(FileUtils.getFileLastModified(first.getPath())).compareTo(new Date(FileUtils.getFileLastModified(second.getPath())));
        }
        if (type == 1) {
            SelectMediaEntity first = (SelectMediaEntity) o1;
            SelectMediaEntity second = (SelectMediaEntity) o2;
            // Media names must be non-null, since compareTo is called on the first name.
            return first.getMediaName().compareTo(second.getMediaName());
        }
        if (type == 2) {
            SelectMediaEntity first = (SelectMediaEntity) o1;
            SelectMediaEntity second = (SelectMediaEntity) o2;
            return Long.compare(first.getDuration(), second.getDuration());
        }
        if (type == 5) {
            // By type: the file extension.
            return FileUtils.getFileExtension(((SelectMediaEntity) o1).getPath()).compareToIgnoreCase(FileUtils.getFileExtension(((SelectMediaEntity) o2).getPath()));
        }
        if (type != 3) {
            MyImgBean bean = (MyImgBean) o1;
            // The arguments are reversed here, with o2's date compared against o1's.
            return ((MyImgBean) o2).getDate().compareTo(bean.getDate());
        }
        SelectMediaEntity first = (SelectMediaEntity) o1;
        SelectMediaEntity second = (SelectMediaEntity) o2;
        // File.length returns 0 for a missing file, so missing files sort before every non-empty
        // one.
        return Long.compare(new File(first.getPath()).length(), new File(second.getPath()).length());
    }
}
