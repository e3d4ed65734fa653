// Stands in for the stark framework class stark.common.basic.base.BaseNoModelWebViewActivity (plain stand-in; only its click static is referenced).
package stark.common.basic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseNoModelWebViewActivity extends AppCompatActivity {

    public static void g(BaseNoModelWebViewActivity activity, View view) {
    }
}
