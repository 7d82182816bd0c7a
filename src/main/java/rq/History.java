package rq;

/**
 * One row of the medicine reminders' history table ("histories"): which dose of which pill was
 * taken or skipped, and when. action holds the recorded action code.
 */
public class History {
    public String pillName;
    public String date;
    public int hour;
    public int minute;
    public String doseQuantity;
    public String doseUnit;
    public int action;
}
