/*
 * Handles clicks on the weight tracker screen, with the action code fixed at construction deciding
 * what each click does. Actions open the goal, weight or height dialogs, log analytics events
 * through the tracker's client, dismiss the tracker's current dialog, or show a loading dialog.
 * Action 3 validates and submits the weight form. It reads the two weight inputs and the feet and
 * inch inputs from the tracker's binding and checks their ranges. It then builds an AddWeightData
 * and sends it through the tracker's notificationRepository with a WeightTrackerCallback, whose
 * mode depends on the validation branch that was taken.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import app.dialog.LoadingOrInfoDialog;
import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.data.models.request.AddWeightData;
import in.landeno.pregnancy.baby.app.utils.PregnancyStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class WeightTrackerClickListener2 implements View.OnClickListener {
    public final int action;
    public final WeightTracker tracker;

    public WeightTrackerClickListener2(WeightTracker tracker, int action) {
        this.action = action;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WeightTracker tracker = this.tracker;
        switch (action) {
            // Actions 0 and 12, and any action not listed, all open the start/goal weight dialog
            // with goal and 0.
            case 0:
                int screenId = WeightTracker.SCREEN_ID;
                tracker.showStartGoalWeightDialog("goal",0);
                return;
            // Actions 1 and 11 both open the add-weight dialog and log the same two events, in a
            // different order.
            case 1:
                int screenId2 = WeightTracker.SCREEN_ID;
                tracker.showAddWeightDialog(0, true);
                ((FirebaseAnalyticsUtil) tracker.chatClient).trackFabClick(tracker.previousScreen, "Weight Tracker","add new weight" );
                ((FirebaseAnalyticsUtil) tracker.chatClient).trackToolSuccessAction("Weight Tracker", "saved_weight");
                return;
            // Actions 2, 6, 7, 8 and 9 all just dismiss the tracker's current dialog.
            case 2:
                tracker.dialog.dismiss();
                return;
            case 3:
                int screenId4 = WeightTracker.SCREEN_ID;
                CommonUtils.hideKeyboard(tracker);
                float parseFloat;
                float parseFloat2;
                // The two weight fields mean different things by user type. For a pregnant user
                // with a first value, first is pre-pregnancy weight (parseFloat) and second is
                // current weight (parseFloat2). Otherwise first is current weight (parseFloat2)
                // and second is goal weight (parseFloat). For example, a non-pregnant user
                // entering 70 and 62 gives parseFloat2 = 70 and parseFloat = 62. An empty field
                // becomes 0, which later means not set, and text that is not a number makes
                // parseFloat throw.
                if (tracker.userType == PregnancyStatus.PREGNANT && tracker.binding.firstWeightInput.getText().toString() != null && !tracker.binding.firstWeightInput.getText().toString().isEmpty()) {
                    parseFloat=Float.parseFloat(tracker.binding.firstWeightInput.getText().toString());

                    if (tracker.binding.secondWeightInput.getText().toString() != null && !tracker.binding.secondWeightInput.getText().toString().isEmpty()) {
                        parseFloat2 = Float.parseFloat(tracker.binding.secondWeightInput.getText().toString());
                    }else{
                        parseFloat2= 0.0f;
                    }
                } else {
                    if (tracker.binding.firstWeightInput.getText().toString() != null && !tracker.binding.firstWeightInput.getText().toString().isEmpty()) {
                        parseFloat2 =Float.parseFloat(tracker.binding.firstWeightInput.getText().toString());
                    }else {
                        parseFloat2= 0.0f;
                    }
                    if (tracker.binding.secondWeightInput.getText().toString() != null && !tracker.binding.secondWeightInput.getText().toString().isEmpty()) {
                        parseFloat =Float.parseFloat(tracker.binding.secondWeightInput.getText().toString());
                    }else{
                        parseFloat= 0.0f;
                    }

                }
                int parseInt;
                int parseInt2;

                // Height is entered as whole feet plus inches; an empty field becomes 0, and text
                // that is not a number makes parseInt throw.
                if (tracker.binding.heightFeetInput.getText().toString() != null && !tracker.binding.heightFeetInput.getText().toString().isEmpty()) {
                    parseInt = Integer.parseInt(tracker.binding.heightFeetInput.getText().toString());
                }else {
                    parseInt = 0;
                }
                if (tracker.binding.heightInchInput.getText().toString() != null && !tracker.binding.heightInchInput.getText().toString().isEmpty()) {
                    parseInt2 = Integer.parseInt(tracker.binding.heightInchInput.getText().toString());
                }else {
                    parseInt2 = 0;
                }
                // Today's date as yyyy-MM-dd, formatted in the default time zone.
                Date date=new Date();
                String  stringDate =new SimpleDateFormat("yyyy-MM-dd").format(date);;
                // The checks run in order. For a pregnant user, a non-zero current weight must lie
                // in 30 to 140, then feet must be 3 to 7 and inches at most 12, so blank feet (0)
                // fails. Other users get a height check only if either height field is non-zero.
                // For example, a non-pregnant user entering 5 ft 6 in reaches the nested branch,
                // while one leaving height blank skips to the last branch.
                if (tracker.userType == PregnancyStatus.PREGNANT && parseFloat2 != 0.0f && (parseFloat2 < 30.0f || parseFloat2 > 140.0f)) {
                    Toast.makeText(tracker,"Please check weight",Toast.LENGTH_SHORT).show();
                } else if (tracker.userType == PregnancyStatus.PREGNANT && (parseInt < 3 || parseInt > 7 ||  parseInt2 > 12)) {
                    Toast.makeText(tracker, "Please check height", Toast.LENGTH_SHORT).show();
                } else if (tracker.userType != PregnancyStatus.PREGNANT&&(parseInt!=0 || parseInt2!=0)) {
                    if (parseInt >= 3 && parseInt <=7 &&  parseInt2 <= 12) {
                        tracker.binding.layoutLoader.progressView.setVisibility(View.VISIBLE);

                        AddWeightData addWeightData = new AddWeightData();
                        // userType is not PREGNANT in this branch, so a non-zero parseFloat is
                        // stored as goal weight.
                        if (tracker.userType == PregnancyStatus.PREGNANT && parseFloat != 0.0f) {
                            addWeightData.setPre_preg_weight(parseFloat);
                        } else if (parseFloat != 0.0f) {
                            addWeightData.setGoal_weight(parseFloat);
                        }
                        if (parseFloat2 != 0.0f) {
                            addWeightData.setCurrent_weight(parseFloat2);
                        }
                        if (parseInt != 0) {
                            // Feet and inches are joined by a dot, so 5 ft 6 in gives 5.6 and 5 ft
                            // 11 in gives 5.11.
                            addWeightData.setHeight(parseInt + "." + parseInt2);
                        }
                        if (!stringDate.isEmpty()) {
                            addWeightData.setDate(stringDate);
                        }
                        // This branch uses callback mode 5, and the last branch uses mode 0.
                        tracker.notificationRepository.submitWeight(new WeightTrackerCallback(tracker, 5), addWeightData);
                }else {
                        Toast.makeText(tracker, "Please check height", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached by pregnant users who pass both checks and by other users who leave
                    // height blank; the request is built the same way and the loader is shown
                    // before it is sent.
                    tracker.binding.layoutLoader.progressView.setVisibility(View.VISIBLE);

                    AddWeightData addWeightData = new AddWeightData();
                    if (tracker.userType == PregnancyStatus.PREGNANT && parseFloat != 0.0f) {
                        addWeightData.setPre_preg_weight(parseFloat);
                    } else if (parseFloat != 0.0f) {
                        addWeightData.setGoal_weight(parseFloat);
                    }

                    if (parseFloat2 != 0.0f) {
                        addWeightData.setCurrent_weight(parseFloat2);
                    }
                    if (parseInt != 0) {
                        addWeightData.setHeight(parseInt + "." + parseInt2);
                    }
                    if (!stringDate.isEmpty()) {
                        addWeightData.setDate(stringDate);
                    }
                    tracker.notificationRepository.submitWeight(new WeightTrackerCallback(tracker, 0), addWeightData);
                }
                return;
            // Action 4 logs a screen CTA and then opens the add-weight dialog.
            case 4:
                int screenId5 = WeightTracker.SCREEN_ID;
                ((FirebaseAnalyticsUtil) tracker.chatClient).trackScreenCta("Weight Tracker", tracker.previousScreen,"Add Weight" );
                tracker.showAddWeightDialog(0, true);
                return;
            case 5:
                int screenId6 = WeightTracker.SCREEN_ID;
                tracker.getClass();
                // Action 5 shows a LoadingOrInfoDialog in mode 1. Feature 1 is
                // Window.FEATURE_NO_TITLE and must be requested before show, and ColorDrawable(0)
                // makes the window background transparent.
                Dialog dialog = new LoadingOrInfoDialog(tracker, 1);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            case 6:
                tracker.dialog.dismiss();
                return;
            case 7:
                tracker.dialog.dismiss();
                return;
            case 8:
                tracker.dialog.dismiss();
                return;
            case 9:
                tracker.dialog.dismiss();
                return;
            case 10:
                int screenId7=WeightTracker.SCREEN_ID;
                // Action 10 opens the height dialog with feet and inches both set to 0.
                tracker.showAddHeightDialog("0","0");
                return;
            case 11:
                int screenId8 = WeightTracker.SCREEN_ID;
                ((FirebaseAnalyticsUtil) tracker.chatClient).trackFabClick(tracker.previousScreen, "Weight Tracker","add new weight" );
                ((FirebaseAnalyticsUtil) tracker.chatClient).trackToolSuccessAction("Weight Tracker", "saved_weight");
                tracker.showAddWeightDialog(0, true);
                return;
            case 12:
                int screenId9 = WeightTracker.SCREEN_ID;
                tracker.showStartGoalWeightDialog("goal",0);
                return;
            default:
                int screenId3 = WeightTracker.SCREEN_ID;
                tracker.showStartGoalWeightDialog("goal",0);
        }
    }
}
