// Stand-in for the mediation SDK's reward-video loader merged into the app (ad glue); loads nothing.
package app.callback;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class RewardVideoLoader {
    public RewardAdWrapper adWrapper;
    public Function<SparseArray, Object> loadCallback;
    public RewardVideoAD rewardVideoAd;
}
