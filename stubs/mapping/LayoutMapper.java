// Stand-in for the data-binding mapper's layout-tag table helper (mapping), used by app.layout.LayoutRegistry.
package mapping;

import java.util.HashMap;

public class LayoutMapper {
    public static void putLayoutIds(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
