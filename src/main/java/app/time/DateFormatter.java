package app.time;

import java.util.Calendar;

/** Date helpers of the session's day counts. */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Moves the calendar to the start of its day: hour, minute, second and millisecond 0. */
    public static void truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
