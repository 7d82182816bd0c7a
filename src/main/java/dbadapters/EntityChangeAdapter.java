/*
 * Builds Room's delete and update statements for three tables and binds an entity to them; the
 * kind given at construction picks both the SQL in createQuery and the binding in bind. Updates
 * reuse EntityAdapter's column binders for the SET placeholders, then bind the row id into the
 * trailing WHERE placeholder.
 */
package dbadapters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.RequestConfig;
import app.data.store.RecordValues;
import delegate.RoomDataBaseDelegate;
import notifications.ReceivedNotification;

/**
 * The deletion and update adapters of RoomDataBase's tables, which R8 merged into one class told
 * apart by kind: 1 updates a GeneralDataInDb row (RecordValues), 2 deletes and 3 updates a
 * DismissedNotifications row (RequestConfig), 4 deletes and 5 updates a ReceivedNotifications row
 * (ReceivedNotification). Each finds its row by `id`.
 */
public final class EntityChangeAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed for the adapter's life. createQuery and bind must read the same value, or the
     * placeholders would not match the SQL.
     */
    public final int kind;

    public EntityChangeAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** UPDATE OR ABORT `table` SET `id` = ?,... WHERE `id` = ?. */
    static String updateSql(String table, RoomDataBaseDelegate.Column[] columns) {
        // Writes one "`name` = ?" per column in array order, so column i binds at index i + 1 and
        // the WHERE id binds at columns.length + 1. For GENERAL_DATA (id, key, value) the SQL is
        // SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?, with the id bound at 4.
        StringBuilder sb = new StringBuilder("UPDATE OR ABORT `").append(table).append("` SET ");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) sb.append(',');
            sb.append('`').append(columns[i].name).append("` = ?");
        }
        return sb.append(" WHERE `id` = ?").toString();
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                return updateSql("GeneralDataInDb", RoomDataBaseDelegate.GENERAL_DATA);
            case 2:
                return "DELETE FROM `DismissedNotifications` WHERE `id` = ?";
            case 3:
                return updateSql("DismissedNotifications", RoomDataBaseDelegate.DISMISSED_NOTIFICATIONS);
            case 4:
                return "DELETE FROM `ReceivedNotifications` WHERE `id` = ?";
            // Any kind other than 1 to 4, not only 5, lands here and updates
            // ReceivedNotifications.
            default:
                return updateSql("ReceivedNotifications", RoomDataBaseDelegate.RECEIVED_NOTIFICATIONS);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 1: {
                RecordValues values = (RecordValues) entity;
                EntityAdapter.bindGeneralData(statement, values);
                // The WHERE placeholder comes after every SET placeholder, hence length + 1.
                statement.bindLong(RoomDataBaseDelegate.GENERAL_DATA.length + 1, values.id);
                return;
            }
            case 2:
                statement.bindLong(1, ((RequestConfig) entity).id);
                return;
            case 3: {
                RequestConfig config = (RequestConfig) entity;
                EntityAdapter.bindDismissed(statement, config);
                statement.bindLong(RoomDataBaseDelegate.DISMISSED_NOTIFICATIONS.length + 1, config.id);
                return;
            }
            case 4:
                // A delete has one placeholder; notifications are matched by their rowId field.
                statement.bindLong(1, ((ReceivedNotification) entity).rowId);
                return;
            default: {
                ReceivedNotification notification = (ReceivedNotification) entity;
                EntityAdapter.bindReceived(statement, notification);
                statement.bindLong(RoomDataBaseDelegate.RECEIVED_NOTIFICATIONS.length + 1, notification.rowId);
            }
        }
    }
}
