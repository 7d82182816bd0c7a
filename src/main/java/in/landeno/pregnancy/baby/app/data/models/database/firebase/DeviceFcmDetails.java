/*
 * Records one device's messaging token along with the user, email, login state and last update
 * time, in a shape Firebase Realtime Database can read and write through getters and setters.
 * Because of the class annotation, stored properties with no matching member are ignored rather
 * than reported.
 */
package in.landeno.pregnancy.baby.app.data.models.database.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class DeviceFcmDetails {

    private String emailId;
    private String userId;
    private String deviceId;
    private String fcmToken;
    /**
     * Kept as a String, so ordering or comparing times depends on the format the writer chose.
     */
    private String lastUpdate;
    private boolean isLoggedIn;

    /**
     * Firebase needs this no-argument constructor to create instances when reading data.
     */
    public DeviceFcmDetails() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Firebase drops the is prefix from boolean getters, so this value maps to a property named
     * loggedIn.
     */
    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Arguments follow field order, and the first five are adjacent Strings, so swapping two of
     * them at a call site still compiles.
     */
    public DeviceFcmDetails(String emailId, String userId, String deviceId, String fcmToken, String lastUpdate, boolean isLoggedIn) {
        this.emailId = emailId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.fcmToken = fcmToken;
        this.lastUpdate = lastUpdate;
        this.isLoggedIn = isLoggedIn;
    }
}
