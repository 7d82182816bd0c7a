package melrerio;

import java.util.ArrayList;

/**
 * Receives the result of MelreRioScheduler.loadAlarms. The list is raw, so callers must cast
 * its elements.
 */
public interface AlarmListListener {
    void onAlarmsLoaded(ArrayList alarms);
}
