/*
 * Handles scroll, refresh and ad-load events for a DailyTipDetailActivity, writing results
 * straight into that activity's binding, ad maps and adapter. Scrolling sets the toolbar elevation
 * and, in any mode other than 0, also logs a bottom-reached event at most once. Each loaded ad is
 * stored in the activity's maps and pushed to its adapter.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.analytics.FirebaseAnalyticsUtil;
import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.core.widget.NestedScrollView.OnScrollChangeListener;

import java.util.HashMap;

public final class DailyTipCallbacks implements OnScrollChangeListener, NativeAd.OnNativeAdLoadedListener,
        OnAdManagerAdViewLoadedListener, OnRefreshListener {

    public final DailyTipDetailActivity activity;
    /**
     * 0 handles toolbar elevation only; any other value also checks whether the bottom has been
     * reached.
     */
    public final int mode;

    public DailyTipCallbacks(final DailyTipDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Called when the scroll position of a view changes.
     *
     * @param v          The view whose scroll position has changed.
     * @param scrollY    Current vertical scroll origin.
     * @param oldScrollY Previous vertical scroll origin.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        NestedScrollView nestedScrollView = v;
        switch (mode) {
            case 0:
                // Elevation is raised while scrolling down or whenever the content is scrolled
                // away from the top; it is lowered only when moving up while back at offset 0.
                if (scrollY > oldScrollY || nestedScrollView.computeVerticalScrollOffset() > 0) {
                    activity.binding.toolbar.setElevation(activity.getResources().getDimension(R.dimen.margin_6_dp));
                } else {
                    activity.binding.toolbar.setElevation(activity.getResources().getDimension(R.dimen.margin_4_dp));
                }
                break;
            default:
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; for a 2400 px child in a 1600 px view, that is scrollY 800.
                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    // adsRequested gates the event, so it is logged at most once while the flag
                    // stays true.
                    if (!activity.adsRequested) {
                        activity.adsRequested = true;
                        ((FirebaseAnalyticsUtil) activity.analytics).trackSimpleEvent("reached_bottom_in_daily_tip");
                    }
                }
                if (scrollY > oldScrollY || nestedScrollView.computeVerticalScrollOffset() > 0) {
                    activity.binding.toolbar.setElevation(activity.getResources().getDimension(R.dimen.margin_6_dp));
                } else {
                    activity.binding.toolbar.setElevation(activity.getResources().getDimension(R.dimen.margin_4_dp));
                }
                break;
        }
    }

    @Override
    public void onAdManagerAdViewLoaded(final AdManagerAdView adView) {
        final HashMap adManagerViews = activity.adManagerViews;
        // A fixed key is used, so a newer banner replaces the older one instead of adding a second
        // entry.
        adManagerViews.put("/NETWORK_CODE/android_dailyTip_bottom", adView);
        final HashMap nativeAds = activity.nativeAds;
        // An entry was just put, so this check passes on every call and the adapter receives both
        // maps each time an ad loads.
        if (nativeAds.size() > 0 || adManagerViews.size() > 0) {
            activity.generalAdapter.adsData(nativeAds, adManagerViews);
            activity.generalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        final DailyTipDetailActivity activity = this.activity;
        // Both branches reload from the cache; when offline, the user also sees a long no-internet
        // toast.
        if (CommonUtils.isNetworkConnected(activity.currentActivity)) {
            activity.refreshFromCache();
        } else {
            activity.refreshFromCache();
            Toast.makeText(activity.currentActivity, R.string.noInternet, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        final HashMap adManagerViews = activity.adManagerViews;
        final HashMap nativeAds = activity.nativeAds;
        nativeAds.put("/NETWORK_CODE/android_dailyTip_bottom", nativeAd);
        if (nativeAds.size() > 0 || adManagerViews.size() > 0) {
            activity.generalAdapter.adsData(nativeAds, adManagerViews);
            activity.generalAdapter.notifyDataSetChanged();
        }
    }
}
