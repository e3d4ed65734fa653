// Stand-in for the mediation SDK's reward-ad wrapper merged into the app (ad glue).
package app.callback;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class RewardAdWrapper {
    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray, Object> eventCallback;
}
