/*
 * One click handler serves two row types, chosen by the type code given at construction. Code 0
 * comes from HelpfulUserDetailViewHolder: it logs a profile click and a carousel card click, then
 * opens the user's profile. Any other code (OfferWinnerViewHolder passes 1) resolves the item's
 * deeplink through DeeplinkHandler, starts it if one is found and logs the carousel click. The
 * holder field is cast differently in each branch, so the code must match the holder's real class.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class HelpfulUserClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final HelpfulUserData data;
    public final String screenName;
    /**
     * Index of the card within its carousel, sent as a string in the carousel click event.
     */
    public final int position;
    /**
     * Branch selector for onClick: 0 for HelpfulUserDetailViewHolder rows, any other value for
     * OfferWinnerViewHolder rows.
     */
    public final int type;

    public HelpfulUserClickListener(RecyclerView.ViewHolder holder, HelpfulUserData data, String screenName, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.screenName = screenName;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Only this branch is outside the try block, so an exception here propagates to
                // the click dispatcher.
                HelpfulUserDetailViewHolder viewHolderVar = (HelpfulUserDetailViewHolder) this.holder;
                HelpfulUserData data = this.data;
                StringBuilder dataStr = new StringBuilder();
                dataStr.append(data.getId());
                ((AnalyticsTracker) viewHolderVar.firebaseAnalyticsUtil).trackUserProfileClick(dataStr.toString(), false);
                Bundle bundle = new Bundle();
                bundle.putString("card_type", data.getCard_type() + "");
                ((AnalyticsTracker) viewHolderVar.firebaseAnalyticsUtil).trackCarouselCardClick(this.screenName, String.valueOf(this.position), String.valueOf(data.getId()), bundle);
                // Navigation happens only after both analytics calls have been made.
                viewHolderVar.openDetailPage();
                return;
            default:
                OfferWinnerViewHolder winnerViewHolder = (OfferWinnerViewHolder) this.holder;
                HelpfulUserData data2 = this.data;
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("card_type", data2.getCard_type() + "");
                    bundle2.putString("deeplink", data2.getDeeplink());
                    bundle2.putString("deeplink_value", data2.getDeeplink_value());
                    // DeeplinkHandler takes a banner-card details object, so one is built that
                    // carries only the item's deeplink and deeplink value.
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(data2.getDeeplink());
                    details.setDeeplink_value(data2.getDeeplink_value());
                    Intent deeplinkIntent = new DeeplinkHandler(winnerViewHolder.winnerBinding.container.getContext()).getDeeplinkIntent(details);
                    // A null intent means no destination was resolved; nothing starts, but the
                    // click is still logged.
                    if (deeplinkIntent != null) {
                        winnerViewHolder.winnerBinding.container.getContext().startActivity(deeplinkIntent);
                    }
                    ((AnalyticsTracker) winnerViewHolder.firebaseAnalyticsUtil).trackCarouselCardClick(this.screenName, String.valueOf(this.position), String.valueOf(data2.getId()), bundle2);
                    return;
                } catch (Exception e) {
                    // Any exception from resolving or starting the deeplink is reported to
                    // Crashlytics and also skips the analytics call, which comes after
                    // startActivity.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
        }
    }
}
