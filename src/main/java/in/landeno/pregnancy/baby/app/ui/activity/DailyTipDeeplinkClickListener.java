/*
 * Opens a deeplink target from the daily tip detail screen when one of its links is tapped. The
 * claim data supplies a numeric deeplink id and a value, which are copied with previous-screen
 * tags into a ResponseListHomeBannerCardsDetails. DeeplinkHandler turns that into an Intent and
 * the host context starts it. Index 0 uses the gift link fields; any other index uses the regular
 * link fields.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.view.View;

import app.cart.BaseNotificationActivity;
import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

public final class DailyTipDeeplinkClickListener implements View.OnClickListener {
    public final DailyTipDetailActivity activity;
    public final P2MClaimData data;
    public final int index;

    public DailyTipDeeplinkClickListener(
            DailyTipDetailActivity dailyTipDetailActivity,
            P2MClaimData p2MClaimData,
            int i
    ) {
        this.index = i;
        this.activity = dailyTipDetailActivity;
        this.data = p2MClaimData;
    }

    @Override
    public final void onClick(View view) {
        P2MClaimData data = this.data;
        BaseNotificationActivity activity = this.activity;
        switch (index) {
            case 0:
                // Gift deeplink
                if (data != null && data.getGiftDeeplink().intValue() != 0 && !data.getGiftDeeplinkValue().isEmpty()) {
                    // The numeric id is sent as a string, so a gift deeplink of 7 becomes "7"; a
                    // zero id or an empty value means there is no link and the tap does nothing.
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(String.valueOf(data.getGiftDeeplink()));
                    details.setDeeplink_value(data.getGiftDeeplinkValue());
                    details.setPreviousScreenName("dailytip");
                    // The previous screen is "dailytip" when the host context is the daily tip
                    // screen itself and "home" otherwise, while the previous screen name is always
                    // "dailytip".
                    if (activity.hostContext instanceof DailyTipDetailActivity) {
                        details.setPreviousScreen("dailytip");
                    } else {
                        details.setPreviousScreen("home");
                    }
                    Intent intent = new DeeplinkHandler(activity.hostContext).createIntent(details);
                    // DeeplinkHandler may return no Intent, and then nothing is started.
                    if (intent != null) {
                        activity.hostContext.startActivity(intent);
                    }
                }
                return;
            default:
                // This branch needs non-null data; the regular id must be non-zero and its value
                // non-empty.
                if (data.getDeeplink() != 0 && !data.getDeeplinkValue().isEmpty()) {
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(String.valueOf(data.getDeeplink()));
                    details.setDeeplink_value(data.getDeeplinkValue());
                    details.setPreviousScreen("dailyTip");
                    details.setPreviousScreenName("dailytip");
                    Intent intent = new DeeplinkHandler(activity.hostContext).createIntent(details);
                    if (intent != null) {
                        activity.hostContext.startActivity(intent);
                    }
                }
        }
    }
}
