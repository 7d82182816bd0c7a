package in.landeno.pregnancy.baby.app.data.models.firebase.ttcnotification;

import java.util.List;

/**
 * Remote config "ttc_notification_article": the article notifications, in order.
 */
public class TtcNotificationData {
    private List<Notification> notification;

    public List<Notification> getNotification() {
        return notification;
    }
}
