/*
 * Handles both buttons of the onboarding freebie screen. Each path records in preferences whether
 * a freebie was chosen, logs a clicked_cta analytics event naming the button and outcome, and then
 * opens the login screen. The type fixed at construction picks the button. For the next button,
 * the activity's selectedProductId at click time decides the outcome.
 */
package app.onboarding2;

import android.os.Bundle;
import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;

import storage.PreferenceHelper;

/**
 * Click listener for OnboardingFreebieActivity.
 * Type 0 = choose later (no freebie)
 * Any other type = next, activating the selected freebie if there is one
 */
public final class FreebieClickListener implements View.OnClickListener {
    public final OnboardingFreebieActivity activity;
    public final int type;

    public FreebieClickListener(OnboardingFreebieActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        OnboardingFreebieActivity freebieActivity = this.activity;
        // Type 0 skips selection without looking at selectedProductId, and its event carries no
        // parent value.
        if (type == 0) {
            // Choose later
            ((AppPreferences) freebieActivity.preferenceManager).getContextEditor()
                    .putBoolean("FreebieProductSelected", false)
                    .apply();
            // Every event starts from the activity's screen bundle, to which only the cta key and
            // an optional parent key are added.
            Bundle bundle = OnboardingFreebieActivity.createScreenBundle();
            bundle.putString("cta", "choose_later");
            ((AnalyticsTracker) freebieActivity.chatClient).logEvent("clicked_cta", bundle);
            freebieActivity.openLoginScreen();
        } else {
            // Next
            if (freebieActivity.selectedProductId.length() > 0) {
                ((AppPreferences) freebieActivity.preferenceManager)
                        .setFreeSampleProductId(freebieActivity.selectedProductId);
                // Alongside the stored product id, both the activation flag and
                // FreebieProductSelected are set true. The empty-id path below writes only
                // FreebieProductSelected, as false.
                PreferenceHelper.putBoolean((AppPreferences) freebieActivity.preferenceManager,
                        "user_onboarding_freebie_activated", true);
                ((AppPreferences) freebieActivity.preferenceManager).getContextEditor()
                        .putBoolean("FreebieProductSelected", true)
                        .apply();
                Bundle bundle = OnboardingFreebieActivity.createScreenBundle();
                bundle.putString("cta", "NEXT");
                bundle.putString("parent", "freebie_selected");
                ((AnalyticsTracker) freebieActivity.chatClient).logEvent("clicked_cta", bundle);
                freebieActivity.openLoginScreen();
            } else {
                ((AppPreferences) freebieActivity.preferenceManager).getContextEditor()
                        .putBoolean("FreebieProductSelected", false)
                        .apply();
                // An empty selectedProductId behaves like choose later in preferences, but is
                // logged as NEXT with parent freebie_not_selected.
                Bundle bundle = OnboardingFreebieActivity.createScreenBundle();
                bundle.putString("cta", "NEXT");
                bundle.putString("parent", "freebie_not_selected");
                ((AnalyticsTracker) freebieActivity.chatClient).logEvent("clicked_cta", bundle);
                freebieActivity.openLoginScreen();
            }
        }
    }
}
