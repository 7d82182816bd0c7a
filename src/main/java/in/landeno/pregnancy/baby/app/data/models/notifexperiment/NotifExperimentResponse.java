package in.landeno.pregnancy.baby.app.data.models.notifexperiment;

import app.meta.SerializeOptions;
import app.meta.SerializedAlias;

/**
 * Wraps the notif_experiment key; getNotifExperiment returns null until a value is set.
 */
public class NotifExperimentResponse {
    @SerializeOptions
    @SerializedAlias("notif_experiment")
    private NotifExperiment notifExperiment;

    public NotifExperiment getNotifExperiment() {
        return notifExperiment;
    }

    public void setNotifExperiment(NotifExperiment notifExperiment) {
        this.notifExperiment = notifExperiment;
    }
}
