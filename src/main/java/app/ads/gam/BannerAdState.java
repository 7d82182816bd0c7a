/*
 * Holds the task dispatcher and banner view that together form one banner ad's state.
 */
package app.ads.gam;

import app.ads.base.AdBaseState;
import app.dispatch3.TaskDispatcher;

import vdo.ai.android.mediation.bidder.adview.BannerAdView;

public final class BannerAdState extends AdBaseState {

    public TaskDispatcher taskDispatcher;
    public BannerAdView bannerView;
}
