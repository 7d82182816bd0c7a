package callbacks;

/**
 * The listener DailyHoroscopeAdapter keeps: DailyHoroscopeActivity, which sets itself. No member is
 * called through this type; a row click casts the listener back to the activity.
 */
public interface DailyHoroscopeListener {
}
