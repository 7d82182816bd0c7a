/*
 * Holds the data behind a cycle-tracking home card: a list of per-day cycle models, next-period
 * and ovulation texts and dates, predicted window bounds, cycle lengths, a chance text, dates the
 * user still has to log, and three alternative card payloads. The class and all its accessors are
 * final. Every accessor only reads or assigns its field, so no date is parsed or computed here and
 * any format comes from whatever fills the object. Lists are stored and returned by reference,
 * without copying.
 */
package in.landeno.pregnancy.baby.app.data.models;

import in.landeno.pregnancy.baby.app.data.models.calendar.PeriodCycleDate;

import java.util.ArrayList;

public final class ResponseDataHomeCardTTC {
    public static final int $stable = 8;

    /**
     * Null until set. setAllDays keeps the caller's list, so later changes to that list show
     * through getAllDays.
     */
    private ArrayList<TTCCycleModel> allDays;

    /**
     * Boxed, so it has three states: null when unset, true, or false.
     */
    private Boolean eventFired;

    /**
     * newPeriodData, noPeriodLoggedData and overDueperiodData are three separate TtcCardData
     * slots; this class does not choose which one a card shows, and any of them can be null.
     */
    private TtcCardData newPeriodData;

    /**
     * nextPeriod, nextPeriodDate and nextPeriodIn are independent strings; none is derived from
     * another here, so setting one does not update the others.
     */
    private String nextPeriod;

    private String nextPeriodDate;

    private String nextPeriodIn;

    private TtcCardData noPeriodLoggedData;

    private TtcCardData overDueperiodData;

    private String ovulationDate;

    private String ovulationIn;

    /**
     * periodCycle and periodCycleCurrent are primitive ints, so they read 0 rather than null when
     * never set.
     */
    private int periodCycle;

    private int periodCycleCurrent;

    private String periodStart;

    private String periodType;

    /**
     * The predicted window bounds are stored as two unrelated strings; nothing here checks that
     * the start comes before the end.
     */
    private String predictedWindowEnd;

    private String predictedWindowStart;

    private String pregancyChanceText;

    /**
     * Holds PeriodCycleDate entries from the calendar package, stored by reference like allDays.
     */
    private ArrayList<PeriodCycleDate> toBeLoggedDatesByUser;

    public final ArrayList<TTCCycleModel> getAllDays() {
        return this.allDays;
    }

    public final Boolean getEventFired() {
        return this.eventFired;
    }

    public final TtcCardData getNewPeriodData() {
        return this.newPeriodData;
    }

    public final String getNextPeriod() {
        return this.nextPeriod;
    }

    public final String getNextPeriodDate() {
        return this.nextPeriodDate;
    }

    public final String getNextPeriodIn() {
        return this.nextPeriodIn;
    }

    public final TtcCardData getNoPeriodLoggedData() {
        return this.noPeriodLoggedData;
    }

    public final TtcCardData getOverDueperiodData() {
        return this.overDueperiodData;
    }

    public final String getOvulationDate() {
        return this.ovulationDate;
    }

    public final String getOvulationIn() {
        return this.ovulationIn;
    }

    public final int getPeriodCycle() {
        return this.periodCycle;
    }

    public final int getPeriodCycleCurrent() {
        return this.periodCycleCurrent;
    }

    public final String getPeriodStart() {
        return this.periodStart;
    }

    public final String getPeriodType() {
        return this.periodType;
    }

    public final String getPredictedWindowEnd() {
        return this.predictedWindowEnd;
    }

    public final String getPredictedWindowStart() {
        return this.predictedWindowStart;
    }

    public final String getPregancyChanceText() {
        return this.pregancyChanceText;
    }

    public final ArrayList<PeriodCycleDate> getToBeLoggedDatesByUser() {
        return this.toBeLoggedDatesByUser;
    }

    public final void setAllDays(ArrayList<TTCCycleModel> allDays) {
        this.allDays = allDays;
    }

    public final void setEventFired(Boolean eventFired) {
        this.eventFired = eventFired;
    }

    public final void setNewPeriodData(TtcCardData newPeriodData) {
        this.newPeriodData = newPeriodData;
    }

    public final void setNextPeriod(String nextPeriod) {
        this.nextPeriod = nextPeriod;
    }

    public final void setNextPeriodDate(String nextPeriodDate) {
        this.nextPeriodDate = nextPeriodDate;
    }

    public final void setNextPeriodIn(String nextPeriodIn) {
        this.nextPeriodIn = nextPeriodIn;
    }

    public final void setNoPeriodLoggedData(TtcCardData noPeriodLoggedData) {
        this.noPeriodLoggedData = noPeriodLoggedData;
    }

    public final void setOverDueperiodData(TtcCardData overDueperiodData) {
        this.overDueperiodData = overDueperiodData;
    }

    public final void setOvulationDate(String ovulationDate) {
        this.ovulationDate = ovulationDate;
    }

    public final void setOvulationIn(String ovulationIn) {
        this.ovulationIn = ovulationIn;
    }

    public final void setPeriodCycle(int periodCycle) {
        this.periodCycle = periodCycle;
    }

    public final void setPeriodCycleCurrent(int periodCycleCurrent) {
        this.periodCycleCurrent = periodCycleCurrent;
    }

    public final void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public final void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public final void setPredictedWindowEnd(String predictedWindowEnd) {
        this.predictedWindowEnd = predictedWindowEnd;
    }

    public final void setPredictedWindowStart(String predictedWindowStart) {
        this.predictedWindowStart = predictedWindowStart;
    }

    public final void setPregancyChanceText(String pregancyChanceText) {
        this.pregancyChanceText = pregancyChanceText;
    }

    public final void setToBeLoggedDatesByUser(ArrayList<PeriodCycleDate> toBeLoggedDatesByUser) {
        this.toBeLoggedDatesByUser = toBeLoggedDatesByUser;
    }
}
