/*
 * Appends FormatBean entries to a list the caller supplies, in call order, without checking for
 * duplicates.
 */
package format;

import java.util.List;

import flc.ast.bean.FormatBean;

public class FormatBeanUtil {
    /** Appends one FormatDialog entry. */
    public static void addFormatBean(String name, List<FormatBean> list, boolean selected) {
        list.add(new FormatBean(name, selected));
    }
}
