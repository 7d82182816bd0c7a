package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * The body of the mark-notification-seen call: the notification's id ("all" marks every one), or
 * the unique identifier a push notification carried.
 */
public class RequestNotificationSeen {

    private String id;

    private String notifUniqueIdentifier;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotifUniqueIdentifier() {
        return notifUniqueIdentifier;
    }

    public void setNotifUniqueIdentifier(String notifUniqueIdentifier) {
        this.notifUniqueIdentifier = notifUniqueIdentifier;
    }
}
