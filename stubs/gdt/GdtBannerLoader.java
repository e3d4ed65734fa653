// Stand-in for the mediation SDK's GDT banner loader (gdt); loads nothing.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtBannerLoader {
    public final MediationLoader mediationLoader = new MediationLoader();

    public static class MediationLoader {
        public boolean isClientBidding() {
            return false;
        }

        public boolean isMultiBidding() {
            return false;
        }

        public void notifyAdSuccess(GdtBannerAd ad, Function<SparseArray, Object> gmAd) {
        }

        public void notifyAdFailed(int code, String msg) {
        }
    }
}
