/*
 * Holds one cycle entry: a user flag, an int days_last_period, an int mcycle, and LMP and
 * ovulation dates kept as unparsed Strings. It is Serializable; the primitives default to false
 * and 0 and the Strings to null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.calendar;

import java.io.Serializable;

public class PeriodCycleData implements Serializable {

    private boolean is_user;
    /**
     * Nothing here ties these counts to lmp_date or ovulation_date, so each setter can leave them
     * inconsistent with one another.
     */
    private int days_last_period;
    private String lmp_date;
    private int mcycle;
    private String ovulation_date;

    public int getDays_last_period() {
        return days_last_period;
    }

    public String getLmp_date() {
        return lmp_date;
    }

    public int getMcycle() {
        return mcycle;
    }

    public String getOvulation_date() {
        return ovulation_date;
    }

    public boolean isIs_user() {
        return is_user;
    }

    public void setDays_last_period(int days_last_period) {
        this.days_last_period = days_last_period;
    }

    public void setIs_user(boolean is_user) {
        this.is_user = is_user;
    }

    public void setLmp_date(String lmp_date) {
        this.lmp_date = lmp_date;
    }

    public void setMcycle(int mcycle) {
        this.mcycle = mcycle;
    }

    public void setOvulation_date(String ovulation_date) {
        this.ovulation_date = ovulation_date;
    }
}
