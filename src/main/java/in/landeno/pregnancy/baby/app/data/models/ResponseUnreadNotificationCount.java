package in.landeno.pregnancy.baby.app.data.models;

/**
 * The data of the unread-notification-count reply (MyloApiService.getUnreadNotificationCount).
 * No caller reads a field of it: the count the screens show comes from
 * SharedPreferencesUtil.getUnreadNotificationCount.
 */
public class ResponseUnreadNotificationCount {
}
