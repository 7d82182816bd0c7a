/*
 * Reads stored notifications back from the ReceivedNotifications table of the Room database given
 * to the constructor. getReceivedBetween binds two time bounds into a pooled query and runs it on
 * the calling thread. It resolves every column index once, then copies each row into a new
 * ReceivedNotification and collects them in a list. The cursor and the pooled statement are closed
 * and released in a finally block, so both are freed whether mapping succeeds or throws.
 */
package notifications;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;

import dbadapters.EntityAdapter;
import dbadapters.EntityChangeAdapter;
import dbadapters.QueryStatement;

import java.util.ArrayList;

public final class ReceivedNotificationDao {
    public final RoomDatabase database;
    public final EntityChangeAdapter deletionAdapter;
    public final EntityAdapter insertAdapter;
    public final EntityChangeAdapter updateAdapter;
    public final QueryStatement clearStatement;

    /**
     * Each helper gets the same database with a fixed integer argument; getReceivedBetween uses
     * only database.
     */
    public ReceivedNotificationDao(RoomDataBase roomDataBase) {
        // Stored under its RoomDatabase base type, which is all the query code below needs.
        this.database = roomDataBase;
        this.insertAdapter = new EntityAdapter(roomDataBase, 9, false);
        this.deletionAdapter = new EntityChangeAdapter(roomDataBase, 4);
        this.updateAdapter = new EntityChangeAdapter(roomDataBase, 5);
        this.clearStatement = new QueryStatement(roomDataBase, 19);
    }

