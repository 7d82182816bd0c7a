/*
 * One full-screen content callback class serves four kinds of owner, and the kind picks which one.
 * Kind 0 expects a CardScrollListener, kind 1 a CtaClickListener, kind 2 a DataChangedListener,
 * and any other kind a RewardAdManager. For the first three kinds, each event logs under the
 * owner's tag and sends a tagged telemetry event through EnvironmentSetup.runReleaseSetup. The
 * event is then forwarded to whatever sits behind the owner's callback target: a
 * VdoInterstitialAdapter held by a SyncController for kind 0, or an AppUtils listener held by a
 * ParcelableLabel or ParcelableText for kinds 1 and 2. The owner's loader fields and pageview flag
 * are shared state that these callbacks read and reset.
 */
package app.ads.gam;

import android.app.Activity;
import android.util.Log;

import app.api.ApiService;
import app.callbacks6.ClickableSpanListener;
import app.dispatch.SyncController;
import app.dispatch3.CallbackAdapter;
import app.environment.EnvironmentSetup;
import app.parcel.ParcelableLabel;
import app.parcel.ParcelableText;
import app.ads.RewardAdManager;
import app.ui.common.CallbackRouter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import telemetry.dto.EventDto;
import telemetry.dto.VdoAdError;

import ads.mediation.AppUtils;
import ads.mediation.VdoInterstitialAdapter;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Picks the branch in every callback; it must match the owner's real class, or the cast in
     * that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Reached only through casts, so its type is fixed by the kind chosen at construction.
     */
    public final Object owner;

    public FullScreenAdCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        // Only kind 3 logs a click, and kind 3 falls into the default branches elsewhere, so it is
        // a RewardAdManager owner; clicks on kinds 0 to 2 produce nothing here.
        switch (this.kind) {
            case 3:
                Log.d("RewardAdManager", "Ad was clicked.");
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            // The dismiss path drops the held ad, sends a "cross_clicked" event, closes the
            // mediation callback, and then releases the loader behind the sync controller.
            case 0:
                CardScrollListener cardScrollListener = (CardScrollListener) this.owner;
                Log.d(cardScrollListener.logTag, "GAM Ad was dismiss full screen");
                // Cleared first so that the owner no longer holds the ad that was just shown and
                // dismissed.
                cardScrollListener.loadedAd = null;
                int i = EnvironmentSetup.DEFAULT_STATE;
                Activity activity = cardScrollListener.activity;
                String adUnitId = cardScrollListener.adUnitId;
                ApiService apiService = cardScrollListener.apiService;
                EnvironmentSetup.runReleaseSetup(activity, adUnitId, apiService, EnvironmentSetup.newTag(cardScrollListener.adConfig, cardScrollListener.adType, "cross_clicked", null, null));
                SyncController syncController = (SyncController) cardScrollListener.callbackAdapter.target;
                VdoInterstitialAdapter vdoInterstitialAdapter = (VdoInterstitialAdapter) syncController.adapter;
                // The adapter and its adCallback can each be null; either one being null skips the
                // close notification, but the release below still runs.
                if (vdoInterstitialAdapter != null) {
                    MediationAdCallback mediationAdCallback = vdoInterstitialAdapter.adCallback;
                    if (mediationAdCallback != null) {
                        mediationAdCallback.onAdClosed();
                    }
                }
                // The loader is read from the sync controller, not taken from this.owner, and a
                // null loader just ends the dismiss.
                CardScrollListener cardScrollListener2 = (CardScrollListener) syncController.adLoader;
                if (cardScrollListener2 != null) {
                    cardScrollListener2.release();
                    return;
                }
                return;
            case 1:
                CtaClickListener ctaClickListener = (CtaClickListener) this.owner;
                Log.d(ctaClickListener.logTag, "GAM Ad was dismissed.");
                int i2 = EnvironmentSetup.DEFAULT_STATE;
                Activity activity2 = ctaClickListener.activity;
                String adUnitId2 = ctaClickListener.adUnitId;
                ApiService apiService2 = ctaClickListener.apiService;
                EnvironmentSetup.runReleaseSetup(activity2, adUnitId2, apiService2, EnvironmentSetup.newTag(ctaClickListener.adConfig, ctaClickListener.adType, "cross_clicked", null, null));
                // For kinds 1 and 2, a dismiss sends the same event and then only notifies the
                // listener; unlike kind 0, nothing is released here.
                AppUtils appUtils = ((ParcelableLabel) ctaClickListener.callback.target).listener;
                if (appUtils != null) {
                    appUtils.notifyDismissed();
                    return;
                }
                return;
            case 2:
                DataChangedListener dataChangedListener = (DataChangedListener) this.owner;
                Log.d(dataChangedListener.logTag, "GAM Ad was dismissed.");
                int i3 = EnvironmentSetup.DEFAULT_STATE;
                Activity activity3 = dataChangedListener.activity;
                String adUnitId3 = dataChangedListener.adUnitId;
                ApiService apiService3 = dataChangedListener.apiService;
                EnvironmentSetup.runReleaseSetup(activity3, adUnitId3, apiService3, EnvironmentSetup.newTag(dataChangedListener.adConfig, dataChangedListener.adType, "cross_clicked", null, null));
                AppUtils appUtils2 = ((ParcelableText) dataChangedListener.callback.target).listener;
                if (appUtils2 != null) {
                    appUtils2.notifyDismissed();
                    return;
                }
                return;
            default:
                // Kind 3 and any unknown kind only log and drop the manager's rewarded ad
                // reference.
                Log.d("RewardAdManager", "Ad dismissed fullscreen content.");
                ((RewardAdManager) this.owner).rewardedAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                CardScrollListener cardScrollListener = (CardScrollListener) this.owner;
                cardScrollListener.loadedAd = null;
                Log.e(cardScrollListener.logTag, "GAM Ad failed to show full screen " + adError);
                CallbackAdapter callbackAdapter = cardScrollListener.callbackAdapter;
                // Copies the error's a, c and b fields into a VdoAdError with a trailing constant
                // 2; a LoadAdError is cast first, but both branches read the same fields.
                VdoAdError vdoAdError = adError instanceof LoadAdError ? new VdoAdError(Integer.valueOf(((LoadAdError) adError).a), ((LoadAdError) adError).c, ((LoadAdError) adError).b, 2) : new VdoAdError(Integer.valueOf(adError.a), adError.c, adError.b, 2);
                SyncController syncController = (SyncController) callbackAdapter.target;
                // With auto-reload on, the loader reloads and the method returns before any
                // failure code is computed or the adapter is told of the failure.
                if (syncController.autoReload) {
                    CardScrollListener cardScrollListener2 = (CardScrollListener) syncController.adLoader;
                    if (cardScrollListener2 != null) {
                        cardScrollListener2.reload();
                        return;
                    }
                    return;
                }
                CardScrollListener cardScrollListener3 = (CardScrollListener) syncController.adLoader;
                if (cardScrollListener3 != null) {
                    cardScrollListener3.release();
                }
                // Maps the error code 0→1, 1→2, 2→4, 3→3, and any other code to 5. For example,
                // code 2 reaches the adapter as failure code 4.
                int failureCode = vdoAdError.code.intValue() == 0 ? 1 : vdoAdError.code.intValue() == 1 ? 2 : vdoAdError.code.intValue() == 2 ? 4 : vdoAdError.code.intValue() == 3 ? 3 : 5;
                VdoInterstitialAdapter vdoInterstitialAdapter = (VdoInterstitialAdapter) syncController.adapter;
                if (vdoInterstitialAdapter != null) {
                    vdoInterstitialAdapter.notifyShowFailed(failureCode);
                    return;
                }
                return;
            case 1:
                CtaClickListener ctaClickListener = (CtaClickListener) this.owner;
                Log.e(ctaClickListener.logTag, "GAM Ad failed to show full screen " + adError);
                CallbackRouter callbackRouter = ctaClickListener.callback;
                VdoAdError vdoAdError2 = adError instanceof LoadAdError ? new VdoAdError(Integer.valueOf(((LoadAdError) adError).a), ((LoadAdError) adError).c, ((LoadAdError) adError).b, 2) : new VdoAdError(Integer.valueOf(adError.a), adError.c, adError.b, 2);
                ParcelableLabel parcelableLabel = (ParcelableLabel) callbackRouter.target;
                // Unlike kind 0, auto-reload here does not reload: it releases the loader only if
                // the loader has already loaded, and the listener is not notified.
                if (parcelableLabel.autoReload) {
                    CtaClickListener ctaClickListener2 = parcelableLabel.loader;
                    if (ctaClickListener2 != null && ctaClickListener2.loaded) {
                        ctaClickListener2.release();
                        return;
                    }
                    return;
                }
                // Without auto-reload, the loader is released whether or not it has loaded, and
                // then the mapped failure code goes to the listener if one is set.
                CtaClickListener ctaClickListener3 = parcelableLabel.loader;
                if (ctaClickListener3 != null) {
                    ctaClickListener3.release();
                }
                int failureCode2 = vdoAdError2.code.intValue() == 0 ? 1 : vdoAdError2.code.intValue() == 1 ? 2 : vdoAdError2.code.intValue() == 2 ? 4 : vdoAdError2.code.intValue() == 3 ? 3 : 5;
                AppUtils appUtils = parcelableLabel.listener;
                if (appUtils != null) {
                    appUtils.notifyShowFailed(failureCode2);
                    return;
                }
                return;
            case 2:
                DataChangedListener dataChangedListener = (DataChangedListener) this.owner;
                Log.e(dataChangedListener.logTag, "GAM Ad failed to show full screen " + adError);
                ClickableSpanListener clickableSpanListener = dataChangedListener.callback;
                VdoAdError vdoAdError3 = adError instanceof LoadAdError ? new VdoAdError(Integer.valueOf(((LoadAdError) adError).a), ((LoadAdError) adError).c, ((LoadAdError) adError).b, 2) : new VdoAdError(Integer.valueOf(adError.a), adError.c, adError.b, 2);
                ParcelableText parcelableText = (ParcelableText) clickableSpanListener.target;
                // Same auto-reload rule as kind 1: release only a loaded loader, and notify no
                // one.
                if (parcelableText.autoReload) {
                    DataChangedListener dataChangedListener2 = parcelableText.loader;
                    if (dataChangedListener2 != null && dataChangedListener2.loaded) {
                        dataChangedListener2.release();
                        return;
                    }
                    return;
                }
                DataChangedListener dataChangedListener3 = parcelableText.loader;
                if (dataChangedListener3 != null) {
                    dataChangedListener3.release();
                }
                // Same mapping as above; for example, error code 3 becomes failure code 3, and
                // code 7 becomes 5.
                int failureCode3 = vdoAdError3.code.intValue() == 0 ? 1 : vdoAdError3.code.intValue() == 1 ? 2 : vdoAdError3.code.intValue() == 2 ? 4 : vdoAdError3.code.intValue() == 3 ? 3 : 5;
                AppUtils appUtils2 = parcelableText.listener;
                if (appUtils2 != null) {
                    appUtils2.notifyShowFailed(failureCode3);
                    return;
                }
                return;
            default:
                Log.e("RewardAdManager", "Ad failed to show fullscreen content.");
                ((RewardAdManager) this.owner).rewardedAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                CardScrollListener cardScrollListener = (CardScrollListener) this.owner;
                ApiService apiService = cardScrollListener.apiService;
                String adUnitId = cardScrollListener.adUnitId;
                Activity activity = cardScrollListener.activity;
                Log.d(cardScrollListener.logTag, "GAM Ad impression");
                EventDto eventDtoNewParams = EnvironmentSetup.newParams("VIDEO");
                // The flag lives on the owner, so "pageview_match" is sent at most once per owner
                // across all impressions, while "ad_match" below is sent on every impression.
                if (!cardScrollListener.pageviewLogged) {
                    cardScrollListener.pageviewLogged = true;
                    int i = EnvironmentSetup.DEFAULT_STATE;
                    EnvironmentSetup.runReleaseSetup(activity, adUnitId, apiService, EnvironmentSetup.newTag(cardScrollListener.adConfig, cardScrollListener.adType, "pageview_match", eventDtoNewParams, null));
                }
                int i2 = EnvironmentSetup.DEFAULT_STATE;
                EnvironmentSetup.runReleaseSetup(activity, adUnitId, apiService, EnvironmentSetup.newTag(cardScrollListener.adConfig, cardScrollListener.adType, "ad_match", eventDtoNewParams, null));
                // Both "pageview_match" and "ad_match" carry "VIDEO" params, but
                // "viewable_impression" gets params built from null.
                EventDto eventDtoNewParams2 = EnvironmentSetup.newParams(null);
                EnvironmentSetup.runReleaseSetup(activity, adUnitId, apiService, EnvironmentSetup.newTag(cardScrollListener.adConfig, cardScrollListener.adType, "viewable_impression", eventDtoNewParams2, null));
                // The adapter is told of the impression only after all three telemetry events have
                // been sent.
                VdoInterstitialAdapter vdoInterstitialAdapter = (VdoInterstitialAdapter) ((SyncController) cardScrollListener.callbackAdapter.target).adapter;
                if (vdoInterstitialAdapter != null) {
                    vdoInterstitialAdapter.notifyImpression();
                    return;
                }
                return;
            case 1:
                CtaClickListener ctaClickListener = (CtaClickListener) this.owner;
                Log.d(ctaClickListener.logTag, "GAM Ad impression");
                EventDto eventDtoNewParams3 = EnvironmentSetup.newParams(null);
                int i3 = EnvironmentSetup.DEFAULT_STATE;
                Activity activity2 = ctaClickListener.activity;
                String adUnitId2 = ctaClickListener.adUnitId;
                ApiService apiService2 = ctaClickListener.apiService;
                // Kinds 1 and 2 reverse kind 0's order: "viewable_impression" and the listener
                // notification come first, and the pageview and ad match events follow.
                EnvironmentSetup.runReleaseSetup(activity2, adUnitId2, apiService2, EnvironmentSetup.newTag(ctaClickListener.adConfig, ctaClickListener.adType, "viewable_impression", eventDtoNewParams3, null));
                AppUtils appUtils = ((ParcelableLabel) ctaClickListener.callback.target).listener;
                if (appUtils != null) {
                    appUtils.notifyImpression();
                }
                // A fresh "VIDEO" params object is built here and is shared by both of the events
                // below.
                EventDto eventDtoNewParams4 = EnvironmentSetup.newParams("VIDEO");
                if (!ctaClickListener.pageviewLogged) {
                    ctaClickListener.pageviewLogged = true;
                    EnvironmentSetup.runReleaseSetup(activity2, adUnitId2, apiService2, EnvironmentSetup.newTag(ctaClickListener.adConfig, ctaClickListener.adType, "pageview_match", eventDtoNewParams4, null));
                }
                EnvironmentSetup.runReleaseSetup(activity2, adUnitId2, apiService2, EnvironmentSetup.newTag(ctaClickListener.adConfig, ctaClickListener.adType, "ad_match", eventDtoNewParams4, null));
                return;
            case 2:
                DataChangedListener dataChangedListener = (DataChangedListener) this.owner;
                Log.d(dataChangedListener.logTag, "GAM Ad impression");
                EventDto eventDtoNewParams5 = EnvironmentSetup.newParams(null);
                int i4 = EnvironmentSetup.DEFAULT_STATE;
                Activity activity3 = dataChangedListener.activity;
                String adUnitId3 = dataChangedListener.adUnitId;
                ApiService apiService3 = dataChangedListener.apiService;
                EnvironmentSetup.runReleaseSetup(activity3, adUnitId3, apiService3, EnvironmentSetup.newTag(dataChangedListener.adConfig, dataChangedListener.adType, "viewable_impression", eventDtoNewParams5, null));
                AppUtils appUtils2 = ((ParcelableText) dataChangedListener.callback.target).listener;
                if (appUtils2 != null) {
                    appUtils2.notifyImpression();
                }
                EventDto eventDtoNewParams6 = EnvironmentSetup.newParams("VIDEO");
                if (!dataChangedListener.pageviewLogged) {
                    dataChangedListener.pageviewLogged = true;
                    EnvironmentSetup.runReleaseSetup(activity3, adUnitId3, apiService3, EnvironmentSetup.newTag(dataChangedListener.adConfig, dataChangedListener.adType, "pageview_match", eventDtoNewParams6, null));
                }
                EnvironmentSetup.runReleaseSetup(activity3, adUnitId3, apiService3, EnvironmentSetup.newTag(dataChangedListener.adConfig, dataChangedListener.adType, "ad_match", eventDtoNewParams6, null));
                return;
            default:
                Log.d("RewardAdManager", "Ad recorded an impression.");
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                CardScrollListener cardScrollListener = (CardScrollListener) this.owner;
                Log.d(cardScrollListener.logTag, "GAM Ad show full screen");
                cardScrollListener.callbackAdapter.getClass();
                return;
            case 1:
                CtaClickListener ctaClickListener = (CtaClickListener) this.owner;
                Log.d(ctaClickListener.logTag, "GAM Ad show full screen");
                AppUtils appUtils = ((ParcelableLabel) ctaClickListener.callback.target).listener;
                if (appUtils != null) {
                    // Only kinds 1 and 2 pass the shown event on; kind 0 logs and touches its
                    // callback adapter without notifying it, and the default branch only logs.
                    appUtils.notifyShown();
                    return;
                }
                return;
            case 2:
                DataChangedListener dataChangedListener = (DataChangedListener) this.owner;
                Log.d(dataChangedListener.logTag, "GAM Ad show full screen");
                AppUtils appUtils2 = ((ParcelableText) dataChangedListener.callback.target).listener;
                if (appUtils2 != null) {
                    appUtils2.notifyShown();
                    return;
                }
                return;
            default:
                Log.d("RewardAdManager", "Ad showed fullscreen content.");
                return;
        }
    }
}
