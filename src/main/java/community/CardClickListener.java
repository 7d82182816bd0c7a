/*
 * Sends taps on a community video card to one of three actions, chosen by the mode fixed at
 * construction: opening the card's detail, logging a shop-now analytics event and then following
 * the video's deeplink, or following the deeplink directly. Both deeplink paths copy the numeric
 * deeplink and its value from the card's YouTube video data into a banner-card details object.
 * DeeplinkHandler turns that object into an Intent, which is started from the context of the
 * tapped view. One listener class serves several views of the same card, so the mode has to match
 * the view it is attached to.
 */
package community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import app.analytics.FirebaseAnalyticsUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CardClickListener implements View.OnClickListener {

    // 0 opens the detail, 1 handles the shop-now CTA, anything else opens the card's deeplink
    public final int mode;
    /**
     * Card whose binding, content and parent host supply the views, the data and the analytics
     * that each branch reads.
     */
    public final CommunityVideoCard host;

    public CardClickListener(CommunityVideoCard videoCard, int mode) {
        this.mode = mode;
        this.host = videoCard;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CommunityVideoCard host = this.host;
                // The title's context only serves as the Context for opening the detail; the
                // clicked view argument is not used.
                host.openDetail(host.binding.layoutFooter.tvTitle.getContext());
                return;
            }
            case 1: {
                CommunityVideoCard videoCard = this.host;
                try {
                    // The bundle comes from the parent host and gets cta set to shop_now. This
                    // tells this click apart from other clicks logged under the same event name.
                    Bundle bundle = videoCard.host.buildVideoBundle();
                    bundle.putString("cta", "shop_now");
                    ((FirebaseAnalyticsUtil) videoCard.host.analytics).logEvent("clicked_card_in_community", bundle);
                    // A deeplink of zero or below means there is nothing to open, so only the
                    // analytics event is sent.
                    if (videoCard.content.getYoutubeVideoData().getDeeplink() > 0) {
                        ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                        // The numeric deeplink is turned into text by concatenation; for example,
                        // 12 becomes "12".
                        responseListHomeBannerCardsDetails.setDeeplink("" + videoCard.content.getYoutubeVideoData().getDeeplink());
                        responseListHomeBannerCardsDetails.setDeeplink_value(videoCard.content.getYoutubeVideoData().getDeeplinkValue());
                        Intent deeplinkIntent = new DeeplinkHandler(videoCard.binding.btnShopNow.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                        // The handler can return null for a deeplink it cannot resolve, and the
                        // tap then does nothing more.
                        if (deeplinkIntent != null) {
                            videoCard.binding.btnShopNow.getContext().startActivity(deeplinkIntent);
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
            default: {
                CommunityVideoCard videoCard = this.host;
                // Unlike the shop-now branch, this path sends no analytics and has no try/catch,
                // so an exception from the lookup or from startActivity reaches the caller.
                if (videoCard.content.getYoutubeVideoData().getDeeplink() > 0) {
                    ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails2 = new ResponseListHomeBannerCardsDetails();
                    responseListHomeBannerCardsDetails2.setDeeplink("" + videoCard.content.getYoutubeVideoData().getDeeplink());
                    responseListHomeBannerCardsDetails2.setDeeplink_value(videoCard.content.getYoutubeVideoData().getDeeplinkValue());
                    Intent deeplinkIntent2 = new DeeplinkHandler(videoCard.binding.ivBanner.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails2);
                    if (deeplinkIntent2 != null) {
                        videoCard.binding.ivBanner.getContext().startActivity(deeplinkIntent2);
                    }
                }
                return;
            }
        }
    }
}
