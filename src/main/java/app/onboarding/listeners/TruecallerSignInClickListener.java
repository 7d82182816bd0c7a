/*
 * Handles the two sign-in buttons of LoginActivitySeperatedV2: code 0 starts Google sign-in, and
 * any other code resets local state and asks the Truecaller SDK for the user's profile.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.view.View;

import com.truecaller.android.sdk.legacy.TruecallerSDK;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import app.tracker.CacheStore;
import app.util.CommonUtils;

public final class TruecallerSignInClickListener implements View.OnClickListener {
    // Selects which sign-in option this listener starts.
    public final int action;
    public final LoginActivitySeperatedV2 activity;

    public TruecallerSignInClickListener(LoginActivitySeperatedV2 activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginActivitySeperatedV2 loginActivitySeperatedV2 = this.activity;
        switch (i) {
            case 0:
                loginActivitySeperatedV2.startGoogleSignIn2();
                return;
            default:
                ((AppPreferences) loginActivitySeperatedV2.preferenceManager).setChangeState(true);
                // remove is called statically, but only when getInstance for the application
                // context returns an instance.
                if (CacheStore.getInstance(loginActivitySeperatedV2.getApplicationContext()) != null) {
                    CacheStore.remove("period_tabs");
                }
                ((AppPreferences) loginActivitySeperatedV2.preferenceManager).setFirstVisitOfCal(Boolean.FALSE);
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "login_page");
                ((AnalyticsTracker) loginActivitySeperatedV2.chatClient).logEvent("clicked_truecaller_sign_in", bundle);
                if (!CommonUtils.isNetworkConnected(loginActivitySeperatedV2)) {
                    // Offline, a message is shown on the activity's root content view and no
                    // profile is requested.
                    CollectionUtils.showMessage(R.string.noInternet, loginActivitySeperatedV2.findViewById(android.R.id.content));
                    return;
                } else if (loginActivitySeperatedV2.isTruecallerUsable) {
                    TruecallerSDK.getInstance().getUserProfile(loginActivitySeperatedV2);
                    return;
                } else {
                    return;
                }
        }
    }
}
