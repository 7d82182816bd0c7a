/*
 * Saves a weight typed into the given EditText through notificationRepository and logs the entry
 * to analytics. Index 0 submits the pre-pregnancy weight as an EditUserReport, and any other index
 * submits a dated current weight as AddWeightData. Each passes a WeightTrackerCallback built with
 * 1 or 3, and analytics is logged right after the submit call without waiting for its result.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.request.AddWeightData;
import in.landeno.pregnancy.baby.app.data.models.request.EditUserReport;

// Weight Tracker Listener
public final class WeightSaveClickListener implements View.OnClickListener {
    public final EditText input;
    public final int index;
    public final WeightTracker tracker;

    public WeightSaveClickListener(WeightTracker weightTracker, EditText editText, int i) {
        this.index = i;
        this.tracker = weightTracker;
        this.input = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                EditUserReport report = new EditUserReport();
                // The pre-pregnancy weight is sent as raw text, so no number check happens here.
                report.setPre_preg_weight(input.getText().toString());
                tracker.notificationRepository.submitUserReport(new WeightTrackerCallback(tracker, 1), report);
                AnalyticsTracker analytics = (AnalyticsTracker) tracker.chatClient;
                String date = tracker.selectedDate;
                ((FirebaseAnalyticsUtil) analytics).trackWeightInfoEntry("pre_preg-weight", date);
                break;
            }
            default: {
                AddWeightData data = new AddWeightData();
                // The text is parsed first, so "62.5" becomes 62.5f; empty or non-numeric text
                // throws NumberFormatException before anything is sent or logged.
                data.setCurrent_weight(Float.parseFloat(input.getText().toString()));
                data.setDate(tracker.selectedDate);
                tracker.notificationRepository.submitWeight(new WeightTrackerCallback(tracker, 3), data);
                AnalyticsTracker analytics = (AnalyticsTracker) tracker.chatClient;
                String date = tracker.selectedDate;
                ((FirebaseAnalyticsUtil) analytics).trackWeightInfoEntry("current_weight", date);
                break;
            }
        }
    }
}
