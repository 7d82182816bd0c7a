/*
 * Click handling for the top strip shown by StripFragment. On a click it sets the landing-from-NUX
 * preference and logs a clicked_strip analytics event, with the CTA added to the shared args
 * bundle. It then builds a deeplink intent from the strip's data. If the app's own process is
 * running, it clears the stored strip, badge and NUX state and posts a ClearStripEvent on the
 * default EventBus. Last, it starts the intent if one was produced. The two type branches differ
 * only in how they pass the deeplink string.
 */
package app.velnorex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;


import app.payload.ClearStripEvent;

import app.prefs.SharedPreferencesUtil;

import app.util.CommonUtils;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;
import org.greenrobot.eventbus.EventBus;

public final class StripClickListener implements View.OnClickListener {
    /**
     * Bundle supplied by the fragment. onClick adds the cta key to it in place, so the caller's
     * bundle is changed on every click.
     */
    public final Bundle args;
    public final String cta;
    public final StripFragment host;
    public final TopStripData stripData;
    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((SharedPreferencesUtil) this.host.stripDataRepository).setLandingFromNux(true);
                // putString overwrites any earlier cta value, so repeated clicks leave a single
                // entry.
                this.args.putString("cta", this.cta);
                ((FirebaseAnalyticsUtil) this.host.analyticsTracker).logEvent("clicked_strip", this.args);
                ResponseListHomeBannerCardsDetails data = new ResponseListHomeBannerCardsDetails();
                // String concatenation turns a null deeplink into the text "null", not null. The
                // default branch passes the raw value instead.
                data.setDeeplink("" + this.stripData.getDeeplink());
                data.setDeeplink_value(this.stripData.getDeeplink_value());
                // The extra value is copied only when it is non-null and non-empty, so otherwise
                // the request's extra value stays unset.
                if (!(this.stripData.getDeeplink_extra_value() == null || this.stripData.getDeeplink_extra_value().isEmpty())) {
                    data.setDeeplinkExtraValue(this.stripData.getDeeplink_extra_value());
                }
                // A new DeeplinkHandler is created on each click from the fragment's context. Its
                // result can be null, which is checked before the intent is started.
                Intent intent = new in.landeno.pregnancy.baby.app.utils.DeeplinkHandler(this.host.getContext()).getDeeplinkIntent(data);
                // The reset runs only when isProcessRunning reports the app's own package, looked
                // up through the fragment's context2. Session counters are set to -1 or 0, and
                // maps, ids and stage data are set to null.
                if (CommonUtils.isProcessRunning(this.host.context2, this.host.context2.getPackageName())) {
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setTopStripDataMap(null);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setOfferOrderId(null);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setTabBadgeData(null);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setNuxSessionData(-1);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setUserSessionData(0);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setTabBadgeSession(-1);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setNuxStageData(null);
                    // The event is posted only after the preferences are cleared, so any
                    // subscriber that reads them sees the cleared values.
                    ClearStripEvent clearStripEvent = new ClearStripEvent();
                    EventBus.getDefault().post(clearStripEvent);
                }
                // With no intent, the click still logs and clears state, but it opens nothing.
                if (intent != null) {
                    this.host.startActivity(intent);
                    return;
                }
                return;
            default:
                ((SharedPreferencesUtil) this.host.stripDataRepository).setLandingFromNux(true);
                this.args.putString("cta", this.cta);
                ((FirebaseAnalyticsUtil) this.host.analyticsTracker).logEvent("clicked_strip", this.args);
                ResponseListHomeBannerCardsDetails data2 = new ResponseListHomeBannerCardsDetails();
                // Unlike type 0, the deeplink is passed as returned, so a null stays null.
                data2.setDeeplink(this.stripData.getDeeplink());
                data2.setDeeplink_value(this.stripData.getDeeplink_value());
                if (!(this.stripData.getDeeplink_extra_value() == null || this.stripData.getDeeplink_extra_value().isEmpty())) {
                    data2.setDeeplinkExtraValue(this.stripData.getDeeplink_extra_value());
                }
                Intent intent2 = new in.landeno.pregnancy.baby.app.utils.DeeplinkHandler(this.host.getContext()).getDeeplinkIntent(data2);
                if (CommonUtils.isProcessRunning(this.host.context2, this.host.context2.getPackageName())) {
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setTopStripDataMap(null);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setOfferOrderId(null);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setTabBadgeData(null);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setNuxSessionData(-1);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setUserSessionData(0);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setTabBadgeSession(-1);
                    ((SharedPreferencesUtil) this.host.stripDataRepository).setNuxStageData(null);
                    ClearStripEvent clearStripEvent2 = new ClearStripEvent();
                    EventBus.getDefault().post(clearStripEvent2);
                }
                if (intent2 != null) {
                    this.host.startActivity(intent2);
                    return;
                }
                return;
        }
    }

    /**
     * Captures every input the click needs. Type 0 selects the concatenated deeplink, and any
     * other value selects the raw deeplink.
     */
    public StripClickListener(StripFragment stripFragment, Bundle bundle, String str, TopStripData topStripData, int i) {
        this.type = i;
        this.host = stripFragment;
        this.args = bundle;
        this.cta = str;
        this.stripData = topStripData;
    }
}
