/*
 * Runs the onboarding screen where the user picks their current pregnancy week from a five-column
 * grid of weeks 1 to 41. initViews loads the stored onboarding profile, or creates one, and
 * chooses the texts by gender. A pick arrives as an IndexHolder event over EventBus, and the
 * activity only receives it between onStart and onStop. Each pick rebuilds the grid, logs
 * analytics and shows a due date counted from that week. Unless the screen was opened for a stage
 * change, the first back press shows a full-width dialog and a later one leaves the screen.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.actions.ActionClickListener;

import app.analytics.FirebaseAnalyticsUtil;

import app.cart.BaseActivity;

import app.databinding.ActivityWeekSelectorNewBinding;

import callbacks.ActivityCallbacks;

import app.jobs.ResourceUtil;

import app.payload.IndexHolder;


import app.analytics.params.HomeCardUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.ui.adapter.WeekSelectAdapter;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.onboarding.listeners.WeekSelectorClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

public class WeekSelector extends BaseActivity implements ActivityCallbacks {

    public static final int NO_WEEK = 0;
    public ActivityWeekSelectorNewBinding binding;
    public WeekSelectAdapter weekAdapter;
    public TempOnboardingData onboardingData;
    public Animation vibrateAnimation;
    public boolean isForStageChange;

    /**
     * Stays -1 until the first IndexHolder event sets it from holder.index.
     */
    public int selectedWeek = -1;
    /**
     * Goes from 0 to 1 once the back dialog has been shown, so the next back press finishes the
     * screen normally.
     */
    public int backDialogShown = 0;
    /** Read by the profile-save callback (sa.CallbackDispatcher): a shop-first login coming from the shop flow is marked a shop-first user. */
    public boolean fromShopFlow = false;


    public static void start(Context context) {
        Intent starter = new Intent(context, WeekSelector.class);
        context.startActivity(starter);
    }

    @Override
    public final void initViews() {
        binding = (ActivityWeekSelectorNewBinding) screenLayout;
        // The grid is built before the intent and profile are read. The value passed as the
        // selected week, 43, is above the highest label, 41.
        populateWeeks(43);
        if (getIntent().getBooleanExtra("IS_FOR_STAGE_CHANGE", false))
            isForStageChange = true;

        // The stored profile can be null, for example before any onboarding data was saved, so
        // both branches below make sure a gender is set.
        onboardingData = ((AppPreferences) preferenceManager).getOnboardingProfile();
        if (onboardingData == null) {
            onboardingData = new TempOnboardingData();
            onboardingData.setUserGender(!SessionManager2.Companion.getInstance(activityContext).isMale() ? "female" : "male");
        } else if (onboardingData.getUserGender() == null) {
            onboardingData.setUserGender(!SessionManager2.Companion.getInstance(activityContext).isMale() ? "female" : "male");
        }
        // The gender is always non-null here, because the branches above fill it from the
        // session's isMale flag when it is missing.
        binding.subtitleText.setText(onboardingData.getUserGender().equals("female") ? R.string.text_select_your_current_pregnancy_week : R.string.text_select_your_current_pregnancy_week_father);
        binding.detailText.setText(onboardingData.getUserGender().equals("female") ? R.string.get_baby_info_due_date_screen_subtitle : R.string.get_baby_info_due_date_screen_father_subtitle);
        // The card keeps the disabled colour until a week event switches it to colorPrimary in
        // getMessage.
        binding.cardRoot.setCardBackgroundColor(getResources().getColor(R.color.btnDisabled));
        HomeCardUtils.setStatusBarColorCompat(R.color.pregnant_stage,this);
        binding.footerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.pregnant_stage));
        binding.secondIconImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_pregnant_screen));
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pregnant_bg_svg));
        binding.cardRoot.setOnClickListener(new WeekSelectorClickListener(this, 1));
        binding.headingText.setOnClickListener(new WeekSelectorClickListener(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_week_selector_new;
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("WeekSelector");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition);
    }

    /**
     * Builds the labels "1" to "41" and a new adapter on every call, so each selection replaces
     * the whole adapter rather than updating it.
     */
    public final void populateWeeks(int weekSelected) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 1; i <= 41; i++) {
            arrayList.add("" + i);
        }
        weekAdapter = new WeekSelectAdapter(currentActivity, arrayList, weekSelected);
        binding.itemList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.itemList.setAdapter(weekAdapter);
        binding.itemList.setHasFixedSize(true);
    }


    /**
     * EventBus delivers here only while the activity is registered in onStart and onStop. A later
     * event simply replaces the earlier week and due date.
     */
    @Subscribe
    public void getMessage(IndexHolder holder) {
        selectedWeek = holder.index;
        populateWeeks(selectedWeek);
        binding.cardRoot.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.shimmerLayout.startShimmer();
        String week = "" + selectedWeek;
        FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil) chatClient;
        Bundle bundle = analytics.buildBaseBundle();
        bundle.putString("week", week);
        analytics.sendEvent(bundle, "clicked_weeknum");

        // Due date: 280 days after the start of week 1
        Calendar calendar = new GregorianCalendar();
        // Adds 280 - (week - 1) * 7 days to today. Week 1 adds 280 days, week 10 adds 280 - 63 =
        // 217, and week 41 adds 0, so the due date is today.
        calendar.add(Calendar.DATE, 280 - (selectedWeek - 1) * 7);
        long backPressTime = calendar.getTimeInMillis();

        binding.rootLayout.setVisibility(View.VISIBLE);
        // The date is formatted with the device's default locale, for example a full month name
        // followed by day and year.
        binding.captionText.setText(new SimpleDateFormat("MMMM dd, yyyy").format(backPressTime));
        // The heading is hidden once a due date is shown, and the result layout takes its place.
        binding.headingText.setVisibility(View.INVISIBLE);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
        vibrateAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.vibrate_linear);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FirebaseAnalyticsUtil) chatClient).trackSimpleEvent("viewed_weeknum_screen");
    }

    @Override
    public final void onBackPressed() {
        ((FirebaseAnalyticsUtil) chatClient).trackBackButton("weeknum_screen", "");
        // When opened for a stage change, back leaves at once, with no dialog and no change to
        // backDialogShown.
        if (isForStageChange)
            super.onBackPressed();
        else if (backDialogShown == 0) {
            final Dialog dialogAddressType = new Dialog(WeekSelector.this);
            dialogAddressType.setContentView(R.layout.back_dialog_get_baby_info_new);
            ResourceUtil.setWindowBackgroundColor(0, dialogAddressType.getWindow());
            // Stretch the dialog to the full screen width
            Display display;
            // Below N and from N up to just under R, the default display comes from WindowManager.
            // From R on, the context's own display is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                display = ((WindowManager) activityContext.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = activityContext.getDisplay();
            } else {
                display = ((WindowManager) activityContext.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();

            }
            Point size = new Point();
            dialogAddressType.setCanceledOnTouchOutside(false);

            ConstraintLayout mainParentConstraintLayout = dialogAddressType.findViewById(R.id.mainParentCl);
            // With no display, the dialog keeps the width set in its layout.
            if (display != null) {
                // getSize reports the usable width in pixels, and that width is copied onto the
                // dialog's root so it spans the screen.
                display.getSize(size);
                ViewGroup.LayoutParams paramsMain = mainParentConstraintLayout.getLayoutParams();
                paramsMain.width = size.x;
                mainParentConstraintLayout.setLayoutParams(paramsMain);
            }

            TextView heading = dialogAddressType.findViewById(R.id.tv_Heading);
            TextView subHeading = dialogAddressType.findViewById(R.id.tv_SubHeading);
            TextView tvExplore = dialogAddressType.findViewById(R.id.tvExplore);
            TextView tvGoBack = dialogAddressType.findViewById(R.id.tvGoBack);
            heading.setText(R.string.text_good_things_are_waiting);
            subHeading.setText(R.string.text_you_are_just_one_step_away);
            tvExplore.setText(R.string.text_select_week);
            // The profile's gender is sent as the popup's source in analytics.
            String source = ((AppPreferences) preferenceManager).getOnboardingProfile().getUserGender();
            ((FirebaseAnalyticsUtil) chatClient).trackOnboardingPopupViewed("duedate_selection", "select_week_pregnant", source);
            // Go-back uses listener arm 0. The explore button gets the dialog itself alongside
            // this activity.
            tvGoBack.setOnClickListener(new WeekSelectorClickListener(this, 0));

            tvExplore.setOnClickListener(new ActionClickListener(4, this, dialogAddressType));
            dialogAddressType.show();
            ((FirebaseAnalyticsUtil) chatClient).trackPopupViewed("weeknum_screen");

            // Set after show, so only the first non-stage-change back press shows the dialog.
            backDialogShown = 1;
        } else
            super.onBackPressed();

    }


    @Override
    public final void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, so the registered check keeps
        // repeated onStart calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering here stops week events from reaching the screen while it is not visible.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Only a stage-change session clears the exit deeplink. A null preference manager is
        // skipped.
        if (isForStageChange) {
            SharedPreferencesUtil sharedPreferences = preferenceManager;
            if (sharedPreferences != null)
                ((AppPreferences) sharedPreferences).clearExitDeeplink();
        }
        super.onDestroy();
    }
}
