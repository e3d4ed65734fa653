// Stand-in for the Kuaishou ad SDK's ad object (com.kwad); shows nothing.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(Object listener);
}
