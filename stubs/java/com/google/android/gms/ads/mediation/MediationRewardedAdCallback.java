// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. Load calls report a no-fill failure to their callbacks; views are plain empty views.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onUserEarnedReward(RewardItem rewardItem);

    void onVideoStart();

    void onVideoComplete();
}
