/*
 * Runs the onboarding screen where the user picks the mother or father role and continues to stage
 * selection. initViews reads the stored TempOnboardingData, logs the screen view, restores an
 * earlier choice through selectGender and wires the two role cards and the continue control to
 * GenderSelectorClickListener arms 0, 1 and 2. selectGender stores the role on the profile,
 * highlights one card and dims the other, tracks the role and sets genderSelected, which
 * continueWithSelection checks before moving on. Started through createStageChangeIntent, the same
 * screen runs a stage-change flow. There back does not reopen language selection, a stored user
 * gender is not restored, and continue opens StageSelector's stage-change screen.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.view.WindowCompat;

import app.analytics.AnalyticsTracker;
import app.analytics.params.HomeCardUtils;
import app.cart.BaseActivity;
import app.databinding.ActivityParentGenderSelectorNewBinding;
import app.jobs.ResourceUtil;
import app.onboarding.listeners.GenderSelectorClickListener;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import app.util2.CommonUtils;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import androidx.constraintlayout.widget.ConstraintLayout;

import preferences.PreferenceHelper;

public class ParentGenderSelectorActivity extends BaseActivity implements ActivityCallbacks {

    public ActivityParentGenderSelectorNewBinding binding;
    public final static int STATE_DEFAULT = 0;
    /**
     * Set only by selectGender and never cleared. It is the gate that continueWithSelection checks
     * before leaving the screen.
     */
    public boolean genderSelected = false;
    public boolean selectionPending = false;
    public TempOnboardingData onboardingData;
    public boolean initialized = false;
    /**
     * The last value passed to selectGender. It is sent as "option" in the clicked_cta event.
     */
    public String selectedGender = "";
    public boolean forStageChange = false;
    public Animation shakeAnimation;

    public static void animateIconDown(final ImageView icon) {
        // A value of 0 in ConstraintLayout params means the parent, so the icon is pinned to the
        // parent's top, start and end. Then translationY animates from its current value to 5 px
        // over 300 ms.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        layoutParams.topToTop = 0;
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        icon.setLayoutParams(layoutParams);
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(icon, View.TRANSLATION_Y, new float[]{5});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(moveDown);
        animatorSet.setDuration(300);
        animatorSet.start();

    }

    /**
     * Moves the icon up with a short animation.
     *
     * @param icon the icon to move
     */
    public static void animateIconUp(ImageView icon) {
        // Unlike animateIconDown, this keeps the existing top constraint and moves the pivot to
        // the top-left corner. translationY then animates to -21 px over 300 ms.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;

        icon.setLayoutParams(layoutParams);
        icon.setPivotX((float) 0);
        icon.setPivotY((float) 0);

        ObjectAnimator moveUp = ObjectAnimator.ofFloat(icon, View.TRANSLATION_Y, new float[]{-21});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.playTogether(moveUp);
        animatorSet.start();

    }

    public static Intent createStageChangeIntent(Context context, String currentStage) {
        Intent intent = new Intent(context, ParentGenderSelectorActivity.class);
        intent.putExtra("FOR_STAGE_CHANGE", true);
        intent.putExtra("CURRENT_STAGE", currentStage);
        return intent;
    }

    public static void startGenderSelector(BaseActivity context) {
        Intent intent = new Intent(context, ParentGenderSelectorActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing task, so this screen becomes its root and
        // appears without an animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        binding   = (ActivityParentGenderSelectorNewBinding) screenLayout;
        onboardingData = ((AppPreferences) preferenceManager).getOnboardingProfile();
        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this);
        ((AppPreferences) preferenceManager).setOnboardingStatus("gender");
        binding.textTwo.setText(getString(R.string.parent_gender_screen_title));
        binding.textThree.setText(getString(R.string.parent_gender_screen_mother_wife_text));
        binding.textOne.setText(getString(R.string.parent_gender_screen_father_husband_text));
        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this);

        Intent intent = getIntent();
        String SCREEN_NAME = "select_role";
        if (intent.getBooleanExtra("FOR_STAGE_CHANGE", false)) {
            this.forStageChange = true;
            intent.getStringExtra("CURRENT_STAGE");
        }
        // Logs viewed_role_selection_screen with screen_name "select_role" on each initViews.
        CommonUtils.sendBundleString((AnalyticsTracker) this.chatClient, "screen_name", SCREEN_NAME, "viewed_role_selection_screen");
        binding.textTitle.setVisibility(View.VISIBLE);

        // Order matters because each selectGender call replaces the selection. In normal
        // onboarding the stored user gender is applied second and wins. For example, gender
        // "female" with user gender "male" ends with the father card selected. In stage change
        // only the first call runs. Each restore also saves the profile and sends the role
        // analytics again.
        if (onboardingData != null && onboardingData.getGender() != null) {
            selectGender(onboardingData.getGender());
        }
        if (!this.forStageChange && onboardingData != null && onboardingData.getUserGender() != null) {
            selectGender(onboardingData.getUserGender());
        }


        binding.cardTwo.setOnClickListener(new GenderSelectorClickListener(this,0));

        binding.cardOne.setOnClickListener(new GenderSelectorClickListener(this,1));

        binding.textTitle.setOnClickListener(new GenderSelectorClickListener(this,2));

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = PreferenceHelper.createStripData("ParentGenderSelectorActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first. Outside stage change it is followed by language
        // selection as a fresh task with HIDE_ALREADY_HAVE_AN_ACCOUNT set to true.
        super.onBackPressed();
        if (!this.forStageChange) {
            Intent launchIntent = new Intent(this, SelectLanguageActivity.class);
            launchIntent.putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", true);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(launchIntent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_language_screen, getTheme()));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.presenter = this;
        this.screenLayoutEnabled = true;
        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this);
        super.onCreate(savedInstanceState);
        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this);
        // Loaded after super.onCreate. continueWithSelection plays it on linearOne when no role
        // was chosen.
        shakeAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.vibrate_linear);

    }

    /**
     * Any value other than "female", including "male" or an empty string, takes the father branch.
     * Both branches create a profile if none exists, save the chosen value as the user gender,
     * highlight their own card and set the other to alpha 0.3. They then send trackRoleSelected
     * and the "role" user property.
     */
    public final void selectGender(String genderSelected) {
        this.selectedGender = genderSelected;
        if (genderSelected.equals("female")) {
            if (onboardingData == null) {
                onboardingData = new TempOnboardingData();
            }
            onboardingData.setUserGender(genderSelected);
            ((AppPreferences) preferenceManager).setOnboardingProfile(onboardingData);
            binding.constraintTwo.setBackgroundResource(R.drawable.bg_border_onboarding_selected);
            binding.constraintTwo.setAlpha(1f);
            binding.constraintOne.setAlpha(0.3f);
            binding.constraintOne.setBackgroundResource(0);
            ((AnalyticsTracker) chatClient).trackRoleSelected("female");
            ((AnalyticsTracker) chatClient).setUserProperty("role", "mother");


        } else {
            if (onboardingData == null) {
                onboardingData = new TempOnboardingData();
            }
            onboardingData.setUserGender(genderSelected);
            ((AppPreferences) preferenceManager).setOnboardingProfile(onboardingData);
            binding.constraintOne.setBackgroundResource(R.drawable.bg_border_onboarding_selected);
            binding.constraintTwo.setBackgroundResource(0);
            binding.constraintOne.setAlpha(1f);
            binding.constraintTwo.setAlpha(0.3f);
            ((AnalyticsTracker) chatClient).trackRoleSelected("male");
            ((AnalyticsTracker) chatClient).setUserProperty("role", "father");

        }

        // Whichever role was chosen, the continue card turns colorPrimary and its shimmer starts,
        // marking it as ready.
        binding.cardThree.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.shimmerLayout.startShimmer();
        this.genderSelected = true;
    }

    public final void continueWithSelection() {

        // With no choice made, the button row shakes, an error is shown and nothing is logged or
        // opened.
        if (!genderSelected) {
            binding.linearOne.startAnimation(shakeAnimation);
            CollectionUtils.showError(this, getString(R.string.error_gender_selector));
            return;
        }

        // The CTA event carries cta "continue", screen_name "select_role" and the chosen gender as
        // option.
        Bundle bundle = ResourceUtil.bundleTwoStrings("cta", "continue", "screen_name", "select_role");
        bundle.putString("option", selectedGender);
        ((AnalyticsTracker) this.chatClient).logEvent("clicked_cta", bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("entry_source", ((AppPreferences) preferenceManager).getExitDeeplinkEntrySource());
        bundle2.putString("parent", ((AppPreferences) preferenceManager).getExitDeeplinkEntrySource());
        bundle2.putInt("exit_deeplink_path", ((AppPreferences) preferenceManager).getExitDeeplinkPath());
        bundle2.putString("exit_deeplink_value", ((AppPreferences) preferenceManager).getExitDeeplinkValue());

        // Stage change opens StageSelector's stage-change screen for the stage from
        // SessionManager2 and does not finish this activity. The normal flow starts the default
        // StageSelector and plays the forward transition.
        if (forStageChange) {
                Intent intent = StageSelector.createStageChangeIntent(activityContext, SessionManager2.getInstance(activityContext).getStage());

                currentActivity.startActivity(intent);
                return;

        } else {
            StageSelector.startDefault(this);
            overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
        }
    }

    @Override
    public final int getLayoutId() {
        // Asking for the layout also sets insetsApplied, so the flag is on whenever the base class
        // has read this layout id.
        this.insetsApplied = true;
        return R.layout.activity_parent_gender_selector_new;
    }

    /**
     * The ButterKnife binding's click name for btnPost, which the data binding holds as textTitle
     * (GenderSelectorClickListener arm 2).
     */
    public final void post() {
        // Runs the same path as GenderSelectorClickListener arm 2 on textTitle.
        continueWithSelection();
    }
}
