package app.ads;

import com.google.android.gms.ads.MobileAds;

/**
 * Run off the main thread at start-up (mode 0): starts the ads SDK with the reward-ad manager's
 * application context, so that rewarded ads can be loaded later.
 */
public final class RewardAdInitTask implements Runnable {

    public final RewardAdManager rewardAdManager;

    public final int mode;

    public RewardAdInitTask(RewardAdManager rewardAdManager, int mode) {
        this.rewardAdManager = rewardAdManager;
        this.mode = mode;
    }

    @Override
    public void run() {
        MobileAds.initialize(rewardAdManager.context);
    }
}
