/*
 * Lets the user pick one of three stages (ttc, pregnant, mother), then saves it into temporary
 * onboarding data and opens the next screen for that stage. initViews binds the views, reads the
 * screen argument, marks the onboarding step, picks a language-based variant, shows only the stage
 * rows that remote config enables, and reselects any stage saved earlier. Taps on rows and radio
 * buttons go to pregnant(), mother() or ttc(), which share selectedStage and the checked state.
 * post() reads selectedStage to decide what to save and which activity to start.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.DoYouKnowDeliveryDateActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc;

import config.AppContainer;
import callbacks.ActivityCallbacks;
import util.ToastUtils;
import base.BaseFragment;

public class SelectStageFragment extends BaseFragment implements ActivityCallbacks {

    @BindView(R.id.tvHeading)
    public TextView tvHeading;
    @BindView(R.id.rbPregnant)
    public RadioButton rbPregnant;
    @BindView(R.id.rbMother)
    public RadioButton rbMother;
    @BindView(R.id.rbTtc)
    public RadioButton rbTtc;
    @BindView(R.id.tvTtc)
    public TextView tvTtc;
    @BindView(R.id.tvPregnant)
    public TextView tvPregnant;
    @BindView(R.id.tvMother)
    public TextView tvMother;
    @BindView(R.id.btnPost)
    public Button btnPost;
    @BindView(R.id.llStages)
    public LinearLayout llStages;
    @BindView(R.id.llTtc)
    public LinearLayout llTtc;
    @BindView(R.id.llPregnant)
    public LinearLayout llPregnant;
    @BindView(R.id.llMother)
    public LinearLayout llMother;
    public String screenName = "";
    /**
     * Null until a stage is chosen; post() treats null as no choice and refuses to continue.
     */
    public String selectedStage = null;
    public TempOnboardingData onboardingData;
    /**
     * Starts true and is not changed in this class; while true, trackStage sets no user property
     * and post() records the screen as visited.
     */
    public boolean isOnboarding = true;
    public FirebaseConfig firebaseConfig;
    /**
     * Set in initViews: true when the stored language is anything other than exactly "en".
     */
    public boolean isVariantA = false;
    /**
     * Loaded in onCreateView and played on llStages by post() when no stage has been chosen.
     */
    public Animation vibrateAnimation;
    /**
     * Sent with every save event under "stage_options_in_onboarding"; it starts empty and this
     * class never changes it.
     */
    public String stageOptions = "";

    /**
     * The screen goes under "screen_name"; initViews copies it into screenName, which stays "" if
     * the arguments or the key are absent.
     */
    public static SelectStageFragment newInstance(String screen) {
        Bundle args = new Bundle();
        args.putString("screen_name", screen);
        SelectStageFragment fragment = new SelectStageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_stage_selector;
    }

    @Override
    public final void initViews() {
        // Must come first: every view field used below is null until bound, so any reordering
        // would throw.
        ButterKnife.bind(this, getView());

        if (getArguments() != null && getArguments().containsKey("screen_name")) {
            screenName = getArguments().getString("screen_name");
        }
        sharedPreferences.setOnboardingStep("stage");
        onboardingData = sharedPreferences.getTempOnboardingData();
        firebaseConfig = AppContainer.getInstance().firebaseConfig;

        // Exact, case-sensitive match, so "en" gives the control group and any other value, such
        // as "hi" or "EN", gives variant A; the choice is logged and also saved to preferences.
        if (sharedPreferences.getLanguage().equals("en")) {
            this.analytics.logEvent("control");
            sharedPreferences.setStageVariantA(false);
            isVariantA = false;
        } else {
            this.analytics.logEvent("variantA");
            sharedPreferences.setStageVariantA(true);
            isVariantA = true;
        }

        // All rows are hidden first, so a row shows only when its remote flag is true; if every
        // flag is false, no option is visible.
        llTtc.setVisibility(View.GONE);
        llPregnant.setVisibility(View.GONE);
        llMother.setVisibility(View.GONE);

        if (firebaseConfig.getStageOptionsOnboarding().getTtc()) {
            llTtc.setVisibility(View.VISIBLE);
        }

        if (firebaseConfig.getStageOptionsOnboarding().getPregnant()) {
            llPregnant.setVisibility(View.VISIBLE);
        }

        if (firebaseConfig.getStageOptionsOnboarding().getMother()) {
            llMother.setVisibility(View.VISIBLE);
        }

        // A saved stage is restored through the same handlers as a tap, so it also logs a click
        // event and enables btnPost; an unknown stage string matches no case and leaves nothing
        // selected.
        if (onboardingData != null && onboardingData.getStage() != null) {
            switch (onboardingData.getStage()) {
                case "pregnant":
                    pregnant();
                    break;
                case "mother":
                    mother();
                    break;
                case "ttc":
                    ttc();
                    break;
            }
        }
    }

    @Override
    public final StripData getStripData() {
        // Builds a new StripData on every call, named after this class and marked as not coming
        // from login.
        StripData stripData = new StripData();
        stripData.setScreenName("SelectStageFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        vibrateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vibrate_linear);
        return getView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Radio taps and row taps share one handler per stage, so either gives the same result.
     */
    @OnClick(R.id.rbPregnant)
    public void radioPregnant() {
        pregnant();
    }

    @OnClick(R.id.rbMother)
    public void radioMother() {
        mother();
    }

    @OnClick(R.id.rbTtc)
    public void radioTtc() {
        ttc();
    }

    /**
     * Logs the tap, records "pregnant" as the choice, checks its radio button and unchecks the
     * other two by hand so only one is ever checked, then enables btnPost.
     */
    @OnClick(R.id.llPregnant)
    public void pregnant() {
        analytics.logEvent("clicked_stage_pregnant");
        selectedStage = "pregnant";
        trackStage(selectedStage);
        rbPregnant.setChecked(true);
        rbMother.setChecked(false);
        rbTtc.setChecked(false);
        btnPost.setEnabled(true);

    }

    @OnClick(R.id.llMother)
    public void mother() {
        analytics.logEvent("clicked_stage_mother");
        selectedStage = "mother";
        trackStage(selectedStage);
        rbPregnant.setChecked(false);
        rbMother.setChecked(true);
        rbTtc.setChecked(false);
        btnPost.setEnabled(true);
    }

    @OnClick(R.id.llTtc)
    public void ttc() {
        analytics.logEvent("clicked_stage_ttc");
        selectedStage = "ttc";
        trackStage(selectedStage);
        rbPregnant.setChecked(false);
        rbMother.setChecked(false);
        rbTtc.setChecked(true);
        btnPost.setEnabled(true);
    }

    /**
     * Sets the "overall_stage" user property only when isOnboarding is false; during onboarding
     * the choice is recorded only through the click events.
     */
    public final void trackStage(String stage) {
        if (!isOnboarding) {
            analytics.setUserProperty("overall_stage", stage);
        }
    }

    @OnClick(R.id.btnPost)
    public void post() {
        if (selectedStage == null) {
            llStages.startAnimation(vibrateAnimation);
            ToastUtils.toastError(getContext());
        } else {
            if (onboardingData == null)
                onboardingData = new TempOnboardingData();

            if (isOnboarding) {
                sharedPreferences.saveScreenVisited("select_stage_fragment");
            }

            // One bundle is built and shared by whichever save event fires below.
            Bundle bundle = new Bundle();
            bundle.putString("stage_options_in_onboarding", stageOptions);

            // Each branch stores the stage on onboardingData and saves it to preferences before
            // the next activity starts, so the choice persists even if that screen is left.
            switch (selectedStage) {
                case "pregnant":
                    analytics.logEventWithParams("save_stage_pregnant", bundle);
                    onboardingData.setStage("pregnant");
                    sharedPreferences.setTempOnboardingData(onboardingData);
                    // Outside onboarding, non-English users in variant A are first asked about the delivery date
                    if (sharedPreferences.getLanguage().equalsIgnoreCase("en") || isOnboarding) {
                        GetBabyInfo.start(getContext(), "Pregnancy", isOnboarding);
                    } else if (isVariantA) {
                        Context context = getContext();
                        Intent intent = new Intent(context, DoYouKnowDeliveryDateActivity.class);
                        // With this flag, the system skips the transition animation when the
                        // activity opens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        context.startActivity(intent);
                    } else {
                        GetBabyInfo.start(getContext(), "Pregnancy", isOnboarding);
                    }
                    break;
                case "ttc":
                    analytics.logEventWithParams("save_stage_ttc", bundle);
                    onboardingData.setStage("ttc");
                    sharedPreferences.setTempOnboardingData(onboardingData);
                    // The ttc stage always opens GetBabyInfoNewTtc, whatever the language or
                    // variant.
                    GetBabyInfoNewTtc.start(getContext(), "Ttc", isOnboarding);
                    break;
                case "mother":
                    analytics.logEventWithParams("save_stage_mother", bundle);
                    onboardingData.setStage("mother");
                    sharedPreferences.setTempOnboardingData(onboardingData);
                    // The mother stage always opens GetBabyInfo with "DOB", whatever the language
                    // or variant.
                    GetBabyInfo.start(getContext(), "DOB", isOnboarding);
                    break;
            }
        }
    }
}
