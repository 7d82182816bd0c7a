/*
 * Handles the results of the weight-tracker API requests for the WeightTracker screen. An int mode
 * picks which request a callback instance serves: save-style modes dismiss the dialog, reload
 * through loadWeights and log analytics, and mode 4 passes the tracker data to handleWeightData.
 * handleWeightData branches on the tracker's user type, drawing a dated weight line with goal
 * progress and BMI for TTC and MOTHER users, or a three-line pregnancy band chart with expected
 * weight and height for the others. Both paths then fill the shared general-item list. All state
 * lives in the WeightTracker's binding and fields, which are changed directly here.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.PorterDuff;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.userTools.GraphPlot;
import in.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerData;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.PregnancyStatus;
import app.auth2.ApiCallback;
import text.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import utils.AppUtils;

/**
 * Serves several weight-tracker requests through one ApiCallback type. The mode given at
 * construction decides which branch of onSuccess and onError2 runs. Every branch acts on the
 * WeightTracker activity's binding, dialog and fields instead of returning anything.
 */
public final class WeightTrackerCallback implements ApiCallback {
    // Selects which request of the weight tracker this callback handles.
    public final int mode;
    /**
     * The screen being updated. All view changes, dialog dismissals, reloads and analytics calls
     * go through it, so its binding must still be usable when a response arrives.
     */
    public final WeightTracker tracker;

    /**
     * Both values are fixed for the callback's lifetime, so each kind of request needs its own
     * instance. Mode 4 sends successful responses to handleWeightData, and the other values go to
     * the save-style branches.
     */
    public WeightTrackerCallback(WeightTracker weightTracker, int mode) {
        this.mode = mode;
        this.tracker = weightTracker;
    }

