// Stand-in for the GDT ad SDK's reward video (com.qq.e); shows nothing.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
