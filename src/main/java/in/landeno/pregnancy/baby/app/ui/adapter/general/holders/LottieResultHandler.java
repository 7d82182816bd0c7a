/*
 * Lottie result listener that acts as either a failure listener or a success listener, depending
 * on variant. Variants 0 to 2 treat the result as a Throwable. Variant 0 delegates to
 * BannerGeneralViewHolder, while variants 1 and 2 log a viewed_animation failure event for the
 * community or home screen and hide that screen's Lottie view. Any other variant treats the result
 * as a LottieComposition and sets it on the target view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.ExecutorService;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.ui.general.CommunityFragment;
import app.ui.general.HomeFragment;

public final class LottieResultHandler implements LottieListener {
    public final int variant;
    /**
     * Its type depends on variant: a BannerGeneralViewHolder, CommunityFragment, HomeFragment or
     * LottieAnimationView, cast back in onResult.
     */
    public final Object target;

    public LottieResultHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                BannerGeneralViewHolder.onFestiveLottieFailed((BannerGeneralViewHolder) target, (Throwable) result);
                return;
            case 1: {
                CommunityFragment communityFragment = (CommunityFragment) target;
                Throwable error = (Throwable) result;
                ExecutorService executorService = CommunityFragment.executor;
                // Fails fast with a NullPointerException on a null fragment before any event is
                // built.
                communityFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("screenName", "community");
                // The URL is read from the stored festive offer data so the event names the
                // animation that failed. The call chain throws if any link in it is null.
                bundle.putString("url", ((AppPreferences) communityFragment.stripDataRepository).getFestiveOfferData().getCommunity().getLottie());
                bundle.putString("status", "failure");
                ((AnalyticsTracker) communityFragment.analyticsTracker).logEvent("viewed_animation", bundle);
                // 8 is View.GONE, so the failed animation is hidden and takes no layout space.
                communityFragment.binding.lottieView.setVisibility(8);
                return;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment) target;
                Throwable error = (Throwable) result;
                ExecutorService executorService = HomeFragment.bgTasks;
                homeFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("screenName", "home");
                bundle.putString("url", ((AppPreferences) homeFragment.stripDataRepository).getFestiveOfferData().getHome().getLottie());
                bundle.putString("theme", "festive");
                // Home events carry an extra theme key and the status "fail", unlike community's
                // "failure", so the two screens log differently shaped events.
                bundle.putString("status", "fail");
                ((AnalyticsTracker) homeFragment.analyticsTracker).logEvent("viewed_animation", bundle);
                homeFragment.pd.animationView.setVisibility(8);
                return;
            }
            default:
                ((LottieAnimationView) target).setComposition((LottieComposition) result);
                return;
        }
    }
}
