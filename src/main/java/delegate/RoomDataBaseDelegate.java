package delegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The schema of RoomDataBase at version 8 (NotificationMigrations brings older files to 8): the
 * four tables every database file of RoomDataBase holds, created, dropped and checked here, as
 * Room's generated open delegate does. The column lists are also the order in which the adapters
 * of dbadapters bind a row.
 */
public final class RoomDataBaseDelegate extends RoomOpenHelper.Delegate {

    /** One column: its name, SQL type and whether it is NOT NULL. */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;

        Column(String name, String type, boolean notNull) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
        }
    }

    private static Column integer(String name) {
        return new Column(name, "INTEGER", true);
    }

    private static Column text(String name) {
        return new Column(name, "TEXT", false);
    }

    /** ReceivedNotifications, as ReceivedNotificationDao reads it; id is the generated key. */
    public static final Column[] RECEIVED_NOTIFICATIONS = {
            integer("id"), integer("notificationId"), integer("notificationType"), integer("notificationType2"),
            text("title"), text("body"), text("grouping_name"), integer("grouping_key"), text("action_button1"),
            text("action_button2"), text("campaignId"), text("campaignId2"), integer("postId"), integer("postId2"),
            text("source"), text("url"), text("url2"), text("guid"), text("image"), integer("imageResId"),
            integer("persistence"), integer("sound"), integer("enable_vibration"), integer("userId"),
            integer("followBack"), text("tag"), integer("onPhoneOpen"), integer("showCustomView"),
            integer("displayPlayButton"), integer("imageOnBackgroundThread"), text("notificationChannelId"),
            integer("inAppNotification"), integer("backIntentHome"), integer("s_id"), integer("t_id"),
            integer("resend_on_ignore"), integer("showInNc"), integer("seen"), text("openedFrom"),
            integer("commentId"), integer("scrollToComment"), integer("autoLike"), integer("autoReply"),
            integer("showCommentLikes"), text("extra"), integer("card_id"), integer("isMoengage"),
            text("recivedNotificationTime"), text("viewType"), text("size"), text("profileImage"),
            integer("productId"), integer("orderID"), integer("rating"), text("ncTitle"),
            integer("isDeliveryRating"), integer("isProductRating"), text("awbCode"), integer("id_for_db")
    };

    /** DismissedNotifications, as the dismissed list is read back (SELECT * FROM DismissedNotifications). */
    public static final Column[] DISMISSED_NOTIFICATIONS = {
            integer("id"), integer("notificationId"), integer("notificationType"), integer("notificationType2"),
            text("title"), text("body"), text("grouping_name"), integer("grouping_key"), text("action_button1"),
            text("action_button2"), text("campaignId"), text("campaignId2"), integer("postId"), integer("postId2"),
            text("source"), text("url"), text("url2"), text("guid"), text("image"), integer("imageResId"),
            integer("persistence"), integer("sound"), integer("enable_vibration"), integer("userId"),
            integer("followBack"), text("tag"), integer("onPhoneOpen"), integer("showCustomView"),
            integer("displayPlayButton"), integer("imageOnBackgroundThread"), text("notificationChannelId"),
            integer("inAppNotification"), integer("backIntentHome"), integer("s_id"), integer("t_id"),
            integer("resend_on_ignore"), integer("card_id")
    };

    /** SearchHistory: one row per search, read by `filter` and grouped by `query`. */
    public static final Column[] SEARCH_HISTORY = {integer("id"), text("query"), text("filter")};

    /** GeneralDataInDb, as MIGRATION_7_8 creates it: key/value pairs. */
    public static final Column[] GENERAL_DATA = {integer("id"), text("key"), text("value")};

    private static final String[] TABLE_NAMES = {
            "ReceivedNotifications", "DismissedNotifications", "SearchHistory", "GeneralDataInDb"
    };
    private static final Column[][] TABLE_COLUMNS = {
            RECEIVED_NOTIFICATIONS, DISMISSED_NOTIFICATIONS, SEARCH_HISTORY, GENERAL_DATA
    };

    public final RoomDataBase_Impl database;

    public RoomDataBaseDelegate(RoomDataBase_Impl database) {
        super(8);
        this.database = database;
    }

    /** `a`,`b`,`c`: the column names of a table, quoted and comma separated. */
    public static String columnList(Column[] columns) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) sb.append(',');
            sb.append('`').append(columns[i].name).append('`');
        }
        return sb.toString();
    }

    /** The CREATE TABLE statement; the first column, id, is the auto-generated primary key. */
    private static String createTableSql(String table, Column[] columns) {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table).append("` (");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append('`').append(columns[i].name).append("` ").append(columns[i].type);
            if (i == 0) sb.append(" PRIMARY KEY AUTOINCREMENT");
            if (columns[i].notNull) sb.append(" NOT NULL");
        }
        return sb.append(')').toString();
    }

    /** The TableInfo Room expects for a table of this schema. */
    private static TableInfo expectedTable(String table, Column[] columns) {
        Map<String, TableInfo.Column> map = new HashMap<>();
        for (int i = 0; i < columns.length; i++) {
            Column c = columns[i];
            map.put(c.name, new TableInfo.Column(c.name, c.type, c.notNull, i == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(table, map, new HashSet<>(), new HashSet<>());
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (int i = 0; i < TABLE_NAMES.length; i++) {
            db.execSQL(createTableSql(TABLE_NAMES[i], TABLE_COLUMNS[i]));
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLE_NAMES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        database.onTablesDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** After a migration, each table must hold exactly the columns of this schema. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (int i = 0; i < TABLE_NAMES.length; i++) {
            TableInfo expected = expectedTable(TABLE_NAMES[i], TABLE_COLUMNS[i]);
            TableInfo existing = TableInfo.read(db, TABLE_NAMES[i]);
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, TABLE_NAMES[i] + "(" + TABLE_NAMES[i] + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
