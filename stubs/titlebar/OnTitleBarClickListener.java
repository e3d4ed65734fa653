// Stand-in for the TitleBar library's click callback (titlebar).
package titlebar;

import android.view.View;

public interface OnTitleBarClickListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
