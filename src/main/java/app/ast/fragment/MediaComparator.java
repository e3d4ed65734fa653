package app.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyImgBean;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Branches compare two different element types, so the type chosen must match the list's elements
 * or a ClassCastException follows.
 */
public final class MediaComparator implements Comparator {
    public final int type;

    public MediaComparator(int i) {
        this.type = i;
    }

    // 0: by modified date, 1: by name, 2: by duration, 3: by file size, 5: by extension, otherwise images by date, newest first
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        if (i == 0) {
            SelectMediaEntity entity = (SelectMediaEntity) obj;
            SelectMediaEntity entity2 = (SelectMediaEntity) obj2;
            return new Date(FileUtils.getFileLastModified(entity.getPath())).compareTo(new Date(FileUtils.getFileLastModified(entity2.getPath())));
        }
        if (i == 1) {
            SelectMediaEntity entity = (SelectMediaEntity) obj;
            SelectMediaEntity entity2 = (SelectMediaEntity) obj2;
            // Media names must be non-null, since compareTo is called on the first one.
            return entity.getMediaName().compareTo(entity2.getMediaName());
        }
        if (i == 2) {
            SelectMediaEntity entity = (SelectMediaEntity) obj;
            SelectMediaEntity entity2 = (SelectMediaEntity) obj2;
            return Long.compare(entity.getDuration(), entity2.getDuration());
        }
        if (i == 5) {
            // By type: the file extension.
            return FileUtils.getFileExtension(((SelectMediaEntity) obj).getPath()).compareToIgnoreCase(FileUtils.getFileExtension(((SelectMediaEntity) obj2).getPath()));
        }
        if (i != 3) {
            MyImgBean bean = (MyImgBean) obj;
            // The operands are swapped here, so this branch alone sorts in descending order.
            return ((MyImgBean) obj2).getDate().compareTo(bean.getDate());
        }
        SelectMediaEntity entity = (SelectMediaEntity) obj;
        SelectMediaEntity entity2 = (SelectMediaEntity) obj2;
        // Sizes are read from disk at each comparison; a missing file counts as 0 bytes.
        return Long.compare(new File(entity.getPath()).length(), new File(entity2.getPath()).length());
    }
}
