// Stand-in for the mediation SDK's init config (com.bytedance.msdk); has no callback in this build.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    public Function<SparseArray, Object> getInitCallback() {
        return null;
    }
}
