/*
 * Pairs a phone brand string with a pulse hour. Gson maps both from the "brand" and "pulse_hour"
 * keys of each entry in NotifExperiment's data list.
 */
package in.landeno.pregnancy.baby.app.data.models.notifexperiment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneConfiguration {
    @Expose
    @SerializedName("brand")
    private String brand;

    /**
     * The hour is a primitive int, so an entry without "pulse_hour" reads 0, not null.
     */
    @Expose
    @SerializedName("pulse_hour")
    private int pulseHour;

    public PhoneConfiguration() {
    }

    public String getBrand() {
        return brand;
    }

    public int getPulseHour() {
        return pulseHour;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPulseHour(int pulseHour) {
        this.pulseHour = pulseHour;
    }
}
