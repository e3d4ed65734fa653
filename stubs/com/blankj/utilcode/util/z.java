// Stand-in for utilcodex's obfuscated line separator (ShellUtils), used by TaskRunnable kind 19 (the ping before a QR receive).
package com.blankj.utilcode.util;

public final class z {
    public static final String a = System.getProperty("line.separator");
}
