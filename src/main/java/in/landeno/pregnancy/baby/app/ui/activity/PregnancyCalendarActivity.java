/*
 * Shows a pregnancy calendar: it builds a map of per-date markers, keyed by Date.toString(), that
 * labels every pregnancy week and flags the days of the current week, then hands that map to the
 * calendar view. It also fills header texts with the date, the week and trimester, and the due
 * date. The full setup runs only when a due date is stored; otherwise a dialog is shown whose
 * button closes the screen. Two asynchronous loads, tools and user profile, each reset a flag, and
 * the progress bar hides only once both flags are true. Tapping a date moves the selection marker
 * inside the same map, redraws the calendar and reloads tools for that date in the background
 * without touching the progress bar.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrivan.periodcalendarview.ui.calendar.MyloCalendarView;

import app.client.main.core.shared.data.config.AppConfigHolder;
import app.client.main.core.shared.data.network.ApiCallback;
import app.client.main.core.shared.helper.DeeplinkUtil;
import app.client.main.core.shared.ui.adapter.ToolsAdapter;
import app.client.main.core.shared.ui.base.activity.BaseActivity;
import app.client.main.core.shared.ui.base.listener.OnDateChangedListener;
import app.client.main.core.shared.ui.callback.ProfileCallback;
import app.client.main.core.shared.util.DateFormats;
import app.client.main.core.shared.util.GsonProvider;
import app.client.main.core.shared.util.LocaleUtils;

import h1.b.a.j;
import h1.d0.s;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.NewWeekdayLogic;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.ToolsData;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.calendar.pregnancy.model.PregnancyDate;
import lib.calendar.pregnancy.model.PregnancyDayData;
import lib.calendar.pregnancy.util.NewWeekLogicCheck;
import lib.calendar.pregnancy.util.PregnancyDataHelperKt;

import s1.c;
import s1.g;

/**
 * Registers itself in initViews as the calendar view's date-selected listener, so taps arrive in
 * onDateSelected.
 */
public class PregnancyCalendarActivity extends BaseActivity implements OnDateChangedListener, MyloCalendarView.OnDateSelectedListener {
    @BindView
    public AppCompatImageView ivBack;
    @BindView
    public TextView tvCurrentDate;
    @BindView
    public TextView tvCycleDay;
    @BindView
    public AppCompatImageView ivArrow;
    @BindView
    public TextView tvStatus;
    @BindView
    public MyloCalendarView myloCalendarView;
    @BindView
    public TextView tvMonth;
    /**
     * Null until the first tap. While null, fetchTools sends an empty date string. onDateSelected
     * uses it to clear the marker of the previous selection.
     */
    public Date selectedDate;
    @BindView
    public RecyclerView rvToolsInactive;
    @BindView
    public RecyclerView rvToolsActive;

    public ToolsAdapter activeToolsAdapter;
    public ToolsAdapter inactiveToolsAdapter;

    @BindView
    public View btnVieAll;
    @BindView
    public TextView tvEstimatedDueDate;
    @BindView
    public AppCompatImageView ivMoreOption;
    @BindView
    public View trackerInside;

    @BindView
    public AppCompatImageView ivMoreOptionCard;


    @BindView
    public TextView tvDeliveryHeading;

    /**
     * Keys are Date.toString() values, so a lookup only matches a Date with the same time of day
     * and zone. It stays null until initViews builds it from a due date. onDateSelected reads it
     * directly, so it relies on that build having happened.
     */
    public Map<String, PregnancyDayData> dayDataMap;
    private static final int INITIAL_OFFSET = 0;
    @BindView
    public LinearLayout progress_bar;
    @BindView
    public View ovulationInside;

    /**
     * Each flag is reset to false right before its foreground load starts, so the progress bar
     * waits for both the tools load and the profile load.
     */
    public boolean toolsFetched = false;
    public boolean profileFetched = false;

    /**
     * Static and taking the activity, so the anonymous callbacks can call it. Whichever load
     * finishes last hides the bar; nothing here shows it again.
     */
    public static void hideProgressIfLoaded(PregnancyCalendarActivity activity) {
        if (activity.toolsFetched && activity.profileFetched)
            activity.progress_bar.setVisibility(View.GONE);
    }

