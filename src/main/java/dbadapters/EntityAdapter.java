/*
 * Builds and binds the INSERT statements Room runs for four tables, with the int kind choosing the
 * table in both createQuery and bind so that the SQL text and the values bound to it always match.
 * insertSql writes the column list from RoomDataBaseDelegate and one placeholder per column, the
 * first one wrapped in nullif so that a 0 id becomes NULL. The static bind helpers then fill those
 * placeholders in the same column order, from index 1 upward. Null strings become SQL NULL, and
 * booleans become 1 or 0.
 */
package dbadapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.RequestConfig;
import app.data.store.RecordValues;
import data.cache.CacheEntry;
import delegate.RoomDataBaseDelegate;
import notifications.ReceivedNotification;

/**
 * The insertion adapters of RoomDataBase's four tables, which R8 merged into one class told apart
 * by kind: 7 GeneralDataInDb (RecordValues), 8 DismissedNotifications (RequestConfig),
 * 9 ReceivedNotifications (ReceivedNotification), 10 SearchHistory (CacheEntry). A row whose id
 * is 0 gets a generated id (nullif(?, 0)). The static binders are shared with EntityChangeAdapter,
 * which binds the same rows for its updates.
 */
public final class EntityAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Read on every createQuery and bind call. Any value other than 7, 8 or 9 selects
     * SearchHistory, so the SQL and the binder chosen for one kind never disagree.
     */
    public final int kind;

    /**
     * @param marker the constant R8 added to tell this merged constructor apart; it carries nothing
     */
    public EntityAdapter(RoomDatabase database, int kind, boolean marker) {
        super(database);
        // marker is ignored; only database and kind shape the adapter.
        this.kind = kind;
    }

    /** INSERT OR ABORT INTO `table` (`id`,...) VALUES (nullif(?, 0),?,...). */
    static String insertSql(String table, RoomDataBaseDelegate.Column[] columns) {
        // nullif(?, 0) yields NULL when the bound id is 0, and the table then generates the key.
        // Any other id is inserted as given, and OR ABORT fails the insert on a clashing id.
        StringBuilder sb = new StringBuilder("INSERT OR ABORT INTO `").append(table).append("` (")
                .append(RoomDataBaseDelegate.columnList(columns)).append(") VALUES (nullif(?, 0)");
        // The first placeholder is already written, so the loop adds one per remaining column:
        // three columns give VALUES (nullif(?, 0),?,?).
        for (int i = 1; i < columns.length; i++) {
            sb.append(",?");
        }
        // The closing parenthesis ends the VALUES list, which then holds exactly columns.length
        // placeholders.
        return sb.append(')').toString();
    }

    @Override
    protected String createQuery() {
        // Switching on the same kind as bind keeps each statement's placeholders paired with the
        // binder that fills them.
        switch (kind) {
            case 7:
                return insertSql("GeneralDataInDb", RoomDataBaseDelegate.GENERAL_DATA);
            case 8:
                return insertSql("DismissedNotifications", RoomDataBaseDelegate.DISMISSED_NOTIFICATIONS);
            case 9:
                return insertSql("ReceivedNotifications", RoomDataBaseDelegate.RECEIVED_NOTIFICATIONS);
            default:
                return insertSql("SearchHistory", RoomDataBaseDelegate.SEARCH_HISTORY);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // A row of the wrong class for this kind throws ClassCastException before anything is
        // bound.
        switch (kind) {
            case 7:
                bindGeneralData(statement, (RecordValues) entity);
                return;
            case 8:
                bindDismissed(statement, (RequestConfig) entity);
                return;
            case 9:
                bindReceived(statement, (ReceivedNotification) entity);
                return;
            default:
                bindSearch(statement, (CacheEntry) entity);
        }
    }

    /**
     * A null string goes through bindNull rather than bindString, so nullable text columns store
     * SQL NULL.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * SQLite has no boolean type, so true is stored as 1 and false as 0.
     */
    static void bindFlag(SupportSQLiteStatement statement, int index, boolean value) {
        statement.bindLong(index, value ? 1 : 0);
    }

    /** Binds `id`, `key`, `value` at 1 to 3. */
    static void bindGeneralData(SupportSQLiteStatement statement, RecordValues values) {
        // An id of 0 reaches nullif as 0 and gets a generated key; other ids are kept.
        statement.bindLong(1, values.id);
        bindText(statement, 2, values.key);
        bindText(statement, 3, values.value);
    }

    /** Binds `id`, `query`, `filter` at 1 to 3 (CacheEntry keeps the id in timestamp). */
    static void bindSearch(SupportSQLiteStatement statement, CacheEntry entry) {
        // The timestamp fills the id slot, so a 0 timestamp gets a generated key, just as a 0 id
        // does in the other tables.
        statement.bindLong(1, entry.timestamp);
        bindText(statement, 2, entry.key);
        bindText(statement, 3, entry.payload);
    }

    /**
     * Binds the 37 columns of DismissedNotifications in their order. RequestConfig holds a dismissed
     * notification under other names (as NotificationRescheduleWorker reads it back): retryCount is
     * notificationId, minVersion/maxVersion the two types, keyPrefix the title, tag the body, and so on.
     */
    static void bindDismissed(SupportSQLiteStatement st, RequestConfig c) {
        // i starts at 1 because SQLite parameter indexes are 1-based, and it moves one step per
        // bind. Reordering these lines shifts every later value into the wrong column.
        int i = 1;
        st.bindLong(i++, c.id);
        st.bindLong(i++, c.retryCount);
        st.bindLong(i++, c.minVersion);
        st.bindLong(i++, c.maxVersion);
        bindText(st, i++, c.keyPrefix);
        bindText(st, i++, c.tag);
        bindText(st, i++, c.groupName);
        st.bindLong(i++, c.timeoutSeconds);
        bindText(st, i++, c.host);
        bindText(st, i++, c.path);
        bindText(st, i++, c.method);
        bindText(st, i++, c.body);
        st.bindLong(i++, c.minCount);
        st.bindLong(i++, c.maxCount);
        bindText(st, i++, c.header);
        bindText(st, i++, c.token);
        bindText(st, i++, c.userAgent);
        bindText(st, i++, c.locale);
        bindText(st, i++, c.region);
        st.bindLong(i++, c.priority);
        bindFlag(st, i++, c.cacheEnabled);
        st.bindLong(i++, c.startPage);
        st.bindLong(i++, c.pageSize);
        st.bindLong(i++, c.sortOrder);
        bindFlag(st, i++, c.secure);
        bindText(st, i++, c.cursor);
        bindFlag(st, i++, c.logEnabled);
        bindFlag(st, i++, c.debugEnabled);
        bindFlag(st, i++, c.compressed);
        bindFlag(st, i++, c.retryOnFailure);
        bindText(st, i++, c.label);
        bindFlag(st, i++, c.offlineAllowed);
        bindFlag(st, i++, c.trackingEnabled);
        st.bindLong(i++, c.connectTimeout);
        st.bindLong(i++, c.readTimeout);
        bindFlag(st, i++, c.verbose);
        // The last bind takes index 37 without advancing i, matching the 37 columns.
        st.bindLong(i, c.flags);
    }

    /** Binds the 59 columns of ReceivedNotifications in their order. */
    static void bindReceived(SupportSQLiteStatement st, ReceivedNotification n) {
        // This uses the same running index as bindDismissed. The order here must follow the column
        // order of RECEIVED_NOTIFICATIONS, which insertSql also uses for the column list.
        int i = 1;
        st.bindLong(i++, n.rowId);
        st.bindLong(i++, n.notificationId);
        st.bindLong(i++, n.notificationType);
        st.bindLong(i++, n.notificationType2);
        bindText(st, i++, n.title);
        bindText(st, i++, n.body);
        bindText(st, i++, n.groupingName);
        st.bindLong(i++, n.groupingKey);
        bindText(st, i++, n.actionButton1);
        bindText(st, i++, n.actionButton2);
        bindText(st, i++, n.campaignId);
        bindText(st, i++, n.campaignId2);
        st.bindLong(i++, n.postId);
        st.bindLong(i++, n.postId2);
        bindText(st, i++, n.source);
        bindText(st, i++, n.url);
        bindText(st, i++, n.url2);
        bindText(st, i++, n.guid);
        bindText(st, i++, n.image);
        st.bindLong(i++, n.imageResId);
        bindFlag(st, i++, n.persistence);
        st.bindLong(i++, n.sound);
        st.bindLong(i++, n.enableVibration);
        st.bindLong(i++, n.userId);
        bindFlag(st, i++, n.followBack);
        bindText(st, i++, n.tag);
        bindFlag(st, i++, n.onPhoneOpen);
        bindFlag(st, i++, n.showCustomView);
        bindFlag(st, i++, n.displayPlayButton);
        bindFlag(st, i++, n.imageOnBackgroundThread);
        bindText(st, i++, n.notificationChannelId);
        bindFlag(st, i++, n.inAppNotification);
        bindFlag(st, i++, n.backIntentHome);
        st.bindLong(i++, n.sId);
        st.bindLong(i++, n.tId);
        bindFlag(st, i++, n.resendOnIgnore);
        bindFlag(st, i++, n.showInNc);
        bindFlag(st, i++, n.seen);
        bindText(st, i++, n.openedFrom);
        st.bindLong(i++, n.commentId);
        bindFlag(st, i++, n.scrollToComment);
        bindFlag(st, i++, n.autoLike);
        bindFlag(st, i++, n.autoReply);
        bindFlag(st, i++, n.showCommentLikes);
        bindText(st, i++, n.extra);
        st.bindLong(i++, n.cardId);
        bindFlag(st, i++, n.isMoengage);
        bindText(st, i++, n.receivedNotificationTime);
        bindText(st, i++, n.viewType);
        bindText(st, i++, n.size);
        bindText(st, i++, n.profileImage);
        st.bindLong(i++, n.productId);
        st.bindLong(i++, n.orderId);
        st.bindLong(i++, n.rating);
        bindText(st, i++, n.ncTitle);
        bindFlag(st, i++, n.isDeliveryRating);
        bindFlag(st, i++, n.isProductRating);
        bindText(st, i++, n.awbCode);
        // Index 59 closes the row; idForDb is bound last and without advancing i.
        st.bindLong(i, n.idForDb);
    }
}
