// Stand-in for the mediation SDK's Kuaishou loader (ksadapter); loads nothing.
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
