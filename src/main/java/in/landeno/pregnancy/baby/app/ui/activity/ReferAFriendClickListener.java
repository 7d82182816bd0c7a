/*
 * Shares a referral from the refer-a-friend screen and logs an invite_via event. Code 0 shares
 * anywhere with shareType 4; any other code shares on WhatsApp with shareType 1. Each click sets
 * shareType before shareReferral, so the value is in place when sharing runs.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util.EnumMappers;

public final class ReferAFriendClickListener implements View.OnClickListener {

    public final int action;
    public final ReferAFriendActivity activity;

    public ReferAFriendClickListener(ReferAFriendActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // 4: share anywhere
                activity.shareType = 4;
                activity.shareReferral();
                // Prefixing with "" turns a missing screenName extra into the text null instead of
                // a null reference, so the bundle always gets a string.
                String screenName = "" + activity.getIntent().getStringExtra("screenName");
                String referralCode = "" + activity.userName;
                AnalyticsTracker tracker = (AnalyticsTracker) activity.chatClient;
                Bundle bundle4 = EnumMappers.buildBundle(tracker, "share_via", "share_anywhere", "from", screenName);
                // referral_code is added after buildBundle and holds the activity's userName,
                // again as a string even when userName is null.
                bundle4.putString("referral_code", referralCode);
                tracker.sendEvent(bundle4, "invite_via");
                return;
            }
            default: {
                // 1: share on WhatsApp
                activity.shareType = 1;
                activity.shareReferral();
                String screenName = "" + activity.getIntent().getStringExtra("screenName");
                String referralCode = "" + activity.userName;
                AnalyticsTracker tracker = (AnalyticsTracker) activity.chatClient;
                Bundle bundle5 = EnumMappers.buildBundle(tracker, "share_via", "whatsapp", "from", screenName);
                bundle5.putString("referral_code", referralCode);
                tracker.sendEvent(bundle5, "invite_via");
            }

        }
    }
}
