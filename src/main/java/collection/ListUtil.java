package collection;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.MyImgBean;

/**
 * Picture paths as SelPictureAdapter rows (see util.ListUtil).
 */
public class ListUtil {
    public static List<MyImgBean> fromPaths(ArrayList<String> paths) {
        return util.ListUtil.toImgBeans(paths);
    }
}
