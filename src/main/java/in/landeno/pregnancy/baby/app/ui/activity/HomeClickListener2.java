/*
 * Handles two kinds of clicks on the home screen, picked by the action code; the three untyped
 * constructor values are cast to different types in each branch. Code 0 handles a shop-first
 * bottom nudge: it logs the popup click, turns the nudge's deeplink into an intent through
 * DeeplinkHandler, starts that intent and then binds a tab view. Any other code handles a coupon
 * or offer CTA: it logs a screen view, dismisses the offer dialog and follows the CTA's deeplink
 * the same way.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.dates.CommonUtils;
import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import app.network2.ShopFirstBottomNudgeData;

import java.util.concurrent.ExecutorService;

public final class HomeClickListener2 implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;
    /**
     * The types of first, second and third depend on action: for 0 they are a
     * ShopFirstBottomNudgeData, a View and an Integer; otherwise they are a CouponOrOfferData, a
     * Boolean and a Dialog. A mismatched type throws ClassCastException when the view is clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public HomeClickListener2(HomeActivity homeActivity, Object first, Object second, Object third, int action) {
        this.action = action;
        this.activity = homeActivity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails;
        Intent deeplinkIntent;
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                ShopFirstBottomNudgeData shopFirstBottomNudgeData = (ShopFirstBottomNudgeData) this.first;
                View view2 = (View) this.second;
                Integer num = (Integer) this.third;
                // The click is logged before the deeplink check, so it is recorded even when
                // nothing else happens.
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                ((AnalyticsTracker) homeActivity.chatClient).logEvent("clicked_popup", com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "shop_first_nudge"));
                Integer deeplink = shopFirstBottomNudgeData.deeplink;
                String deeplinkValue = shopFirstBottomNudgeData.deeplinkValue;
                // Both deeplink fields are needed; if either is null the click ends here and the
                // tab view is not bound. The numeric deeplink is stored as a string in a
                // banner-details object so that DeeplinkHandler can resolve it.
                if (deeplink != null && deeplinkValue != null) {
                    responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                    responseListHomeBannerCardsDetails.setDeeplink(deeplink.toString());
                    responseListHomeBannerCardsDetails.setDeeplink_value(deeplinkValue);
                    deeplinkIntent = new DeeplinkHandler(homeActivity.activityContext).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                    // A null intent only skips navigation; bindTabView below still runs with the
                    // stored view and index.
                    if (deeplinkIntent != null) {
                        homeActivity.startActivity(deeplinkIntent);
                    }
                    homeActivity.bindTabView(view2, num);
                    break;
                } else {
                    return;
                }
            default:
                HomeActivity homeActivity2 = this.activity;
                CouponOrOfferData couponOrOfferData = (CouponOrOfferData) this.first;
                Boolean gotOffer = (Boolean) this.second;
                Dialog dialog = (Dialog) this.third;
                ExecutorService executorService2 = HomeActivity.backgroundExecutor;
                Bundle bundle = new Bundle();
                // The term id, the CTA and its text are dereferenced directly, so an offer without
                // them throws here. The parent value is "got_offer" when the Boolean is true and
                // "offer_reminder" when it is false.
                bundle.putString("term_id", couponOrOfferData.getTerm_id().toString());
                bundle.putString("cta", couponOrOfferData.getCta().getText());
                bundle.putString("parent", gotOffer.booleanValue() ? "got_offer" : "offer_reminder");
                CommonUtils.logScreenView(homeActivity2, homeActivity2.chatClient, homeActivity2.preferenceManager, homeActivity2.getCurrentTabName(), "clicked_cta", "", bundle);
                Activity activity = homeActivity2.currentActivity;
                // Dismissal is skipped when the host activity is null or finishing; the deeplink
                // navigation below happens either way.
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
                responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                responseListHomeBannerCardsDetails.setDeeplink(couponOrOfferData.getCta().getDeeplink().toString());
                responseListHomeBannerCardsDetails.setDeeplink_value(couponOrOfferData.getCta().getDeeplinkValue());
                // Unlike the nudge branch, this one also passes the CTA's query params as the
                // extra deeplink value.
                responseListHomeBannerCardsDetails.setDeeplinkExtraValue(couponOrOfferData.getCta().getQuery_params());
                deeplinkIntent = new DeeplinkHandler(homeActivity2).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                if (deeplinkIntent != null) {
                    homeActivity2.startActivity(deeplinkIntent);
                    break;
                } else {
                    return;
                }
        }
    }
}
