package util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.ast.fragment.MediaComparator;
import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyImgItemBean;

/**
 * Turns picture paths into the rows SelPictureAdapter shows: one MyImgBean per day the files were
 * last modified ("yyyy-MM-dd"), newest day first, each holding that day's pictures in order.
 */
public class ListUtil {

    public static ArrayList<MyImgBean> toImgBeans(List<String> paths) {
        Map<String, List<MyImgItemBean>> days = new LinkedHashMap<>();
        for (String path : paths) {
            String day = TimeUtils.millis2String(FileUtils.getFileLastModified(path), "yyyy-MM-dd");
            List<MyImgItemBean> items = days.get(day);
            if (items == null) {
                items = new ArrayList<>();
                days.put(day, items);
            }
            items.add(new MyImgItemBean(path, false));
        }
        ArrayList<MyImgBean> beans = new ArrayList<>();
        for (Map.Entry<String, List<MyImgItemBean>> day : days.entrySet()) {
            beans.add(new MyImgBean(day.getKey(), day.getValue()));
        }
        Collections.sort(beans, new MediaComparator(4));
        return beans;
    }

    /** The paths without repeats, in first-seen order. */
    public static List<String> distinct(List<String> paths) {
        return new ArrayList<>(new LinkedHashSet<>(paths));
    }
}
