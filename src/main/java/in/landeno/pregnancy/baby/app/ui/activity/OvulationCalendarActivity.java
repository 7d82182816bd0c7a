/*
 * Shows a month calendar of cycle days, a fertility-chance label for the tapped day, and two lists
 * of tools split by status, for a user whose cycle data is stored in preferences. initViews reads
 * the last-period date, cycle length and period length, builds a CycleInfo when all three are
 * usable, starts the calendar fetch, sets up the tool adapters and loads tools. Selecting a day
 * updates periodDetails, the calendar and the status label, then reloads tools for that day
 * without the progress bar. The progress bar depends on two shared flags, toolsLoaded and
 * hasNoCycleData, and a successful return from the period-info or report-pregnancy screens reruns
 * initViews.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrivan.periodcalendarview.ui.calendar.MyloCalendarView;

import app.common.core.base.shared.helper.DateFormats;
import app.common.core.base.shared.helper.LocaleUtils;
import app.common.core.base.shared.network.callback.ApiResponseListener;
import app.common.core.base.shared.ui.adapter.ToolsAdapter;
import app.common.core.base.shared.ui.callback.ToolsFetchCallback;
import app.common.core.base.shared.ui.screen.activity.BaseActivity;
import app.common.core.base.shared.ui.screen.listener.OnDateChangedListener;
import app.common.core.base.shared.util.DeeplinkUtil;

import support.date.DateDisplayUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.ToolsData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import periodcalendar.model.cycle.data.CycleInfo;
import periodcalendar.model.cycle.data.DayStatus;

public class OvulationCalendarActivity extends BaseActivity implements OnDateChangedListener, MyloCalendarView.OnDateSelectedListener {


    public static final int DEFAULT_INT = 0;
    @BindView(R.id.periodCalendar)
    public MyloCalendarView myloCalendarView;
    @BindView(R.id.btnViewAll)
    public View btnVieAll;
    @BindView(R.id.progress_bar)
    public LinearLayout progress_bar;
    @BindView(R.id.iv_back)
    public AppCompatImageView ivBack;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.rvToolsActive)
    public RecyclerView rvToolsActive;
    @BindView(R.id.rvToolsInactive)
    public RecyclerView rvToolsInactive;
    @BindView(R.id.ivArrow)
    public AppCompatImageView ivArrow;
    @BindView(R.id.tvOvulationHeading)
    public TextView tvOvulationHeading;
    @BindView(R.id.tvCurrentDate)
    public TextView tvCurrentDate;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvEstimatedOvulation)
    public TextView tvEstimatedOvulation;
    @BindView(R.id.tvCycleDay)
    public TextView tvCycleDay;
    @BindView(R.id.tvEditOvulation)
    public TextView tvEditOvulation;
    @BindView(R.id.ovulationInside)
    public View ovulationInside;
    @BindView(R.id.cvChancesToConceive)
    public CardView cvChancesToConceive;
    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    /**
     * Last day passed to onDateSelected; null until the first tap, and while it is null loadTools
     * sends an empty date string.
     */
    public Date selectedDate;
    public ToolsAdapter activeToolsAdapter;
    public ToolsAdapter inactiveToolsAdapter;
    public CycleInfo cycleInfo;
    /**
     * Day states keyed by Date.toString(), so two Date objects share an entry only if their full
     * strings, time included, are equal; created lazily on the first selection.
     */
    public Map<String, DayStatus> periodDetails;
    /**
     * Runs the strip-timer task; replaced on each onStart and cleared in onStop.
     */
    public Handler handler;

    /**
     * Set by initViews: true when no CycleInfo could be built. Read by hideProgressBar.
     */
    public boolean hasNoCycleData = false;
    /**
     * False while a non-swipe tools request is in flight, true once it succeeds or fails.
     */
    public boolean toolsLoaded = false;

    /**
     * The flag is stored under the "SHOW_QUESTIONS" extra.
     */
    public static Intent createIntent(Context context, boolean shouldShowQuestions) {
        Intent intent = new Intent(context, OvulationCalendarActivity.class);
        intent.putExtra("SHOW_QUESTIONS", shouldShowQuestions);
        return intent;
    }

    /**
     * Same test initViews uses before building a CycleInfo: true only if the last-period string is
     * non-null and non-empty and both the cycle length and the period length are above zero, so a
     * stored 0 for either counts as no data.
     */
    public static boolean hasCycleData(Context context) {
        String lmp = LocaleUtils.getInstance(context).getString(LocaleUtils.PrefKey.LMP);
        int cycleLen = LocaleUtils.getInstance(context).getInt(LocaleUtils.PrefKey.M_CYCLE);
        int periodLen = LocaleUtils.getInstance(context).getInt(LocaleUtils.PrefKey.DAYS_LAST_PERIOD);
        return lmp != null && !lmp.isEmpty() && cycleLen > 0 && periodLen > 0;
    }

    @Override
    public void onDateSelected(Date date) {
        if (periodDetails == null)
            periodDetails = new HashMap<>();

        if (selectedDate != null && periodDetails.containsKey(selectedDate.toString())) {
            periodDetails.get(selectedDate.toString()).selectedDate = null;
        }

        if (periodDetails.containsKey(date.toString())) {
            periodDetails.get(date.toString()).selectedDate = date;
        } else {
            periodDetails.put(date.toString(), new DayStatus(false, false, false, false, false, false, false, date));
        }

        // The cycle-day line is hidden for every tapped day.
        tvCurrentDate.setText(DateDisplayUtils.formatDisplayDate(date));
        tvCycleDay.setVisibility(View.GONE);
        if (periodDetails.containsKey(date.toString())) {
            DayStatus dayStatus = periodDetails.get(date.toString());
            // Ovulation or peak days rank very high, fertile or late-fertile days medium, any
            // other day very low; a newly created entry has every flag false and so reads very
            // low.
            if (dayStatus.isOvulationDay || dayStatus.isPeakFertilityDay) {
                tvStatus.setText(R.string.text_very_high_chance);
            } else if (dayStatus.isFertileDay || dayStatus.isLateFertileDay) {
                tvStatus.setText(R.string.text_medium_chance);
            } else {
                tvStatus.setText(R.string.text_very_low_chance);
            }
        } else {
            tvStatus.setText(R.string.text_very_low_chance);
        }
        // Stored only after the old entry was cleared above, which needed the previous value.
        selectedDate = date;
        myloCalendarView.setPeriodDetails(periodDetails);
        // Reload with isSwipe true, so the progress bar and toolsLoaded are left untouched.
        loadTools(true);

        analytics.logCalendarDateSelected("ovulation", date.toString());
    }

    /**
     * Fetches tools for selectedDate and splits them by status: an item whose status equals
     * "active", ignoring case, goes to the active list, and every other item goes to the inactive
     * list. With isSwipe false the progress bar is shown and toolsLoaded is reset until the
     * response arrives; with true the refresh happens silently.
     */
    public final void loadTools(boolean isSwipe) {

        if (!isSwipe) {
            toolsLoaded = false;
            progress_bar.setVisibility(View.VISIBLE);
        }

        dataManager.fetchToolsList(new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                APICommonResponse responseData = (APICommonResponse) response;
                ArrayList<ToolsData> data = (ArrayList<ToolsData>) responseData.getData();
                ArrayList<ToolsData> activeToolsList = new ArrayList<>();
                ArrayList<ToolsData> inactiveToolsList = new ArrayList<>();

                for (ToolsData toolsData : data) {
                    if (toolsData.getStatus().equalsIgnoreCase("active")) {
                        activeToolsList.add(toolsData);
                    } else {
                        inactiveToolsList.add(toolsData);
                    }
                }

                // The active list is always replaced, even by an empty list, so items from an
                // earlier date do not stay.
                activeToolsAdapter.items = activeToolsList;
                activeToolsAdapter.notifyDataSetChanged();

                // With no inactive items the view-all button and the list are hidden; otherwise
                // only the button is shown and the list keeps its current visibility, which the
                // button toggles.
                if (inactiveToolsList.size() == 0) {
                    btnVieAll.setVisibility(View.GONE);
                    rvToolsInactive.setVisibility(View.GONE);
                } else {
                    btnVieAll.setVisibility(View.VISIBLE);
                    inactiveToolsAdapter.items = inactiveToolsList;
                    inactiveToolsAdapter.notifyDataSetChanged();
                }

                if (!isSwipe) {
                    toolsLoaded = true;
                    hideProgressBar(OvulationCalendarActivity.this);
                }
            }

            @Override
            public void onError(ApiError error) {
                // An error also counts as loaded, so the progress bar can still be hidden; the
                // toast shows for swipe reloads too.
                if (!isSwipe) {
                    toolsLoaded = true;
                    hideProgressBar(OvulationCalendarActivity.this);
                }
                Toast.makeText(OvulationCalendarActivity.this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }, selectedDate == null ? "" : DeeplinkUtil.formatApiDate(selectedDate));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ovulation_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the field is already assigned while the base onCreate runs.
        this.currentActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.logEvent("viewed_ovulation_calendar");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start schedules a one-shot task that marks the strip timer elapsed after the stored
        // delay. onStop drops it, so leaving the screen before the delay passes leaves the flag
        // unset, and the next start begins the wait again.
        handler =  new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preferences.setStripTimerElapsed(true);
            }
        }, preferences.getStripTimerDelay());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        // The screen name is the class's simple name, "OvulationCalendarActivity".
        stripData.setScreenName(OvulationCalendarActivity.class.getSimpleName());
        stripData.setSharedPreferences(preferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String lmp = LocaleUtils.getInstance(this.getApplicationContext()).getString(LocaleUtils.PrefKey.LMP);
        int cycleLen = LocaleUtils.getInstance(this.getApplicationContext()).getInt(LocaleUtils.PrefKey.M_CYCLE);
        int periodLen = LocaleUtils.getInstance(this.getApplicationContext()).getInt(LocaleUtils.PrefKey.DAYS_LAST_PERIOD);
        // Offset 0 labels the current month.
        updateMonthLabel(0);

        if (lmp != null && !lmp.isEmpty() && cycleLen > 0 && periodLen > 0) {
            cycleInfo = new CycleInfo(lmp, cycleLen, periodLen);
        }

        // With cycle data the progress bar stays up for the calendar fetch. Without it, the bar is
        // hidden here only if a tools load already finished, which on the first call it has not,
        // because loadTools runs further down.
        if (cycleInfo != null) {
            hasNoCycleData = false;
            progress_bar.setVisibility(View.VISIBLE);
            dataManager.fetchCalendar(new ToolsFetchCallback(this));
        } else {
            hasNoCycleData = true;
            if (toolsLoaded) {
                progress_bar.setVisibility(View.GONE);
            }
        }

        activeToolsAdapter = new ToolsAdapter(this);
        inactiveToolsAdapter = new ToolsAdapter(this);

        rvToolsActive.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvToolsInactive.setLayoutManager(new WrapContentLinearLayoutManager(this));

        rvToolsActive.setAdapter(activeToolsAdapter);
        rvToolsInactive.setAdapter(inactiveToolsAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        myloCalendarView.setOnMonthScrolledListener(new MyloCalendarView.OnMonthScrolledListener() {
            @Override
            public void onMonthScrolled(int pagerOffset) {
                updateMonthLabel(pagerOffset);
            }
        });
        myloCalendarView.setOnDateSelectedListener(this);
        // Non-swipe load: shows the progress bar and clears toolsLoaded before the request.
        loadTools(false);

        // The heading string is formatted with the stored first name.
        tvOvulationHeading.setText(String.format(getString(R.string.text_lod_data_for_accuracy), LocaleUtils.getInstance(this.getApplicationContext()).getString(LocaleUtils.PrefKey.FIRST_NAME)));

        if (LocaleUtils.getInstance(getApplicationContext()).isOvulationSectionHidden()) {
            ovulationInside.setVisibility(View.GONE);
        }

        // This mode retitles the toolbar and hides both the ovulation section and the
        // chances-to-conceive card, whatever the check above decided.
        if(LocaleUtils.getInstance(this.getApplicationContext()).isDalnoLorMode()){
            tvToolbarTitle.setText(getString(R.string.period_tracker));
            ovulationInside.setVisibility(View.GONE);
            cvChancesToConceive.setVisibility(View.GONE);
        }
    }

    // Hides the progress bar once both the tools and the calendar data are done loading
    public static void hideProgressBar(OvulationCalendarActivity activity) {
        // Hides the bar only when tools are loaded and there is no cycle data; when cycle data
        // exists, this method leaves the bar as it is.
        if (activity.toolsLoaded && activity.hasNoCycleData) {
            activity.progress_bar.setVisibility(View.GONE);
        }
    }

    public final void updateMonthLabel(int offset) {
        // Shifts today's month by offset and lets Calendar roll the year: an offset of 1 in
        // December gives January of the next year, and -2 in March gives January.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        tvMonth.setText(DeeplinkUtil.formatDate(DateFormats.MONTH_FORMAT, calendar.getTime()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 and 1008 are the request codes the binding uses to open the period-info and
        // report-pregnancy screens; a successful return rebuilds the screen from the updated
        // preferences.
        if (resultCode == RESULT_OK &&
            (requestCode == 1003 ||
             requestCode == 1008)) {
            initViews(null);
        }
    }
}
