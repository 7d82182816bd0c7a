package melrerio;

import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;

/**
 * Receives the results of MelreRioScheduler.getAlarmsAt.
 */
public interface MelreRioListener {
    void onAlarmSet(MelreRio alarm);

    void onFinished();
}
