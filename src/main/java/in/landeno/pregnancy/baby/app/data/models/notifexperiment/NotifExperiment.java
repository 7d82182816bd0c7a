package in.landeno.pregnancy.baby.app.data.models.notifexperiment;

import app.meta.SerializeOptions;
import app.meta.SerializedAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * Unset int and boolean fields stay at 0 and false.
 */
public class NotifExperiment {
    @SerializeOptions
    @SerializedAlias("data")
    private List<PhoneConfiguration> data;

    @SerializeOptions
    @SerializedAlias("pulse_mode")
    private int pulseMode;

    @SerializeOptions
    @SerializedAlias("master_switch")
    private boolean masterSwitch;

    /**
     * Starts data as an empty list so getData does not return null until setData is called;
     * setData accepts null and replaces the list.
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
