// Stand-in for utilcodex's obfuscated "cancel current toast" runnable, used only by TaskRunnable kind 16 (nothing constructs that kind).
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public a_2(int kind) {
    }

    @Override
    public void run() {
    }
}
