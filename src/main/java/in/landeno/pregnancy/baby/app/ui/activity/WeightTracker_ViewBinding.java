/*
 * Finds the weight tracker screen's widgets inside a given root view, stores each one in a field
 * of the WeightTracker target, and attaches three debounced click listeners; unbind later undoes
 * all of it. The constructor does every lookup at once, so it can only run once the layout holding
 * these ids is under source. Each lookup goes through butterknife's Utils, which throws
 * IllegalStateException naming the field when an id is absent or the view found has the wrong
 * class. The three clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after it has nulled the target's fields.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

/**
 * Acts as the Unbinder for one WeightTracker: unbind may succeed only once, and a second call
 * throws.
 */
public class WeightTracker_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. The constructor sets it and unbind sets it back to null,
   * which is how unbind detects a repeat call.
   */
  public WeightTracker target;

  /**
   * Same object as target.cvAddWeight, but typed as a plain View and held here. Unbind nulls
   * target.cvAddWeight before it removes the click listener, so it needs this separate reference
   * for that step.
   */
  public View addWeightView;

  /**
   * Retained copy of the cvNoDataSave view, kept for the same reason as addWeightView.
   */
  public View noDataSaveView;

  /**
   * Retained copy of the tvWeightTrackerChart view, kept for the same reason as addWeightView.
   */
  public View weightTrackerChartView;

  /**
   * source must be the root view that contains every id used below. If any lookup fails, the
   * exception leaves the constructor: fields assigned before it stay set on target, and no binding
   * object is returned that could unbind them.
   */
  public WeightTracker_ViewBinding(final WeightTracker target, View source) {
    this.target = target;

    // Reused for the three views that need both a typed field and a listener. The raw View from
    // findRequiredView is kept, cast, stored and given a listener before the next lookup
    // overwrites it.
    View view;
    // Each binding finds the view by id and then casts it to the field's type. The same id and
    // description go to both calls, so either failure names the same id and field. The description
    // text only feeds those error messages.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, 2131366460, "field 'toolbar'"), 2131366460, "field 'toolbar'", Toolbar.class);
    // progress_bar is typed LinearLayout, not ProgressBar, so the view carrying this id must be a
    // LinearLayout or castView throws.
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llData = Utils.castView(Utils.findRequiredView(source, R.id.llData, "field 'llData'"), R.id.llData, "field 'llData'", LinearLayout.class);
    target.tvInputWeightTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvInputWeightTitle, "field 'tvInputWeightTitle'"), R.id.tvInputWeightTitle, "field 'tvInputWeightTitle'", TextView.class);
    target.tvInfographicTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvInfographicTitle, "field 'tvInfographicTitle'"), R.id.tvInfographicTitle, "field 'tvInfographicTitle'", TextView.class);
    target.tvInfographic = Utils.castView(Utils.findRequiredView(source, R.id.tvInfographic, "field 'tvInfographic'"), R.id.tvInfographic, "field 'tvInfographic'", TextView.class);
    target.etInputWeight = Utils.castView(Utils.findRequiredView(source, R.id.etInputWeight, "field 'etInputWeight'"), R.id.etInputWeight, "field 'etInputWeight'", EditText.class);
    target.etInputCurrentWeight = Utils.castView(Utils.findRequiredView(source, R.id.etInputCurrentWeight, "field 'etInputCurrentWeight'"), R.id.etInputCurrentWeight, "field 'etInputCurrentWeight'", EditText.class);
    target.etInputHeightFt = Utils.castView(Utils.findRequiredView(source, R.id.etInputHeightFt, "field 'etInputHeightFt'"), R.id.etInputHeightFt, "field 'etInputHeightFt'", EditText.class);
    target.etInputHeightIn = Utils.castView(Utils.findRequiredView(source, R.id.etInputHeightIn, "field 'etInputHeightIn'"), R.id.etInputHeightIn, "field 'etInputHeightIn'", EditText.class);
    target.progressWheel = Utils.castView(Utils.findRequiredView(source, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressBar.class);
    target.tvCurrentWeightProgressWheel = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentWeightProgressWheel, "field 'tvCurrentWeightProgressWheel'"), R.id.tvCurrentWeightProgressWheel, "field 'tvCurrentWeightProgressWheel'", TextView.class);
    target.tvCurrentWeightProgressWheelText = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentWeightProgressWheelText, "field 'tvCurrentWeightProgressWheelText'"), R.id.tvCurrentWeightProgressWheelText, "field 'tvCurrentWeightProgressWheelText'", TextView.class);
    // The field rvPrevioudsRecord is bound to the id rvPreviousRecord, and the two are spelled
    // differently. Renaming the field in WeightTracker means changing the assignment here, while
    // the id must keep matching the layout.
    target.rvPrevioudsRecord = Utils.castView(Utils.findRequiredView(source, R.id.rvPreviousRecord, "field 'rvPrevioudsRecord'"), R.id.rvPreviousRecord, "field 'rvPrevioudsRecord'", RecyclerView.class);
    // The description names both the field and the click method because this one view serves both.
    // A missing cvAddWeight therefore reports that addWeightCV could not be wired either.
    view = Utils.findRequiredView(source, R.id.cvAddWeight, "field 'cvAddWeight' and method 'addWeightCV'");
    target.cvAddWeight = Utils.castView(view, R.id.cvAddWeight, "field 'cvAddWeight'", CardView.class);
    // Stored before the listener is set, so unbind can still reach this view after it has nulled
    // target.cvAddWeight.
    addWeightView = view;
    // A tap on cvAddWeight runs AddWeightClick.doClick, which calls target.addWeightCV(). The
    // listener holds target in a final field, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new AddWeightClick(target));
    target.tvCurrentWeightValue = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentWeightValue, "field 'tvCurrentWeightValue'"), R.id.tvCurrentWeightValue, "field 'tvCurrentWeightValue'", TextView.class);
    target.tvFinalWeightValue = Utils.castView(Utils.findRequiredView(source, R.id.tvFinalWeightValue, "field 'tvFinalWeightValue'"), R.id.tvFinalWeightValue, "field 'tvFinalWeightValue'", TextView.class);
    target.tvPreWeight = Utils.castView(Utils.findRequiredView(source, R.id.tvPreWeight, "field 'tvPreWeight'"), R.id.tvPreWeight, "field 'tvPreWeight'", TextView.class);
    target.tvHeight = Utils.castView(Utils.findRequiredView(source, R.id.tvHeight, "field 'tvHeight'"), R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvLastRecordedOn = Utils.castView(Utils.findRequiredView(source, R.id.tvLastRecordedOn, "field 'tvLastRecordedOn'"), R.id.tvLastRecordedOn, "field 'tvLastRecordedOn'", TextView.class);
    // Same pattern as cvAddWeight: a typed field, a retained raw view, and a NoDataSaveClick that
    // forwards taps to target.noDataSave().
    view = Utils.findRequiredView(source, R.id.cvNoDataSave, "field 'cvNoDataSave' and method 'noDataSave'");
    target.cvNoDataSave = Utils.castView(view, R.id.cvNoDataSave, "field 'cvNoDataSave'", CardView.class);
    noDataSaveView = view;
    view.setOnClickListener(new NoDataSaveClick(target));
    target.tvPregnancyGained = Utils.castView(Utils.findRequiredView(source, R.id.tvPregnancyGained, "field 'tvPregnancyGained'"), R.id.tvPregnancyGained, "field 'tvPregnancyGained'", TextView.class);
    target.llTrackWeightGain = Utils.castView(Utils.findRequiredView(source, R.id.llTrackWeightGain, "field 'llTrackWeightGain'"), R.id.llTrackWeightGain, "field 'llTrackWeightGain'", LinearLayout.class);
    target.cvInsight = Utils.castView(Utils.findRequiredView(source, R.id.cvInsight, "field 'cvInsight'"), R.id.cvInsight, "field 'cvInsight'", CardView.class);
    target.tvInsight = Utils.castView(Utils.findRequiredView(source, R.id.tvInsight, "field 'tvInsight'"), R.id.tvInsight, "field 'tvInsight'", TextView.class);
    target.ivEditCurrentWeight = Utils.castView(Utils.findRequiredView(source, R.id.ivEditCurrentWeight, "field 'ivEditCurrentWeight'"), R.id.ivEditCurrentWeight, "field 'ivEditCurrentWeight'", AppCompatImageView.class);
    target.ivEditPrePregWeight = Utils.castView(Utils.findRequiredView(source, R.id.ivEditPrePregWeight, "field 'ivEditPrePregWeight'"), R.id.ivEditPrePregWeight, "field 'ivEditPrePregWeight'", AppCompatImageView.class);
    target.tvHeightAddText = Utils.castView(Utils.findRequiredView(source, R.id.tvHeightAddText, "field 'tvHeightAddText'"), R.id.tvHeightAddText, "field 'tvHeightAddText'", TextView.class);
    target.ivEditHeight = Utils.castView(Utils.findRequiredView(source, R.id.ivEditHeight, "field 'ivEditHeight'"), R.id.ivEditHeight, "field 'ivEditHeight'", AppCompatImageView.class);
    target.cvKnowMore = Utils.castView(Utils.findRequiredView(source, R.id.cvKnowMore, "field 'cvKnowMore'"), R.id.cvKnowMore, "field 'cvKnowMore'", CardView.class);
    target.fabAdd = Utils.castView(Utils.findRequiredView(source, 2131363239, "field 'fabAdd'"), 2131363239, "field 'fabAdd'", FloatingActionButton.class);
    target.tvKnowMore = Utils.castView(Utils.findRequiredView(source, R.id.tvKnowMore, "field 'tvKnowMore'"), R.id.tvKnowMore, "field 'tvKnowMore'", TextView.class);
    target.llPregCards = Utils.castView(Utils.findRequiredView(source, R.id.llPregCards, "field 'llPregCards'"), R.id.llPregCards, "field 'llPregCards'", LinearLayout.class);
    target.tvInputCurrentWeightTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvInputCurrentWeightTitle, "field 'tvInputCurrentWeightTitle'"), R.id.tvInputCurrentWeightTitle, "field 'tvInputCurrentWeightTitle'", TextView.class);
    target.llTtcMotherCards = Utils.castView(Utils.findRequiredView(source, R.id.llTtcMotherCards, "field 'llTtcMotherCards'"), R.id.llTtcMotherCards, "field 'llTtcMotherCards'", LinearLayout.class);
    target.tvStartWeight = Utils.castView(Utils.findRequiredView(source, R.id.tvStartWeight, "field 'tvStartWeight'"), R.id.tvStartWeight, "field 'tvStartWeight'", TextView.class);
    target.ivEditStartWeight = Utils.castView(Utils.findRequiredView(source, R.id.ivEditStartWeight, "field 'ivEditStartWeight'"), R.id.ivEditStartWeight, "field 'ivEditStartWeight'", AppCompatImageView.class);
    target.tvBmi = Utils.castView(Utils.findRequiredView(source, R.id.tvBmi, "field 'tvBmi'"), R.id.tvBmi, "field 'tvBmi'", TextView.class);
    target.tvBmiHeightAddText = Utils.castView(Utils.findRequiredView(source, R.id.tvBmiHeightAddText, "field 'tvBmiHeightAddText'"), R.id.tvBmiHeightAddText, "field 'tvBmiHeightAddText'", TextView.class);
    target.ivBmiEditHeight = Utils.castView(Utils.findRequiredView(source, R.id.ivBmiEditHeight, "field 'ivBmiEditHeight'"), R.id.ivBmiEditHeight, "field 'ivBmiEditHeight'", AppCompatImageView.class);
    target.tvTtcCurrentWeightValue = Utils.castView(Utils.findRequiredView(source, R.id.tvTtcCurrentWeightValue, "field 'tvTtcCurrentWeightValue'"), R.id.tvTtcCurrentWeightValue, "field 'tvTtcCurrentWeightValue'", TextView.class);
    target.ivTtcEditCurrentWeight = Utils.castView(Utils.findRequiredView(source, R.id.ivTtcEditCurrentWeight, "field 'ivTtcEditCurrentWeight'"), R.id.ivTtcEditCurrentWeight, "field 'ivTtcEditCurrentWeight'", AppCompatImageView.class);
    target.tvGoalWeightValue = Utils.castView(Utils.findRequiredView(source, R.id.tvGoalWeightValue, "field 'tvGoalWeightValue'"), R.id.tvGoalWeightValue, "field 'tvGoalWeightValue'", TextView.class);
    target.tvBmiGoalAddText = Utils.castView(Utils.findRequiredView(source, R.id.tvBmiGoalAddText, "field 'tvBmiGoalAddText'"), R.id.tvBmiGoalAddText, "field 'tvBmiGoalAddText'", TextView.class);
    target.tvTtcLastRecordedOn = Utils.castView(Utils.findRequiredView(source, R.id.tvTtcLastRecordedOn, "field 'tvTtcLastRecordedOn'"), R.id.tvTtcLastRecordedOn, "field 'tvTtcLastRecordedOn'", TextView.class);
    target.llTrackWeightGainLost = Utils.castView(Utils.findRequiredView(source, R.id.llTrackWeightGainLost, "field 'llTrackWeightGainLost'"), R.id.llTrackWeightGainLost, "field 'llTrackWeightGainLost'", LinearLayout.class);
    target.tvWeightGainLoss = Utils.castView(Utils.findRequiredView(source, R.id.tvWeightGainLoss, "field 'tvWeightGainLoss'"), R.id.tvWeightGainLoss, "field 'tvWeightGainLoss'", TextView.class);
    target.tvWeightGainLossToGo = Utils.castView(Utils.findRequiredView(source, R.id.tvWeightGainLossToGo, "field 'tvWeightGainLossToGo'"), R.id.tvWeightGainLossToGo, "field 'tvWeightGainLossToGo'", TextView.class);
    target.llTrackerAwesome = Utils.castView(Utils.findRequiredView(source, R.id.llTrackerAwesome, "field 'llTrackerAwesome'"), R.id.llTrackerAwesome, "field 'llTrackerAwesome'", LinearLayout.class);
    target.llNoGoal = Utils.castView(Utils.findRequiredView(source, R.id.llNoGoal, "field 'llNoGoal'"), R.id.llNoGoal, "field 'llNoGoal'", LinearLayout.class);
    target.tvNoGoalWeight = Utils.castView(Utils.findRequiredView(source, R.id.tvNoGoalWeight, "field 'tvNoGoalWeight'"), R.id.tvNoGoalWeight, "field 'tvNoGoalWeight'", TextView.class);
    target.tvNoGoalDate = Utils.castView(Utils.findRequiredView(source, R.id.tvNoGoalDate, "field 'tvNoGoalDate'"), R.id.tvNoGoalDate, "field 'tvNoGoalDate'", TextView.class);
    target.tvNoGoalAddGoal = Utils.castView(Utils.findRequiredView(source, R.id.tvNoGoalAddGoal, "field 'tvNoGoalAddGoal'"), R.id.tvNoGoalAddGoal, "field 'tvNoGoalAddGoal'", TextView.class);
    target.ivArrowTTC = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowTTC, "field 'ivArrowTTC'"), R.id.ivArrowTTC, "field 'ivArrowTTC'", AppCompatImageView.class);
    target.ivBmiInfo = Utils.castView(Utils.findRequiredView(source, R.id.ivBmiInfo, "field 'ivBmiInfo'"), R.id.ivBmiInfo, "field 'ivBmiInfo'", AppCompatImageView.class);
    target.ivTtcEditGoalWeight = Utils.castView(Utils.findRequiredView(source, R.id.ivTtcEditGoalWeight, "field 'ivTtcEditGoalWeight'"), R.id.ivTtcEditGoalWeight, "field 'ivTtcEditGoalWeight'", AppCompatImageView.class);
    target.tvInputHeightTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvInputHeightTitle, "field 'tvInputHeightTitle'"), R.id.tvInputHeightTitle, "field 'tvInputHeightTitle'", TextView.class);
    target.llPreviousRecords = Utils.castView(Utils.findRequiredView(source, R.id.llPreviousRecords, "field 'llPreviousRecords'"), R.id.llPreviousRecords, "field 'llPreviousRecords'", LinearLayout.class);
    // Field line is bound to the id lineChart and must be the charting library's LineChart.
    target.line = Utils.castView(Utils.findRequiredView(source, R.id.lineChart, "field 'line'"), R.id.lineChart, "field 'line'", LineChart.class);
    target.cvGraph = Utils.castView(Utils.findRequiredView(source, R.id.cvGraph, "field 'cvGraph'"), R.id.cvGraph, "field 'cvGraph'", CardView.class);
    target.tvWeekPregnancy = Utils.castView(Utils.findRequiredView(source, R.id.tv_week_pregnancy, "field 'tvWeekPregnancy'"), R.id.tv_week_pregnancy, "field 'tvWeekPregnancy'", TextView.class);
    target.llPregnancyGraphLabel = Utils.castView(Utils.findRequiredView(source, R.id.ll_pregnancy_graph_label, "field 'llPregnancyGraphLabel'"), R.id.ll_pregnancy_graph_label, "field 'llPregnancyGraphLabel'", LinearLayout.class);
    // The id is spelled tv_weight_tacker_chart while the field is tvWeightTrackerChart. A tap here
    // runs InfoClick, which calls target.clickInfo().
    view = Utils.findRequiredView(source, R.id.tv_weight_tacker_chart, "field 'tvWeightTrackerChart' and method 'clickInfo'");
    target.tvWeightTrackerChart = Utils.castView(view, R.id.tv_weight_tacker_chart, "field 'tvWeightTrackerChart'", TextView.class);
    weightTrackerChartView = view;
    view.setOnClickListener(new InfoClick(target));
    // This is the last binding. Once it returns, every target field above is non-null and all
    // three retained views are set, which unbind relies on.
    target.rvGeneralItem = Utils.castView(Utils.findRequiredView(source, 2131365878, "field 'rvGeneralItem'"), 2131365878, "field 'rvGeneralItem'", RecyclerView.class);
  }

  /**
   * Undoes the constructor in three steps: it first clears this binding's own target reference,
   * then nulls every view field on the activity, then detaches the three click listeners through
   * the retained views.
   */
  @Override
  public final void unbind() {
    WeightTracker target = this.target;
    // This is the only guard. A second call throws instead of doing nothing, and the listener
    // removal below assumes the constructor ran to its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once so any later call hits the check above. The local copy keeps the activity
    // usable for the rest of this method.
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Any WeightTracker code
    // that reads one of them after unbind gets a NullPointerException.
    target.toolbar = null;
    target.progress_bar = null;
    target.llNoData = null;
    target.llData = null;
    target.tvInputWeightTitle = null;
    target.tvInfographicTitle = null;
    target.tvInfographic = null;
    target.etInputWeight = null;
    target.etInputCurrentWeight = null;
    target.etInputHeightFt = null;
    target.etInputHeightIn = null;
    target.progressWheel = null;
    target.tvCurrentWeightProgressWheel = null;
    target.tvCurrentWeightProgressWheelText = null;
    target.rvPrevioudsRecord = null;
    target.cvAddWeight = null;
    target.tvCurrentWeightValue = null;
    target.tvFinalWeightValue = null;
    target.tvPreWeight = null;
    target.tvHeight = null;
    target.tvLastRecordedOn = null;
    target.cvNoDataSave = null;
    target.tvPregnancyGained = null;
    target.llTrackWeightGain = null;
    target.cvInsight = null;
    target.tvInsight = null;
    target.ivEditCurrentWeight = null;
    target.ivEditPrePregWeight = null;
    target.tvHeightAddText = null;
    target.ivEditHeight = null;
    target.cvKnowMore = null;
    target.fabAdd = null;
    target.tvKnowMore = null;
    target.llPregCards = null;
    target.tvInputCurrentWeightTitle = null;
    target.llTtcMotherCards = null;
    target.tvStartWeight = null;
    target.ivEditStartWeight = null;
    target.tvBmi = null;
    target.tvBmiHeightAddText = null;
    target.ivBmiEditHeight = null;
    target.tvTtcCurrentWeightValue = null;
    target.ivTtcEditCurrentWeight = null;
    target.tvGoalWeightValue = null;
    target.tvBmiGoalAddText = null;
    target.tvTtcLastRecordedOn = null;
    target.llTrackWeightGainLost = null;
    target.tvWeightGainLoss = null;
    target.tvWeightGainLossToGo = null;
    target.llTrackerAwesome = null;
    target.llNoGoal = null;
    target.tvNoGoalWeight = null;
    target.tvNoGoalDate = null;
    target.tvNoGoalAddGoal = null;
    target.ivArrowTTC = null;
    target.ivBmiInfo = null;
    target.ivTtcEditGoalWeight = null;
    target.tvInputHeightTitle = null;
    target.llPreviousRecords = null;
    target.line = null;
    target.cvGraph = null;
    target.tvWeekPregnancy = null;
    target.llPregnancyGraphLabel = null;
    target.tvWeightTrackerChart = null;
    target.rvGeneralItem = null;

    // Removing each listener breaks the chain from view to listener to activity, since each click
    // class holds the WeightTracker. It has to go through addWeightView because target.cvAddWeight
    // was nulled above.
    addWeightView.setOnClickListener(null);
    // Nulling the retained views also lets this binding object stop referencing the view
    // hierarchy.
    addWeightView = null;
    noDataSaveView.setOnClickListener(null);
    noDataSaveView = null;
    weightTrackerChartView.setOnClickListener(null);
    weightTrackerChartView = null;
  }
}
