// Stand-in for the mediation SDK's event-array helper (mapper), used by the ad callbacks.
package mapper;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

public class EventMapper {
    /** Puts the event code under keyCode and an empty extra under keyExtra. */
    public static void putEvent(int code, SparseArray array, int keyCode, int keyExtra, Class<?> extraType) {
        array.put(keyCode, code);
        array.put(keyExtra, null);
    }

    public static void logValue(String msg, Map map) {
        Log.d("TMe", msg + map);
    }
}
