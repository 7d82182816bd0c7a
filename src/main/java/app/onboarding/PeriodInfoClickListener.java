/*
 * Maps taps on the GetPeriodInfoActivity screen to back navigation, calendar paging, a period info
 * request or a save. The dataHolder container is shown before each request, and the save path
 * treats its visibility as an in-progress flag. So while any of those requests keeps it visible, a
 * save tap only raises a please-wait toast. A save first sends a save_period_data event typed by
 * isEditOvulation. It then sends either the selected date with the stepper count, or the selected
 * date with the stored LMP date, cycle length and days since the last period.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import sa.CallbackDispatcher;
import app.callbacks7.TaggedCallback;
import app.dates.DateFormatter;
import app.dispatch6.MultiCallbackDispatcher;
import app.helpers4.CommonHelper;

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetPeriodInfoActivity;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

/**
 * PeriodInfoClickListener - Handles the click interactions on the GetPeriodInfo screen:
 *   0 - back
 *   1 / 2 - next / previous calendar month
 *   3 - request with progress shown
 *   other - save the period or ovulation data
 */
public final class PeriodInfoClickListener implements View.OnClickListener {

    /**
     * Action 0 is back, 1 and 2 move the calendar forward and back, 3 requests period info, and
     * any other value saves.
     */
    public final int action;
    public final GetPeriodInfoActivity activity;

    public PeriodInfoClickListener(GetPeriodInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Back navigation
                activity.onBackPressed();
                break;
            case 1:
                // Next month in calendar
                PeriodCalendarView calendarView = activity.binding.calendarView;
                // A missing calendar view makes the tap a no-op; return and break end the same way
                // here.
                if (calendarView != null) {
                    calendarView.moveToNextMonth();
                    return;
                }
                break;
            case 2:
                // Previous month in calendar
                PeriodCalendarView calendarView2 = activity.binding.calendarView;
                if (calendarView2 != null) {
                    calendarView2.moveToPreviousMonth();
                    return;
                }
                break;
            case 3:
                // Show progress and send the request
                activity.binding.dataHolder.container.setVisibility(0);
                // The container is shown before the request, so a save tap during it is refused by
                // the check in the save branch.
                activity.apiManager.requestPeriodInfo(new TaggedCallback(activity, 14));
                break;
            default:
                // Save button press
                if (activity.binding.dataHolder.container.isShown()) {
                    // A save is already in progress - prevent double-click
                    Toast.makeText(activity, R.string.please_wait, 0).show();
                    // Leaves without logging or sending anything.
                    break;
                }

                // Send analytics event based on whether this is ovulation or period logging
                FirebaseAnalyticsUtil analyticsUtil = activity.chatClient;
                boolean isEditOvulation = activity.isEditOvulation;
                // The event is sent before the request starts, so it is logged even if the request
                // later fails.
                Bundle bundle = ((AnalyticsTracker) analyticsUtil).buildBaseBundle();
                if (isEditOvulation) {
                    bundle.putString("type", "log_ovulation");
                } else {
                    bundle.putString("type", "log_period");
                }
                ((AnalyticsTracker) analyticsUtil).sendEvent(bundle, "save_period_data");

                if (!activity.isEditOvulation) {
                    // Save period data
                    String formattedDate = DateFormatter.format(activity.selectedDate);
                    int counterValue = activity.binding.counterStepper.getCounterValue();
                    activity.binding.dataHolder.container.setVisibility(0);
                    // Period save sends the selected date formatted by DateFormatter plus the
                    // stepper's current count.
                    activity.notificationRepository.fetchStringInt(new MultiCallbackDispatcher(activity, 16), formattedDate, counterValue);
                } else {
                    // Save ovulation data along with the stored cycle details
                    String formattedDate2 = DateFormatter.format(activity.selectedDate);
                    Context applicationContext = activity.getApplicationContext();
                    SessionManager2.Companion helper = SessionManager2.Companion;
                    // Ovulation save reads the LMP date, cycle length and days since last period
                    // from SessionManager2 rather than from the screen.
                    String lmpDate = helper.getInstance(applicationContext).getString(AppConfigKeys.LMP);
                    int mCycle = helper.getInstance(activity.getApplicationContext()).getInt(AppConfigKeys.MCYCLE);
                    int daysLastPeriod = helper.getInstance(activity.getApplicationContext()).getInt(AppConfigKeys.DAYS_LAST_PERIOD);
                    activity.binding.dataHolder.container.setVisibility(0);
                    // The container is shown just before the call, as on the period path, so
                    // either save blocks further save taps.
                    activity.apiManager.saveOvulationData(new CallbackDispatcher(activity, 14), formattedDate2, lmpDate, mCycle, daysLastPeriod);
                }
                break;
        }
    }
}
