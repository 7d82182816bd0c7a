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

import app.databinding.RadioOptionsBindingBase;
import app.analytics.AnalyticsTracker;
import app.prefs.SharedPreferencesUtil;
import app.dispatch9.TaskDispatcher;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;

/**
 * This is the onboarding screen where the user picks pregnant, ttc or mother. The choice is
 * submitted through StageSelectorClickListener.
 */
public class StageSelectorFragment extends StripFragment implements ActivityCallbacks {
        public RadioOptionsBindingBase binding;
        /**
         * This stays null until a stage is picked, and submit is refused while it is null.
         */
        public String selectedStage = null;
        public TempOnboardingData onboardingData;
        /**
         * This is fixed at true and read by the select methods and by the submit handler.
         */
        public final boolean isInitialSetup = true;
        public FirebaseConfig firebaseConfig;
        public boolean isVariantA = false;
    public final String stageOptionsInOnboarding ="";
    /**
     * screen_name is stored in the arguments, and initViews checks for it.
     */
    public static StageSelectorFragment newInstance(String screenName) {
        Bundle arguments = com.google.protobuf.q2_2.y("screen_name", screenName);
        StageSelectorFragment fragment = new StageSelectorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    public Animation vibrateAnimation;

    /**
     * Each select method logs the click, records the stage, checks exactly one radio button and
     * enables submit. radioOne is mother, radioTwo is pregnant and radioThree is ttc.
     */
    public final void selectMother() {
        ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("clicked_stage_mother");

        selectedStage = "mother";
        // The overall_stage user property is set only outside initial setup.
        if(!isInitialSetup){
            ((AnalyticsTracker) analyticsTracker).setUserProperty("overall_stage", "mother");
        }
        binding.radioTwo.setChecked(false);
        binding.radioOne.setChecked(true);
        binding.radioThree.setChecked(false);
        binding.submitButton.setEnabled(true);
    }

    public final void selectPregnant() {
        ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("clicked_stage_pregnant");

        selectedStage = "pregnant";
        if(!isInitialSetup){
            ((AnalyticsTracker) analyticsTracker).setUserProperty("overall_stage", "pregnant");
        }
        binding.radioTwo.setChecked(true);
        binding.radioOne.setChecked(false);
        binding.radioThree.setChecked(false);
        binding.submitButton.setEnabled(true);
    }

    public final void selectTtc() {
        ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("clicked_stage_ttc");

        selectedStage = "ttc";
        if(!isInitialSetup){
            ((AnalyticsTracker) analyticsTracker).setUserProperty("overall_stage", "ttc");
        }
        binding.radioTwo.setChecked(false);
        binding.radioOne.setChecked(false);
        binding.radioThree.setChecked(true);
        binding.submitButton.setEnabled(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_stage_selector;
    }

    @Override
    public final void initViews() {
        binding = ((RadioOptionsBindingBase) this.fragmentBinding);
        if (getArguments() != null && getArguments().containsKey("screen_name")) {
            getArguments().getString("screen_name");
        }

        ((SharedPreferencesUtil) stripDataRepository).setOnboardingStatus("stage");
        // This may be null. Both the restore step below and the submit listener handle that case.
        onboardingData = ((SharedPreferencesUtil) stripDataRepository).getOnboardingProfile();

        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().getConfig();
        // English users are the control group and all other languages get variantA. The flag is
        // saved to preferences and later picks the pregnant flow on submit.
        if(((SharedPreferencesUtil) stripDataRepository).getSelectedLanguage().equals("en")){
            ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("control");
            ((SharedPreferencesUtil) stripDataRepository).setShowVariantA(false);
            isVariantA = false;
        }else{
            ((AnalyticsTracker) analyticsTracker).trackSimpleEvent("variantA");
            ((SharedPreferencesUtil) stripDataRepository).setShowVariantA(true);
            isVariantA = true;
        }
        // All three options are hidden first, and only those enabled in remote config are shown
        // again. An option switched off in config therefore stays hidden.
        binding.optionLayoutFour.setVisibility(View.GONE);
        binding.optionLayoutTwo.setVisibility(View.GONE);
        binding.optionLayoutOne.setVisibility(View.GONE);

        if(firebaseConfig.getStageOptionsOnboarding().getTtc() ){
            binding.optionLayoutFour.setVisibility(View.VISIBLE) ;
        }
        if(firebaseConfig.getStageOptionsOnboarding().getPregnant() ){
            binding.optionLayoutTwo.setVisibility(View.VISIBLE) ;
        }
        if(firebaseConfig.getStageOptionsOnboarding().getMother() ){
            binding.optionLayoutOne.setVisibility(View.VISIBLE) ;
        }
        // Restoring a saved stage goes through the select methods. It therefore also logs a click
        // event and enables submit.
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

        // These indexes must match the switch in StageSelectorClickListener. 0 is submit, 1 and 4
        // are ttc, 2 and 6 are pregnant, and 3 and 5 are mother.
        binding.submitButton.setOnClickListener(new StageSelectorClickListener(this, 0));
        binding.radioThree.setOnClickListener(new StageSelectorClickListener(this, 1));
        binding.radioTwo.setOnClickListener(new StageSelectorClickListener(this, 2));
        binding.radioOne.setOnClickListener(new StageSelectorClickListener(this, 3));
        binding.optionLayoutFour.setOnClickListener(new StageSelectorClickListener(this, 4));
        binding.optionLayoutOne.setOnClickListener(new StageSelectorClickListener(this, 5));
        binding.optionLayoutTwo.setOnClickListener(new StageSelectorClickListener(this, 6));

    }
    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(StageSelectorFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // These fields are set before super.onCreateView so they are in place while it runs.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, parent, savedInstanceState);
        // This animation is played when submit is pressed with no stage chosen.
        vibrateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vibrate_linear);
        return getView();
    }
}
