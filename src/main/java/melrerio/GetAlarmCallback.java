package melrerio;

import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;

/**
 * Receives the result of MedicineDataSource.getAlarmById: the stored alarm, or a not-found signal
 * when it cannot be read.
 */
public interface GetAlarmCallback {
    void onAlarmLoaded(MelreRio alarm);

    void onAlarmNotFound();
}
