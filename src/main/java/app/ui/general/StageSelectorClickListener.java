/*
 * One click handler class is shared by every control of the stage selector screen, and the index
 * given at construction picks its action. Index 0 submits: it requires a chosen stage, stores it
 * in the onboarding profile, logs a per-stage analytics event and starts the next onboarding
 * activity. Every other index calls one of the fragment's select methods, which set
 * fragment.selectedStage, the value submit later reads. The indexes come from
 * StageSelectorFragment.initViews, which binds indexes 0 to 6 to the action button, three radio
 * options and three option containers.
 */
package app.ui.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.DoYouKnowDeliveryDateActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc;

import app.analytics.AnalyticsTracker;
import app.prefs.SharedPreferencesUtil;
import app.suspend.CollectionUtils;

public final class StageSelectorClickListener implements View.OnClickListener {
    public final int index;
    public final StageSelectorFragment fragment;

    public StageSelectorClickListener(StageSelectorFragment selectorFragment, int clickIndex) {
        this.index = clickIndex;
        this.fragment = selectorFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickIndex = index;
        StageSelectorFragment fragment = this.fragment;
        switch (clickIndex) {
            // index 0 is the submit button, the others select a stage
            case 0:
                boolean isInitialSetup  = fragment.isInitialSetup;
                // With no stage chosen, the option container shakes and an error message is shown;
                // nothing is saved and no screen starts.
                if(fragment.selectedStage==null) {
                    fragment.binding.optionContainerThree.startAnimation(fragment.vibrateAnimation);
                    CollectionUtils.showMessage(fragment.getContext(),fragment.getContext().getString(R.string.error_stage_selector));
                }else {
                    // A blank profile is created when none was stored, so setStage below has an
                    // object to write into.
                    if (fragment.onboardingData == null){
                        fragment.onboardingData= new TempOnboardingData();
                    }

                    // The fragment's isInitialSetup is final and true, so the exit deeplink entry
                    // source is recorded on every valid submit.
                    if(isInitialSetup){
                        ((SharedPreferencesUtil) fragment.stripDataRepository).setExitDeeplinkEntrySource("select_stage_fragment");
                    }
                    Bundle bundle = new Bundle();

                    // This bundle goes with whichever save event is logged below.
                    bundle.putString("stage_options_in_onboarding", fragment.stageOptionsInOnboarding);
                    // Each case logs, writes the stage into the profile, saves the profile to
                    // preferences and then starts the stage's screen; a stage string outside these
                    // three only saves the deeplink source.
                    switch (fragment.selectedStage) {
                        case "pregnant":
                            ((AnalyticsTracker) fragment.analyticsTracker).logEvent("save_stage_pregnant", bundle);

                            fragment.onboardingData.setStage("pregnant");
                            ((SharedPreferencesUtil) fragment.stripDataRepository).setOnboardingProfile(fragment.onboardingData);
                            // Only a non-English language outside initial setup can reach the
                            // variant split; because isInitialSetup is always true, the condition
                            // is always false, so GetBabyInfo opens with "Pregnancy" whatever the
                            // language.
                            if (!((SharedPreferencesUtil) fragment.stripDataRepository).getSelectedLanguage().equalsIgnoreCase("en") && !isInitialSetup) {
                                if (fragment.isVariantA) {
                                    fragment.getContext().startActivity(new Intent(fragment.getContext(), DoYouKnowDeliveryDateActivity.class));
                                } else {
                                    GetBabyInfo.startWithPageType(fragment.getContext(), "Pregnancy", isInitialSetup);
                                }
                            }else{
                                GetBabyInfo.startWithPageType(fragment.getContext(), "Pregnancy", isInitialSetup);
                            }
                            break;
                        case "ttc":
                            ((AnalyticsTracker) fragment.analyticsTracker).logEvent("save_stage_ttc", bundle);

                            fragment.onboardingData.setStage("ttc");
                            ((SharedPreferencesUtil) fragment.stripDataRepository).setOnboardingProfile(fragment.onboardingData);
                            // TTC uses its own activity, GetBabyInfoNewTtc, with page type "Ttc".
                            GetBabyInfoNewTtc.startWithPageType(fragment.getContext(), "Ttc", isInitialSetup);
                            break;
                        case "mother":
                            ((AnalyticsTracker) fragment.analyticsTracker).logEvent("save_stage_mother", bundle);

                            fragment.onboardingData.setStage("mother");
                            ((SharedPreferencesUtil) fragment.stripDataRepository).setOnboardingProfile(fragment.onboardingData);
                            // Mother reuses GetBabyInfo with the "DOB" page type.
                            GetBabyInfo.startWithPageType(fragment.getContext(),"DOB", isInitialSetup);
                            break;
                    }
                }
                break;
            case 1:
            // Index 1 (optionThree) and index 4 (optionContainerFour) both choose TTC.
            case 4:
                fragment.selectTtc();
                break;
            case 2:
            // The default covers index 2 (optionTwo), index 6 (optionContainerTwo) and any other
            // unmatched index, all choosing pregnant.
            default:
                fragment.selectPregnant();
                break;
            case 3:
            // Index 3 (optionOne) and index 5 (optionContainerOne) both choose mother.
            case 5:
                fragment.selectMother();
                break;
        }
    }
}
