/*
 * Handles the buttons of the temperature tracker screen, chosen by an integer type fixed at
 * construction. Type 0 validates the typed temperature and submits it as a user report. Types 1
 * and 2 log events, and 1 also hides the prediction popup. Any other type opens a date picker
 * capped at today.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.EditUserReport;
import app.util.CommonUtils;

import java.util.Calendar;

public final class TemperatureTrackerClickListener implements View.OnClickListener {
    public final int type;
    public final TemperatureTracker tracker;

    public TemperatureTrackerClickListener(TemperatureTracker tracker, int type) {
        this.type = type;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                CommonUtils.hideKeyboard(this.tracker);
                // The save click is logged before validation, so rejected entries are counted too.
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("screen_name", "RECORD_TEMPERATURE_TOOL");
                firebaseBundle.putString("previous_screen", this.tracker.previousScreen);
                firebaseBundle.putString("cta", "save");
                ((AnalyticsTracker) tracker.chatClient).logEvent("clicked_cta", firebaseBundle);
                double enteredTemp;
                try {
                    enteredTemp = Double.parseDouble(this.tracker.binding.etSearch.getText().toString());
                } catch (NumberFormatException e) {
                    // Unparsable input falls through to the range error below.
                    enteredTemp = Double.NaN;
                }
                // NaN fails both comparisons, so text that is not a number gets the same toast as
                // an out-of-range value. For example, with limits 35 and 42, "37.5" is submitted,
                // while "43" and "abc" show the error.
                if (enteredTemp >= tracker.minTemperature && enteredTemp <= tracker.maxTemperature) {
                    EditUserReport report = new EditUserReport();
                    report.setUtility_id(tracker.utilityId);
                    // The report stores the raw text typed, not the parsed double, along with the
                    // tracker's last date and last note.
                    report.setValue(tracker.binding.etSearch.getText().toString());
                    report.setDate(tracker.lastDate);
                    report.setUnit(tracker.lastNote);
                    // The result of the request comes back through TemperatureTrackerCallback with
                    // type 1; the analytics line below runs right away, before any reply.
                    tracker.scheduler.submitUserReport(new TemperatureTrackerCallback(this.tracker, 1), report);
                    app.util2.CommonUtils.sendBundleString((AnalyticsTracker) tracker.chatClient, "temperature", this.tracker.binding.etSearch.getText().toString(), "saved_body_temperature");
                } else {
                    Toast.makeText(this.tracker, "" + tracker.getString(R.string.temp_record_error), Toast.LENGTH_SHORT).show();
                }
            }
            break;

            case 1: {
                ((AnalyticsTracker) tracker.chatClient).logSimpleEvent("viewed_prediction_popup_closed");
                // Closing the popup sets it to GONE, so it takes no layout space.
                tracker.binding.predictionPopup.setVisibility(View.GONE);
            }
            break;

            case 2: {
                ((AnalyticsTracker) tracker.chatClient).logSimpleEvent("record_body_temperature");
            }
            break;

            default: {
                // The picker starts on today's date, and setMaxDate(now) blocks choosing a future
                // day; the chosen date goes to DatePickerListener with type 1.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this.tracker, new DatePickerListener(this.tracker, 1), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
            break;
        }
    }
}
