/*
 * Gathers calendar data: an estimation date range, ovulation cycle entries, logged dates, general
 * items, String-keyed period and pregnancy maps, legend entries, predicted-period, nudge-card and
 * tip data, a display flag and P2M data. Fields are plain storage behind getters and setters that
 * neither check nor copy anything, so callers share the stored lists and maps.
 */
package in.landeno.pregnancy.baby.app.data.models.calendar;

import com.landeno.dalnolor.calendar.model.LegendDetailsView;
import com.landeno.dalnolor.calendar.model.PeriodView;
import com.landeno.dalnolor.calendar.model.PregnancyView;

import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarResponse {
    /**
     * Both estimation bounds are plain Strings and are not parsed here, so their date format is
     * set by whoever fills them.
     */
    private String startDateForEstimation;
    private String endDateForEstimation;
    /**
     * Collection and object fields start null, not empty, so a consumer must null-check before
     * iterating. Getters return the stored instance and setters keep the passed one, so edits made
     * through either side are shared.
     */
    private List<PeriodCycleData> ovulationData = null;
    private List<String> logDates = null;
    /**
     * This field's accessors are named getDataList and setDataList, so code looking for a
     * generalItems accessor will not find one.
     */
    private ArrayList<ResponseGeneralData> generalItemsData = null;
    private CalendarItems calendarItemData = null;
    /**
     * As a Map, this holds one PeriodView per String key; putting a second value under the same
     * key replaces the first.
     */
    private Map<String, PeriodView> newPeriodcalendarData = null;
    private ArrayList<LegendDetailsView> legendItems = null;
    /**
     * predictedPeriodData and periodNudgeCardsData share the PredictedPeriodData type but are
     * separate fields with their own accessors, so setting one leaves the other unchanged.
     */
    private PredictedPeriodData predictedPeriodData = null;
    private TipData periodTipData = null;
    /**
     * Starts as Boolean false, so getShakeLoggingButton reads false rather than null until set.
     * setShakeLoggingButton accepts null, and unboxing the getter's result after that throws
     * NullPointerException.
     */
    private Boolean shakeLoggingButton = false;
    private Boolean showGetYourPeriodCard = false;
    private PredictedPeriodData periodNudgeCardsData = null;
    private Map<String, PregnancyView> pregnacyCalendarDatesData = null;
    //P2M
    private P2MNewData p2MNewData;
    /**
     * The field type p2MNudge differs from the field name only in letter case; Java keeps type and
     * field names apart, so both resolve.
     */
    private p2MNudge p2mNudge;

    public CalendarItems getCalendarItemData() {
        return calendarItemData;
    }

    public ArrayList<ResponseGeneralData> getDataList() {
        return generalItemsData;
    }

    public String getEndDateForEstimation() {
        return endDateForEstimation;
    }

    public ArrayList<LegendDetailsView> getLegendItems() {
        return legendItems;
    }

    public List<String> getLogDates() {
        return logDates;
    }

    public Map<String, PeriodView> getNewPeriodcalendarData() {
        return newPeriodcalendarData;
    }

    public List<PeriodCycleData> getOvulationData() {
        return ovulationData;
    }

    public P2MNewData getP2MNewData() {
        return p2MNewData;
    }

    public p2MNudge getP2mNudge() {
        return p2mNudge;
    }

    public PredictedPeriodData getPeriodNudgeCardsData() {
        return periodNudgeCardsData;
    }

    public TipData getPeriodTipData() {
        return periodTipData;
    }

    public PredictedPeriodData getPredictedPeriodData() {
        return predictedPeriodData;
    }

    public Map<String, PregnancyView> getPregnacyCalendarDatesData() {
        return pregnacyCalendarDatesData;
    }

    public Boolean getShakeLoggingButton() {
        return shakeLoggingButton;
    }

    public String getStartDateForEstimation() {
        return startDateForEstimation;
    }

    public void setCalendarItemData(CalendarItems calendarItemData) {
        this.calendarItemData = calendarItemData;
    }

    public void setDataList(ArrayList<ResponseGeneralData> generalItemsData) {
        this.generalItemsData = generalItemsData;
    }

    public void setEndDateForEstimation(String endDateForEstimation) {
        this.endDateForEstimation = endDateForEstimation;
    }

    public void setLegendItems(ArrayList<LegendDetailsView> legendItems) {
        this.legendItems = legendItems;
    }

    public void setLogDates(List<String> logDates) {
        this.logDates = logDates;
    }

    public void setNewPeriodcalendarData(Map<String, PeriodView> newPeriodcalendarData) {
        this.newPeriodcalendarData = newPeriodcalendarData;
    }

    public void setOvulationData(List<PeriodCycleData> ovulationData) {
        this.ovulationData = ovulationData;
    }

    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;
    }

    public void setP2mNudge(p2MNudge p2mNudge) {
        this.p2mNudge = p2mNudge;
    }

    public void setPeriodNudgeCardsData(PredictedPeriodData periodNudgeCardsData) {
        this.periodNudgeCardsData = periodNudgeCardsData;
    }

    public void setPeriodTipData(TipData periodTipData) {
        this.periodTipData = periodTipData;
    }

    public void setPredictedPeriodData(PredictedPeriodData predictedPeriodData) {
        this.predictedPeriodData = predictedPeriodData;
    }

    public void setPregnacyCalendarDatesData(Map<String, PregnancyView> pregnacyCalendarDatesData) {
        this.pregnacyCalendarDatesData = pregnacyCalendarDatesData;
    }

    public void setShakeLoggingButton(Boolean shakeLoggingButton) {
        this.shakeLoggingButton = shakeLoggingButton;
    }

    public void setStartDateForEstimation(String startDateForEstimation) {
        this.startDateForEstimation = startDateForEstimation;
    }
}
