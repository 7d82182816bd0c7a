/*
 * Contract for scheduling medicine alarms: it reads, adds, updates and deletes alarms tied to
 * Pills. getAlarmsAt and loadAlarms return nothing and deliver their results through the listener
 * they are given.
 */
package melrerio;

import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.Pills;

import rq.EncoderState;

public interface MelreRioScheduler {
    void applySettings(EncoderState state);

    long getNextAlarmTime(Pills pills);

    boolean hasAlarmFor(Pills pills);

    void getAlarmsAt(long time, MelreRioListener listener);

    void scheduleAlarm(String medicineName, int hour, int minute, boolean[] days, boolean repeat);

    void loadAlarms(AlarmListListener alarmlistener);

    void updateAlarm(MelreRio alarm, Pills pill);

    void deleteAlarm(MelreRio alarm);

    void addAlarm(MelreRio alarm);
}
