package dbadapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The prepared statements of RoomDataBase's DAOs, which R8 merged into one class told apart by
 * kind: 16 empties GeneralDataInDb, 17 deletes its rows of one key (bound at 1), 18 empties
 * DismissedNotifications, 19 empties ReceivedNotifications.
 */
public final class QueryStatement extends SharedSQLiteStatement {
    public final int kind;

    public QueryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 16:
                return "DELETE FROM GeneralDataInDb";
            case 17:
                return "DELETE FROM GeneralDataInDb WHERE `key` = ?";
            case 18:
                return "DELETE FROM DismissedNotifications";
            default:
                return "DELETE FROM ReceivedNotifications";
        }
    }
}
