/*
 * Holds the ReceivedNotifications schema steps from version 6 to 7 and from 7 to 8.
 */
package app.notifications.cache;

public abstract class NotificationMigrations {
    public static final ReceivedNotificationsMigration MIGRATION_6_7 = new ReceivedNotificationsMigration(6, 7, 0);
    public static final ReceivedNotificationsMigration MIGRATION_7_8 = new ReceivedNotificationsMigration(7, 8, 1);
}
