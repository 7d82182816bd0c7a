/*
 * Carries the defaults for a medicine reminder and maps them to JSON through Gson. Each field's
 * SerializedName gives the key used when reading or writing, and toString renders the whole object
 * as JSON under those keys. The getters and setters store and return values as they are, with no
 * range check on the hour or the minute.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reminder defaults. Each field pairs a Java name with a SerializedName key.
 */
public class PillReminder {

    /**
     * Starts as seven false entries. When the key is absent from the JSON, Gson keeps this array,
     * because the implicit no-arg constructor runs the initializer. When the key is present, Gson
     * replaces it with an array of whatever length the JSON holds.
     */
    @Expose
    @SerializedName("default_days")
    private boolean[] defaultDays = new boolean[7];

    @Expose
    @SerializedName("default_med_hour")
    private int defaultMedHour;

    @Expose
    @SerializedName("default_med_name_en")
    private String defaultMedNameEn;

    @Expose
    @SerializedName("default_med_name_hi")
    private String defaultMedNameHi;

    @Expose
    @SerializedName("default_optin")
    private boolean defaultOptin;

    @Expose
    @SerializedName("defaut_med_minute")
    private int defautMedMinute;

    @Expose
    @SerializedName("delivery_style_notification")
    private boolean deliveryStyleNotification;

    public boolean[] getDefaultDays() {
        return defaultDays;
    }

    public int getDefaultMedHour() {
        return defaultMedHour;
    }

    public String getDefaultMedNameEn() {
        return defaultMedNameEn;
    }

    public String getDefaultMedNameHi() {
        return defaultMedNameHi;
    }

    public int getDefautMedMinute() {
        return defautMedMinute;
    }

    public boolean isDefaultOptin() {
        return defaultOptin;
    }

    public boolean isDeliveryStyleNotification() {
        return deliveryStyleNotification;
    }

    /**
     * Stores the caller's array itself, so later writes to that array show through getDefaultDays.
     */
    public void setDefaultDays(boolean[] defaultDays) {
        this.defaultDays = defaultDays;
    }

    public void setDefaultMedHour(int defaultMedHour) {
        this.defaultMedHour = defaultMedHour;
    }

    public void setDefaultMedNameEn(String defaultMedNameEn) {
        this.defaultMedNameEn = defaultMedNameEn;
    }

    public void setDefaultMedNameHi(String defaultMedNameHi) {
        this.defaultMedNameHi = defaultMedNameHi;
    }

    public void setDefaultOptin(boolean defaultOptin) {
        this.defaultOptin = defaultOptin;
    }

    public void setDefautMedMinute(int defautMedMinute) {
        this.defautMedMinute = defautMedMinute;
    }

    public void setDeliveryStyleNotification(boolean deliveryStyleNotification) {
        this.deliveryStyleNotification = deliveryStyleNotification;
    }

    /**
     * A plain Gson writes every non-transient field whether or not it carries Expose. The keys
     * come from SerializedName, for example defaultOptin appears as default_optin. A new Gson is
     * built on each call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this, PillReminder.class);
    }
}
