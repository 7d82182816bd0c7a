/*
 * Callback contract for asking a listener to refresh an unread count.
 */
package app.notifications;

public interface UnreadCountListener {
    void refreshUnreadCount(Boolean refresh);
}
