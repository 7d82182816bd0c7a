/*
 * Applies schema changes to a Room database when it upgrades between the versions given to the
 * constructor, with variant choosing which statements run.
 */
package app.notifications.cache;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ReceivedNotificationsMigration extends Migration {
    public final int variant;

    public ReceivedNotificationsMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (variant) {
            case 0:
                // A nullable TEXT column needs no default, so existing rows simply read null.
                database.execSQL("ALTER TABLE 'ReceivedNotifications' ADD COLUMN 'awbCode' TEXT");
                return;
            default:
                // SQLite requires a default when adding a NOT NULL column, so existing rows get 0.
                database.execSQL("ALTER TABLE 'ReceivedNotifications' ADD COLUMN 'id_for_db' INTEGER NOT NULL DEFAULT 0");
                database.execSQL("CREATE TABLE IF NOT EXISTS 'GeneralDataInDb' ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT , 'key' TEXT, 'value' TEXT)");
                return;
        }
    }
}
