package melrerio;

import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.Pills;
import rq.History;

/**
 * The medicine reminders' local store (pills, alarms, history) as the SQLite-backed data source
 * implements it. Lookups that take a callback report through it rather than through a return
 * value.
 */
public interface MedicineDataSource {
    boolean pillExists(Pills pills);

    void getAlarms(AlarmListListener callback);

    void updateAlarm(MelreRio alarm);

    void addHistory(History history);

    long insertPill(Pills pills);

    void getAlarmById(long alarmId, GetAlarmCallback callback);

    void updateAlarmEnabled(MelreRio alarm);

    void insertAlarm(MelreRio alarm, Pills pills);

    void scheduleAlarm(String pillName, int hour, int minute, boolean[] daysOfWeek, boolean enabled);
}
