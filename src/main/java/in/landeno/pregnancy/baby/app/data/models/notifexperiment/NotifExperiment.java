/*
 * Holds one notification-experiment payload that Gson fills from JSON. The payload has a list of
 * per-brand PhoneConfiguration entries, a pulse mode number and a master on/off flag, each read
 * back and replaced through plain getters and setters.
 */
package in.landeno.pregnancy.baby.app.data.models.notifexperiment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotifExperiment {
    @Expose
    @SerializedName("data")
    private List<PhoneConfiguration> data;

    @Expose
    @SerializedName("pulse_mode")
    private int pulseMode;

    @Expose
    @SerializedName("master_switch")
    private boolean masterSwitch;

    /**
     * Gson builds objects through a no-arg constructor when one exists. Starting data as an empty
     * list means a payload with no "data" key gives an empty list from getData rather than null.
     */
    public NotifExperiment(){
        data = new ArrayList<>();
    }

    public int getPulseMode() {
        return pulseMode;
    }

    public List<PhoneConfiguration> getData() {
        return data;
    }

    public boolean isMasterSwitch() {
        return masterSwitch;
    }

    public void setData(List<PhoneConfiguration> data) {
        this.data = data;
    }

    public void setMasterSwitch(boolean masterSwitch) {
        this.masterSwitch = masterSwitch;
    }

    public void setPulseMode(int pulseMode) {
        this.pulseMode = pulseMode;
    }
}
