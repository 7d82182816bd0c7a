/*
 * Update prompt shown in a soft form (type 0, logged as "flexible") or a hard form (any other
 * type, logged as "immediate"). createIntent stores the type and clears the task. initViews
 * chooses which views to show, filling soft-mode texts from the cached "soft_push_data" JSON, and
 * logs a popup view. Back-press handling depends on the "soft_push" and "hard_push" preferences.
 * Soft mode moves on through navigateToNextScreen. Hard mode shows a non-cancelable tooltip on the
 * first press and allows default back handling only on a later press. navigateToNextScreen routes
 * by profile completion and onboarding status.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import appupdate.AppUpdateBaseActivity;
import app.cart.BaseNotificationActivity;
import callbacks.ActivityCallbacks;
import app.databinding.ActivityHardUpdateAvailableTestBinding;
import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.firebase.SoftPushUpdateData;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.util2.CommonUtils;
import app.prefs.AppPreferences;
import app.tracker.CacheStore;
import util.StringUtils;
import app.dispatch9.TaskDispatcher;
import app.tooltip.TooltipBuilder;
import app.tooltip.TooltipPosition;
import app.tooltip.TooltipGravity;

public class UpdateAvailableActivity extends AppUpdateBaseActivity implements ActivityCallbacks {

    /**
     * 0 selects the soft layout; set in initViews from the intent.
     */
    public int updateType;
    public final Bundle analyticsBundle = new Bundle();
    public ActivityHardUpdateAvailableTestBinding binding;
    public FirebaseConfig firebaseConfig;
    /**
     * Becomes true once the hard-update tooltip has been shown, so the next back press is passed
     * to the default handling.
     */
    public Boolean tooltipShown = Boolean.FALSE;

    public static Intent createIntent(int updateType, Context context) {
        // The type is stored under "EXTRA_KEY_UPDATE_TYPE"; initViews and onResume read it back
        // under that key with a default of 0.
        Bundle data = StringUtils.buildBundle(updateType, "EXTRA_KEY_UPDATE_TYPE");
        Intent updateIntent = new Intent(context, UpdateAvailableActivity.class);
        // Starts the screen in a fresh task that replaces the existing activities, with no
        // transition animation.
        updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        updateIntent.putExtras(data);
        return updateIntent;
    }

    @Override
    public final void onBackPressed() {
        // With soft_push set, the user is sent on at once. The hard_push checks below still run
        // afterwards, so when both flags are true both paths execute.
        if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("soft_push", false)) {
            navigateToNextScreen();
        }
        if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("hard_push", false) && tooltipShown) {
            super.onBackPressed();
            return;
        }
        if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("hard_push", false)) {
            // On the first hard-push back press, the root layout is revealed, the device vibrates
            // briefly and the tooltip is shown. The tooltip sits above titleText for 90000 ms, is
            // at most 650 wide and cannot be dismissed.
            tooltipShown = Boolean.TRUE;
            binding.rootLayout.setVisibility(View.VISIBLE);
            HomeCardUtils.vibrateShort(this);
            BaseNotificationActivity context = this.activityContext;
            TooltipBuilder builder = new TooltipBuilder(33);
            builder.attachTo(binding.titleText, TooltipGravity.TOP);
            builder.ensureNotBuilt();
            builder.offset = 10;
            builder.duration = 90000L;
            builder.ensureNotBuilt();
            builder.text = "Important:- Please Update the App to continue using it.";
            builder.applyText();
            builder.style(R.style.ToolTipLayoutDefaultStyle_HardPush);
            builder.ensureNotBuilt();
            builder.maxWidth = 650;
            TooltipPosition closePolicy = TooltipPosition.DEFAULT;
            builder.ensureNotBuilt();
            builder.position = closePolicy;
            builder.ensureNotBuilt();
            builder.cancelable = false;
            builder.build();
            app.tooltip.Tooltip.make(context, builder).show();
        }
    }

    /**
     * First stores "feedRefreshOpen" as true. It then routes a complete baby profile to home,
     * status "stage" to the stage selector, "get_info" to the info page for the stored stage and
     * "login" to the old-user login. Any other status opens language selection in a fresh task.
     * The current screen then finishes.
     */
    public final void navigateToNextScreen() {
        AppPreferences prefs = (AppPreferences) preferenceManager;
        prefs.getContextEditor().putBoolean("feedRefreshOpen", true);
        prefs.getContextEditor().apply();
        Intent intent;
        if (SessionManager2.cache.getSession(getApplicationContext()).isBabyProfileComplete()) {
            intent = HomeActivity.createIntent(this);
        } else if (((AppPreferences) preferenceManager).getOnboardingStatus() != null &&
                ((AppPreferences) preferenceManager).getOnboardingStatus()
                        .equals("stage")) {
            intent = StageSelector.createClearTopIntent(this);
        } else if (((AppPreferences) preferenceManager).getOnboardingStatus() != null &&
                ((AppPreferences) preferenceManager).getOnboardingStatus()
                        .equals("get_info")) {
            String stage = ((AppPreferences) preferenceManager).getOnboardingProfile().getStage();
            // "pregnant" opens the Pregnancy page and "mother" opens the DOB page; any other stage
            // uses the newer TTC info flow.
            switch (stage) {
                case "pregnant":
                    intent = GetBabyInfo.createPageIntent(this, "Pregnancy", false);
                    break;
                case "mother":
                    intent = GetBabyInfo.createPageIntent(this, "DOB", false);
                    break;
                default:
                    intent = GetBabyInfoNewTtc.createIntent(this);
            }
        } else if (((AppPreferences) preferenceManager).getOnboardingStatus() != null &&
                ((AppPreferences) preferenceManager).getOnboardingStatus()
                        .equals("login")) {
            intent = LoginActivitySeperatedV2.createOldUserIntent(this);
        } else {
            intent = new Intent(this, SelectLanguageActivity.class);
            intent.putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public final void initViews() {
        binding = (ActivityHardUpdateAvailableTestBinding) screenLayout;
        tooltipShown = Boolean.FALSE;
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
        Bundle data = getIntent().getExtras();
        // Missing extras give 0, which selects the soft layout.
        updateType = data != null ? data.getInt("EXTRA_KEY_UPDATE_TYPE", 0) : 0;
        CacheStore.getInstance(getApplicationContext());
        // The parsed data is read only in the soft branch below.
        SoftPushUpdateData softPushUpdateData = (SoftPushUpdateData) CommonUtils.fromJson(SoftPushUpdateData.class, CacheStore.getString("soft_push_data"));
        // Soft mode shows valueTwo and valueThree with the cached texts and hides valueFour and
        // valueFive; hard mode reverses this and uses a fixed image.
        if (updateType == 0) {
            binding.valueTwo.setVisibility(View.VISIBLE);
            binding.valueThree.setVisibility(View.VISIBLE);
            binding.valueFive.setVisibility(View.GONE);
            binding.valueFour.setVisibility(View.GONE);
            binding.iconView.setImageResource(R.drawable.ic_bg_soft_push_image_test_2);
            binding.valueTwo.setText(softPushUpdateData.getSoftPush().getSoftPushTitle());
            binding.valueOne.setText(softPushUpdateData.getSoftPush().getSoftPushContent());
            binding.titleText.setText(softPushUpdateData.getSoftPush().getCtaText());
            binding.valueThree.setText(softPushUpdateData.getSoftPush().getCtaSubHeading());
            analyticsBundle.putString("parent", "app_soft_update_popup");
        } else {
            binding.valueFive.setVisibility(View.VISIBLE);
            binding.valueFour.setVisibility(View.VISIBLE);
            binding.valueTwo.setVisibility(View.GONE);
            binding.valueThree.setVisibility(View.GONE);
            binding.iconView.setImageResource(R.drawable.ic_bg_hard_push_image_test_2);
            analyticsBundle.putString("parent", "app_hard_update_popup");
        }
        // user_type is added only when the config and its value are available.
        if (firebaseConfig != null && firebaseConfig.getUser_type() != null) {
            analyticsBundle.putString("user_type", firebaseConfig.getUser_type());
        }
        ((AnalyticsTracker) analyticsTracker).logEvent("viewed_popup", analyticsBundle);
        updateActivity = this;
        // valueThree is visible only in soft mode, so its listener can fire only there.
        binding.valueThree.setOnClickListener(new UpdateAvailableClickListener(this, 0));
        binding.titleText.setOnClickListener(new UpdateAvailableClickListener(this, 1));
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("UpdateAvailableActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hard_update_available_test;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        activityCallbacks = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs on every resume, reading the type from the intent again instead of from the field;
        // 0 maps to "flexible" and any other value to "immediate".
        Bundle analyticsBundle = new Bundle();
        Bundle data = getIntent().getExtras();
        int updateType = data != null ? data.getInt("EXTRA_KEY_UPDATE_TYPE", 0) : 0;
        if (updateType == 0) {
            analyticsBundle.putString("update_type", "flexible");
        } else {
            analyticsBundle.putString("update_type", "immediate");
        }
        ((AnalyticsTracker) analyticsTracker).logEvent("viewed_update_activity", analyticsBundle);
    }

    /**
     * Only the soft update lets the user move on; a hard update keeps this screen open.
     */
    public final void finishIfSoftUpdate() {
        if (updateType == 0) {
            navigateToNextScreen();
        }
    }

}
