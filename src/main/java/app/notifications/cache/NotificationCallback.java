/*
 * Receives a result of any type; implementations cast it as needed.
 */
package app.notifications.cache;

public interface NotificationCallback {
    void onResult2(Object object);
}
