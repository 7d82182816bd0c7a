/*
 * Reads stored received notifications on a worker thread and hands the list to a callback on the
 * main thread. Kind 0 loads every row of ReceivedNotifications, mapping each column into a
 * ReceivedNotification by hand; any other kind asks the DAO for rows between a start and end
 * timestamp spanning the last 30 days. Both paths wrap the list in a ResultDispatchTask posted to
 * the manager's MAIN_HANDLER, so the callback runs on the main looper and is not called at all if
 * the query throws.
 */
package app.notifications.cache;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import notifications.ReceivedNotification;
import notifications.ReceivedNotificationDao;

public final class LoadNotificationsTask implements Runnable {
    public final int kind;
    public final NotificationCallback callback;
    public final NotificationCacheManager manager;

    public LoadNotificationsTask(NotificationCacheManager notificationCacheManager, NotificationCallback notificationCallback, int kind) {
        this.kind = kind;
        this.manager = notificationCacheManager;
        this.callback = notificationCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReceivedNotificationDao dao = this.manager.getReceivedDao();
                // Borrows a pooled query object with zero bind arguments; it must be released once
                // the cursor is closed, which the finally block does.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReceivedNotifications", 0);
                androidx.room.RoomDatabase database = dao.database;
                // Room rejects this on the main thread, so the task is only usable from the
                // executor.
                database.assertNotMainThread();
                // The query runs without an explicit transaction; the cursor is the only resource
                // opened, and every path through the try below closes it.
                Cursor cursor = database.query(query);
                // Declared outside the try so the list built inside can be posted after the
                // finally block has closed the cursor.
                ArrayList<ReceivedNotification> allReceived;
                try {
                    // Column positions are looked up by name once, before the row loop, so the
                    // loop does plain indexed reads; getColumnIndexOrThrow throws if a column is
                    // absent, for instance on a table whose schema lacks a column the migrations
                    // add.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
                    int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
                    int notificationType2Index = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType2");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    // grouping_name and grouping_key use underscores while most columns are
                    // camelCase; each lookup string must match the stored column name exactly.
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
                    // The lookup uses the column name exactly as it is stored,
                    // recivedNotificationTime, and maps it to receivedNotificationTime below.
                    int receivedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recivedNotificationTime");
                    int viewTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int profileImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImage");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    // The table spells this column orderID; it is mapped to the orderId field.
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderID");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int ncTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ncTitle");
                    int isDeliveryRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryRating");
                    int isProductRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isProductRating");
                    // awbCode exists only after MIGRATION_6_7 and id_for_db only after
                    // MIGRATION_7_8, so these two lookups throw on a table that has not been
                    // migrated.
                    int awbCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awbCode");
                    int idForDbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_for_db");
                    // Sizing the list to the row count up front avoids regrowth while rows are
                    // appended.
                    allReceived = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // an empty table yields an empty list rather than null.
                    while (cursor.moveToNext()) {
                        ReceivedNotification notification = new ReceivedNotification();
                        // The id column is read as a long into rowId, while the other numeric
                        // columns here are read as int.
                        notification.rowId = cursor.getLong(idIndex);
                        notification.notificationId = cursor.getInt(notificationIdIndex);
                        notification.notificationType = cursor.getInt(notificationTypeIndex);
                        notification.notificationType2 = cursor.getInt(notificationType2Index);
                        // Text columns are checked with isNull first so a SQL NULL becomes a Java
                        // null; int columns are read directly without that check.
                        notification.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        notification.body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        notification.groupingName = cursor.isNull(groupingNameIndex) ? null : cursor.getString(groupingNameIndex);
                        // groupingKey is read as an integer even though groupingName beside it is
                        // text.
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
                        // Flags are stored as integers: any nonzero value maps to true and 0 to
                        // false, so a stored 1 or 2 both read as true.
                        notification.persistence = cursor.getInt(persistenceIndex) != 0;
                        // sound and enableVibration stay as raw int values rather than being
                        // turned into booleans like the flags around them.
                        notification.sound = cursor.getInt(soundIndex);
                        notification.enableVibration = cursor.getInt(enableVibrationIndex);
                        notification.userId = cursor.getInt(userIdIndex);
                        notification.followBack = cursor.getInt(followBackIndex) != 0;
                        notification.tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                        notification.onPhoneOpen = cursor.getInt(onPhoneOpenIndex) != 0;
                        notification.showCustomView = cursor.getInt(showCustomViewIndex) != 0;
                        notification.displayPlayButton = cursor.getInt(displayPlayButtonIndex) != 0;
                        notification.imageOnBackgroundThread = cursor.getInt(imageOnBackgroundThreadIndex) != 0;
                        notification.notificationChannelId = cursor.isNull(notificationChannelIdIndex) ? null : cursor.getString(notificationChannelIdIndex);
                        notification.inAppNotification = cursor.getInt(inAppNotificationIndex) != 0;
                        notification.backIntentHome = cursor.getInt(backIntentHomeIndex) != 0;
                        notification.sId = cursor.getInt(sIdIndex);
                        notification.tId = cursor.getInt(tIdIndex);
                        notification.resendOnIgnore = cursor.getInt(resendOnIgnoreIndex) != 0;
                        notification.showInNc = cursor.getInt(showInNcIndex) != 0;
                        notification.seen = cursor.getInt(seenIndex) != 0;
                        notification.openedFrom = cursor.isNull(openedFromIndex) ? null : cursor.getString(openedFromIndex);
                        notification.commentId = cursor.getInt(commentIdIndex);
                        notification.scrollToComment = cursor.getInt(scrollToCommentIndex) != 0;
                        notification.autoLike = cursor.getInt(autoLikeIndex) != 0;
                        notification.autoReply = cursor.getInt(autoReplyIndex) != 0;
                        notification.showCommentLikes = cursor.getInt(showCommentLikesIndex) != 0;
                        notification.extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                        notification.cardId = cursor.getInt(cardIdIndex);
                        notification.isMoengage = cursor.getInt(isMoengageIndex) != 0;
                        // The received time stays as the stored text, unparsed, and may be null.
                        notification.receivedNotificationTime = cursor.isNull(receivedTimeIndex) ? null : cursor.getString(receivedTimeIndex);
                        notification.viewType = cursor.isNull(viewTypeIndex) ? null : cursor.getString(viewTypeIndex);
                        notification.size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        notification.profileImage = cursor.isNull(profileImageIndex) ? null : cursor.getString(profileImageIndex);
                        notification.productId = cursor.getInt(productIdIndex);
                        notification.orderId = cursor.getInt(orderIdIndex);
                        notification.rating = cursor.getInt(ratingIndex);
                        notification.ncTitle = cursor.isNull(ncTitleIndex) ? null : cursor.getString(ncTitleIndex);
                        notification.isDeliveryRating = cursor.getInt(isDeliveryRatingIndex) != 0;
                        notification.isProductRating = cursor.getInt(isProductRatingIndex) != 0;
                        notification.awbCode = cursor.isNull(awbCodeIndex) ? null : cursor.getString(awbCodeIndex);
                        // Rows that existed before MIGRATION_7_8 carry the column default of 0
                        // here.
                        notification.idForDb = cursor.getInt(idForDbIndex);
                        allReceived.add(notification);
                    }
                } finally {
                    // Runs on success and on any exception from a lookup or read, so the cursor is
                    // closed and the query returned to Room's pool either way.
                    cursor.close();
                    query.release();
                }
                // Posting to the main-thread handler moves delivery off the worker; kind 0 tags
                // the ResultDispatchTask, though both of its kinds call onResult2 with the list.
                NotificationCacheManager.MAIN_HANDLER.post(new ResultDispatchTask(this.callback, allReceived, 0));
                return;
            }
            default: {
                // The pattern is fixed-width and zero-padded, so text built from it sorts in the
                // same order as the times it encodes; Locale.ENGLISH keeps the digits ASCII
                // whatever the device locale.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",  Locale.ENGLISH);
                final Calendar instance = Calendar.getInstance();
                // Both bounds are derived from this single captured instant, so the window is
                // exactly 30 calendar days wide.
                final Date time = instance.getTime();
                instance.setTime(time);
                // Calendar.DATE arithmetic rolls across month and year boundaries: day 10 of a
                // month minus 30 days lands on day 11 of the previous month when that month has 31
                // days.
                instance.add(Calendar.DATE, -30);
                // The start is formatted after the shift and the end from the unshifted instant,
                // so the start has the same clock time as the end, 30 days earlier.
                final String startDate = simpleDateFormat.format(instance.getTime());
                final String endDate = simpleDateFormat.format(time);
                // The DAO query runs on this worker thread, and its list is posted unchanged with
                // kind 1.
                final ArrayList<ReceivedNotification> receivedBetween = this.manager.getReceivedDao().getReceivedBetween(startDate, endDate);
                NotificationCacheManager.MAIN_HANDLER.post(new ResultDispatchTask(this.callback, receivedBetween, 1));
                return;
            }
        }
    }
}
