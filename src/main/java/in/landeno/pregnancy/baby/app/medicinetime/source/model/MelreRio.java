package in.landeno.pregnancy.baby.app.medicinetime.source.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * One medicine alarm (a row of the "alarms" table): the time of day, the pill and its dose, the
 * days of the week it repeats on, and whether it is on. Written from its callers (the alarm
 * store in sa.CallbackDispatcher, the medicine list and the add-pill screen); Pills keeps its
 * alarms sorted by time of day through compareTo.
 */
public class MelreRio implements Comparable<MelreRio>, Parcelable {

    /** Row id in the alarms table. */
    public int id;
    private int hour;
    private int minute;
    private String pillName;
    private String doseQuantity;
    private String doseUnit;
    private String dateString;
    private boolean[] dayOfWeek = new boolean[7];
    private boolean enabled;
    private boolean isDefault;
    private long pillId;

    public MelreRio() {
    }

    protected MelreRio(Parcel in) {
        id = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        pillName = in.readString();
        doseQuantity = in.readString();
        doseUnit = in.readString();
        dateString = in.readString();
        dayOfWeek = in.createBooleanArray();
        enabled = in.readByte() != 0;
        isDefault = in.readByte() != 0;
        pillId = in.readLong();
    }

    public static final Creator<MelreRio> CREATOR = new Creator<MelreRio>() {
        @Override
        public MelreRio createFromParcel(Parcel in) {
            return new MelreRio(in);
        }

        @Override
        public MelreRio[] newArray(int size) {
            return new MelreRio[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(pillName);
        dest.writeString(doseQuantity);
        dest.writeString(doseUnit);
        dest.writeString(dateString);
        dest.writeBooleanArray(dayOfWeek);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeLong(pillId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getPillName() {
        return pillName;
    }

    public void setPillName(String pillName) {
        this.pillName = pillName;
    }

    public String getDoseQuantity() {
        return doseQuantity;
    }

    public void setDoseQuantity(String doseQuantity) {
        this.doseQuantity = doseQuantity;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    /** Seven flags, one per day of the week (week_days_enabled in the table). */
    public boolean[] getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(boolean[] dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public long getPillId() {
        return pillId;
    }

    public void setPillId(long pillId) {
        this.pillId = pillId;
    }

    /** The time on a 12-hour clock, as the medicine list shows it: "8:05 am", "12:30 pm". */
    public String getStringTime() {
        int twelveHour = hour % 12;
        if (twelveHour == 0) {
            twelveHour = 12;
        }
        String time = twelveHour + ":" + String.format(Locale.getDefault(), "%02d", minute);
        return hour < 12 ? time + " am" : time + " pm";
    }

    /** Earlier in the day first. */
    @Override
    public int compareTo(MelreRio other) {
        return Integer.compare(hour * 60 + minute, other.hour * 60 + other.minute);
    }
}
