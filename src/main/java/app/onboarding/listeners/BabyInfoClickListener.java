/*
 * Handles the taps on the baby-info onboarding screen of a GetBabyInfo activity. The branch is
 * chosen by the actionId fixed at construction: 0 picks boy, 1 picks girl, 2 continues, and any
 * other id leaves for a period-days or week screen. Each branch reads and writes fields of the
 * activity directly, so gender, isReady, isFirstLaunch and isDataSaved are state shared by every
 * instance of this listener on that activity. Most branches first build an analytics Bundle from
 * the exit-deeplink values in preferenceManager and send it through chatClient, cast to
 * AnalyticsTracker.
 */
package app.onboarding.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetLmpDaysActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector;

public final class BabyInfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 runs the default branch.
     */
    public final int actionId;
    public final GetBabyInfo activity;

    public BabyInfoClickListener(final GetBabyInfo activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            default: {
                final GetBabyInfo getBabyInfo = this.activity;
                final Bundle bundle = new Bundle();
                // entry_source and parent both carry the same value from
                // getExitDeeplinkEntrySource.
                bundle.putString("entry_source", ((AppPreferences)getBabyInfo.preferenceManager).getExitDeeplinkEntrySource());
                bundle.putString("parent", ((AppPreferences)getBabyInfo.preferenceManager).getExitDeeplinkEntrySource());
                bundle.putInt("exit_deeplink_path", ((AppPreferences)getBabyInfo.preferenceManager).getExitDeeplinkPath());
                bundle.putString("exit_deeplink_value", ((AppPreferences)getBabyInfo.preferenceManager).getExitDeeplinkValue());
                // isShown is true only while lmpWarning and all its ancestors are visible. While
                // the warning shows, this tap only builds the bundle and does nothing else.
                // DateDialogClickListener makes lmpWarning visible on its primary period-date
                // path.
                if (!getBabyInfo.binding.lmpWarning.isShown()) {
                    getBabyInfo.isDataSaved = true;
                    // pageType must be non-null because equals is called on it. Only the exact
                    // string Ttc opens the period-days screen; any other value goes to week
                    // selection.
                    if (getBabyInfo.pageType.equals("Ttc")) {
                        ((AnalyticsTracker)getBabyInfo.chatClient).logEvent("clicked_i_dont_know_lmp", bundle);
                        final boolean isForStageChange = getBabyInfo.isForStageChange;
                        final Intent intent = new Intent(getBabyInfo, GetLmpDaysActivity.class);
                        // The activity's isForStageChange flag is passed on under the extra key
                        // FOR_STAGE_CHANGE.
                        intent.putExtra("FOR_STAGE_CHANGE", isForStageChange);
                        getBabyInfo.startActivity(intent);
                        getBabyInfo.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                    }
                    else {
                        ((AnalyticsTracker)getBabyInfo.chatClient).logEvent("clicked_select_week_instead", bundle);
                        // In stage-change mode WeekSelector is started with IS_FOR_STAGE_CHANGE
                        // set to true. Otherwise WeekSelector.start is used with the activity
                        // context.
                        if (getBabyInfo.isForStageChange) {
                            final int no_WEEK = WeekSelector.NO_WEEK;
                            final Intent intent2 = new Intent(getBabyInfo, WeekSelector.class);
                            intent2.putExtra("IS_FOR_STAGE_CHANGE", true);
                            getBabyInfo.startActivity(intent2);
                            getBabyInfo.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                        }
                        else {
                            WeekSelector.start(getBabyInfo.activityContext);
                            getBabyInfo.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                        }
                    }
                    break;
                }
                break;
            }
            case 0: {
                final GetBabyInfo getBabyInfo2 = this.activity;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("entry_source", ((AppPreferences)getBabyInfo2.preferenceManager).getExitDeeplinkEntrySource());
                bundle2.putString("parent", ((AppPreferences)getBabyInfo2.preferenceManager).getExitDeeplinkEntrySource());
                bundle2.putInt("exit_deeplink_path", ((AppPreferences)getBabyInfo2.preferenceManager).getExitDeeplinkPath());
                bundle2.putString("exit_deeplink_value", ((AppPreferences)getBabyInfo2.preferenceManager).getExitDeeplinkValue());
                // Only the two gender branches add screen_name, set to baby_info.
                bundle2.putString("screen_name", "baby_info");
                ((AnalyticsTracker)getBabyInfo2.chatClient).logEvent("select_gender_boy", bundle2);
                ((AnalyticsTracker)getBabyInfo2.chatClient).logEvent("saved_baby_gender", bundle2);
                // gender is stored before updateContinueButtonState runs, so that call sees the
                // new value. Both events above are logged on every tap, including a repeat tap on
                // the option already chosen.
                getBabyInfo2.gender = "male";
                getBabyInfo2.updateContinueButtonState();
                getBabyInfo2.binding.genderCard.setCardBackgroundColor(getBabyInfo2.getResources().getColor(R.color.colorPrimary));
                getBabyInfo2.binding.shimmerView.startShimmer();
                getBabyInfo2.binding.boyOption.setBackgroundResource(R.drawable.bg_border_onboarding_selected);
                // Resource id 0 removes the other option's border background, and its alpha of 0.3
                // dims it.
                getBabyInfo2.binding.girlOption.setBackgroundResource(0);
                getBabyInfo2.binding.boyOption.setAlpha(1.0f);
                getBabyInfo2.binding.girlOption.setAlpha(0.3f);
                // Within this listener isReady becomes true when boy is tapped and false when girl
                // is tapped, so a second boy tap continues instead of animating. Example with both
                // flags false: boy sets isReady and pulses the boy icon out. Boy again calls
                // onContinueClicked. Girl then sets isFirstLaunch and pulses the girl icon out;
                // because isReady is true, it clears isReady and pulses the boy icon back in.
                if (!getBabyInfo2.isReady) {
                    getBabyInfo2.isReady = true;
                    GetBabyInfo.animatePulseOut(getBabyInfo2.binding.boyIcon);
                }
                else {
                    getBabyInfo2.onContinueClicked();
                }
                // isFirstLaunch is set by the girl branch, so this reverses the girl icon's
                // animation when boy replaces girl.
                if (getBabyInfo2.isFirstLaunch) {
                    getBabyInfo2.isFirstLaunch = false;
                    GetBabyInfo.animatePulseIn(getBabyInfo2.binding.girlIcon);
                }
                break;
            }
            // Continues without changing any state or logging an event.
            case 2: {
                final GetBabyInfo getBabyInfo3 = this.activity;
                getBabyInfo3.onContinueClicked();
                break;
            }
            case 1: {
                final GetBabyInfo getBabyInfo5 = this.activity;
                final Bundle bundle3 = new Bundle();
                bundle3.putString("entry_source", ((AppPreferences)getBabyInfo5.preferenceManager).getExitDeeplinkEntrySource());
                bundle3.putInt("exit_deeplink_path", ((AppPreferences)getBabyInfo5.preferenceManager).getExitDeeplinkPath());
                bundle3.putString("parent", ((AppPreferences)getBabyInfo5.preferenceManager).getExitDeeplinkEntrySource());
                bundle3.putString("exit_deeplink_value", ((AppPreferences)getBabyInfo5.preferenceManager).getExitDeeplinkValue());
                bundle3.putString("screen_name", "baby_info");
                ((AnalyticsTracker)getBabyInfo5.chatClient).logEvent("select_gender_girl", bundle3);
                ((AnalyticsTracker)getBabyInfo5.chatClient).logEvent("saved_baby_gender", bundle3);
                getBabyInfo5.gender = "female";
                getBabyInfo5.updateContinueButtonState();
                getBabyInfo5.binding.genderCard.setCardBackgroundColor(getBabyInfo5.getResources().getColor(R.color.colorPrimary));
                getBabyInfo5.binding.shimmerView.startShimmer();
                getBabyInfo5.binding.girlOption.setBackgroundResource(R.drawable.bg_border_onboarding_selected);
                getBabyInfo5.binding.boyOption.setBackgroundResource(0);
                getBabyInfo5.binding.girlOption.setAlpha(1.0f);
                getBabyInfo5.binding.boyOption.setAlpha(0.3f);
                // Mirrors the boy branch with the flags swapped: isFirstLaunch marks girl as the
                // last choice, and isReady is cleared so the boy icon pulses back in.
                if (!getBabyInfo5.isFirstLaunch) {
                    getBabyInfo5.isFirstLaunch = true;
                    GetBabyInfo.animatePulseOut(getBabyInfo5.binding.girlIcon);
                }
                else {
                    getBabyInfo5.onContinueClicked();
                }
                if (getBabyInfo5.isReady) {
                    getBabyInfo5.isReady = false;
                    GetBabyInfo.animatePulseIn(getBabyInfo5.binding.boyIcon);
                }
            }
        }
    }
}
