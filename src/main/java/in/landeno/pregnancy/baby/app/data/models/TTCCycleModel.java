/*
 * Holds one day of a cycle: a date string, a day number and an integer probability. It is
 * Serializable, and no value is parsed or range-checked here.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

public class TTCCycleModel implements Serializable {
    private String date;
    private int dayNumber;
    private int probability;

    public String getDate() {
        return date;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public int getProbability() {
        return probability;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

}
