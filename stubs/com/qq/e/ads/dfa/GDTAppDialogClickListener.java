// Stand-in for the GDT ad SDK's download-dialog callback (com.qq.e).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
