// Stand-in for utilcodex's obfuscated app-context accessor, used only by TaskRunnable kind 16 (nothing constructs that kind).
package com.blankj.utilcode.util;

import android.content.Context;

public final class h_2 {
    public static Context i() {
        return Utils.getApp();
    }
}
