/*
 * Handles the three buttons of WeekSelector, with the action value choosing the branch. Change
 * stage reports the click and returns to StageSelector. Week not known opens GetBabyInfo with the
 * pregnancy page type. Continue needs a selected week and no running load; it turns the week into
 * a due date and saves a new pregnant onboarding profile. It then either sends an edit profile
 * request during a stage change, or starts HomeDataLoadService and opens the freebie or login
 * screen.
 */
package app.onboarding.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.suspend.CollectionUtils;
import app.util3.AppHelpers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;
import in.landeno.pregnancy.baby.app.services.HomeDataLoadService;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.LoginType;
import sa.CallbackDispatcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Click handler for the buttons of WeekSelector.
 *
 * Case 0: change stage
 * Case 1: continue
 * Other cases: week not known
 */
public final class WeekSelectorClickListener implements View.OnClickListener {

    public final int action;
    public final WeekSelector selector;

    public WeekSelectorClickListener(WeekSelector selector, int action) {
        this.action = action;
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // changeStageBtn
                selector.chatClient.trackStageChangePopupClick("weeknum_screen");
                selector.chatClient.trackOnboardingCta("select_week_pregnant", "due_date_selection", "change_stage", "secondary");
                StageSelector.startClearTop(selector.activityContext);
                selector.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                break;
            }
            case 1: // continue_btn
                // -1 means no week is picked, and in that case weekError shakes and a toast is
                // shown instead.
                if (selector.selectedWeek != -1) {
                    // While loadingBar is shown the click does nothing, so repeated taps during a
                    // save are ignored.
                    if (!selector.binding.loadingBar.isShown()) {
                        String weekNum = selector.selectedWeek + "";
                        Bundle bundle = selector.chatClient.buildBaseBundle();
                        bundle.putString("week", weekNum);
                        selector.chatClient.sendEvent(bundle, "saved_weeknum");
                        // A new profile is built rather than editing onboardingData. Only stage,
                        // user gender and due date are set on it.
                        TempOnboardingData tempOnboardingData = new TempOnboardingData();
                        tempOnboardingData.setStage("pregnant");
                        tempOnboardingData.setUserGender(selector.onboardingData.getUserGender());
                        // GregorianCalendar starts at the current date and time in the default
                        // time zone.
                        GregorianCalendar calendar = new GregorianCalendar();
                        // due date: 280 days of pregnancy minus the weeks already passed
                        calendar.add(Calendar.DAY_OF_MONTH, 280 - ((selector.selectedWeek - 1) * 7));
                        // Worked example: week 1 adds 280 days to today, and week 10 adds 280 - 63
                        // = 217 days. The date is formatted as yyyy-MM-dd with an English locale.
                        tempOnboardingData.setDueDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime()));
                        selector.preferenceManager.setOnboardingProfile(tempOnboardingData);
                        // On the stage change path the due date goes to the server through
                        // editProfile, and CallbackDispatcher with action 11 handles the reply.
                        if (selector.isForStageChange) {
                            selector.preferenceManager.setProfileSave(true);
                            selector.binding.loadingBar.setVisibility(View.VISIBLE);
                            RequestEditProfile request = new RequestEditProfile();
                            request.setStage("pregnant");
                            request.setDue_date(tempOnboardingData.getDueDate());
                            // login_type is set only for shop-first sessions.
                            if (SessionManager2.getInstance(selector).getLoginTypeEnum() == LoginType.SHOP_FIRST) {
                                request.setLogin_type("shop_first_full");
                            }
                            selector.notificationRepository.editProfile(request, new CallbackDispatcher(selector, 11));
                            break;
                        } else {
                            // On the onboarding path the service receives the profile just saved,
                            // so it loads with the new due date. Freebie products lead to
                            // OnboardingFreebieActivity; otherwise the login screen opens with
                            // "WeekSelector" as its source.
                            selector.binding.loadingBar.setVisibility(View.VISIBLE);
                            selector.preferenceManager.setProfileSave(true);
                            Intent intentserv = new Intent(selector, HomeDataLoadService.class);
                            intentserv.putExtra("onboardingData", selector.preferenceManager.getOnboardingProfile());
                            selector.startService(intentserv);
                            if (AppHelpers.hasFreebieProducts(selector.preferenceManager)) {
                                Intent startMain = new Intent(selector, OnboardingFreebieActivity.class);
                                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                selector.startActivity(startMain);
                                selector.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                                break;
                            } else {
                                LoginActivitySeperatedV2.launch(selector.activityContext, "WeekSelector", false);
                                selector.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                                break;
                            }
                        }
                    }
                } else {
                    selector.binding.weekError.startAnimation(selector.vibrateAnimation);
                    CollectionUtils.showToast(selector, "Select your current week");
                    break;
                }
                break;
            default: // noWeekBtn
                // No due date is computed here, and isForStageChange is passed on unchanged.
                GetBabyInfo.startWithPageType(selector, "Pregnancy", selector.isForStageChange);
                selector.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                break;
        }
    }
}
