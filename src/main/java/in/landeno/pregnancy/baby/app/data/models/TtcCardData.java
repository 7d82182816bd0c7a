/*
 * Holds the text, day numbers and deeplink for one card, with Java serialization and no logic
 * beyond accessors. Its fields have three kinds of default: the title, body and CTA strings start
 * empty, the five Integer counters start at 0, and the day texts, collapsed texts and deeplink
 * fields start null. Because the counters are boxed Integers, the setters accept null and the
 * getters can then return it, so callers that unbox must check for null first.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

/**
 * Declared final, so it cannot be subclassed; any extra card data has to be added here as fields.
 */
public final class TtcCardData implements Serializable {
    /**
     * The empty-string defaults mean these getters return "" rather than null on a freshly built
     * instance, unless a setter passes null.
     */
    private String title1 = "";
    private String title2 = "";
    private String body1 = "";
    private String body2 = "";
    private String body3 = "";
    private String ctaText = "";
    /**
     * Each counter reads 0 before any setter runs, and it becomes null only if a setter is passed
     * null.
     */
    private Integer lastLoggedDayDiff = 0;
    private Integer periodDayNumber = 0;
    private Integer fertileDayNumber = 0;
    private Integer cycleDayNumber = 0;
    private Integer ovulationDayNumber = 0;
    /**
     * These have no initializer, so they are null until set, unlike the empty-string fields above.
     */
    private String periodDaysText;
    private String fertileDaysText;
    private String cycleDayText;
    private String ovulationDaysText;
    /**
     * The collapsed title, bold title and body also have no defaults and stay null until set.
     */
    private String collapsedTitle;
    private String collapsedTitleBold;
    private String collapsedBody;
    /**
     * Null by default, unlike TagsWithID, where deeplink starts at -1; code that handles both
     * types must allow for either starting value.
     */
    private Integer deeplink;
    private String deeplinkValue;

    public static final int $stable = 8;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getBody1() {
        return body1;
    }

    public void setBody1(String body1) {
        this.body1 = body1;
    }

    public String getBody2() {
        return body2;
    }

    public void setBody2(String body2) {
        this.body2 = body2;
    }

    public String getBody3() {
        return body3;
    }

    public void setBody3(String body3) {
        this.body3 = body3;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public Integer getLastLoggedDayDiff() {
        return lastLoggedDayDiff;
    }

    public void setLastLoggedDayDiff(Integer lastLoggedDayDiff) {
        this.lastLoggedDayDiff = lastLoggedDayDiff;
    }

    public Integer getPeriodDayNumber() {
        return periodDayNumber;
    }

    public void setPeriodDayNumber(Integer periodDayNumber) {
        this.periodDayNumber = periodDayNumber;
    }

    public Integer getFertileDayNumber() {
        return fertileDayNumber;
    }

    public void setFertileDayNumber(Integer fertileDayNumber) {
        this.fertileDayNumber = fertileDayNumber;
    }

    public Integer getCycleDayNumber() {
        return cycleDayNumber;
    }

    public void setCycleDayNumber(Integer cycleDayNumber) {
        this.cycleDayNumber = cycleDayNumber;
    }

    public Integer getOvulationDayNumber() {
        return ovulationDayNumber;
    }

    public void setOvulationDayNumber(Integer ovulationDayNumber) {
        this.ovulationDayNumber = ovulationDayNumber;
    }

    public String getPeriodDaysText() {
        return periodDaysText;
    }

    public void setPeriodDaysText(String periodDaysText) {
        this.periodDaysText = periodDaysText;
    }

    public String getFertileDaysText() {
        return fertileDaysText;
    }

    public void setFertileDaysText(String fertileDaysText) {
        this.fertileDaysText = fertileDaysText;
    }

    public String getCycleDayText() {
        return cycleDayText;
    }

    public void setCycleDayText(String cycleDayText) {
        this.cycleDayText = cycleDayText;
    }

    public String getOvulationDaysText() {
        return ovulationDaysText;
    }

    public void setOvulationDaysText(String ovulationDaysText) {
        this.ovulationDaysText = ovulationDaysText;
    }

    public String getCollapsedTitle() {
        return collapsedTitle;
    }

    public void setCollapsedTitle(String collapsedTitle) {
        this.collapsedTitle = collapsedTitle;
    }

    public String getCollapsedTitleBold() {
        return collapsedTitleBold;
    }

    public void setCollapsedTitleBold(String collapsedTitleBold) {
        this.collapsedTitleBold = collapsedTitleBold;
    }

    public String getCollapsedBody() {
        return collapsedBody;
    }

    public void setCollapsedBody(String collapsedBody) {
        this.collapsedBody = collapsedBody;
    }

    public Integer getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(Integer deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplinkValue() {
        return deeplinkValue;
    }

    public void setDeeplinkValue(String deeplinkValue) {
        this.deeplinkValue = deeplinkValue;
    }
}
