package app.notifications.cache;

import f8.a_2;
import m8.b_2;

/**
 * Variant 0 adds awbCode. Any other variant adds id_for_db and creates GeneralDataInDb. SQLite
 * needs the DEFAULT 0 to add a NOT NULL column to a table that already has rows.
 */
public final class ReceivedNotificationsMigration extends a_2 {
    public final int variant;

    public ReceivedNotificationsMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void a(b_2 database) {
        switch (variant) {
            case 0:
                database.f("ALTER TABLE 'ReceivedNotifications' ADD COLUMN 'awbCode' TEXT");
                return;
            default:
                database.f("ALTER TABLE 'ReceivedNotifications' ADD COLUMN 'id_for_db' INTEGER NOT NULL DEFAULT 0");
                database.f("CREATE TABLE IF NOT EXISTS 'GeneralDataInDb' ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT , 'key' TEXT, 'value' TEXT)");
                return;
        }
    }
}
