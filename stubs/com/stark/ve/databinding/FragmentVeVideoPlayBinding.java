// Stand-in for the video-editor library's player binding (com.stark.ve); field a is its cut overlay.
package com.stark.ve.databinding;

import android.content.Context;
import android.widget.FrameLayout;

public class FragmentVeVideoPlayBinding {
    public CutView a;

    /** The cut overlay: only the margin setter is called. */
    public static class CutView extends FrameLayout {
        public CutView(Context context) {
            super(context);
        }

        public void setMargin(int left, int top, int right, int bottom) {
        }
    }
}
