/*
 * Handles taps on the weight tracker screen, where a code fixed at construction decides what to
 * open for the WeightTrackerData captured with the listener. Most codes call WeightTracker's own
 * dialog methods or open the insight article. Codes 1 and 6 build a dialog inline and store it in
 * weightTracker.dialog, so a later dialog replaces that reference. The pre-pregnancy weight dialog
 * of code 6 wires a text watcher and a save listener to the same input field, plus a close
 * listener.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.userTools.BmiString;
import in.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerData;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class WeightTrackerClickListener implements View.OnClickListener{
    public final int action;
    public final WeightTracker tracker;
    public final WeightTrackerData data;

    public WeightTrackerClickListener(WeightTracker tracker, WeightTrackerData data, int action) {
        this.action = action;
        this.tracker = tracker;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        int currentAction = this.action;
        WeightTrackerData trackerData = this.data;
        WeightTracker weightTracker = this.tracker;
        switch (currentAction) {
            case 0: {
                int screenId = WeightTracker.SCREEN_ID;
                // Opens the data's insight article link and passes WeightTracker as the source
                // label.
                OwnArticleFeedDetailActivityNew.openArticle(weightTracker, trackerData.getInsight_link_article(), "WeightTracker");
                return;
            }
            case 1: {
                int screenId = WeightTracker.SCREEN_ID;
                BmiString bmi_string = trackerData.getBmi_string();
                String bmi = trackerData.getBmi();
                weightTracker.dialog = new Dialog(weightTracker);
                weightTracker.dialog.setContentView(R.layout.custom_bmi_weight_tracker_dialog);
                final AppCompatImageView bmiMeter = (AppCompatImageView) weightTracker.dialog.findViewById(R.id.ivBmiMeter);
                TextView bmiValue = (TextView) weightTracker.dialog.findViewById(R.id.tvBmiValue);
                TextView bmiState = (TextView) weightTracker.dialog.findViewById(R.id.tvBmiState);
                TextView bmiData = (TextView) weightTracker.dialog.findViewById(R.id.tvBmiData);
                final CardView knowMoreCard = (CardView) weightTracker.dialog.findViewById(R.id.cvKnowMore);
                TextView knowMoreText = (TextView) weightTracker.dialog.findViewById(R.id.tvKnowMore);
                // The states overweight and underweight pick their own meter images. Any other
                // state shows the good-BMI image, and a null state throws NullPointerException.
                if (bmi_string.getState().equals("overweight")) {
                    bmiMeter.setImageResource(R.drawable.over_bmi);
                } else if (bmi_string.getState().equals("underweight")) {
                    bmiMeter.setImageResource(R.drawable.under_bmi);
                } else {
                    bmiMeter.setImageResource(R.drawable.good_bmi);
                }
                bmiValue.setText(bmi);
                bmiState.setText(bmi_string.getHeading());
                bmiData.setText(bmi_string.getString());
                knowMoreText.setText(bmi_string.getBtn_text());
                // The Know More card gets a MultiClickListener with code 17, which is given the
                // same bmi_string shown in the dialog.
                knowMoreCard.setOnClickListener(new MultiClickListener(17, weightTracker, bmi_string));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog takes the full width and
                // its height fits the content.
                weightTracker.dialog.getWindow().setLayout(-1, -2);
                weightTracker.dialog.show();
                return;
            }
            case 2: {
                int screenId = WeightTracker.SCREEN_ID;
                weightTracker.showBmiDialog(trackerData);
                return;
            }
            case 3: {
                int screenId = WeightTracker.SCREEN_ID;
                // Codes 3 and 5 do the same thing. parseDouble throws NumberFormatException on a
                // non-numeric weight string and NullPointerException on null.
                weightTracker.showAddWeightDialog(Double.parseDouble(trackerData.getCurrent_weight()), false);
                return;
            }
            case 4: {
                int screenId = WeightTracker.SCREEN_ID;
                weightTracker.showStartGoalWeightDialog("goal", Double.parseDouble(trackerData.getGoal_weight()));
                return;
            }
            case 5: {
                int screenId = WeightTracker.SCREEN_ID;
                weightTracker.showAddWeightDialog(Double.parseDouble(trackerData.getCurrent_weight()), false);
                return;
            }
            case 6: {
                int screenId = WeightTracker.SCREEN_ID;
                // Joining with the empty string turns the value into text before parsing. A null
                // becomes the text null, and parseDouble then throws NumberFormatException.
                final double preWeight = Double.parseDouble(trackerData.getPre_pregnancy_weight() + "");
                weightTracker.dialog = new Dialog(weightTracker);
                weightTracker.dialog.setContentView(R.layout.custom_add_weight_dialog);
                TextView dateView = (TextView) weightTracker.dialog.findViewById(R.id.tvDate);
                TextView titleView = (TextView) weightTracker.dialog.findViewById(R.id.tvTitle);
                final EditText weightInput = (EditText) weightTracker.dialog.findViewById(R.id.etEditValue);
                TextView unitView = (TextView) weightTracker.dialog.findViewById(R.id.tvEditvalueUnit);
                final CardView saveCard = (CardView) weightTracker.dialog.findViewById(R.id.cvSave);
                AppCompatImageView closeIcon = (AppCompatImageView) weightTracker.dialog.findViewById(R.id.ivCross);
                // The save card starts disabled. The text watcher added below is given this card
                // and the input.
                WeightTracker.disableCard(saveCard);
                titleView.setText(weightTracker.getString(R.string.text_pre_pregnancy_weight));
                Date date = new Date();
                // selectedDate holds today's date in yyyy-MM-dd form. It is parsed again and shown
                // as the full month name, a two-digit day and the year.
                weightTracker.selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(new SimpleDateFormat("MMMM dd, yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(weightTracker.selectedDate)));
                    dateView.setText(sb.toString());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // A weight of 0.0 counts as unset and leaves the field empty. Otherwise the
                // double's text is prefilled, for example 58.5, or 60.0 for a whole number.
                if (preWeight != 0.0d) {
                    weightInput.setText("" + preWeight);
                }
                weightInput.addTextChangedListener(new WeightInputWatcher(weightTracker, saveCard, weightInput, 0));
                unitView.setText(weightTracker.getString(R.string.text_kg));
                // The save listener reads the same EditText that the watcher above observes.
                saveCard.setOnClickListener(new WeightSaveClickListener(weightTracker, weightInput, 0));
                closeIcon.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 2));
                weightTracker.dialog.getWindow().setLayout(-1, -2);
                weightTracker.dialog.show();
                return;
            }
            case 7: {
                int screenId = WeightTracker.SCREEN_ID;
                weightTracker.showAddHeightDialog(trackerData.getHeight_ft(), trackerData.getHeight_in());
                return;
            }
            case 8: {
                int screenId = WeightTracker.SCREEN_ID;
                // Codes 4 and 8 share showStartGoalWeightDialog. They pass the tag goal or
                // starting, together with the matching parsed weight.
                weightTracker.showStartGoalWeightDialog("starting", Double.parseDouble(trackerData.getStarting_weight()));
                return;
            }
            // Any code outside 0 to 8 opens the BMI dialog, the same as code 2.
            default: {
                int screenId = WeightTracker.SCREEN_ID;
                weightTracker.showBmiDialog(trackerData);
                return;
            }
        }
    }
}
