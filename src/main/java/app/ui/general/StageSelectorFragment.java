/*
 * Onboarding screen where the user picks a stage: trying to conceive, pregnant or mother.
 * onCreateView sets its base-class flags, calls the base implementation and loads the shake
 * animation. initViews then takes the binding, marks the onboarding step, loads the stored
 * profile, chooses a variant by language, shows only the options enabled in remote config and
 * restores any saved stage. The select methods keep selectedStage and the three radio options in
 * step. StageSelectorClickListener reads that shared state when the user submits.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;

import app.databinding.ActivityStageSelectorBinding;
import app.analytics.AnalyticsTracker;
import app.prefs.SharedPreferencesUtil;
import app.dispatch9.TaskDispatcher;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;

public class StageSelectorFragment extends StripFragment implements ActivityCallbacks {
        /**
         * Taken from the base class's fragmentBinding in initViews; null until then.
         */
        public ActivityStageSelectorBinding binding;
        /**
         * Stays null until a select method runs; while it is null, submit shows an error instead
         * of continuing.
         */
        public String selectedStage = null;
        /**
         * Loaded from preferences in initViews and may be null; submit creates a new one in that
         * case.
         */
        public TempOnboardingData onboardingData;
        /**
         * Always true, so the select methods never set the overall_stage user property.
         */
        public final boolean isInitialSetup = true;
        public FirebaseConfig firebaseConfig;
        /**
         * True when the stored language is not exactly "en"; decided and saved in initViews.
         */
        public boolean isVariantA = false;
    /**
     * Passed as the stage_options_in_onboarding parameter of each save event.
     */
    public final String stageOptionsInOnboarding ="";
    public static StageSelectorFragment newInstance(String screenName) {
        // Stores the screen name under "screen_name"; initViews checks for that key.
        Bundle arguments = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", screenName);
        StageSelectorFragment fragment = new StageSelectorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Loaded in onCreateView; submit plays it on optionContainerThree when no stage is chosen.
     */
    public Animation vibrateAnimation;

    /**
     * Radio mapping: optionOne is mother, optionTwo is pregnant and optionThree is TTC; each
     * select method checks exactly one and enables the action button.
     */
    public final void selectMother() {
        ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("clicked_stage_mother");

        selectedStage = "mother";
        // Skipped while isInitialSetup is true, which is always.
        if(!isInitialSetup){
            ((AnalyticsTracker) analyticsTracker).setUserProperty("overall_stage", "mother");
        }
        binding.optionTwo.setChecked(false);
        binding.optionOne.setChecked(true);
        binding.optionThree.setChecked(false);
        binding.actionButton.setEnabled(true);
    }

    /**
     * Checks optionTwo only, so switching from mother or TTC clears the previous choice.
     */
    public final void selectPregnant() {
        ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("clicked_stage_pregnant");

        selectedStage = "pregnant";
        if(!isInitialSetup){
            ((AnalyticsTracker) analyticsTracker).setUserProperty("overall_stage", "pregnant");
        }
        binding.optionTwo.setChecked(true);
        binding.optionOne.setChecked(false);
        binding.optionThree.setChecked(false);
        binding.actionButton.setEnabled(true);
    }

    /**
     * Checks optionThree only and enables submit, the same as the other two selectors.
     */
    public final void selectTtc() {
        ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("clicked_stage_ttc");

        selectedStage = "ttc";
        if(!isInitialSetup){
            ((AnalyticsTracker) analyticsTracker).setUserProperty("overall_stage", "ttc");
        }
        binding.optionTwo.setChecked(false);
        binding.optionOne.setChecked(false);
        binding.optionThree.setChecked(true);
        binding.actionButton.setEnabled(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_stage_selector;
    }

    @Override
    public final void initViews() {
        // Needs the base class to have created fragmentBinding before initViews runs.
        binding = ((ActivityStageSelectorBinding) this.fragmentBinding);
        if (getArguments() != null && getArguments().containsKey("screen_name")) {
            // The screen name is read here but not kept in any field.
            getArguments().getString("screen_name");
        }

        ((SharedPreferencesUtil) stripDataRepository).setOnboardingStatus("stage");
        // The profile may hold a stage from an earlier visit, which is restored below.
        onboardingData = ((SharedPreferencesUtil) stripDataRepository).getOnboardingProfile();

        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().getConfig();
        // Exact, case-sensitive match: "en" gives control, any other value gives variant A; the
        // click listener compares ignoring case.
        if(((SharedPreferencesUtil) stripDataRepository).getSelectedLanguage().equals("en")){
            ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("control");
            ((SharedPreferencesUtil) stripDataRepository).setShowVariantA(false);
            isVariantA = false;
        }else{
            ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("variantA");
            ((SharedPreferencesUtil) stripDataRepository).setShowVariantA(true);
            isVariantA = true;
        }
        // All three containers start hidden, so a config with every flag false shows no option at
        // all.
        binding.optionContainerFour.setVisibility(View.GONE);
        binding.optionContainerTwo.setVisibility(View.GONE);
        binding.optionContainerOne.setVisibility(View.GONE);

        if(firebaseConfig.getStageOptionsOnboarding().getTtc() ){
            binding.optionContainerFour.setVisibility(View.VISIBLE) ;
        }
        if(firebaseConfig.getStageOptionsOnboarding().getPregnant() ){
            binding.optionContainerTwo.setVisibility(View.VISIBLE) ;
        }
        if(firebaseConfig.getStageOptionsOnboarding().getMother() ){
            binding.optionContainerOne.setVisibility(View.VISIBLE) ;
        }
        // Restores a saved choice by calling the matching select method, which also logs a click
        // event; an unknown stage leaves nothing selected and submit disabled.
        if(onboardingData !=null && onboardingData.getStage()!=null){
            switch (onboardingData.getStage()) {
                case "pregnant":
                    selectPregnant();
                    break;
                case "ttc":
                    selectTtc();
                    break;
                case "mother":
                    selectMother();
                    break;
            }
        }

        // Index 0 submits; indexes 1 to 6 map to stages in StageSelectorClickListener.onClick.
        binding.actionButton.setOnClickListener(new StageSelectorClickListener(this, 0));
        binding.optionThree.setOnClickListener(new StageSelectorClickListener(this, 1));
        binding.optionTwo.setOnClickListener(new StageSelectorClickListener(this, 2));
        binding.optionOne.setOnClickListener(new StageSelectorClickListener(this, 3));
        binding.optionContainerFour.setOnClickListener(new StageSelectorClickListener(this, 4));
        binding.optionContainerOne.setOnClickListener(new StageSelectorClickListener(this, 5));
        // Index 6 has no case of its own, so it falls to the default branch and selects pregnant.
        binding.optionContainerTwo.setOnClickListener(new StageSelectorClickListener(this, 6));

    }
    @Override
    public final StripData getStripData() {
        // Identifies this screen by its class's simple name and marks it as not coming from login.
        StripData stripData = new StripData();
        stripData.setScreenName(StageSelectorFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // Both flags are set before calling super.onCreateView, so that call runs with them in
        // place.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, parent, savedInstanceState);
        // Loaded after the super call, so the animation is ready before the user can press submit.
        vibrateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vibrate_linear);
        return getView();
    }
}
