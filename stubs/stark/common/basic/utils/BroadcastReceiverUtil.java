// Stands in for the stark framework class stark.common.basic.utils.BroadcastReceiverUtil (written from its callers).
package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public class BroadcastReceiverUtil {

    /** Registers for system and own broadcasts only (not exported, as API 33+ requires a choice). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
