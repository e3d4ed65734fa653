// Stand-in for the mediation SDK's Kuaishou loader (ksadapter); loads nothing.
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
