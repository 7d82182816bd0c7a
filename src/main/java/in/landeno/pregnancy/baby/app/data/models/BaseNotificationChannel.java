/*
 * Plain holder for the settings of one notification channel: its id and display name, whether
 * sound and vibration are on, and an int importance. Every field is set through the constructor
 * and can be changed afterwards through setters, with no checks on any value.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class BaseNotificationChannel {
    private String notificationChannelId;
    private String notificationChannelName;
    private boolean soundEnabled;
    private boolean vibrationEnabled;
    /**
     * Stored as a raw int; nothing here limits it to a range, so the value passes through exactly
     * as the caller gave it.
     */
    private int importance;

    /**
     * There are no defaults: all five values must be supplied, and null strings are stored as
     * given.
     */
    public BaseNotificationChannel(String notificationChannelId, String notificationChannelName,
                                   boolean soundEnabled, boolean vibrationEnabled, int importance) {
        this.notificationChannelId = notificationChannelId;
        this.notificationChannelName = notificationChannelName;
        this.soundEnabled = soundEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.importance = importance;
    }

    public int getImportance() {
        return importance;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setNotificationChannelId(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }

    public void setNotificationChannelName(String notificationChannelName) {
        this.notificationChannelName = notificationChannelName;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }
}
