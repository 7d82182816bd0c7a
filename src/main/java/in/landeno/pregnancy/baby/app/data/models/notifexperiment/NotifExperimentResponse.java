/*
 * Wraps the JSON object whose "notif_experiment" key carries a NotifExperiment. Gson fills it, and
 * getNotifExperiment stays null when that key is absent.
 */
package in.landeno.pregnancy.baby.app.data.models.notifexperiment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifExperimentResponse {
    @Expose
    @SerializedName("notif_experiment")
    private NotifExperiment notifExperiment;

    public NotifExperiment getNotifExperiment() {
        return notifExperiment;
    }

    public void setNotifExperiment(NotifExperiment notifExperiment) {
        this.notifExperiment = notifExperiment;
    }
}
