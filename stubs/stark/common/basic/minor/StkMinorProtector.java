// Stands in for the stark framework class stark.common.basic.minor.StkMinorProtector (plain stand-in; only its click static is referenced).
package stark.common.basic.minor;

import android.view.View;

public class StkMinorProtector {

    public static void e(StkMinorProtector protector, View view) {
    }
}
