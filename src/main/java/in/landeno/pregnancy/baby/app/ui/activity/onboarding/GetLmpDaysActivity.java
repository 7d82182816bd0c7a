/*
 * Runs the onboarding screen that asks for menstrual cycle length and a second count, shown as two
 * grids of numbered choices (23 to 35 and 1 to 9) whose picks go to LmpCycleSelectedListener arms
 * 0 and 1. initViews loads the stored TempOnboardingData, or creates and saves one, and its user
 * gender chooses between the mother and father wording. The two buttons and the back-dialog
 * options are handed to listener objects built with this activity and an arm number. The flags
 * forStageChange, backPressed and skipSaveOnPause together decide what onPause and onDestroy write
 * to preferences.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityGetLmpDaysBinding;
import app.dispatch6.MultiCallbackDispatcher;
import app.onboarding.listeners.LmpCycleSelectedListener;
import app.onboarding.listeners.LmpDaysClickListener;
import app.onboarding.listeners.LmpDialogClickListener;
import app.prefs.AppPreferences;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.services.HomeDataLoadService;
import in.landeno.pregnancy.baby.app.ui.adapter.WeekSelectAdapter;
import in.landeno.pregnancy.baby.app.utils.LoginType;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;

import preferences.PreferenceHelper;

public class GetLmpDaysActivity extends BaseActivity implements ActivityCallbacks {

    public final static int STATE_DEFAULT = 0;
    /**
     * Read from the FOR_STAGE_CHANGE extra in initViews. When true, back goes straight to the
     * previous screen, onPause saves nothing, onDestroy clears the exit deeplink and the
     * onboarding status is left as it was.
     */
    public boolean forStageChange = false;
    public TempOnboardingData onboardingData ;
    public ActivityGetLmpDaysBinding binding;


    /**
     * Only a count of 0 shows the back dialog, so the first back press shows it and every later
     * press starts the home data service and opens login instead.
     */
    public int backDialogShownCount = 0;
    /**
     * Set on every back press, before the forStageChange check, so a pause that follows any back
     * press leaves the stored profile untouched.
     */
    public boolean backPressed;
    /**
     * When true, onPause skips its save of the resume point.
     */
    public boolean skipSaveOnPause;
    public Animation shakeAnimation;


    @Override
    public final void initViews() {
        binding = (ActivityGetLmpDaysBinding) screenLayout;
        // With no extras at all, or FOR_EDIT_INFO absent or false, the toolbar stays hidden. Edit
        // mode hides vectorText and shows the toolbar as the action bar with elevation 3.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getBoolean("FOR_EDIT_INFO", false)) {
                binding.vectorText.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.VISIBLE);
                setSupportActionBar(binding.toolbar);
                getSupportActionBar().setElevation(3.0f);
            } else {
                binding.toolbar.setVisibility(View.GONE);
            }
        } else {
            binding.toolbar.setVisibility(View.GONE);
        }

        onboardingData = ((AppPreferences) preferenceManager).getOnboardingProfile();
        // A missing profile is replaced by a new one with stage "ttc" and saved at once, so later
        // reads of the profile find it.
        if (onboardingData == null) {
            onboardingData = new TempOnboardingData();
            onboardingData.setStage("ttc");
            ((AppPreferences) preferenceManager).setOnboardingProfile(onboardingData);
        }
        // Only the exact value "female" picks the mother wording; any other gender string picks
        // the father wording.
        binding.textOne.setText(onboardingData.getUserGender().equals("female") ?
                R.string.text_how_long_is_your_menstrual_cycle :
                R.string.text_how_long_is_your_menstrual_cycle_father);

        binding.textFive.setText(R.string.text_how_long_is_your_menstrual_cycle_sub);

        binding.textTwo.setText(onboardingData.getUserGender().equals("female") ?
                R.string.text_how_long_is_your_menstrual_cycle2 :
                R.string.text_how_long_is_your_menstrual_cycle2_father);

        binding.textSix.setText(R.string.text_how_long_is_your_menstrual_cycle2_sub);
        ArrayList<String> list2 = new ArrayList<>();
        // Labels "1" to "9": nine cells in a five-column grid, so the rows hold 5 and 4.
        for (int i = 1; i <= 9; i++) {
            list2.add(i + "");
        }
        binding.recyclerTwo.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerTwo.setAdapter(new WeekSelectAdapter(this, list2, 5, new LmpCycleSelectedListener(this,1)));
        binding.recyclerTwo.setHasFixedSize(true);

        ArrayList<String> list = new ArrayList<>();
        // Labels "23" to "35": thirteen cells in five columns, so the rows hold 5, 5 and 3.
        for (int i = 23; i <= 35; i++) {
            list.add(i + "");
        }
        binding.recyclerOne.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerOne.setAdapter(new WeekSelectAdapter(this, list, 6, new LmpCycleSelectedListener(this,0)));
        binding.recyclerOne.setHasFixedSize(true);

        forStageChange = getIntent().getBooleanExtra("FOR_STAGE_CHANGE", false);

        // The "get_info" status is recorded only in first-time onboarding, not in the stage-change
        // flow.
        if (!forStageChange) {
            ((AppPreferences) preferenceManager).setOnboardingStatus("get_info");
        }


        binding.vectorText.setOnClickListener(new LmpDaysClickListener(this,0));

        binding.actionButton.setOnClickListener(new LmpDaysClickListener(this,1));

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = PreferenceHelper.createStripData("GetLmpDaysActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onBackPressed() {

        backPressed = true;
        if (forStageChange) {
            super.onBackPressed();
            return;
        }
        // The dialog dims the screen to 0.9 and ignores outside touches, so it can only be left
        // through its two options, which receive the dialog itself.
        if (backDialogShownCount == 0) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.back_dialog_get_baby_info);
            dialog.getWindow().setDimAmount(0.9f);
            dialog.setCanceledOnTouchOutside(false);
            TextView tvExplore = dialog.findViewById(R.id.tvExplore);
            TextView tvGoBack = dialog.findViewById(R.id.tvGoBack);

            tvGoBack.setText(R.string.text_go_bakc);


            ((AnalyticsTracker) chatClient).trackPopupViewed("lmp_date_screen");

            tvGoBack.setOnClickListener(new LmpDialogClickListener(this,dialog,0));

            tvExplore.setOnClickListener(new LmpDialogClickListener(this,dialog,1));


            dialog.show();

            // Counted after showing, so the next back press takes the other branch.
            backDialogShownCount++;

        } else {
            // The service starts before login opens, and it receives the profile as stored at this
            // moment.
            startHomeDataService();
            LoginActivitySeperatedV2.launch(this, "getLmpDaysActivity", false);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.presenter = this;
        this.screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
        shakeAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.vibrate_linear);
    }


    @Override
    public final void onDestroy() {
        // The deeplink is cleared only in the stage-change flow and only if the preference manager
        // exists.
        if (forStageChange) {
            if (preferenceManager != null) {
                ((AppPreferences) preferenceManager).clearExitDeeplink();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Saves a resume point only when leaving without a back press, outside stage change and
        // without skipSaveOnPause. The new profile holds stage "ttc", screen 2 and the stored user
        // gender. Every other field is left unset and replaces whatever the stored profile held.
        if (!skipSaveOnPause && !forStageChange && !backPressed) {
            TempOnboardingData onboardingData = new TempOnboardingData();
            onboardingData.setStage("ttc");
            onboardingData.setScreen(2);
            onboardingData.setUserGender(((AppPreferences) preferenceManager).getOnboardingProfile().getUserGender());
            ((AppPreferences) preferenceManager).setOnboardingProfile(onboardingData);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsTracker) chatClient).trackSimpleEvent("viewed_mcycle_period_screen");

    }

    public final void startHomeDataService() {
        Intent serviceIntent = new Intent(this, HomeDataLoadService.class);
        serviceIntent.putExtra("onboardingData", ((AppPreferences) preferenceManager).getOnboardingProfile());
        startService(serviceIntent);
    }

    /**
     * Shows the progress bar, then copies the LMP date, days since last period and cycle length
     * into a "ttc" edit request. A SHOP_FIRST login adds login type "shop_first_full". The
     * response goes to a MultiCallbackDispatcher built with this activity and code 10, and this
     * method itself never hides the progress bar.
     */
    public final void submitLmpProfile(TempOnboardingData onboardingData) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestEditProfile requestEditProfile = new RequestEditProfile();
        requestEditProfile.setStage("ttc");
        requestEditProfile.setLmp_date(onboardingData.getLmpDate());
        requestEditProfile.setDays_last_period(onboardingData.getDays_last_period());
        requestEditProfile.setMcycle(onboardingData.getMcycle());
        if(SessionManager2.getInstance(this).getLoginTypeEnum() == LoginType.SHOP_FIRST){
            requestEditProfile.setLogin_type("shop_first_full");
        }

        notificationRepository.editProfile(requestEditProfile, new MultiCallbackDispatcher(this, 10));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_get_lmp_days;
    }

    /**
     * The ButterKnife binding's click names for tvDontKnow and btnDone, which the data binding
     * holds as vectorText and actionButton (LmpDaysClickListener arms 0 and 1).
     */
    public final void onDontKnowClicked() {
        // Runs the same listener arm a tap would run, on the same view, so both entry points
        // behave alike.
        new LmpDaysClickListener(this, 0).onClick(binding.vectorText);
    }

    public final void onNextButtonClicked() {
        new LmpDaysClickListener(this, 1).onClick(binding.actionButton);
    }
}
