// Stand-in for the mediation SDK's GDT banner wrapper (gdt); ads are not shown in this build.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class GdtBannerAd {
    public Function<SparseArray, Object> mGMAd;
    public boolean callbackDone;
    public UnifiedBannerView bannerView;
    public GdtBannerLoader loader;

    public void setCpm(double cpm) {
    }

    public void setCpmLevel(String level) {
    }
}
