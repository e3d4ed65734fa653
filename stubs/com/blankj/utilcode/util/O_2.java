// Stand-in for utilcodex's obfuscated run-on-UI helper, used only by TaskRunnable kind 16 (nothing constructs that kind).
package com.blankj.utilcode.util;

public final class O_2 {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
