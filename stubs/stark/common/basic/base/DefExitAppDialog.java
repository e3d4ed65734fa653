// Stands in for the stark framework class stark.common.basic.base.DefExitAppDialog (plain stand-in; only its click static is referenced).
package stark.common.basic.base;

import android.view.View;

public class DefExitAppDialog {

    public static void a(DefExitAppDialog dialog, View view) {
    }
}
