// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup): a FrameLayout that inflates getImplLayoutId() into itself, runs onCreate(), and shows in a PopupWindow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class AttachPopupView extends FrameLayout {
    private boolean created;
    private View anchor;
    private PopupWindow window;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout has been inflated into this view. */
    protected void onCreate() {
    }

    /** The view the popup is shown below; without one it is centred on the screen. */
    public AttachPopupView atView(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public AttachPopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(true);
        }
        if (anchor != null) {
            window.showAsDropDown(anchor);
        } else if (getContext() instanceof Activity) {
            window.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        return this;
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