    public static Intent createIntent(Context appContext) {
        return new Intent(appContext, PregnancyCalendarActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnancy_calendar;
    }


    /**
     * activityInstance is assigned before super.onCreate, so it is already set for any code the
     * base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        activityInstance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        activeToolsAdapter = new ToolsAdapter(this);
        inactiveToolsAdapter = new ToolsAdapter(this);

        rvToolsActive.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvToolsInactive.setLayoutManager(new WrapContentLinearLayoutManager(this));

        rvToolsActive.setAdapter(activeToolsAdapter);
        rvToolsInactive.setAdapter(inactiveToolsAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        myloCalendarView.setOnMonthScrolledListener(new MyloCalendarView.OnMonthScrolledListener() {
            @Override
            public void onMonthScrolled(int monthOffset) {
                updateMonthTitle(monthOffset);
            }
        });

        // Shows the current month's title before any scroll event arrives; later offsets come from
        // the scroll listener above.
        updateMonthTitle(INITIAL_OFFSET);
        myloCalendarView.setOnDateSelectedListener(this);
        // A null or empty stored due date skips all setup below and shows the closing alert
        // instead.
        String dueDate = LocaleUtils.getInstance(this.getApplicationContext()).getString(LocaleUtils.PrefKey.DUE_DATE);

        if (dueDate != null && !dueDate.isEmpty()) {
            // A foreground load, so it shows the progress bar and resets toolsFetched before the
            // profile load starts.
            fetchTools(false);
            PregnancyDate pregnancyDate = new PregnancyDate(dueDate);
            // The map is built only once; if initViews runs again, the existing markers and the
            // current selection are kept.
            if (dayDataMap == null) {
                // The stored user id, the config's after-user-id threshold and its enabled flag go
                // to NewWeekLogicCheck, whose wrapped result picks the week numbering below.
                NewWeekdayLogic configuration = AppConfigHolder.getInstance().config.getNew_weekday_logic();
                int week = LocaleUtils.getInstance(this).getUserId();
                int changeFromUserID = configuration.getAfterUserId();
                boolean enabledLogic = configuration.isEnabled();

                // Label every pregnancy week and mark the days of the current week
                HashMap<String, PregnancyDayData> viewData = new HashMap<>();
                Calendar currentDate = Calendar.getInstance();
                s.q0(currentDate);
                List<Date> weeksDates = PregnancyDataHelperKt.getWeeksDates(pregnancyDate);
                List<Date> currentWeekDates = new ArrayList<>();
                List<Date> weekStartDates = PregnancyDataHelperKt.getWeeksDates(pregnancyDate);
                // If the current week index is negative or past the end of the week list,
                // currentWeekDates stays empty and no day gets a week-position flag.
                if (PregnancyDataHelperKt.getCurrentWeekIndex(pregnancyDate) >= 0) {
                    int currentWeek = PregnancyDataHelperKt.getCurrentWeekIndex(pregnancyDate);
                    if (currentWeek < weekStartDates.size()) {
                        Date currentWeekStart = weekStartDates.get(PregnancyDataHelperKt.getCurrentWeekIndex(pregnancyDate));
                        Calendar weekStartDate = Calendar.getInstance();
                        weekStartDate.setTime(currentWeekStart);
                        s.q0(weekStartDate);
                        // Collects seven consecutive dates starting at the current week's start
                        // date: day 0 through day 6.
                        for (int day = 0; day <= 6; day++) {
                            currentWeekDates.add(weekStartDate.getTime());
                            weekStartDate.add(Calendar.DATE, 1);
                        }
                    }
                }
                c useNewLogic = GsonProvider.lazy(new NewWeekLogicCheck(enabledLogic, week, changeFromUserID));
                int weekCount = weeksDates.size();
                // Each week start date gets its own entry keyed by its toString. Later loops find
                // it only through that exact key.
                for (int weekIndex = 0; weekIndex < weekCount; weekIndex++) {
                    PregnancyDayData weekData = new PregnancyDayData(false, false, false, null, false, null, 63);
                    // With the check true, numbering starts at zero. For example, index 4 becomes
                    // "W4" under the new logic and "W5" otherwise.
                    if ((Boolean) ((g) useNewLogic).getValue()) {
                        weekData.label = "W" + weekIndex;
                    } else {
                        weekData.label = "W" + (weekIndex + 1);
                    }
                    viewData.put(weeksDates.get(weekIndex).toString(), weekData);
                }
                int dayCount = currentWeekDates.size();
                // Day 0 is flagged as week start, day 6 as week end and days 1 to 5 as middle. If
                // a date already carries a week label, the flag is set on that entry; otherwise a
                // new entry is created. Normally day 0 equals a week start date, so it keeps its
                // label and gains weekStart, while days 1 to 6 get new unlabelled entries.
                for (int day = 0; day < dayCount; day++) {
                    PregnancyDayData dayData = viewData.get(currentWeekDates.get(day).toString());
                    if (dayData != null) {
                        if (day == 0) {
                            dayData.weekStart = true;
                        } else if (day == currentWeekDates.size() - 1) {
                            dayData.weekEnd = true;
                        } else {
                            dayData.weekMiddle = true;
                        }
                    } else if (day == 0) {
                        viewData.put(currentWeekDates.get(day).toString(), new PregnancyDayData(true, false, false, null, false, null, 62));
                    } else if (day == currentWeekDates.size() - 1) {
                        viewData.put(currentWeekDates.get(day).toString(), new PregnancyDayData(false, false, true, null, false, null, 59));
                    } else {
                        viewData.put(currentWeekDates.get(day).toString(), new PregnancyDayData(false, true, false, null, false, null, 61));
                    }
                }
                dayDataMap = viewData;
                myloCalendarView.setPregnancyData(dayDataMap);
            }

            // Resets the profile flag before the request, so the progress bar stays until the
            // profile callback reports.
            profileFetched = false;
            progress_bar.setVisibility(View.VISIBLE);

            dataManager.getUserProfile(new ProfileCallback(this));
            // The header starts on today's date with the long trimester text; taps later switch it
            // to the short form.
            updateDateInfo(Calendar.getInstance().getTime(), false);
            tvDeliveryHeading.setText(String.format(getString(R.string.text_is_your_baby_born), LocaleUtils.getInstance(this.getApplicationContext()).getString(LocaleUtils.PrefKey.FIRST_NAME)));

            // The ovulation card shows only when the stored week is above 29, the tracker is
            // enabled and ovulation is not hidden; any other case hides it.
            if (LocaleUtils.getUserWeekDay(getApplicationContext()).getWeek() > 29 && LocaleUtils.getInstance(getApplicationContext()).isTrackerEnabled() && !LocaleUtils.getInstance(appContext).isOvulationHidden()) {
                ovulationInside.setVisibility(View.VISIBLE);
            } else {
                ovulationInside.setVisibility(View.GONE);
            }
            if (LocaleUtils.getInstance(this.getApplicationContext()).isTrackerEnabled()) {
                trackerInside.setVisibility(View.VISIBLE);
                ivMoreOption.setVisibility(View.VISIBLE);
            } else {
                trackerInside.setVisibility(View.GONE);
                ivMoreOption.setVisibility(View.GONE);
            }

            // Reparses the stored due date and always formats it in English as day, short month
            // and year, whatever the device locale.
            Date dueDateValue = s.f0(LocaleUtils.getInstance(this.getApplicationContext()).getString(LocaleUtils.PrefKey.DUE_DATE));
            String formattedDueDate = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(dueDateValue);
            tvEstimatedDueDate.setText(String.format(getString(R.string.text_estimated_due_date), formattedDueDate));
        } else {
            // isFatal is true here, so pressing the dialog button finishes the activity.
            showAlert(getString(R.string.text_no_due_date), getString(R.string.text_okay), true);
        }
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(PregnancyCalendarActivity.class.getSimpleName());
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.logEvent("viewed_pregnancy_calendar");
    }

    public Handler handler;

    /**
     * After the delay read from preferences, the strip timer is marked done. onStop removes every
     * pending callback, so a stop before the delay ends leaves the flag unset, and the next
     * onStart schedules it again on a new Handler.
     */
    @Override
    public void onStart() {
        super.onStart();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sharedPreferences.setStripTimerDone(true);
            }
        }, sharedPreferences.getStripTimerDelay());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * With inBackground true, the progress bar and toolsFetched are left alone. This is used for
     * reloads after a date tap, so they don't block the screen.
     */
    public final void fetchTools(final boolean inBackground) {
        if (!inBackground) {
            toolsFetched = false;
            progress_bar.setVisibility(View.VISIBLE);
        }

        // The request carries the selected date in API format, or an empty string before any date
        // has been tapped.
        dataManager.getPregnancyTools(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<ToolsData> activeTools = new ArrayList<>();
                ArrayList<ToolsData> inActiveTools = new ArrayList<>();

                APICommonResponse response = (APICommonResponse) data;
                ArrayList<ToolsData> toolsData = (ArrayList<ToolsData>) response.getData();

                // Only a status equal to "active", in any letter case, goes to the active list;
                // every other status counts as inactive.
                for (ToolsData tool : toolsData) {
                    if (tool.getStatus().equalsIgnoreCase("active")) {
                        activeTools.add(tool);
                    } else {
                        inActiveTools.add(tool);
                    }
                }

                activeToolsAdapter.toolsList = activeTools;
                activeToolsAdapter.notifyDataSetChanged();

                // An empty inactive list hides both the View All button and its list. A non-empty
                // one shows the button and replaces the adapter's data.
                if (inActiveTools.size() == 0) {
                    btnVieAll.setVisibility(View.GONE);
                    rvToolsInactive.setVisibility(View.GONE);
                } else {
                    btnVieAll.setVisibility(View.VISIBLE);
                    inactiveToolsAdapter.toolsList = inActiveTools;
                    inactiveToolsAdapter.notifyDataSetChanged();
                }

                if (!inBackground) {
                    toolsFetched = true;
                    hideProgressIfLoaded(PregnancyCalendarActivity.this);
                }
            }

            // A failed load still marks tools as done, so the progress bar can hide once the
            // profile arrives. The lists keep their previous contents and a toast is shown.
            @Override
            public void onError(ApiError error) {
                if (!inBackground) {
                    toolsFetched = true;
                    hideProgressIfLoaded(PregnancyCalendarActivity.this);
                }

                Toast.makeText(PregnancyCalendarActivity.this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }, selectedDate == null ? "" : DeeplinkUtil.toApiDate(selectedDate));
    }

    /**
     * The offset is counted in months from the device's current month. For example, -1 gives last
     * month's title and 2 gives the month after next.
     */
    public final void updateMonthTitle(int offset) {
        Calendar result = Calendar.getInstance();
        result.add(Calendar.MONTH, offset);
        tvMonth.setText(DeeplinkUtil.formatDate(DateFormats.MONTH_FORMAT, result.getTime()));
    }

    /**
     * The old selection is cleared before the new one is set, so tapping the same date twice still
     * leaves its date set. A date without an entry gets a new one holding the date and an empty
     * label. The view is then redrawn from the shared map, and tools are reloaded quietly for that
     * date.
     */
    @Override
    public void onDateSelected(Date selectedDate) {
        if (this.selectedDate != null && dayDataMap.containsKey(this.selectedDate.toString())) { // selected before
            PregnancyDayData dayData = dayDataMap.get(this.selectedDate.toString());
            dayData.date = null;
        }
        if (dayDataMap.containsKey(selectedDate.toString())) {
            PregnancyDayData dayData = this.dayDataMap.get(selectedDate.toString());
            dayData.date = selectedDate;
        } else {
            dayDataMap.put(selectedDate.toString(), new PregnancyDayData(false, false, false, "", false, selectedDate));
        }

        updateDateInfo(selectedDate, true);
        this.selectedDate = selectedDate;
        myloCalendarView.setPregnancyData(dayDataMap);
        fetchTools(true);

        analytics.logDateSelected("pregnancy", selectedDate.toString());
    }

    /**
     * Only the date text uses selectedDate. The week, day count and trimester come from the stored
     * UserWeekDay, so they don't change with the tapped date. shortTimestar picks between the two
     * trimester format strings.
     */
    public final void updateDateInfo(Date selectedDate, boolean shortTimestar) {

        tvCurrentDate.setText(s.z0(selectedDate));

        UserWeekDay userData = LocaleUtils.getUserWeekDay(this.getApplicationContext());

        // A day count of zero shows just the week number. Otherwise both the week and the day are
        // formatted into the tracker-card string.
        if (userData.getDays() == 0) {
            tvCycleDay.setText(userData.getWeek() + " " + String.format(getString(R.string.week_txts)) + " " + String.format(getString(R.string.pregnant_txt)));
        } else {
            String formattedString = String.format(getString(R.string.text_week_day_tracker_card), userData.getWeek(), userData.getDays()) + " " + String.format(getString(R.string.pregnant_txt));
            tvCycleDay.setText(formattedString);
        }

        String status;
        // A week above 39 or below 0 gives "-" and hides the week line. Weeks 27 to 39 are third
        // trimester, 13 to 26 second, and 0 to 12 first. For example, week 26 is second and week
        // 27 is third.
        if (userData.getWeek() > 39 || userData.getWeek() < 0) {
            status = "-";
            tvCycleDay.setVisibility(View.GONE);
        } else if (userData.getWeek() > 26) {
            status = getString(R.string.third_timester);
            tvCycleDay.setVisibility(View.VISIBLE);
        } else if (userData.getWeek() > 12) {
            status = getString(R.string.second_timester);
            tvCycleDay.setVisibility(View.VISIBLE);
        } else {
            status = getString(R.string.first_timester);
            tvCycleDay.setVisibility(View.VISIBLE);
        }

        if (!shortTimestar) {
            tvStatus.setText(String.format(getString(R.string.text_current_timester), status));
        } else {
            tvStatus.setText(String.format(getString(R.string.text_trimster), status));

        }
    }

    /**
     * Only a fatal alert closes the activity from its button; otherwise the click just dismisses.
     * The returned Button is recoloured with colorPrimary inside onShow, once the dialog is
     * displayed.
     */
    public final void showAlert(String title, String messsage, final boolean isFatal) {
        final j.a dialogBuilder = new j.a(this);
        final AlertController.b builder = dialogBuilder.a;

        builder.f = title;
        builder.m = !isFatal;

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFatal) {
                    finish();
                }
            }
        };

        builder.g = messsage;
        builder.h = listener;
        final j alertDialog = dialogBuilder.a();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = alertDialog.d(-1);
                positiveButton.setTextColor(ContextCompat.getColor(PregnancyCalendarActivity.this, R.color.colorPrimary));
            }
        });
        alertDialog.show();
    }

}
