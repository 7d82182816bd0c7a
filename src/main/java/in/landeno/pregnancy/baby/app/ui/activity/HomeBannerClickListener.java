/*
 * Click handler for the home screen's order status strip, where actionType picks one of three
 * actions on the shared HomeActivity state. Type 0 logs a "cross" tap and slides the status view
 * out or back depending on tabSwitched. Type 1 and the default both mark the current nudge as
 * dismissed and store it in the preferences map under the nudge key. Type 1 then slides the nudge
 * layout off screen, while the default opens the nudge's call-to-action deeplink when one exists.
 * Each action logs a clicked_cta event through trackOrderStripEvent, except the default when the
 * nudge has no call-to-action.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.ViewAnimatorListener;
import app.prefs.AppPreferences;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import java.util.HashMap;

public final class HomeBannerClickListener implements View.OnClickListener {
    // Selects which order status strip action this listener performs
    public final int actionType;
    public final HomeActivity activity;

    public HomeBannerClickListener(HomeActivity homeActivity, int actionType) {
        this.actionType = actionType;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.actionType;
        HomeActivity homeActivity = this.activity;
        switch (type) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("title", homeActivity.orderStatusNudgeData.getStatusText());
                bundle.putString("cta", "cross");
                homeActivity.trackOrderStripEvent(bundle, "clicked_cta");
                // When the tab has not been switched, the view slides to translationX -300.
                // Otherwise it returns to 0, its laid-out position. A different
                // AnimatorEndListener variant, 0 or 1, runs when each of the two animations ends.
                if (!homeActivity.tabSwitched) {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(homeActivity.homeBinding.layoutHome.orderStatusView, "translationX", -300.0f);
                    ofFloat.setDuration(300L);
                    ofFloat.addListener(new AnimatorEndListener(this, 0));
                    ofFloat.start();
                    return;
                }
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(homeActivity.homeBinding.layoutHome.orderStatusView, "translationX", 0.0f);
                ofFloat2.setDuration(300L);
                ofFloat2.addListener(new AnimatorEndListener(this, 1));
                ofFloat2.start();
                return;
            case 1:
                // The nudge is flagged as dismissed before it is saved, so the stored copy carries
                // the flag.
                homeActivity.orderStatusNudgeData.setDismissClickde(Boolean.TRUE);
                // A null or empty stored map is replaced by a new map that holds only this nudge.
                // Otherwise put overwrites any entry with the same key, so repeated dismissals
                // leave one entry per key.
                if (((AppPreferences) homeActivity.preferenceManager).getOrderStatusNudgeDataMap() != null && ((AppPreferences) homeActivity.preferenceManager).getOrderStatusNudgeDataMap().size() > 0) {
                    HashMap orderStatusNudgeDataMap = ((AppPreferences) homeActivity.preferenceManager).getOrderStatusNudgeDataMap();
                    orderStatusNudgeDataMap.put(homeActivity.orderStatusNudgeData.getKey(), homeActivity.orderStatusNudgeData);
                    ((AppPreferences) homeActivity.preferenceManager).setOrderStatusNudgeDataMap(orderStatusNudgeDataMap);
                } else {
                    HashMap hashMap = new HashMap();
                    hashMap.put(homeActivity.orderStatusNudgeData.getKey(), homeActivity.orderStatusNudgeData);
                    ((AppPreferences) homeActivity.preferenceManager).setOrderStatusNudgeDataMap(hashMap);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", homeActivity.orderStatusNudgeData.getStatusText());
                bundle2.putString("cta", homeActivity.homeBinding.layoutHome.orderStatusCta.toString());
                homeActivity.trackOrderStripEvent(bundle2, "clicked_cta");
                View nudgeLayout = homeActivity.homeBinding.layoutHome.orderStatusNudgeLayout;
                // Moves the layout left by its own width. For example, a 1080 px wide strip ends
                // at translationX -1080, one full width to the left. ViewAnimatorListener variant
                // 6 runs when the animation ends.
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(nudgeLayout, "translationX", -nudgeLayout.getWidth());
                ofFloat3.setDuration(300L);
                ofFloat3.addListener(new ViewAnimatorListener(this, 6));
                ofFloat3.start();
                return;
            default:
                // Same dismissal bookkeeping as type 1, done before the call-to-action check so
                // that the nudge is stored as dismissed even when it has no call-to-action.
                homeActivity.orderStatusNudgeData.setDismissClickde(Boolean.TRUE);
                if (((AppPreferences) homeActivity.preferenceManager).getOrderStatusNudgeDataMap() != null && ((AppPreferences) homeActivity.preferenceManager).getOrderStatusNudgeDataMap().size() > 0) {
                    HashMap orderStatusNudgeDataMap2 = ((AppPreferences) homeActivity.preferenceManager).getOrderStatusNudgeDataMap();
                    orderStatusNudgeDataMap2.put(homeActivity.orderStatusNudgeData.getKey(), homeActivity.orderStatusNudgeData);
                    ((AppPreferences) homeActivity.preferenceManager).setOrderStatusNudgeDataMap(orderStatusNudgeDataMap2);
                } else {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put(homeActivity.orderStatusNudgeData.getKey(), homeActivity.orderStatusNudgeData);
                    ((AppPreferences) homeActivity.preferenceManager).setOrderStatusNudgeDataMap(hashMap2);
                }
                if (homeActivity.orderStatusNudgeData.getCta() != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title", homeActivity.orderStatusNudgeData.getStatusText());
                    bundle3.putString("cta", homeActivity.orderStatusNudgeData.getCta().getText());
                    homeActivity.trackOrderStripEvent(bundle3, "clicked_cta");
                    // The call-to-action's deeplink and value are copied into a banner details
                    // object, which is the model DeeplinkHandler takes to build the intent. The
                    // intent is started from currentActivity.
                    ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                    responseListHomeBannerCardsDetails.setDeeplink("" + homeActivity.orderStatusNudgeData.getCta().getDeeplink());
                    responseListHomeBannerCardsDetails.setDeeplink_value(homeActivity.orderStatusNudgeData.getCta().getDeeplinkValue());
                    Intent intent = new DeeplinkHandler(homeActivity.currentActivity).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                    homeActivity.currentActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
