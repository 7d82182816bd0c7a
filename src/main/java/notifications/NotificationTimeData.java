package notifications;

/**
 * The notification-time data that arrives as a JSON string and is kept in preferences under
 * "notifiTimeData". Its callers also name it {@code app.models.GenericData2} and
 * {@code notification.GenericData2}: the same class. No caller reads a member of it.
 */
public class NotificationTimeData {
}
