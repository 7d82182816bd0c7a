/*
 * Answers whether the due date is known, for a DoYouKnowDeliveryDateActivity: actionId 0 means yes
 * and any other id means no. Both branches log an event with the same exit-deeplink bundle from
 * preferenceManager. Each then opens its next screen with the forward transition, and neither
 * calls finish on this activity.
 */
package app.onboarding.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.DoYouKnowDeliveryDateActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity;

public final class KnowDeliveryDateClickListener implements View.OnClickListener {
    public final int actionId;
    public final DoYouKnowDeliveryDateActivity activity;

    public KnowDeliveryDateClickListener(final DoYouKnowDeliveryDateActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0: {
                final DoYouKnowDeliveryDateActivity doYouKnowDeliveryDateActivity = this.activity;
                final int state_DEFAULT = DoYouKnowDeliveryDateActivity.STATE_DEFAULT;
                final Bundle bundle = new Bundle();
                bundle.putString("entry_source", ((AppPreferences)doYouKnowDeliveryDateActivity.preferenceManager).getExitDeeplinkEntrySource());
                // entry_source and parent carry the same value from getExitDeeplinkEntrySource.
                bundle.putString("parent", ((AppPreferences)doYouKnowDeliveryDateActivity.preferenceManager).getExitDeeplinkEntrySource());
                bundle.putInt("exit_deeplink_path", ((AppPreferences)doYouKnowDeliveryDateActivity.preferenceManager).getExitDeeplinkPath());
                bundle.putString("exit_deeplink_value", ((AppPreferences)doYouKnowDeliveryDateActivity.preferenceManager).getExitDeeplinkValue());
                ((AnalyticsTracker)doYouKnowDeliveryDateActivity.chatClient).logEvent("know_edd_yes", bundle);
                // The Pregnancy page type selects the due-date branches of GetBabyInfo's
                // listeners, such as the Pregnancy paths of DateDialogClickListener.
                GetBabyInfo.startWithPageType(doYouKnowDeliveryDateActivity, "Pregnancy", false);
                doYouKnowDeliveryDateActivity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                break;
            }
            default: {
                final DoYouKnowDeliveryDateActivity doYouKnowDeliveryDateActivity2 = this.activity;
                final int state_DEFAULT2 = DoYouKnowDeliveryDateActivity.STATE_DEFAULT;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("entry_source", ((AppPreferences)doYouKnowDeliveryDateActivity2.preferenceManager).getExitDeeplinkEntrySource());
                bundle2.putString("parent", ((AppPreferences)doYouKnowDeliveryDateActivity2.preferenceManager).getExitDeeplinkEntrySource());
                bundle2.putInt("exit_deeplink_path", ((AppPreferences)doYouKnowDeliveryDateActivity2.preferenceManager).getExitDeeplinkPath());
                bundle2.putString("exit_deeplink_value", ((AppPreferences)doYouKnowDeliveryDateActivity2.preferenceManager).getExitDeeplinkValue());
                ((AnalyticsTracker)doYouKnowDeliveryDateActivity2.chatClient).logEvent("know_edd_no", bundle2);
                // The no answer always goes to SelectMonthPregnantHindiActivity, without the
                // language and variant check used in DateDialogClickListener. This intent also
                // adds no flags, so the month screen opens on top of the current task instead of
                // clearing it.
                doYouKnowDeliveryDateActivity2.startActivity(new Intent(doYouKnowDeliveryDateActivity2, SelectMonthPregnantHindiActivity.class));
                doYouKnowDeliveryDateActivity2.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                break;
            }
        }
    }
}
