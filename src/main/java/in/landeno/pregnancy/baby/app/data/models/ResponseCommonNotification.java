/*
 * Wraps one ResponseNotificationsOuter under the field name notifications, exposed through
 * accessors named after the type instead.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ResponseCommonNotification {


    private ResponseNotificationsOuter notifications;


    public void setResponseNotificationsOuter(ResponseNotificationsOuter responseNotificationsOuter) {
        this.notifications = responseNotificationsOuter;
    }

    public ResponseNotificationsOuter getResponseNotifications() {
        return notifications;
    }
}
