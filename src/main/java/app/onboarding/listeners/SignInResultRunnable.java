/*
 * Runs the steps that follow a login response held in LoginActivitySeperatedV2.loginResponse. Code
 * 0 checks the response: on success it records the session, language, preferences and analytics
 * user properties, then posts a DeferredCall carrying a success or successGuest result; on failure
 * it posts a new instance with code 1. Any other code continues the flow through proceedAfterNux
 * with a null first argument. Both follow-up steps go through the activity's static mainHandler3.
 * The activity field supplies the response and login fields, and contextActivity serves as the
 * context for session queries and follow-ups.
 */
package app.onboarding.listeners;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import android.os.Handler;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch2.DeferredCall;
import app.helpers4.CommonHelper;
import app.prefs.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class SignInResultRunnable implements Runnable {
    // Selects whether this runnable finishes a sign-in or continues after a failed one.
    public final int action;
    public final LoginActivitySeperatedV2 activity;
    public final LoginActivitySeperatedV2 contextActivity;

    public SignInResultRunnable(LoginActivitySeperatedV2 activity2, LoginActivitySeperatedV2 context, int i) {
        this.action = i;
        this.activity = activity2;
        this.contextActivity = context;
    }

    @Override
    public final void run() {
        int i = this.action;
        LoginActivitySeperatedV2 loginActivitySeperatedV2 = this.contextActivity;
        LoginActivitySeperatedV2 loginActivitySeperatedV22 = this.activity;
        switch (i) {
            case 0:
                Handler handler = LoginActivitySeperatedV2.mainHandler3;
                // A response counts as successful only when it has data and isSignedUpFail is
                // false; a null data block goes to the failure path.
                if (loginActivitySeperatedV22.loginResponse.getData() != null && !loginActivitySeperatedV22.loginResponse.getData().isSignedUpFail()) {
                    ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).logSimpleEvent("onboarding_success");
                    String str = "success";
                    // Each link of the chain is null-checked, so a missing profile or login type
                    // keeps the result at success; the type is compared ignoring case, so GUEST
                    // also counts as guest.
                    if (loginActivitySeperatedV22.loginResponse.getData() != null && loginActivitySeperatedV22.loginResponse.getData().getProfile() != null && loginActivitySeperatedV22.loginResponse.getData().getProfile().getLogin_type() != null && loginActivitySeperatedV22.loginResponse.getData().getProfile().getLogin_type().equalsIgnoreCase("guest")) {
                        ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).logEvent("logged_as_guest", loginActivitySeperatedV22.analyticsBundle);
                        str = "successGuest";
                    }
                    // The login is saved before the session queries below are made.
                    SessionManager2.getInstance(loginActivitySeperatedV22.getApplicationContext()).saveLogin(loginActivitySeperatedV22.loginResponse);
                    if (SessionManager2.getInstance(loginActivitySeperatedV2).hasGuid()) {
                        if (SessionManager2.getInstance(loginActivitySeperatedV2).isPregnant()) {
                            CommonHelper.refreshWeekDay(loginActivitySeperatedV2, true);
                        } else if (SessionManager2.getInstance(loginActivitySeperatedV2).isMother()) {
                            CommonHelper.refreshMotherAge(loginActivitySeperatedV2, true);
                        }
                    }
                    // Language codes: 0 or a missing profile leave the setting as it is, 1 selects
                    // en, 2 selects hi, and any other value changes nothing.
                    if (!(loginActivitySeperatedV22.loginResponse.getData() == null || loginActivitySeperatedV22.loginResponse.getData().getProfile() == null || loginActivitySeperatedV22.loginResponse.getData().getProfile().getUser_language() == 0)) {
                        if (loginActivitySeperatedV22.loginResponse.getData().getProfile().getUser_language() == 1) {
                            ((AppPreferences) loginActivitySeperatedV22.preferenceManager).setSelectedLanguage("en");
                        } else if (loginActivitySeperatedV22.loginResponse.getData().getProfile().getUser_language() == 2) {
                            ((AppPreferences) loginActivitySeperatedV22.preferenceManager).setSelectedLanguage("hi");
                        }
                    }
                    ((AppPreferences) loginActivitySeperatedV22.preferenceManager).setFirstOpen(true);
                    ((AppPreferences) loginActivitySeperatedV22.preferenceManager).setEligibleForFirstOpenD0DailyTip(true);
                    ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).setUserProperty("first_install_date", SessionManager2.getInstance(loginActivitySeperatedV22.getApplicationContext()).getCreatedAt());
                    ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).setUserProperty("user_id_last_digit", String.valueOf(SessionManager2.getInstance(loginActivitySeperatedV22.getApplicationContext()).getId() % 10));
                    // The profile is not null-checked here, so a failure while reading it is
                    // caught and reported to Crashlytics instead of ending the sign-in.
                    try {
                        if (loginActivitySeperatedV22.loginResponse.getData().getProfile().getFirstname() != null) {
                            ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).setUserProperty("name", loginActivitySeperatedV22.loginResponse.getData().getProfile().getFirstname());
                        }
                        if (loginActivitySeperatedV22.loginResponse.getData().getEmail() != null) {
                            ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).setUserProperty("email", loginActivitySeperatedV22.loginResponse.getData().getEmail());
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    try {
                        // The activity's own userName and userEmail are set after the response
                        // values, so when both exist the activity's values are the ones set last.
                        String userName = loginActivitySeperatedV22.userName;
                        if (userName != null) {
                            ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).setUserProperty("name", userName);
                        }
                        String userEmail = loginActivitySeperatedV22.userEmail;
                        if (userEmail != null) {
                            ((AnalyticsTracker) loginActivitySeperatedV22.chatClient).setUserProperty("email", userEmail);
                        }
                    } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    ((AppPreferences) loginActivitySeperatedV22.preferenceManager).setFirstLoginTime(System.currentTimeMillis());
                    ((AppPreferences) loginActivitySeperatedV22.preferenceManager).setD0User(true);
                    ((AppPreferences) loginActivitySeperatedV22.preferenceManager).getContextEditor().putString("D0_LOGIN_DATE", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())).apply();
                    // The step is logged only after all local state is stored, just before the
                    // result is handed on.
                    loginActivitySeperatedV22.logScreenStep("step9_signbackground");
                    // str is success or successGuest as chosen above; it travels with both
                    // activities in a DeferredCall posted on the handler.
                    handler.post(new DeferredCall(loginActivitySeperatedV22, str, loginActivitySeperatedV2, 16));
                    return;
                }
                loginActivitySeperatedV22.logScreenStep("step8_signfailed");
                // Failure does not run the follow-up directly: it posts a code 1 instance with the
                // same pair of activities onto the same handler.
                handler.post(new SignInResultRunnable(loginActivitySeperatedV22, loginActivitySeperatedV2, 1));
                return;
            default:
                ExecutorService executorService = LoginActivitySeperatedV2.backgroundExecutor;
                // This branch runs when the failure path above posts it, or for any instance
                // created with a code other than 0.
                loginActivitySeperatedV22.proceedAfterNux(null, loginActivitySeperatedV2);
                return;
        }
    }
}
