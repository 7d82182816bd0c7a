/*
 * Holds a span split into years, month, week and day, with a separate total in dayss. Nothing here
 * computes one field from another or checks that they agree.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class PregnancyTime {
    private long years;
    /**
     * This field is boxed and starts at -1 rather than null, so getMonth returns -1 until it is
     * set. setMonth can still store null.
     */
    private Long month=-1L;
    private int week;
    private int day;
    private long dayss;

    public long getYears() {
        return years;
    }

    public Long getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }

    public int getDay() {
        return day;
    }

    public long getDayss() {
        return dayss;
    }

    public void setYears(long years) {
        this.years = years;
    }

    public void setMonth(Long month) {
        this.month = month;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDass(long days) {
        this.dayss = days;
    }
}