    // Notifications received between the two timestamps, newest first.
    public final ArrayList getReceivedBetween(String startTime, String endTime) {
        // Each comparison wraps the stored column in strftime, which rewrites it to the fixed
        // 'YYYY-MM-DD HH:MM:SS' text form; in that form text order equals time order, so >= and <=
        // give an inclusive range. The bound parameters are not rewritten and are compared as raw
        // text, so an endTime holding only the date part sorts before every full timestamp on that
        // day and excludes that day's rows. A stored value strftime cannot parse gives NULL and
        // never matches. The 2 is the placeholder count.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ReceivedNotifications WHERE strftime('%Y-%m-%d %H:%M:%S', recivedNotificationTime) >= ? AND strftime('%Y-%m-%d %H:%M:%S', recivedNotificationTime) <= ? ORDER BY recivedNotificationTime DESC", 2);
        // A null bound becomes SQL NULL, and no comparison with NULL is true, so a null startTime
        // or endTime matches no rows and the method returns an empty list.
        if(startTime == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, startTime);
        }
        if(endTime == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, endTime);
        }
        RoomDatabase database = this.database;
        // Room throws here when this is called from inside a suspending transaction; this method
        // must be called from plain blocking code.
        database.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread, and the cursor belongs to this
        // method, so it must be closed on every path below.
        Cursor cursor = database.query(statement);
        try {
            // Each index is looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column, so a table lacking any of these names
            // fails before a row is read, and the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            int notificationType2Index = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType2");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            // Column names do not always match field names: grouping_name, s_id, t_id,
            // resend_on_ignore, card_id, orderID and id_for_db are spelled as in the table. The
            // mapping below depends only on these strings, so renaming a column means editing the
            // string here too.
            int groupingNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grouping_name");
            int groupingKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grouping_key");
            int actionButton1Index = CursorUtil.getColumnIndexOrThrow(cursor, "action_button1");
            int actionButton2Index = CursorUtil.getColumnIndexOrThrow(cursor, "action_button2");
            int campaignIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId");
            int campaignId2Index = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId2");
            int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            int postId2Index = CursorUtil.getColumnIndexOrThrow(cursor, "postId2");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int url2Index = CursorUtil.getColumnIndexOrThrow(cursor, "url2");
            int guidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int imageResIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageResId");
            int persistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persistence");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int enableVibrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_vibration");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int followBackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followBack");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int onPhoneOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onPhoneOpen");
            int showCustomViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showCustomView");
            int displayPlayButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayPlayButton");
            int imageOnBackgroundThreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageOnBackgroundThread");
            int notificationChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationChannelId");
            int inAppNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inAppNotification");
            int backIntentHomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backIntentHome");
            int sIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "s_id");
            int tIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "t_id");
            int resendOnIgnoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resend_on_ignore");
            int showInNcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showInNc");
            int seenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
            int openedFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openedFrom");
            int commentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
            int scrollToCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scrollToComment");
            int autoLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoLike");
            int autoReplyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReply");
            int showCommentLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showCommentLikes");
            int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_id");
            int isMoengageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMoengage");
            // The column is spelled recivedNotificationTime, as in the query above, while the
            // field it fills is receivedNotificationTime.
            int receivedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recivedNotificationTime");
            int viewTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int profileImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImage");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderID");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int ncTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ncTitle");
            int isDeliveryRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryRating");
            int isProductRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isProductRating");
            int awbCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awbCode");
            int idForDbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_for_db");
            // Presized to the row count; when no row matches, the method returns this empty list,
            // never null.
            ArrayList list = new ArrayList(cursor.getCount());
            // Rows arrive in the order set by ORDER BY, which sorts the stored text itself rather
            // than its strftime form, and the list keeps that order.
            while(cursor.moveToNext()) {
                // Every field of this object is overwritten from the row below, so none of the
                // constructor's defaults survive; a text column holding SQL NULL becomes null even
                // where the constructor would have set an empty string.
                ReceivedNotification notification = new ReceivedNotification();
                // id is read as a long to fill the long rowId field; every other numeric column
                // goes through getInt.
                notification.rowId = cursor.getLong(idIndex);
                notification.notificationId = cursor.getInt(notificationIdIndex);
                notification.notificationType = cursor.getInt(notificationTypeIndex);
                notification.notificationType2 = cursor.getInt(notificationType2Index);
                notification.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                notification.body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                notification.groupingName = cursor.isNull(groupingNameIndex) ? null : cursor.getString(groupingNameIndex);
                notification.groupingKey = cursor.getInt(groupingKeyIndex);
                notification.actionButton1 = cursor.isNull(actionButton1Index) ? null : cursor.getString(actionButton1Index);
                notification.actionButton2 = cursor.isNull(actionButton2Index) ? null : cursor.getString(actionButton2Index);
                notification.campaignId = cursor.isNull(campaignIdIndex) ? null : cursor.getString(campaignIdIndex);
                notification.campaignId2 = cursor.isNull(campaignId2Index) ? null : cursor.getString(campaignId2Index);
                notification.postId = cursor.getInt(postIdIndex);
                notification.postId2 = cursor.getInt(postId2Index);
                notification.source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                notification.url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                notification.url2 = cursor.isNull(url2Index) ? null : cursor.getString(url2Index);
                notification.guid = cursor.isNull(guidIndex) ? null : cursor.getString(guidIndex);
                notification.image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                notification.imageResId = cursor.getInt(imageResIdIndex);
                // Booleans are stored as integers, and any non-zero value reads as true, so 1 and
                // 2 both give true and only 0 gives false; the ternary form used further down has
                // the same effect.
                notification.persistence = cursor.getInt(persistenceIndex) != 0;
                notification.sound = cursor.getInt(soundIndex);
                notification.enableVibration = cursor.getInt(enableVibrationIndex);
                notification.userId = cursor.getInt(userIdIndex);
                notification.followBack = cursor.getInt(followBackIndex) != 0;
                notification.tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                notification.onPhoneOpen = cursor.getInt(onPhoneOpenIndex) != 0 ? true : false;
                notification.showCustomView = cursor.getInt(showCustomViewIndex) != 0 ? true : false;
                notification.displayPlayButton = cursor.getInt(displayPlayButtonIndex) != 0 ? true : false;
                notification.imageOnBackgroundThread = cursor.getInt(imageOnBackgroundThreadIndex) != 0 ? true : false;
                notification.notificationChannelId = cursor.isNull(notificationChannelIdIndex) ? null : cursor.getString(notificationChannelIdIndex);
                notification.inAppNotification = cursor.getInt(inAppNotificationIndex) != 0 ? true : false;
                notification.backIntentHome = cursor.getInt(backIntentHomeIndex) != 0 ? true : false;
                notification.sId = cursor.getInt(sIdIndex);
                notification.tId = cursor.getInt(tIdIndex);
                notification.resendOnIgnore = cursor.getInt(resendOnIgnoreIndex) != 0 ? true : false;
                notification.showInNc = cursor.getInt(showInNcIndex) != 0 ? true : false;
                notification.seen = cursor.getInt(seenIndex) != 0 ? true : false;
                notification.openedFrom = cursor.isNull(openedFromIndex) ? null : cursor.getString(openedFromIndex);
                notification.commentId = cursor.getInt(commentIdIndex);
                notification.scrollToComment = cursor.getInt(scrollToCommentIndex) != 0 ? true : false;
                notification.autoLike = cursor.getInt(autoLikeIndex) != 0 ? true : false;
                notification.autoReply = cursor.getInt(autoReplyIndex) != 0 ? true : false;
                notification.showCommentLikes = cursor.getInt(showCommentLikesIndex) != 0 ? true : false;
                notification.extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                notification.cardId = cursor.getInt(cardIdIndex);
                notification.isMoengage = cursor.getInt(isMoengageIndex) != 0 ? true : false;
                // Copied exactly as stored; the strftime form used for filtering is not written
                // back.
                notification.receivedNotificationTime = cursor.isNull(receivedTimeIndex) ? null : cursor.getString(receivedTimeIndex);
                notification.viewType = cursor.isNull(viewTypeIndex) ? null : cursor.getString(viewTypeIndex);
                notification.size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                notification.profileImage = cursor.isNull(profileImageIndex) ? null : cursor.getString(profileImageIndex);
                notification.productId = cursor.getInt(productIdIndex);
                notification.orderId = cursor.getInt(orderIdIndex);
                notification.rating = cursor.getInt(ratingIndex);
                notification.ncTitle = cursor.isNull(ncTitleIndex) ? null : cursor.getString(ncTitleIndex);
                notification.isDeliveryRating = cursor.getInt(isDeliveryRatingIndex) != 0 ? true : false;
                notification.isProductRating = cursor.getInt(isProductRatingIndex) != 0 ? true : false;
                notification.awbCode = cursor.isNull(awbCodeIndex) ? null : cursor.getString(awbCodeIndex);
                // id_for_db is a separate column from id, which filled rowId above.
                notification.idForDb = cursor.getInt(idForDbIndex);
                list.add(notification);
            }
            // The list is raw-typed; each element added above is a ReceivedNotification.
            return list;
        }
        finally {
            // Runs after a normal return and after an exception alike: the cursor is closed first,
            // then release returns the query to Room's pool, after which it must not be used
            // again.
            cursor.close();
            statement.release();
        }
    }
}