    /**
     * Casts result to APICommonResponse and its data to WeightTrackerData, so any other type
     * throws ClassCastException. When isSuccess is false it returns without touching any view.
     * Otherwise it fills either the TTC/MOTHER layout or the pregnancy layout from
     * tracker.userType, then hides the progress view and builds the general-item list that both
     * layouts share.
     */
    private final void handleWeightData(Object result) {
        APICommonResponse aPICommonResponse = (APICommonResponse) result;
        if (aPICommonResponse.isSuccess()) {
            WeightTracker weightTracker = this.tracker;
            // TTC and MOTHER users share the goal-based layout with a dated weight line. Every
            // other userType falls to the pregnancy layout in the outer else branch below.
            if (weightTracker.userType == PregnancyStatus.TTC || weightTracker.userType == PregnancyStatus.MOTHER) {
                WeightTrackerData weightTrackerData = (WeightTrackerData) aPICommonResponse.getData();
                // With no current weight, only the entry form is shown: the input card is
                // disabled, the data layout is hidden, and a WeightTextWatcher in mode 0 is
                // attached to the weight field. The labels ask for current weight and an optional
                // goal.
                if (weightTrackerData.getCurrent_weight() == null || weightTrackerData.getCurrent_weight().isEmpty()) {
                    WeightTracker.disableCard(weightTracker.binding.inputCard);
                    weightTracker.binding.addWeightLayout.setVisibility(0);
                    weightTracker.binding.weightDataLayout.setVisibility(8);
                    weightTracker.binding.addWeightButton.d(true);
                    weightTracker.binding.tvWeightInputLabel.setText(weightTracker.getString(R.string.text_current_weight));
                    weightTracker.binding.tvGoalInputLabel.setText(weightTracker.getString(R.string.text_goal_weight_optional));
                    weightTracker.binding.etWeight.addTextChangedListener(new WeightTextWatcher(weightTracker, 0));
                } else {
                    // A current weight is known, so the data layout and the mother-specific panel
                    // are shown and the pregnancy panel is hidden.
                    weightTracker.binding.addWeightLayout.setVisibility(8);
                    weightTracker.binding.weightDataLayout.setVisibility(0);
                    weightTracker.binding.motherWeightLayout.setVisibility(0);
                    weightTracker.binding.pregnancyWeightLayout.setVisibility(8);
                    ArrayList<GraphPlot> graph = weightTrackerData.getGraph();
                    // The chart card is shown only when the server sent at least one graph point.
                    // Otherwise the card is hidden in the else below, and the rest of the screen
                    // is still filled.
                    if (graph != null && graph.size() > 0) {
                        weightTracker.binding.graphCard.setVisibility(0);
                        weightTracker.binding.tvGraphInfo.setClickable(false);
                        // Clearing the drawables and clickability turns the graph info label into
                        // plain text for this user type. The pregnancy branch makes it clickable
                        // again.
                        weightTracker.binding.tvGraphInfo.setCompoundDrawables(null, null, null, null);
                        weightTracker.binding.tvGraphXLabel.setText(weightTracker.getString(R.string.text_date));
                        weightTracker.binding.graphLegendLayout.setVisibility(8);
                        XAxis xAxis = weightTracker.binding.trendChart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                        // The x range is computed before the zero point is inserted. With n
                        // records it is n + 2, while entries run from 0 to n, leaving one empty
                        // slot on the right. For example, 3 records give a maximum and label count
                        // of 5, with entries at 0, 1, 2 and 3.
                        float size = graph.size() + 2;
                        xAxis.setAxisMaximum(size);
                        xAxis.setAxisMinimum(0.0f);
                        xAxis.setDrawLimitLinesBehindData(true);
                        xAxis.setLabelRotationAngle(-90.0f);
                        xAxis.setLabelCount((int) size);
                        // GraphDateFormatter reads labels from this same list, which also holds
                        // the blank leading point by the time the chart draws.
                        xAxis.setValueFormatter(new GraphDateFormatter(graph));
                        YAxis axisLeft = weightTracker.binding.trendChart.getAxisLeft();
                        axisLeft.removeAllLimitLines();
                        // The y range comes from the server points alone, because this runs before
                        // the zero point is added to graph.
                        axisLeft.setAxisMaximum(WeightTracker.maxYAxis(graph));
                        axisLeft.setAxisMinimum(WeightTracker.minYAxis(graph));
                        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                        axisLeft.setDrawLimitLinesBehindData(false);
                        weightTracker.binding.trendChart.getAxisRight().setEnabled(false);
                        ArrayList arrayList = new ArrayList();
                        weightTracker.binding.trendChart.getDescription().setEnabled(false);
                        // Leading empty point so the line starts from zero
                        GraphPlot graphPlot = new GraphPlot();
                        graphPlot.setX_axis("");
                        graphPlot.setY_axis("0");
                        // Inserting at index 0 shifts every server point one place right, so
                        // record i is drawn at x = i + 1 and each entry's x equals its index in
                        // graph.
                        graph.add(0, graphPlot);
                        for (int x = 0; x < graph.size(); x++) {
                            // Unlike the pregnancy loops, no blank check is made here, so every y
                            // value must be numeric text. Float.parseFloat throws on null or
                            // non-numeric text.
                            arrayList.add(new Entry(x, Float.parseFloat(graph.get(x).getY_axis())));
                        }
                        // A new data set is built only when the chart has no data sets. Otherwise
                        // the first existing set is reused and only its entries change, so it
                        // keeps the styling it was created with.
                        if (weightTracker.binding.trendChart.getData() == null
                                || ((LineData) weightTracker.binding.trendChart.getData()).getDataSets() == null
                                || ((LineData) weightTracker.binding.trendChart.getData()).getDataSets().size() <= 0) {
                            // Builds one data set in colorPrimary with solid circles and a filled
                            // area below the line. Zooming on the chart is turned off.
                            LineDataSet e_2Var = new LineDataSet(arrayList);
                            e_2Var.setDrawIcons(false);
                            e_2Var.setColor(weightTracker.getResources().getColor(R.color.colorPrimary));
                            e_2Var.setCircleColor(weightTracker.getResources().getColor(R.color.colorPrimary));
                            e_2Var.setLineWidth(1.0f);
                            e_2Var.setCircleRadius(3.0f);
                            e_2Var.setDrawCircleHole(false);
                            e_2Var.setValueTextSize(9.0f);
                            e_2Var.setDrawFilled(true);
                            e_2Var.setFormLineWidth(1.0f);
                            e_2Var.setFormLineDashEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
                            e_2Var.setFormSize(15.0f);
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(e_2Var);
                            // Values drawn above the points are formatted by WeekLabelFormatter
                            // with argument 1.
                            e_2Var.setValueFormatter(new WeekLabelFormatter(1));
                            Legend legend = weightTracker.binding.trendChart.getLegend();
                            weightTracker.binding.trendChart.setScaleEnabled(false);
                            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                            LineData d_2Var = new LineData(arrayList2);
                            // After setData, both the data and the chart are told of the change,
                            // and the chart is invalidated so it redraws at once.
                            weightTracker.binding.trendChart.setData(d_2Var);
                            ((LineData) weightTracker.binding.trendChart.getData()).notifyDataChanged();
                            weightTracker.binding.trendChart.notifyDataSetChanged();
                            weightTracker.binding.trendChart.invalidate();
                        } else {
                            // Chart already has a data set: only replace its entries
                            LineDataSet e_2Var2 = (LineDataSet) ((LineData) weightTracker.binding.trendChart.getData()).getDataSetByIndex(0);
                            // setEntries swaps the point list, and notifyDataSetChanged on the set
                            // recalculates its min and max before the data and chart are
                            // refreshed.
                            e_2Var2.setEntries(arrayList);
                            e_2Var2.notifyDataSetChanged();
                            ((LineData) weightTracker.binding.trendChart.getData()).notifyDataChanged();
                            weightTracker.binding.trendChart.notifyDataSetChanged();
                        }
                    } else {
                        weightTracker.binding.graphCard.setVisibility(8);
                    }
                    // Previous records feed the history list whether or not a graph was drawn.
                    weightTracker.setupPreviousAdapter(weightTrackerData.getPrevious_records());
                    weightTracker.binding.addWeightButton.f(true);
                    // Today's weight is shown through value_kg when present. When it is null, the
                    // add-today prompt replaces both the value and its label.
                    if (weightTrackerData.getTodayWeight() != null) {
                        weightTracker.binding.tvTodayWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData.getTodayWeight() + ""));
                        weightTracker.binding.addTodayWeightLayout.setVisibility(8);
                        weightTracker.binding.tvTodayWeight.setVisibility(0);
                        weightTracker.binding.tvTodayWeightLabel.setVisibility(0);
                    } else {
                        weightTracker.binding.addTodayWeightLayout.setVisibility(0);
                        weightTracker.binding.tvTodayWeight.setVisibility(8);
                        weightTracker.binding.tvTodayWeightLabel.setVisibility(8);
                    }
                    // Progress needs both current and goal weights. Starting weight is turned into
                    // text with + "" before parsing, so a null becomes the text null and
                    // Double.parseDouble throws NumberFormatException.
                    if (weightTrackerData.getCurrent_weight() != null && !weightTrackerData.getCurrent_weight().isEmpty() && weightTrackerData.getGoal_weight() != null && !weightTrackerData.getGoal_weight().isEmpty()) {
                        weightTracker.hideGraphViews();
                        weightTracker.binding.tvCurrentWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData.getCurrent_weight()));
                        double currentWeight = Double.parseDouble(weightTrackerData.getCurrent_weight());
                        double goalWeight = Double.parseDouble(weightTrackerData.getGoal_weight() + "");
                        double startingWeight = Double.parseDouble(weightTrackerData.getStarting_weight() + "");
                        // A goal above the starting weight means gaining. For example, start 60,
                        // goal 70 and current 65 give gained = 5 and progress 5 / 10 * 100 = 50.
                        if (goalWeight > startingWeight) {
                            double gained = currentWeight - startingWeight;
                            // The int cast truncates toward zero. The value drops below 0 when
                            // current weight is under the start: start 60, goal 70 and current 58
                            // give -2 / 10 * 100 = -20.
                            weightTracker.binding.weightProgress.setProgress((int) (gained / (goalWeight - startingWeight) * 100.0d));
                            // Reaching or passing the goal swaps the progress layout for the
                            // goal-reached layout, which gets a WeightTrackerClickListener2 with
                            // mode 12.
                            if (goalWeight <= currentWeight) {
                                weightTracker.binding.goalReachedLayout.setVisibility(0);
                                weightTracker.binding.goalProgressLayout.setVisibility(8);
                                weightTracker.binding.goalReachedLayout.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 12));
                            } else {
                                weightTracker.binding.goalProgressLayout.setVisibility(0);
                                weightTracker.binding.tvGainLost.setVisibility(0);
                                // Kilograms gained are truncated and floored at zero, so 5.7 shows
                                // as 5 and a weight drop shows as 0.
                                int gainedKg = (int) gained;
                                if (gainedKg < 0) {
                                    gainedKg = 0;
                                }
                                weightTracker.binding.tvGainLost.setText(String.format(weightTracker.getString(R.string.values_kg_gain_lost), StringUtils.concat("", gainedKg), "Gained"));
                                // The to-go value subtracts a double from the truncated goal, so
                                // the text has a decimal part. For example, goal 70.5 and current
                                // 65 give 70 - 65, shown as 5.0.
                                weightTracker.binding.tvToGo.setText(String.format(weightTracker.getString(R.string.value_kg_to_go), (((int) goalWeight) - currentWeight) + ""));
                            }
                        } else {
                            // A goal at or below the starting weight means losing. For example,
                            // start 80, goal 70 and current 75 give lost = 5 and progress 50. A goal
                            // equal to the start lands here with a zero divisor. Double division
                            // then yields Infinity or NaN, which the int cast turns into
                            // Integer.MAX_VALUE or 0.
                            double lost = startingWeight - currentWeight;
                            // When current weight rises above the start, lost is negative and so
                            // is the progress. For example, start 80, goal 70 and current 82 give
                            // -2 / 10 * 100 = -20.
                            weightTracker.binding.weightProgress.setProgress((int) (lost / (startingWeight - goalWeight) * 100.0d));
                            // The goal counts as reached when current is at or below it. Unlike
                            // the gain branch, the reached layout gets no click listener here.
                            if (goalWeight >= currentWeight) {
                                weightTracker.binding.goalReachedLayout.setVisibility(0);
                                weightTracker.binding.goalProgressLayout.setVisibility(8);
                            } else {
                                weightTracker.binding.goalProgressLayout.setVisibility(0);
                                weightTracker.binding.tvGainLost.setVisibility(0);
                                // Truncated and floored like the gained value, so a loss of 4.6
                                // shows as 4 and a gain shows as 0.
                                int lostKg = (int) lost;
                                if (lostKg < 0) {
                                    lostKg = 0;
                                }
                                weightTracker.binding.tvGainLost.setText(String.format(weightTracker.getString(R.string.values_kg_gain_lost), StringUtils.concat("", lostKg), "Lost!"));
                                // Here the current weight is truncated and the goal is subtracted
                                // as a double. For example, current 75.8 and goal 70 give 75 - 70,
                                // shown as 5.0.
                                weightTracker.binding.tvToGo.setText(String.format(weightTracker.getString(R.string.value_kg_to_go), ((int) currentWeight) - goalWeight + ""));
                            }
                        }
                    } else if (weightTrackerData.getGoal_weight() == null || weightTrackerData.getGoal_weight().isEmpty()) {
                        weightTracker.binding.setGoalLayout.setVisibility(0);
                        weightTracker.binding.tvGoalStartingWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData.getStarting_weight() + ""));
                        // SimpleDateFormat without a Locale uses the device default, so the month
                        // name follows the device language.
                        String format = new SimpleDateFormat("MMMM dd, yyyy").format(new Date());
                        weightTracker.binding.tvGoalStartingDate.setText("(" + format + ")");
                        weightTracker.binding.setGoalButton.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 13));
                    }
                    // The starting, BMI, current and goal rows below are filled for every
                    // TTC/MOTHER response that has a current weight. Each
                    // WeightTrackerClickListener gets the same data object and its own mode (8, 9,
                    // 1, 2, 3 or 4), which picks its action.
                    weightTracker.binding.tvStartingWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData.getStarting_weight()));
                    weightTracker.binding.startingWeightButton.setVisibility(0);
                    weightTracker.binding.startingWeightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData, 8));
                    // A non-empty BMI shows with its edit button (mode 9) and info button (mode
                    // 1). Otherwise an add prompt wired to mode 2 appears, and the edit and info
                    // buttons are hidden.
                    if (weightTrackerData.getBmi() != null && !weightTrackerData.getBmi().isEmpty()) {
                        weightTracker.binding.tvBmi.setVisibility(0);
                        weightTracker.binding.tvAddBmi.setVisibility(8);
                        weightTracker.binding.tvBmi.setText(weightTrackerData.getBmi());
                        weightTracker.binding.bmiButton.setVisibility(0);
                        weightTracker.binding.bmiButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData, 9));
                        weightTracker.binding.bmiInfoButton.setVisibility(0);
                        weightTracker.binding.bmiInfoButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData, 1));
                    } else {
                        weightTracker.binding.tvBmi.setVisibility(8);
                        weightTracker.binding.bmiButton.setVisibility(8);
                        weightTracker.binding.tvAddBmi.setVisibility(0);
                        weightTracker.binding.tvAddBmi.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData, 2));
                        weightTracker.binding.bmiInfoButton.setVisibility(8);
                    }
                    weightTracker.binding.tvCurrentWeightValue.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData.getCurrent_weight()));
                    weightTracker.binding.currentWeightButton.setVisibility(0);
                    weightTracker.binding.currentWeightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData, 3));
                    // When a goal is present, it is shown with an edit button (mode 4) and its
                    // icon is tinted colorPrimary. When it is absent, an add prompt wired to
                    // WeightTrackerClickListener2 mode 0 appears and the icon is tinted
                    // actualBlack_30.
                    if (weightTrackerData.getGoal_weight() != null && !weightTrackerData.getGoal_weight().isEmpty()) {
                        weightTracker.binding.goalWeightButton.setVisibility(0);
                        weightTracker.binding.tvGoalWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData.getGoal_weight()));
                        weightTracker.binding.tvGoalWeight.setVisibility(0);
                        weightTracker.binding.tvAddGoalWeight.setVisibility(8);
                        weightTracker.binding.ivGoalWeight.setColorFilter(androidx.core.content.ContextCompat.getColor(weightTracker, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        weightTracker.binding.goalWeightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData, 4));
                    } else {
                        weightTracker.binding.tvGoalWeight.setVisibility(8);
                        weightTracker.binding.tvAddGoalWeight.setVisibility(0);
                        weightTracker.binding.tvAddGoalWeight.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 0));
                        weightTracker.binding.ivGoalWeight.setColorFilter(androidx.core.content.ContextCompat.getColor(weightTracker, R.color.actualBlack_30), PorterDuff.Mode.SRC_IN);
                    }
                    try {
                        // The server date is read as day-month-year separated by dashes. It is
                        // shown again as a two-digit day, full month name and two-digit year in
                        // the default locale, replacing every -date- marker in the resource
                        // string. On ParseException the label keeps its earlier text, and the
                        // exception is recorded with Crashlytics instead of being thrown.
                        String lastRecordedDate = "" + new SimpleDateFormat("dd MMMM yy").format(new SimpleDateFormat("dd-MM-yyyy").parse(weightTrackerData.getLast_entered_date()));
                        weightTracker.binding.tvLastRecorded.setText(weightTracker.getString(R.string.last_recorded_on_value).replaceAll("-date-", lastRecordedDate));
                    } catch (ParseException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Insight text and button label are shown when an insight is present. In this
                    // branch the insight button is hidden and gets no listener.
                    if (weightTrackerData.getInsight() != null && !weightTrackerData.getInsight().isEmpty()) {
                        weightTracker.binding.insightLayout.setVisibility(0);
                        weightTracker.binding.tvInsight.setText(weightTrackerData.getInsight());
                        weightTracker.binding.tvInsightButton.setText(weightTrackerData.getInsight_btn_text() + "  ");
                        weightTracker.binding.insightButton.setVisibility(8);
                    } else {
                        weightTracker.binding.insightLayout.setVisibility(8);
                    }
                    // In this layout the add-weight button uses WeightTrackerClickListener2 mode
                    // 1. The pregnancy layout uses mode 11.
                    weightTracker.binding.addWeightButton.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 1));
                }
            } else {
                // Pregnancy layout. The entry form is shown only when the pre-pregnancy weight is
                // null. It then asks for height and pre-pregnancy weight, and its watcher uses
                // mode 1.
                WeightTrackerData weightTrackerData2 = (WeightTrackerData) aPICommonResponse.getData();
                if (weightTrackerData2.getPre_pregnancy_weight() == null) {
                    WeightTracker.disableCard(weightTracker.binding.inputCard);
                    weightTracker.binding.addWeightLayout.setVisibility(0);
                    weightTracker.binding.tvHeightInputLabel.setText(weightTracker.getString(R.string.your_height));
                    weightTracker.binding.weightDataLayout.setVisibility(8);
                    weightTracker.binding.addWeightButton.d(true);
                    weightTracker.binding.tvWeightInputLabel.setText(weightTracker.getString(R.string.text_pre_pregnancy_weight));
                    weightTracker.binding.etWeight.addTextChangedListener(new WeightTextWatcher(weightTracker, 1));
                } else {
                    // With a pre-pregnancy weight present, the x label switches to pregnancy
                    // weeks, the legend is shown, and the pregnancy panel replaces the mother
                    // panel.
                    weightTracker.binding.tvGraphXLabel.setText(weightTracker.getString(R.string.week_pregnancy_label));
                    weightTracker.binding.graphLegendLayout.setVisibility(0);
                    weightTracker.binding.addWeightLayout.setVisibility(8);
                    weightTracker.binding.weightDataLayout.setVisibility(0);
                    weightTracker.binding.pregnancyWeightLayout.setVisibility(0);
                    weightTracker.binding.motherWeightLayout.setVisibility(8);
                    ArrayList<GraphPlot> upper_graph = weightTrackerData2.getUpper_graph();
                    ArrayList<GraphPlot> real_graph = weightTrackerData2.getReal_graph();
                    ArrayList<GraphPlot> lower_graph = weightTrackerData2.getLower_graph();
                    // The chart is drawn only when all three lists are non-null and non-empty. If
                    // any one is missing, the graph card is hidden.
                    if (upper_graph != null && upper_graph.size() > 0 && real_graph != null && real_graph.size() > 0 && lower_graph != null && lower_graph.size() > 0) {
                        weightTracker.binding.graphCard.setVisibility(0);
                        weightTracker.binding.tvGraphInfo.setClickable(true);
                        // The grid background colour matches the line colour given to the upper
                        // and lower sets below.
                        weightTracker.binding.trendChart.setGridBackgroundColor(Color.rgb(241, 240, 236));
                        weightTracker.binding.trendChart.setDrawGridBackground(true);
                        weightTracker.binding.trendChart.setDrawBorders(true);
                        XAxis xAxis2 = weightTracker.binding.trendChart.getXAxis();
                        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
                        // The x range is fixed at 0 to 280 with 12 labels from
                        // WeekLabelFormatter(2), whatever the number of points.
                        xAxis2.setAxisMaximum(280.0f);
                        xAxis2.setAxisMinimum(0.0f);
                        xAxis2.setDrawAxisLine(false);
                        xAxis2.setDrawGridLines(false);
                        xAxis2.setLabelCount(12);
                        xAxis2.setValueFormatter(new WeekLabelFormatter(2));
                        YAxis axisLeft2 = weightTracker.binding.trendChart.getAxisLeft();
                        // The y range is taken from the upper list alone. Lower or real points are
                        // not considered when the range is set.
                        axisLeft2.setAxisMaximum(WeightTracker.maxYAxis(upper_graph));
                        axisLeft2.setAxisMinimum(WeightTracker.minYAxis(upper_graph));
                        axisLeft2.setDrawAxisLine(false);
                        axisLeft2.setDrawGridLines(false);
                        weightTracker.binding.trendChart.getAxisRight().setEnabled(false);
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        ArrayList arrayList5 = new ArrayList();
                        weightTracker.binding.trendChart.getDescription().setEnabled(false);
                        // Points whose x or y text is null or empty are skipped, so the entry
                        // lists can be shorter than the server lists. Non-numeric text still makes
                        // Float.parseFloat throw.
                        for (int i = 0; i < upper_graph.size(); i++) {
                            if (upper_graph.get(i).getX_axis() != null && !upper_graph.get(i).getX_axis().isEmpty() && upper_graph.get(i).getY_axis() != null && !upper_graph.get(i).getY_axis().isEmpty()) {
                                arrayList3.add(new Entry(Float.parseFloat(upper_graph.get(i).getX_axis()), Float.parseFloat(upper_graph.get(i).getY_axis())));
                            }
                        }
                        for (int i = 0; i < lower_graph.size(); i++) {
                            if (lower_graph.get(i).getX_axis() != null && !lower_graph.get(i).getX_axis().isEmpty() && lower_graph.get(i).getY_axis() != null && !lower_graph.get(i).getY_axis().isEmpty()) {
                                arrayList4.add(new Entry(Float.parseFloat(lower_graph.get(i).getX_axis()), Float.parseFloat(lower_graph.get(i).getY_axis())));
                            }
                        }
                        for (int i = 0; i < real_graph.size(); i++) {
                            if (real_graph.get(i).getX_axis() != null && !real_graph.get(i).getX_axis().isEmpty() && real_graph.get(i).getY_axis() != null && !real_graph.get(i).getY_axis().isEmpty()) {
                                arrayList5.add(new Entry(Float.parseFloat(real_graph.get(i).getX_axis()), Float.parseFloat(real_graph.get(i).getY_axis())));
                            }
                        }
                        // Only the real-weight entries are sorted, with the comparator from
                        // t_2(5). The upper and lower entries keep the server order.
                        Collections.sort(arrayList5, new androidx.recyclerview.widget.t_2(5));
                        // The sets are rebuilt when the chart holds fewer than three, such as none
                        // or the single set left by the mother layout. With three or more, the
                        // sets at indexes 0, 1 and 2 are reused as upper, lower and real, so the
                        // order in arrayList6 must not change.
                        if (weightTracker.binding.trendChart.getData() == null
                                || ((LineData) weightTracker.binding.trendChart.getData()).getDataSets() == null
                                || ((LineData) weightTracker.binding.trendChart.getData()).getDataSets().size() <= 2) {
                            // The upper set has no circles and uses the grid background colour. It
                            // is filled with opaque white (-1 is Color.WHITE) up to the limit
                            // given by ChartAxisOffsetProvider mode 0. The lower set below does
                            // the same with mode 1.
                            LineDataSet e_2Var3 = new LineDataSet(arrayList3);
                            e_2Var3.setAxisDependency(YAxis.AxisDependency.LEFT);
                            e_2Var3.setColor(Color.rgb(241, 240, 236));
                            e_2Var3.setDrawCircles(false);
                            e_2Var3.setLineWidth(2.0f);
                            e_2Var3.setCircleRadius(3.0f);
                            e_2Var3.setFillAlpha(255);
                            e_2Var3.setDrawFilled(true);
                            e_2Var3.setFillColor(-1);
                            e_2Var3.setDrawCircleHole(false);
                            e_2Var3.setFillFormatter(new ChartAxisOffsetProvider(weightTracker, 0));
                            e_2Var3.setValueFormatter(new WeekLabelFormatter(3));
                            LineDataSet e_2Var4 = new LineDataSet(arrayList4);
                            e_2Var4.setAxisDependency(YAxis.AxisDependency.LEFT);
                            e_2Var4.setColor(Color.rgb(241, 240, 236));
                            e_2Var4.setDrawCircles(false);
                            e_2Var4.setLineWidth(2.0f);
                            e_2Var4.setCircleRadius(3.0f);
                            e_2Var4.setFillAlpha(255);
                            e_2Var4.setDrawFilled(true);
                            e_2Var4.setFillColor(-1);
                            e_2Var4.setDrawCircleHole(false);
                            e_2Var4.setFillFormatter(new ChartAxisOffsetProvider(weightTracker, 1));
                            e_2Var4.setValueFormatter(new WeekLabelFormatter(4));
                            // The real-weight set has solid circles and its own colour. It is
                            // added after the two filled sets.
                            LineDataSet e_2Var5 = new LineDataSet(arrayList5);
                            e_2Var5.setAxisDependency(YAxis.AxisDependency.LEFT);
                            e_2Var5.setColor(Color.rgb(247, 104, 155));
                            e_2Var5.setDrawCircles(true);
                            e_2Var5.setLineWidth(2.0f);
                            e_2Var5.setCircleRadius(3.0f);
                            e_2Var5.setDrawCircleHole(false);
                            e_2Var5.setCircleColor(Color.rgb(247, 104, 155));
                            ArrayList arrayList6 = new ArrayList();
                            arrayList6.add(e_2Var3);
                            arrayList6.add(e_2Var4);
                            arrayList6.add(e_2Var5);
                            Legend legend2 = weightTracker.binding.trendChart.getLegend();
                            weightTracker.binding.trendChart.setScaleEnabled(false);
                            legend2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                            LineData d_2Var2 = new LineData(arrayList6);
                            weightTracker.binding.trendChart.setData(d_2Var2);
                            ((LineData) weightTracker.binding.trendChart.getData()).notifyDataChanged();
                            weightTracker.binding.trendChart.notifyDataSetChanged();
                            weightTracker.binding.trendChart.invalidate();
                        } else {
                            // Chart already has the upper, lower and real data sets: only replace their entries
                            LineDataSet e_2Var6 = (LineDataSet) ((LineData) weightTracker.binding.trendChart.getData()).getDataSetByIndex(0);
                            LineDataSet e_2Var7 = (LineDataSet) ((LineData) weightTracker.binding.trendChart.getData()).getDataSetByIndex(1);
                            LineDataSet e_2Var8 = (LineDataSet) ((LineData) weightTracker.binding.trendChart.getData()).getDataSetByIndex(2);
                            e_2Var6.setEntries(arrayList3);
                            e_2Var6.notifyDataSetChanged();
                            e_2Var7.setEntries(arrayList4);
                            e_2Var7.notifyDataSetChanged();
                            e_2Var8.setEntries(arrayList5);
                            e_2Var8.notifyDataSetChanged();
                            ((LineData) weightTracker.binding.trendChart.getData()).notifyDataChanged();
                            weightTracker.binding.trendChart.notifyDataSetChanged();
                        }
                        // This one invalidate covers the reuse path, which does not invalidate on
                        // its own.
                        weightTracker.binding.trendChart.invalidate();
                    } else {
                        weightTracker.binding.graphCard.setVisibility(8);
                    }
                    // History and today's weight are filled the same way as in the TTC/MOTHER
                    // layout.
                    weightTracker.setupPreviousAdapter(weightTrackerData2.getPrevious_records());
                    if (weightTrackerData2.getTodayWeight() != null) {
                        weightTracker.binding.tvTodayWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData2.getTodayWeight() + ""));
                        weightTracker.binding.addTodayWeightLayout.setVisibility(8);
                        weightTracker.binding.tvTodayWeight.setVisibility(0);
                        weightTracker.binding.tvTodayWeightLabel.setVisibility(0);
                    } else {
                        weightTracker.binding.addTodayWeightLayout.setVisibility(0);
                        weightTracker.binding.tvTodayWeight.setVisibility(8);
                        weightTracker.binding.tvTodayWeightLabel.setVisibility(8);
                    }
                    // Progress is shown only when a current weight exists. Pre-pregnancy and
                    // expected weights are parsed from + "" text, so a null becomes the text null
                    // and throws NumberFormatException.
                    if (weightTrackerData2.getCurrent_weight() != null && !weightTrackerData2.getCurrent_weight().isEmpty()) {
                        weightTracker.hideGraphViews();
                        weightTracker.binding.tvCurrentWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData2.getCurrent_weight()));
                        double currentWeight = Double.parseDouble(weightTrackerData2.getCurrent_weight());
                        double prePregnancyWeight = Double.parseDouble(weightTrackerData2.getPre_pregnancy_weight() + "");
                        double expectedWeight = Double.parseDouble(weightTrackerData2.getExpected_weight() + "");
                        double gained = currentWeight - prePregnancyWeight;
                        // For example, pre-pregnancy weight 60, expected 72 and current 66 give gained
                        // = 6 and progress 6 / 12 * 100 = 50. An expected weight equal to the
                        // pre-pregnancy weight makes the divisor zero.
                        weightTracker.binding.weightProgress.setProgress((int) (gained / (expectedWeight - prePregnancyWeight) * 100.0d));
                        // The kilograms-gained label replaces the progress placeholder. Its value
                        // is truncated and floored at zero, so 6.9 shows as 6 and a drop below the
                        // pre-pregnancy weight shows as 0.
                        weightTracker.binding.tvKgGained.setVisibility(0);
                        weightTracker.binding.progressPlaceholder.setVisibility(8);
                        int gainedKg = (int) gained;
                        if (gainedKg < 0) {
                            gainedKg = 0;
                        }
                        weightTracker.binding.tvKgGained.setText(String.format(weightTracker.getString(R.string.text_kg_gained), StringUtils.concat("", gainedKg)));
                    }
                    // Both values go through string concatenation, so a null appears as the text
                    // null inside the value_kg format.
                    weightTracker.binding.tvExpectedWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData2.getExpected_weight() + ""));
                    weightTracker.binding.tvPrePregnancyWeight.setText(String.format(weightTracker.getString(R.string.value_kg), weightTrackerData2.getPre_pregnancy_weight() + ""));
                    try {
                        // The same date conversion and Crashlytics fallback as the other layout,
                        // written to the pregnancy label instead.
                        String lastEnteredDate = "" + new SimpleDateFormat("dd MMMM yy").format(new SimpleDateFormat("dd-MM-yyyy").parse(weightTrackerData2.getLast_entered_date()));
                        weightTracker.binding.tvLastRecordedPregnancy.setText(weightTracker.getString(R.string.last_recorded_on_value).replaceAll("-date-", lastEnteredDate));
                    } catch (ParseException e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    if (weightTrackerData2.getInsight() != null && !weightTrackerData2.getInsight().isEmpty()) {
                        weightTracker.binding.insightLayout.setVisibility(0);
                        weightTracker.binding.tvInsight.setText(weightTrackerData2.getInsight());
                        weightTracker.binding.tvInsightButton.setText(weightTrackerData2.getInsight_btn_text() + "  ");
                        // Here the insight button keeps its visibility and gets
                        // WeightTrackerClickListener mode 0.
                        weightTracker.binding.insightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData2, 0));
                    } else {
                        weightTracker.binding.insightLayout.setVisibility(8);
                    }
                    weightTracker.binding.prePregnancyWeightButton.setVisibility(0);
                    weightTracker.binding.expectedWeightButton.setVisibility(0);
                    // The pre-pregnancy and expected weight rows get WeightTrackerClickListener
                    // modes 5 and 6 with the same data object.
                    weightTracker.binding.prePregnancyWeightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData2, 5));
                    weightTracker.binding.expectedWeightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData2, 6));
                    // When height_ft is present, height is shown in feet and inches through
                    // value_height, with an edit button on mode 7. When it is null or empty, the
                    // height text and edit button are hidden.
                    if (weightTrackerData2.getHeight_ft() != null && !weightTrackerData2.getHeight_ft().isEmpty()) {
                        weightTracker.binding.tvHeight.setVisibility(0);
                        weightTracker.binding.tvHeight.setText(String.format(weightTracker.getString(R.string.value_height), weightTrackerData2.getHeight_ft(), weightTrackerData2.getHeight_in()));
                        weightTracker.binding.tvAddHeight.setVisibility(8);
                        weightTracker.binding.heightButton.setVisibility(0);
                        weightTracker.binding.heightButton.setOnClickListener(new WeightTrackerClickListener(weightTracker, weightTrackerData2, 7));
                    } else {
                        weightTracker.binding.tvHeight.setVisibility(8);
                        weightTracker.binding.tvAddHeight.setVisibility(8);
                        weightTracker.binding.tvAddHeight.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 10));
                        weightTracker.binding.heightButton.setVisibility(8);
                    }
                    weightTracker.binding.addWeightButton.f(true);
                    // In this layout the add-weight button uses WeightTrackerClickListener2 mode
                    // 11.
                    weightTracker.binding.addWeightButton.setOnClickListener(new WeightTrackerClickListener2(weightTracker, 11));
                }
            }
            // Reached after either user-type layout, but only for a successful response.
            weightTracker.binding.progressLayout.progressView.setVisibility(8);
            WeightTrackerData weightTrackerData3 = (WeightTrackerData) aPICommonResponse.getData();
            // The general-item list is shown only when the data holds at least one item. Otherwise
            // the RecyclerView is hidden.
            if (weightTrackerData3 != null && weightTrackerData3.getGeneralItemData() != null && weightTrackerData3.getGeneralItemData().size() > 0) {
                weightTracker.weightList = weightTrackerData3.getGeneralItemData();
                weightTracker.eventsData = new EventsData();
                // A new EventsData is made on each successful response, tagging screen and tool as
                // Weight Tracker for the adapter's events.
                weightTracker.eventsData.setScreenName("Weight Tracker");
                weightTracker.eventsData.setTools("Weight Tracker");
                // A new adapter is built and set on each successful response, replacing any
                // previous one together with weightList.
                weightTracker.mainAdapter = new GeneralMainAdapter(weightTrackerData3.getGeneralItemData(), "weight_tracker", false, false, "", "", 0, false, false, false, false, weightTracker.eventsData, weightTracker, weightTracker.preferenceManager, false, weightTracker, "", weightTracker.getSupportFragmentManager(), weightTracker.getLifecycle(), null, false, false, weightTracker.currentActivity.getClass().getSimpleName());
                WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(1);
                weightTracker.binding.rvGeneral.setLayoutManager(wrapContentLinearLayoutManager);
                weightTracker.binding.rvGeneral.setAdapter(weightTracker.mainAdapter);
                weightTracker.binding.rvGeneral.setVisibility(0);
                if (weightTracker.mainAdapter != null) {
                    ArrayList arrayList = weightTracker.weightList;
                    // Only this code clears isInitial, so handleVisibleCard runs once per
                    // WeightTracker instance, on the first response with items. Later responses
                    // rebuild the adapter without reporting cards again.
                    if (arrayList != null && arrayList.size() > 0 && weightTracker.isInitial) {
                        weightTracker.isInitial = false;
                        ArrayList<Integer> arrayList7 = new ArrayList<>();
                        for (int position = 0; position < weightTracker.weightList.size(); position++) {
                            arrayList7.add(Integer.valueOf(position));
                        }
                        // Every position is reported as visible. For example, 3 items give the
                        // list 0, 1, 2.
                        weightTracker.mainAdapter.handleVisibleCard(arrayList7, weightTracker.eventsData == null ? new EventsData() : weightTracker.eventsData, false, "");
                    }
                }
            } else {
                weightTracker.binding.rvGeneral.setVisibility(8);
            }
        }
    }

    @Override
    public final void onError2(ApiError apiError) {
        switch (this.mode) {
            case 0:
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                return;
            case 1:
                AppUtils.showApiError(this.tracker, apiError);
                return;
            case 2:
                AppUtils.showApiError(this.tracker, apiError);
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                return;
            case 3:
                AppUtils.showApiError(this.tracker, apiError);
                return;
            case 4:
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                AppUtils.showApiError(this.tracker, apiError);
                return;
            default:
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            // Modes 0 and unlisted modes behave the same way. On success they call loadWeights and
            // log a saved weight with an empty label. The progress view is hidden only on failure.
            case 0:
                APICommonResponse aPICommonResponse = (APICommonResponse) result;
                if (aPICommonResponse.isSuccess()) {
                    WeightTracker weightTracker = this.tracker;
                    int screenId = WeightTracker.SCREEN_ID;
                    weightTracker.loadWeights();
                    ((AnalyticsTracker) weightTracker.chatClient).trackWeightSaved(weightTracker.previousScreen, "");
                    ((AnalyticsTracker) weightTracker.chatClient).trackToolSuccessAction("Weight Tracker", "saved_weight");
                    return;
                }
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                return;
            // Mode 1 logs a pre-pregnancy weight save, then dismisses the dialog and reloads. On
            // failure nothing happens and the dialog stays open.
            case 1:
                if (((APICommonResponse) result).isSuccess()) {
                    WeightTracker weightTracker2 = this.tracker;
                    ((AnalyticsTracker) weightTracker2.chatClient).trackWeightSaved(weightTracker2.previousScreen, "Pre-Pregnancy weight");
                    ((AnalyticsTracker) weightTracker2.chatClient).trackToolSuccessAction("Weight Tracker", "saved_weight");
                    weightTracker2.dialog.dismiss();
                    weightTracker2.loadWeights();
                    return;
                }
                return;
            // Mode 2 dismisses the dialog and reloads on success, with no analytics. On failure it
            // shows a short toast (0 is Toast.LENGTH_SHORT). The progress view is hidden in both
            // cases.
            case 2:
                if (((APICommonResponse) result).isSuccess()) {
                    WeightTracker weightTracker3 = this.tracker;
                    weightTracker3.dialog.dismiss();
                    weightTracker3.loadWeights();
                } else {
                    Toast.makeText(this.tracker, "Encountered some error. Please retry.", 0).show();
                }
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                return;
            // Mode 3 dismisses the dialog and reloads before logging a current-weight update. On
            // failure nothing happens and the dialog stays open.
            case 3:
                if (((APICommonResponse) result).isSuccess()) {
                    WeightTracker weightTracker4 = this.tracker;
                    weightTracker4.dialog.dismiss();
                    weightTracker4.loadWeights();
                    ((AnalyticsTracker) weightTracker4.chatClient).trackWeightSaved(weightTracker4.previousScreen, "updated_current_weight");
                    ((AnalyticsTracker) weightTracker4.chatClient).trackToolSuccessAction("Weight Tracker", "saved_weight");
                    return;
                }
                return;
            // Mode 4 is the only path into handleWeightData.
            case 4:
                handleWeightData(result);
                return;
            // Any mode other than 0 to 4 behaves exactly like mode 0.
            default:
                APICommonResponse aPICommonResponse2 = (APICommonResponse) result;
                if (aPICommonResponse2.isSuccess()) {
                    WeightTracker weightTracker5 = this.tracker;
                    int screenId2 = WeightTracker.SCREEN_ID;
                    weightTracker5.loadWeights();
                    ((AnalyticsTracker) weightTracker5.chatClient).trackWeightSaved(weightTracker5.previousScreen, "");
                    ((AnalyticsTracker) weightTracker5.chatClient).trackToolSuccessAction("Weight Tracker", "saved_weight");
                    return;
                }
                this.tracker.binding.progressLayout.progressView.setVisibility(8);
                return;
        }
    }
}
