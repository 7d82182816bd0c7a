/*
 * Gson-mapped pair of a NotificationData object and a user ID, read or written under the JSON keys
 * notification_data and user_id.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBlockNotifyBody {
    /**
     * Holds the whole nested object, whose contents Gson maps using the field rules of
     * NotificationData.
     */
    @SerializedName("notification_data")
    @Expose
    private NotificationData notification_data;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    public NotificationData getNotification_data() {
        return notification_data;
    }

    public void setNotification_data(NotificationData notification_data) {
        this.notification_data = notification_data;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
