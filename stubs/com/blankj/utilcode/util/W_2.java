// Stand-in for utilcodex's obfuscated ToastUtils state, read only by the merged toast body in TaskRunnable kind 16 (nothing constructs that kind).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class W_2 {
    public static W_2 b = new W_2();
    public static WeakReference<S_2> c;
    public final Drawable[] a = new Drawable[4];
}
