// Stand-in for utilcodex's obfuscated abstract toast, used only by TaskRunnable kind 16 (nothing constructs that kind).
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class S_2 {
    public Toast a;
    public W_2 b;
    public View c;

    public void c() {
    }

    public void d() {
    }
}
