// Stand-in for utilcodex's obfuscated system toast, used only by TaskRunnable kind 16 (nothing constructs that kind).
package com.blankj.utilcode.util;

public final class V_2 extends S_2 {
    public V_2(W_2 style) {
        this.b = style;
    }
}
