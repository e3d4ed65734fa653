// Stand-in for the mediation SDK's ad-error wrapper merged into the app (ad glue).
package app.callback;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
