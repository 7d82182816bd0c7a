/*
 * Receives results of the temperature tracker's API calls and applies them to the
 * TemperatureTracker screen it holds. Mode 0 handles the screen's data load: it reads the cached
 * "temperature_tool" JSON for the card image, language-specific titles, unit and temperature
 * bounds, then fills today's reading, the history chart, the prediction card and the record list
 * from the response, and hides the progress bar. Any other mode handles a save: on success it
 * toasts, calls showLoading and logs analytics events with the entered value; otherwise it toasts
 * the server message. onError2 splits the same way.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.userTools.GraphPlot;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolresponse;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolsData;
import in.landeno.pregnancy.baby.app.ui.adapter.UserToolsRecordAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.tracker.CacheStore;

import java.util.ArrayList;
import java.util.Date;
import utils.AppUtils;

public final class TemperatureTrackerCallback implements ApiCallback {
    public final int mode;
    public final TemperatureTracker tracker;

    public TemperatureTrackerCallback(TemperatureTracker tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object apiResponse) {
        switch (this.mode) {
            default:
                APICommonResponse apiCommonResponse = (APICommonResponse) apiResponse;
                if (apiCommonResponse.isSuccess()) {
                    Toast.makeText(tracker, "Saved successfully", Toast.LENGTH_SHORT).show();
                    tracker.showLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name",
                            "RECORD_TEMPERATURE_TOOL");
                    bundle.putString("previous_screen",
                            tracker.previousScreen);
                    bundle.putString("support_varaible", "save");
                    // The value logged is whatever etSearch holds when the response arrives.
                    bundle.putString("value", tracker.binding.etSearch.getText().toString());
                    ((FirebaseAnalyticsUtil) tracker.chatClient).logEvent("recorded_temperature", bundle);
                    ((FirebaseAnalyticsUtil) tracker.chatClient).trackToolSuccessAction("Basal Body Temperature", "saved_temperature");
                } else {
                    // The "" + prefix turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(tracker, "" + apiCommonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 0:
                APICommonResponse apiCommonResponse_1 = (APICommonResponse) apiResponse;
                // The response data is taken to be a UserToolresponse; each later section casts it
                // again the same way.
                UserToolresponse userToolresponse = (UserToolresponse) apiCommonResponse_1.getData();

                Date currentDate = new Date();
                // lastDate and the "Today" label both come from the same instant, formatted with
                // the tracker's two formats.
                tracker.lastDate = tracker.dateTimeFormat.format(currentDate);
                String current_date = tracker.dateFormat.format(currentDate);
                try {
                    JsonObject jsonNode;
                    String cacheJsonStr = CacheStore.getInstance(tracker.activityContext).getString("temperature_tool");
                    // With an empty cache only a toast is shown and rendering continues with
                    // whatever lastUnit, lastNote and temperature bounds the tracker already had;
                    // the outer catch does the same for a parse error or a missing key, so fields
                    // set before the failing key keep their new values.
                    if (!cacheJsonStr.isEmpty()) {
                        jsonNode = (JsonObject) new Gson().fromJson(cacheJsonStr, JsonObject.class);

                        // card_image is optional; every other key read below, except min_temp and
                        // max_temp, is required, and a missing one throws into the outer catch.
                        if (jsonNode.has("card_image")) {
                            GlideImageModel glideImageModel = new GlideImageModel(jsonNode.get("card_image").getAsString(), 0.1f,
                                    null, null, true, "a", false);
                            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(tracker.binding.ivCardImage, glideImageModel);
                        }

                        // The language comes from the cached session's user detail, loaded with
                        // the application context.
                        Language language = SessionManager2.cache.load(tracker.getApplicationContext())
                                .getUserDetail().getLanguage_term();
                        // Only Hindi selects the _hi keys; every other language falls back to the
                        // English ones.
                        if (language == Language.HINDI) {
                            tracker.binding.tvTrending.setText(jsonNode.get("text_title_hindi").getAsString());
                            // lastUnit receives an infographic image URL; it is what ivProfileChat
                            // shows later when there are no records.
                            tracker.lastUnit = jsonNode.get("infographic_hi").getAsString();
                            tracker.binding.toolbarPostDetail.setTitle(jsonNode.get("toolbar_hi").getAsString());
                        } else {
                            tracker.binding.tvTrending.setText(jsonNode.get("text_title").getAsString());
                            tracker.lastUnit = jsonNode.get("infographic_en").getAsString();
                            tracker.binding.toolbarPostDetail.setTitle(jsonNode.get("toolbar_en").getAsString());
                        }
                        // lastNote takes the cached "unit" value, read the same for either
                        // language.
                        tracker.lastNote = jsonNode.get("unit").getAsString();

                        // If either bound is missing or not a number, both fall back to 96 and
                        // 105, so a valid min_temp is also replaced when only max_temp fails.
                        try {
                            tracker.minTemperature = jsonNode.get("min_temp").getAsDouble();
                            tracker.maxTemperature = jsonNode.get("max_temp").getAsDouble();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            tracker.minTemperature = 96;
                            tracker.maxTemperature = 105;
                        }

                    } else {
                        Toast.makeText(tracker, tracker.getString(R.string.error_something_went_wrong),
                                Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(tracker, tracker.getString(R.string.error_something_went_wrong),
                            Toast.LENGTH_SHORT).show();

                }


                // The date is followed by two trailing spaces in the label.
                tracker.binding.tvStageOfPregnancy.setText(tracker.getString(R.string.text_today) + " " + current_date + "  ");

                // A reading needs both the current-data object and its value; e.g. value 98.6 with
                // unit F shows "98.6 °F".
                if (userToolresponse.getGetUserCurrentData() != null &&
                        userToolresponse.getGetUserCurrentData().getValue() != null) {
                    tracker.binding.tvTreading.setText(userToolresponse.getGetUserCurrentData()
                            .getValue() + " °" + userToolresponse.getGetUserCurrentData().getUnit());
                    tracker.binding.rlExpert.setVisibility(View.GONE);
                    tracker.binding.tvTreading.setVisibility(View.VISIBLE);
                } else {
                    // With no reading for today the input area shows, the label gets an edit icon
                    // at its end, and the input is cleared.
                    tracker.binding.rlExpert.setVisibility(View.VISIBLE);
                    Drawable img = tracker.getResources().getDrawable(R.drawable.ic_edit_user_tool);
                    tracker.binding.tvStageOfPregnancy.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    tracker.binding.etSearch.setText("");
                    tracker.binding.tvTreading.setVisibility(View.GONE);

                }

                UserToolresponse response = (UserToolresponse) apiCommonResponse_1.getData();
                // A null or empty history hides the chart card entirely.
                if (response.getGetGraphData() != null && response.getGetGraphData().size() > 0) {
                    tracker.binding.cardProfile.setVisibility(View.VISIBLE);
                    XAxis xAxis = tracker.binding.lineChart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                    // Two more slots than readings: after the dummy point added below, n readings
                    // sit at x 1..n, so e.g. 5 readings give an axis from 0 to 7 with 7 labels and
                    // one spare slot past the last reading.
                    float labelCount = response.getGetGraphData().size() + 2;
                    xAxis.setAxisMaximum(labelCount);
                    xAxis.setAxisMinimum(0.0f);
                    xAxis.setDrawLimitLinesBehindData(true);
                    xAxis.setLabelRotationAngle(-90.0f);
                    xAxis.setLabelCount((int) labelCount);
                    xAxis.setValueFormatter(new GraphDateFormatter(response));
                    YAxis axisLeft = tracker.binding.lineChart.getAxisLeft();
                    axisLeft.removeAllLimitLines();
                    // The y range is fixed at 92 to 108 and does not use minTemperature or
                    // maxTemperature.
                    axisLeft.setAxisMaximum(108.0f);
                    axisLeft.setAxisMinimum(92.0f);
                    axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                    axisLeft.setDrawLimitLinesBehindData(false);
                    tracker.binding.lineChart.getAxisRight().setEnabled(false);
                    ArrayList entries = new ArrayList<>();
                    tracker.binding.lineChart.getDescription().setEnabled(false);
                    ArrayList<GraphPlot> graphData = response.getGetGraphData();
                    // Empty first point so the plotted values start after the origin
                    GraphPlot plot = new GraphPlot();
                    // The dummy point has an empty x_axis, which GraphDateFormatter maps to an
                    // empty label, and y 0, which lies below the y-axis minimum of 92; inserting
                    // it shifts every reading up by one index.
                    plot.setX_axis("");
                    plot.setY_axis("0");
                    graphData.add(0, plot);
                    // Entry x is the list index and y is y_axis parsed as a float; a non-numeric
                    // y_axis throws NumberFormatException, which nothing here catches.
                    for (int i = 0; i < graphData.size(); i++) {
                        entries.add(new Entry(i, Float.parseFloat(graphData.get(i).getY_axis())));
                    }
                    if (tracker.binding.lineChart.getData() != null
                            && ((LineData) tracker.binding.lineChart.getData()).getDataSets() != null
                            && ((LineData) tracker.binding.lineChart.getData()).getDataSets().size() > 0) {
                        // Chart already has a data set: only replace its entries
                        LineDataSet dataSet = (LineDataSet) ((LineData) tracker.binding.lineChart.getData()).getDataSetByIndex(0);
                        // The styling of the existing set is kept; only its entries change, then
                        // the set, the chart data and the chart are notified in that order.
                        dataSet.setEntries(entries);
                        dataSet.notifyDataSetChanged();
                        ((LineData) tracker.binding.lineChart.getData()).notifyDataChanged();
                        tracker.binding.lineChart.notifyDataSetChanged();
                    } else {
                        // On first load the set is built, styled and attached as the chart's only
                        // data set.
                        LineDataSet dataSet = new LineDataSet(entries);
                        dataSet.setDrawIcons(false);
                        dataSet.setColor(tracker.getResources().getColor(R.color.colorPrimary));
                        dataSet.setCircleColor(tracker.getResources().getColor(R.color.colorPrimary));
                        dataSet.setLineWidth(1.0f);
                        dataSet.setCircleRadius(3.0f);
                        dataSet.setDrawCircleHole(false);
                        dataSet.setValueTextSize(9.0f);
                        dataSet.setDrawFilled(true);
                        dataSet.setFormLineWidth(1.0f);
                        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
                        dataSet.setFormSize(15.0f);
                        ArrayList dataSets = new ArrayList<>();
                        dataSets.add(dataSet);
                        dataSet.setValueFormatter(new WeekLabelFormatter(0));
                        Legend legend = tracker.binding.lineChart.getLegend();
                        tracker.binding.lineChart.setScaleEnabled(false);
                        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                        LineData lineData = new LineData(dataSets);
                        tracker.binding.lineChart.setData(lineData);
                        ((LineData) tracker.binding.lineChart.getData()).notifyDataChanged();
                        tracker.binding.lineChart.notifyDataSetChanged();
                        tracker.binding.lineChart.invalidate();
                    }
                } else {
                    tracker.binding.cardProfile.setVisibility(View.GONE);
                }

                UserToolresponse prediction = (UserToolresponse) apiCommonResponse_1.getData();
                // The prediction card is shown only for non-empty text, with an event logged;
                // otherwise its visibility is left as it was.
                if (prediction.getGeneratePrediction() != null &&
                        prediction.getGeneratePrediction().getText() != null &&
                        !prediction.getGeneratePrediction().getText().isEmpty()) {
                    tracker.binding.cardTreadingTopic.setVisibility(View.VISIBLE);
                    tracker.binding.tvPrediction.setText(prediction.getGeneratePrediction().getText());
                    ((AnalyticsTracker) tracker.chatClient).logEvent("viewed_prediction_popup");
                }

                // When records exist the list is shown with a new adapter on each load, and the
                // tracker receives its item events.
                if (((UserToolresponse) apiCommonResponse_1.getData()).getGetUserData() != null &&
                        ((UserToolresponse) apiCommonResponse_1.getData()).getGetUserData().size() > 0) {
                    ArrayList<UserToolsData> arrayList = ((UserToolresponse) apiCommonResponse_1.getData())
                            .getGetUserData();
                    tracker.binding.llProfileTop.setVisibility(View.VISIBLE);
                    tracker.recordAdapter = new UserToolsRecordAdapter(tracker, arrayList, tracker.chatClient);
                    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager();
                    tracker.binding.rvTreading.setLayoutManager(linearLayoutManager);
                    tracker.binding.rvTreading.setAdapter(tracker.recordAdapter);
                    tracker.recordAdapter.setListener(tracker);
                } else if (tracker.lastUnit != null) {
                    // With no records but an infographic URL, the list is hidden and the image is
                    // loaded instead.
                    tracker.binding.llProfileTop.setVisibility(View.GONE);
                    GlideImageModel glideImageModel = new GlideImageModel(tracker.lastUnit, 0.1f, null,
                            null, true, "a", false);
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(tracker.binding.ivProfileChat, glideImageModel);
                } else {
                    // With neither records nor an infographic, a TemperatureTrackerRunnable in
                    // mode 1 runs on the main thread 2000 ms later.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new TemperatureTrackerRunnable(tracker, 1), 2000);
                }
                // Reached after every branch above, so the progress bar goes away after the load
                // whether or not the cache step failed.
                tracker.binding.layoutProgress.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError2(ApiError error) {
        // Save failures get a generic toast and leave the progress bar alone; only the load in
        // mode 0 shows the API error and hides it.
        switch (this.mode) {
            default:
                Toast.makeText(tracker, "Encountered some error. Please retry", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                AppUtils.showApiError(tracker.currentActivity, error);
                tracker.binding.layoutProgress.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
