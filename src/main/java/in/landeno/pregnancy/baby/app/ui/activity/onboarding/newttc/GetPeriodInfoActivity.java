/*
 * Runs a calendar screen where the user picks either the start of their last period or, when the
 * IS_FOR_EDIT_OVULATION extra is set, an ovulation date. onDateSelected stores the date and marks
 * the calendar. In period mode it marks a run of days derived from the counter stepper, and in
 * ovulation mode it marks only that day through markSelectedDate. Either way it enables the
 * primary button. Button and arrow taps go through numbered PeriodInfoClickListener arms.
 * saveResponseAndNavigate stores a login response, resets several preference flags and cached
 * tabs, and schedules follow-up tasks on the main looper.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.landeno.dalnolor.calendar.model.Period;
import com.landeno.dalnolor.calendar.model.PeriodView;
import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;
import com.landeno.dalnolor.calendar.util.PeriodUtilKt;

import app.analytics.FirebaseAnalyticsUtil;

import app.cart.BaseActivity;

import app.databinding.ActivityGetPeriodInfoBinding;

import app.tracker.CacheStore;

import callbacks.ActivityCallbacks;

import app.dates.CommonUtils;


import app.dispatch5.SwitchingCallback;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import preferences.PreferenceHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.onboarding.PeriodInfoClickListener;

import app.prefs.AppPreferences;

import app.startup.StartupTask;

import app.ui.general.TaskRunner;

public class GetPeriodInfoActivity extends BaseActivity implements ActivityCallbacks, PeriodCalendarView.OnDateSelectedListener {

    public ActivityGetPeriodInfoBinding binding;
    public Date selectedDate;
    public boolean isEditOvulation = false;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the EXTRA_PERIOD_CYCLE_DATA extra and null when absent. In edit mode, a non-null
     * value is preselected and keeps the reset button visible.
     */
    public Date periodCycleData;

    /**
     * Wraps the response data in a ResponseLogin, saves it to the session and clears the cached
     * "period_tabs" entry. It posts StartupTask(5) after 2000 ms only when the activity context
     * exists and the session is non-ttc. TaskRunner(activity, 24) is always posted after 700 ms.
     */
    public static void saveResponseAndNavigate(GetPeriodInfoActivity activity, APICommonResponse apiCommonResponse) {
        final ResponseLogin user = new ResponseLogin();
        user.setData((ResponseLoginData) apiCommonResponse.getData());
        // The caller's response object is changed in place and marked successful with the message
        // "success".
        apiCommonResponse.setSuccess(true);
        apiCommonResponse.setMessage("success");
        SessionManager2.Companion.getInstance(activity.getApplicationContext()).saveLogin(user);
        ((AppPreferences) activity.preferenceManager).setChangeState(true);
        ((AppPreferences) activity.preferenceManager).setProfileSave(true);
        CacheStore.getInstance(activity.getApplicationContext()).remove("period_tabs");
        ((AppPreferences) activity.preferenceManager).setFirstVisitOfCal(Boolean.FALSE);
        ((AppPreferences) activity.preferenceManager).setNuxJourneyScreensList(null);
        if (activity.activityContext != null && SessionManager2.Companion.getInstance(activity.activityContext).isNonTtc()) {
            new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(5), 2000);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(activity, 24), 700);
    }

    /**
     * The same map instance is passed as the second argument to every setPeriodDetails call on
     * this screen.
     */
    public final HashMap<String, PeriodView> periodViews = new HashMap<>();


    @Override
    public final int getLayoutId() {
        return R.layout.activity_get_period_info;
    }

    @Override
    public final void initViews() {
        binding = (ActivityGetPeriodInfoBinding) screenLayout;
        // Edit mode allows future dates, hides the primary button and shows the linear container
        // instead.
        if (isEditOvulation) {
            binding.textTwo.setText(R.string.text_select_ovulation_date);
            binding.textThree.setText(R.string.text_edit_ovulation);
            binding.calendarView.setFutureDate(true);
            binding.primaryButton.setVisibility(View.GONE);
            binding.linearContainer.setVisibility(View.VISIBLE);
            if (periodCycleData == null)
                binding.secondaryButton.setVisibility(View.GONE);
            else {
                selectedDate = periodCycleData;
                // The date is keyed by Date.toString() here, while the period path keys days by
                // the strings PeriodUtilKt returns.
                markSelectedDate(selectedDate.toString());
            }
        }
        binding.calendarView.setOnDateSelectedListener(this);
        binding.calendarView.setOnMonthScrolledListener(new SwitchingCallback(this, 20));
        Calendar calendar = Calendar.getInstance();
        // Adding zero months leaves today's date, so the header shows the current month in
        // CommonUtils format 9.
        calendar.add(Calendar.MONTH, 0);
        binding.textOne.setText(CommonUtils.formatDate(9, calendar.getTime()));
        binding.imageOne.setOnClickListener(new PeriodInfoClickListener(this, 0));
        binding.imageTwo.setOnClickListener(new PeriodInfoClickListener(this, 1));
        binding.imageThree.setOnClickListener(new PeriodInfoClickListener(this, 2));
        binding.secondaryButton.setOnClickListener(new PeriodInfoClickListener(this, 3));
        binding.primaryButton.setOnClickListener(new PeriodInfoClickListener(this, 4));
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = PreferenceHelper.createStripData("GetPeriodInfoActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onBackPressed() {
        // A visible data-holder container blocks leaving the screen and shows a "please wait"
        // toast instead.
        if (!binding.dataHolder.container.isShown())
            super.onBackPressed();
        else
            Toast.makeText(this, R.string.please_wait, Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            isEditOvulation = getIntent().getExtras().getBoolean("IS_FOR_EDIT_OVULATION", false);
            getIntent().getExtras().getBoolean("EXTRA_OPEN_OVULATION", false);
            // getSerializable returns null when the extra is missing, and the cast lets null
            // through.
            periodCycleData = (Date) getIntent().getExtras().getSerializable("EXTRA_PERIOD_CYCLE_DATA");
        }
    }


    @Override
    public final void onDateSelected(Date date) {
        selectedDate = date;
        Bundle bundle = new Bundle();
        bundle.putString("selected_date", date.toString());
        if (!isEditOvulation) {
            HashMap<String, PeriodView> stringPeriodViewHashMap = new HashMap<>();

            // The period starts on the chosen date in backend format, takes the stepper's current
            // count, and has DEFAULT_VALUE (0) as its third value.
            Period period = new Period(PeriodUtilKt.formatBackend(selectedDate), binding.counterStepper.getCounterValue(), DEFAULT_VALUE);
            List<String> dateList = PeriodUtilKt.getInitialPeriodDateList(period);

            // Each date string gets a PeriodView whose second flag alone is set. A new map is
            // built on every selection.
            for (String s : dateList) {
                stringPeriodViewHashMap.put(s, new PeriodView(false, true, false, false, false, false, false, selectedDate, null, false, false));
            }
            binding.calendarView.setPeriodDetails(stringPeriodViewHashMap, periodViews);

            binding.cardOne.setVisibility(View.VISIBLE);
            binding.cardTwo.setVisibility(View.VISIBLE);
            ((FirebaseAnalyticsUtil) chatClient).logEvent("lmp_date_selected", bundle);
        } else {
            ((FirebaseAnalyticsUtil) chatClient).logEvent("ovulation_date_selected", bundle);
            markSelectedDate(selectedDate.toString());
        }
        // Enabled on every selection. In edit mode the button is hidden, so this only matters in
        // period mode.
        binding.primaryButton.setEnabled(true);
    }

    /**
     * Marks the single given key with a PeriodView whose fifth flag alone is set, carrying the
     * field selectedDate rather than the string parameter.
     */
    public final void markSelectedDate(String selectedDate) {
        HashMap<String, PeriodView> stringPeriodViewHashMap = new HashMap<>();
        stringPeriodViewHashMap.put(selectedDate, new PeriodView(false, false, false, false, true, false, false, this.selectedDate, null, false, false));
        binding.calendarView.setPeriodDetails(stringPeriodViewHashMap, periodViews);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        if (!isEditOvulation)
            bundle.putString("type", "log_period");
        else
            bundle.putString("type", "log_ovulation");
        ((FirebaseAnalyticsUtil) chatClient).logEvent("viewed_get_period_activity", bundle);
    }

    /**
     * The ButterKnife binding's click names. The data binding puts the same views (iv_next,
     * iv_previous, btnResetToOriginal) at imageTwo, imageThree and secondaryButton, whose
     * PeriodInfoClickListener arms 1 to 3 handle them.
     */
    public final void scrollToNext() {
        // A fresh listener is built and its onClick called directly, so this behaves the same as
        // tapping imageTwo.
        new PeriodInfoClickListener(this, 1).onClick(binding.imageTwo);
    }

    public final void scrollToPrevious() {
        new PeriodInfoClickListener(this, 2).onClick(binding.imageThree);
    }

    /**
     * Behaves the same as tapping the secondary button, using arm 3.
     */
    public final void onResetOvulation() {
        new PeriodInfoClickListener(this, 3).onClick(binding.secondaryButton);
    }
}
