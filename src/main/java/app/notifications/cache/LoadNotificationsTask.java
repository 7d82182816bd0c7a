package app.notifications.cache;

import android.database.Cursor;

import e8.n_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import notifications.ReceivedNotification;
import notifications.ReceivedNotificationDao;

/**
 * Kind 0 loads every ReceivedNotifications row. Any other kind asks the DAO for rows between 30
 * days ago and now. Both branches post the list through MAIN_HANDLER, so the callback runs on the
 * main thread and never on an EXECUTOR thread.
 */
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
                n_2 query = n_2.a(0, "SELECT * FROM ReceivedNotifications");
                e8.k_2 database = dao.database;
                database.b();
                // The cursor and the query are both released in the finally block, even if a
                // column lookup or a row read throws.
                Cursor cursor = database.m(query);
                ArrayList<ReceivedNotification> allReceived;
                try {
                    // Column indexes are resolved by name once, before the loop, so the reads
                    // below do not depend on the column order that SELECT * returns. Each name
                    // must match the stored column exactly. That includes the spelling
                    // "recivedNotificationTime" and the case of "orderID".
                    int idIndex = com.facebook.appevents.i_2.r(cursor, "id");
                    int notificationIdIndex = com.facebook.appevents.i_2.r(cursor, "notificationId");
                    int notificationTypeIndex = com.facebook.appevents.i_2.r(cursor, "notificationType");
                    int notificationType2Index = com.facebook.appevents.i_2.r(cursor, "notificationType2");
                    int titleIndex = com.facebook.appevents.i_2.r(cursor, "title");
                    int bodyIndex = com.facebook.appevents.i_2.r(cursor, "body");
                    int groupingNameIndex = com.facebook.appevents.i_2.r(cursor, "grouping_name");
                    int groupingKeyIndex = com.facebook.appevents.i_2.r(cursor, "grouping_key");
                    int actionButton1Index = com.facebook.appevents.i_2.r(cursor, "action_button1");
                    int actionButton2Index = com.facebook.appevents.i_2.r(cursor, "action_button2");
                    int campaignIdIndex = com.facebook.appevents.i_2.r(cursor, "campaignId");
                    int campaignId2Index = com.facebook.appevents.i_2.r(cursor, "campaignId2");
                    int postIdIndex = com.facebook.appevents.i_2.r(cursor, "postId");
                    int postId2Index = com.facebook.appevents.i_2.r(cursor, "postId2");
                    int sourceIndex = com.facebook.appevents.i_2.r(cursor, "source");
                    int urlIndex = com.facebook.appevents.i_2.r(cursor, "url");
                    int url2Index = com.facebook.appevents.i_2.r(cursor, "url2");
                    int guidIndex = com.facebook.appevents.i_2.r(cursor, "guid");
                    int imageIndex = com.facebook.appevents.i_2.r(cursor, "image");
                    int imageResIdIndex = com.facebook.appevents.i_2.r(cursor, "imageResId");
                    int persistenceIndex = com.facebook.appevents.i_2.r(cursor, "persistence");
                    int soundIndex = com.facebook.appevents.i_2.r(cursor, "sound");
                    int enableVibrationIndex = com.facebook.appevents.i_2.r(cursor, "enable_vibration");
                    int userIdIndex = com.facebook.appevents.i_2.r(cursor, "userId");
                    int followBackIndex = com.facebook.appevents.i_2.r(cursor, "followBack");
                    int tagIndex = com.facebook.appevents.i_2.r(cursor, "tag");
                    int onPhoneOpenIndex = com.facebook.appevents.i_2.r(cursor, "onPhoneOpen");
                    int showCustomViewIndex = com.facebook.appevents.i_2.r(cursor, "showCustomView");
                    int displayPlayButtonIndex = com.facebook.appevents.i_2.r(cursor, "displayPlayButton");
                    int imageOnBackgroundThreadIndex = com.facebook.appevents.i_2.r(cursor, "imageOnBackgroundThread");
                    int notificationChannelIdIndex = com.facebook.appevents.i_2.r(cursor, "notificationChannelId");
                    int inAppNotificationIndex = com.facebook.appevents.i_2.r(cursor, "inAppNotification");
                    int backIntentHomeIndex = com.facebook.appevents.i_2.r(cursor, "backIntentHome");
                    int sIdIndex = com.facebook.appevents.i_2.r(cursor, "s_id");
                    int tIdIndex = com.facebook.appevents.i_2.r(cursor, "t_id");
                    int resendOnIgnoreIndex = com.facebook.appevents.i_2.r(cursor, "resend_on_ignore");
                    int showInNcIndex = com.facebook.appevents.i_2.r(cursor, "showInNc");
                    int seenIndex = com.facebook.appevents.i_2.r(cursor, "seen");
                    int openedFromIndex = com.facebook.appevents.i_2.r(cursor, "openedFrom");
                    int commentIdIndex = com.facebook.appevents.i_2.r(cursor, "commentId");
                    int scrollToCommentIndex = com.facebook.appevents.i_2.r(cursor, "scrollToComment");
                    int autoLikeIndex = com.facebook.appevents.i_2.r(cursor, "autoLike");
                    int autoReplyIndex = com.facebook.appevents.i_2.r(cursor, "autoReply");
                    int showCommentLikesIndex = com.facebook.appevents.i_2.r(cursor, "showCommentLikes");
                    int extraIndex = com.facebook.appevents.i_2.r(cursor, "extra");
                    int cardIdIndex = com.facebook.appevents.i_2.r(cursor, "card_id");
                    int isMoengageIndex = com.facebook.appevents.i_2.r(cursor, "isMoengage");
                    int receivedTimeIndex = com.facebook.appevents.i_2.r(cursor, "recivedNotificationTime");
                    int viewTypeIndex = com.facebook.appevents.i_2.r(cursor, "viewType");
                    int sizeIndex = com.facebook.appevents.i_2.r(cursor, "size");
                    int profileImageIndex = com.facebook.appevents.i_2.r(cursor, "profileImage");
                    int productIdIndex = com.facebook.appevents.i_2.r(cursor, "productId");
                    int orderIdIndex = com.facebook.appevents.i_2.r(cursor, "orderID");
                    int ratingIndex = com.facebook.appevents.i_2.r(cursor, "rating");
                    int ncTitleIndex = com.facebook.appevents.i_2.r(cursor, "ncTitle");
                    int isDeliveryRatingIndex = com.facebook.appevents.i_2.r(cursor, "isDeliveryRating");
                    int isProductRatingIndex = com.facebook.appevents.i_2.r(cursor, "isProductRating");
                    // MIGRATION_6_7 adds awbCode and MIGRATION_7_8 adds id_for_db. A table that
                    // has not gone through those migrations lacks these columns.
                    int awbCodeIndex = com.facebook.appevents.i_2.r(cursor, "awbCode");
                    int idForDbIndex = com.facebook.appevents.i_2.r(cursor, "id_for_db");
                    // The list is sized to the row count. An empty table gives an empty list,
                    // never null.
                    allReceived = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ReceivedNotification notification = new ReceivedNotification();
                        // Only id is read as a long. The other numeric columns use getInt, so any
                        // stored value outside int range is narrowed.
                        notification.id = cursor.getLong(idIndex);
                        notification.notificationId = cursor.getInt(notificationIdIndex);
                        notification.notificationType = cursor.getInt(notificationTypeIndex);
                        notification.notificationType2 = cursor.getInt(notificationType2Index);
                        // Text columns are checked with isNull first, so a SQL NULL stays a null
                        // field.
                        notification.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        notification.body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        notification.grouping_name = cursor.isNull(groupingNameIndex) ? null : cursor.getString(groupingNameIndex);
                        // Integer columns are read without a null check, so a SQL NULL arrives as
                        // 0.
                        notification.grouping_key = cursor.getInt(groupingKeyIndex);
                        notification.action_button1 = cursor.isNull(actionButton1Index) ? null : cursor.getString(actionButton1Index);
                        notification.action_button2 = cursor.isNull(actionButton2Index) ? null : cursor.getString(actionButton2Index);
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
                        // Flags are stored as integers and any nonzero value is true. For example,
                        // 0 gives false, and 1 or 2 gives true.
                        notification.persistence = cursor.getInt(persistenceIndex) != 0;
                        notification.sound = cursor.getInt(soundIndex);
                        notification.enable_vibration = cursor.getInt(enableVibrationIndex);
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
                        notification.s_id = cursor.getInt(sIdIndex);
                        notification.t_id = cursor.getInt(tIdIndex);
                        notification.resend_on_ignore = cursor.getInt(resendOnIgnoreIndex) != 0;
                        notification.showInNc = cursor.getInt(showInNcIndex) != 0;
                        notification.seen = cursor.getInt(seenIndex) != 0;
                        notification.openedFrom = cursor.isNull(openedFromIndex) ? null : cursor.getString(openedFromIndex);
                        notification.commentId = cursor.getInt(commentIdIndex);
                        notification.scrollToComment = cursor.getInt(scrollToCommentIndex) != 0;
                        notification.autoLike = cursor.getInt(autoLikeIndex) != 0;
                        notification.autoReply = cursor.getInt(autoReplyIndex) != 0;
                        notification.showCommentLikes = cursor.getInt(showCommentLikesIndex) != 0;
                        notification.extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                        notification.card_id = cursor.getInt(cardIdIndex);
                        notification.isMoengage = cursor.getInt(isMoengageIndex) != 0;
                        // The received time stays a string. The default branch passes its bounds
                        // to getReceivedBetween in "yyyy-MM-dd HH:mm:ss" form, so stored values
                        // are only comparable with those bounds if they use the same form.
                        notification.recivedNotificationTime = cursor.isNull(receivedTimeIndex) ? null : cursor.getString(receivedTimeIndex);
                        notification.viewType = cursor.isNull(viewTypeIndex) ? null : cursor.getString(viewTypeIndex);
                        notification.size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        notification.profileImage = cursor.isNull(profileImageIndex) ? null : cursor.getString(profileImageIndex);
                        notification.productId = cursor.getInt(productIdIndex);
                        notification.orderID = cursor.getInt(orderIdIndex);
                        notification.rating = cursor.getInt(ratingIndex);
                        notification.ncTitle = cursor.isNull(ncTitleIndex) ? null : cursor.getString(ncTitleIndex);
                        notification.isDeliveryRating = cursor.getInt(isDeliveryRatingIndex) != 0;
                        notification.isProductRating = cursor.getInt(isProductRatingIndex) != 0;
                        notification.awbCode = cursor.isNull(awbCodeIndex) ? null : cursor.getString(awbCodeIndex);
                        notification.id_for_db = cursor.getInt(idForDbIndex);
                        allReceived.add(notification);
                    }
                } finally {
                    cursor.close();
                    query.e();
                }
                // This is reached only after the cursor is closed. If any read throws, the post is
                // skipped and the callback is never called.
                NotificationCacheManager.MAIN_HANDLER.post(new ResultDispatchTask(this.callback, allReceived, 0));
                return;
            }
            default: {
                // A new formatter is made per run because SimpleDateFormat is not thread-safe and
                // EXECUTOR has four threads. Locale.ENGLISH keeps the digits ASCII whatever the
                // device locale is.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",  Locale.ENGLISH);
                final Calendar instance = Calendar.getInstance();
                final Date time = instance.getTime();
                instance.setTime(time);
                // This subtracts 30 calendar days in the device time zone. Wall-clock time is kept
                // across a daylight-saving change, so the window is not always exactly 30 × 24
                // hours.
                instance.add(Calendar.DATE, -30);
                final String startDate = simpleDateFormat.format(instance.getTime());
                // The end bound uses the Date captured before add(). Moving the Calendar does not
                // change that Date, so the end bound is the current instant.
                final String endDate = simpleDateFormat.format(time);
                final ArrayList<ReceivedNotification> receivedBetween = this.manager.getReceivedDao().getReceivedBetween(startDate, endDate);
                // The kind is 1 here and 0 above, but ResultDispatchTask treats both the same way.
                NotificationCacheManager.MAIN_HANDLER.post(new ResultDispatchTask(this.callback, receivedBetween, 1));
                return;
            }
        }
    }
}
