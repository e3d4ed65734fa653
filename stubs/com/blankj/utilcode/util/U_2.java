// Stand-in for utilcodex's obfuscated window toast, used only by TaskRunnable kinds 16-18 (nothing constructs them).
package com.blankj.utilcode.util;

public final class U_2 extends S_2 {
    public U_2(int windowType) {
    }

    public U_2(W_2 style, int windowType) {
        this.b = style;
    }

    public void a() {
    }
}
