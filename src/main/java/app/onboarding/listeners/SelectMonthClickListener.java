/*
 * Handles the month buttons and the continue button of SelectMonthPregnantHindiActivity, with the
 * action value choosing the branch. Month actions only pass a fixed month to selectMonth, and
 * their numbers do not follow the months: action 0 selects month 9 and the default selects month
 * 8. The continue branch starts HomeDataLoadService with the saved onboarding profile. It then
 * routes to the freebie screen, to a cart request whose result goes to a ScreenChangeObserver, or
 * to the login screen. The cart request builds its parameter map from preferenceManager, the
 * device and the stored onboarding stage.
 */
package app.onboarding.listeners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.util3.AppHelpers;
import device.Preconditions2;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver;
import in.landeno.pregnancy.baby.app.services.HomeDataLoadService;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import j$.util.Objects;

/**
 * Click handler for SelectMonthPregnantHindiActivity.
 *
 * Case 2: continue button
 * Other cases: selection of a pregnancy month
 */
public final class SelectMonthClickListener implements View.OnClickListener {

    public final int action;
    public final SelectMonthPregnantHindiActivity activity;

    public SelectMonthClickListener(SelectMonthPregnantHindiActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // month 9
                activity.selectMonth(9);
                break;
            case 1: // month 1
                activity.selectMonth(1);
                break;
            case 2: {
                // continue: start loading home data, then open the freebie, notification or login flow
                activity.binding.progressView.setVisibility(View.VISIBLE);
                // The service receives the saved onboarding profile before any branch below runs,
                // so it is started whichever screen opens next.
                Intent intentserv = new Intent(activity, HomeDataLoadService.class);
                intentserv.putExtra("onboardingData", activity.preferenceManager.getOnboardingProfile());
                activity.startService(intentserv);
                // Freebie products take precedence, so the notification check and the login screen
                // are both skipped.
                if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                    Intent startMain = new Intent(activity, OnboardingFreebieActivity.class);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(startMain);
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                } else {
                    // The cart request runs only when all four conditions hold: API level 33 or
                    // higher, notification permission not yet handled, POST_NOTIFICATIONS not
                    // granted to currentActivity, and the session not in the TTC state. Otherwise
                    // the login screen opens. requireNonNull is reached only when the first two
                    // checks pass, and it throws if currentActivity is null.
                    if (Build.VERSION.SDK_INT >= 33 && !activity.preferenceManager.isNotificationPermissionHandled() && Objects.requireNonNull(activity.currentActivity).checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !SessionManager2.getInstance(activity).isTtc()) {
                        activity.preferenceManager.setNotifPermissionPopupAvailable(false);
                        SmsViewModel smsViewModel = activity.viewModel21;
                        TempOnboardingData tempOnboardingData = activity.preferenceManager.getOnboardingProfile();
                        // A missing profile is replaced with a new one staged as "pregnant" and
                        // saved, so that case ends in the "pregnant" branch below.
                        if (tempOnboardingData == null) {
                            tempOnboardingData = new TempOnboardingData();
                            tempOnboardingData.setStage("pregnant");
                            activity.preferenceManager.setOnboardingProfile(tempOnboardingData);
                        }
                        java.util.HashMap hashMap = new java.util.HashMap();
                        Context context = activity.activityContext;
                        // The device fields come from the Android ID in Settings.Secure and from
                        // Preconditions2. appversion is a fixed string.
                        hashMap.put("device_id", Settings.Secure.getString(context.getContentResolver(), "android_id"));
                        hashMap.put("appversion", "10757");
                        hashMap.put("phn_manufacturer", Preconditions2.getManufacturer());
                        hashMap.put("phn_model", Preconditions2.getModel());
                        // term_id is added only when both the offer response and its offer data
                        // are present.
                        if (activity.preferenceManager.getOfferResponse() != null && activity.preferenceManager.getOfferResponse().getOfferData() != null) {
                            hashMap.put("term_id", String.valueOf(activity.preferenceManager.getOfferResponse().getOfferData().getTerm_id()));
                        }
                        // With a null stage, no language, gender, nux or stage fields are added,
                        // and the request goes out with only the device fields and any term_id.
                        if (tempOnboardingData.getStage() != null) {
                            String selectedLanguage = activity.preferenceManager.getSelectedLanguage();
                            // Maps the selected language code to a numeric user_language string
                            // and sets the analytics language property. Any code not listed, for
                            // example "fr", falls through to "1" and "english". toLowerCase throws
                            // if getSelectedLanguage returns null.
                            switch (selectedLanguage.toLowerCase()) {
                                case "bn":
                                    hashMap.put("user_language", "3");
                                    activity.analytics.setUserProperty("language", "bangla");
                                    break;
                                case "hi":
                                    hashMap.put("user_language", "2");
                                    activity.analytics.setUserProperty("language", "hindi");
                                    break;
                                case "kn":
                                    hashMap.put("user_language", "6");
                                    activity.analytics.setUserProperty("language", "kannada");
                                    break;
                                case "ml":
                                    hashMap.put("user_language", "7");
                                    activity.analytics.setUserProperty("language", "malayalam");
                                    break;
                                case "ta":
                                    hashMap.put("user_language", "5");
                                    activity.analytics.setUserProperty("language", "tamil");
                                    break;
                                case "te":
                                    hashMap.put("user_language", "4");
                                    activity.analytics.setUserProperty("language", "telugu");
                                    break;
                                default:
                                    hashMap.put("user_language", "1");
                                    activity.analytics.setUserProperty("language", "english");
                                    break;
                            }
                            hashMap.put("user_gender", tempOnboardingData.getUserGender());
                            // The stored offer order id is parsed as JSON into RequestNuxBody.
                            // nux_extra_value is added only when its extra values are non-empty.
                            if (activity.preferenceManager.getOfferOrderId() != null && !activity.preferenceManager.getOfferOrderId().isEmpty()) {
                                RequestNuxBody nuxBody = (RequestNuxBody) new com.google.gson.Gson().fromJson(activity.preferenceManager.getOfferOrderId(), RequestNuxBody.class);
                                if (nuxBody.getExtra_values() != null && !nuxBody.getExtra_values().isEmpty()) {
                                    hashMap.put("nux_extra_value", nuxBody.getExtra_values());
                                }
                            }
                            // The stage decides the extra fields: "mother" sends birth date and
                            // baby gender, and "pregnant" sends the due date. "non_ttc" and any
                            // other stage send the LMP fields, leaving out lmp_date when it is
                            // null. An unlisted stage is sent as "ttc" rather than as its own
                            // value.
                            switch (tempOnboardingData.getStage()) {
                                case "mother":
                                    hashMap.put("stage", tempOnboardingData.getStage());
                                    hashMap.put("date_of_birth", tempOnboardingData.getDob());
                                    hashMap.put("baby_gender", tempOnboardingData.getGender());
                                    break;
                                case "non_ttc":
                                    hashMap.put("stage", tempOnboardingData.getStage());
                                    if (tempOnboardingData.getLmpDate() != null) {
                                        hashMap.put("lmp_date", tempOnboardingData.getLmpDate());
                                    }
                                    hashMap.put("days_last_period", String.valueOf(tempOnboardingData.getDays_last_period()));
                                    hashMap.put("mcycle", String.valueOf(tempOnboardingData.getMcycle()));
                                    // Only the non_ttc branch adds the nonTtcQuestion answer.
                                    hashMap.put("nonTtcQuestion", tempOnboardingData.getNonTtcStageOption());
                                    break;
                                case "pregnant":
                                    hashMap.put("stage", tempOnboardingData.getStage());
                                    hashMap.put("due_date", tempOnboardingData.getDueDate());
                                    break;
                                default:
                                    hashMap.put("stage", "ttc");
                                    if (tempOnboardingData.getLmpDate() != null) {
                                        hashMap.put("lmp_date", tempOnboardingData.getLmpDate());
                                    }
                                    hashMap.put("days_last_period", String.valueOf(tempOnboardingData.getDays_last_period()));
                                    hashMap.put("mcycle", String.valueOf(tempOnboardingData.getMcycle()));
                                    break;
                            }
                        }
                        // The returned result is observed with the activity as owner, and
                        // ScreenChangeObserver with action 6 handles it. The return skips the
                        // login launch below.
                        smsViewModel.fetchCart(hashMap).observe(activity, new ScreenChangeObserver(activity, 6));
                        return;
                    }
                    // Reached when any notification condition fails. The login screen gets
                    // "GetBabyInfo" as its source name, along with the forward transition.
                    LoginActivitySeperatedV2.launch(activity.activityContext, "GetBabyInfo", false);
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                }
                break;
            }
            case 3: // month 2
                activity.selectMonth(2);
                break;
            case 4: // month 3
                activity.selectMonth(3);
                break;
            case 5: // month 4
                activity.selectMonth(4);
                break;
            case 6: // month 5
                activity.selectMonth(5);
                break;
            case 7: // month 6
                activity.selectMonth(6);
                break;
            case 8: // month 7
                activity.selectMonth(7);
                break;
            default: // month 8
                activity.selectMonth(8);
                break;
        }
    }
}
