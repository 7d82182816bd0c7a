/*
 * Takes a NotificationData through handleNotification, which first stores it when it is meant for
 * the notification centre and then picks one of three paths. A thumbnail takes one path and an
 * image or image resource takes another; both are loaded on a single shared background thread.
 * Data with neither is built at once. Both builders start from baseBuilder, which ensures the
 * channel and attaches the tap intent, and they finish in notify. mainHandler and imageExecutor
 * sit in the companion, so every instance shares them. syncNotificationStatus stands apart from
 * this path and reports the permission state.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.AnalyticsTracker
import app.callbacks5.NotificationPermissionManager
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import app.notifications.cache.NotificationCacheManager
import app.notifications.cache.NotificationCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.NotificationEnabledStatus
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import notifications.ReceivedNotification
import sa.CallbackDispatcher
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Shows a NotificationData as a system notification: images are loaded off the main thread by
 * NotificationImageTask and the result comes back on mainHandler (postNotification for the
 * thumbnail path, buildStyledNotification for the image path). Also stores notifications for the
 * notification centre and reports the app's notification permission status to the server.
 */
class NotificationDispatcher(@JvmField val context: Context) {

    // Read by the kind-13 error branch of sa.CallbackDispatcher (status sync failure).
    @JvmField
    val analytics: AnalyticsTracker = AnalyticsTracker(context)

    companion object {
        // This channel is used whenever the data names no channel, and it is also the key under
        // which the previous notification status is saved.
        const val DEFAULT_CHANNEL_ID = "default"

        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        // A single thread serves the whole process, so image downloads run one at a time in the
        // order they arrive and never on the main thread, where Android rejects network access.
        private val imageExecutor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun createNotificationChannels(context: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // baseBuilder calls this before every notification, so the lookup turns repeat calls
            // into a single query and leaves an existing channel unchanged.
            if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(DEFAULT_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }

    fun handleNotification(data: NotificationData?) {
        if (data == null) return
        if (data.isShowInNc) saveNotificationToDb(data)
        // The branch order decides the path: data with both a thumbnail and an image takes type 0,
        // the thumbnail path, and the image is ignored.
        when {
            !data.thumbnail.isNullOrEmpty() -> imageExecutor.execute(NotificationImageTask(this, data, null, 0))
            // A non-zero imageResId is enough on its own, because loadBitmap then decodes the
            // resource and opens no URL.
            !data.image.isNullOrEmpty() || data.imageResId != 0 -> imageExecutor.execute(NotificationImageTask(this, data, null, 1))
            else -> buildStyledNotification(null, null, data)
        }
    }

    /** Throws when the image cannot be read; NotificationImageTask then shows the notification without it. */
    fun loadBitmap(imageResId: Int, imageUrl: String?): Bitmap? {
        // A resource id wins over the URL, so imageUrl is read only when imageResId is 0.
        if (imageResId != 0) return BitmapFactory.decodeResource(context.resources, imageResId)
        // A null or malformed address makes URL throw MalformedURLException before any connection
        // opens.
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            // The stream is closed by use. decodeStream returns null for data that is not an
            // image, so the result can be null without an exception.
            return connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            // The connection is released whether decoding succeeds or throws.
            connection.disconnect()
        }
    }

    /** Thumbnail path: the bitmap (if any) is the large icon, the body is shown as expandable text. */
    fun postNotification(largeIcon: Bitmap?, callback: NotificationCallback?, data: NotificationData) {
        val builder = baseBuilder(data)
        if (largeIcon != null) builder.setLargeIcon(largeIcon)
        // The collapsed view shows the content text, and the expanded view shows the whole body.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.body))
        notify(builder, callback, data)
    }

    /** Image path: the bitmap (if any) is shown as a big picture, else the body as expandable text. */
    fun buildStyledNotification(picture: Bitmap?, callback: NotificationCallback?, data: NotificationData) {
        val builder = baseBuilder(data)
        if (picture != null) {
            builder.setLargeIcon(picture)
            // Passing null to bigLargeIcon hides the large icon in the expanded view, so the
            // picture is not shown twice; the collapsed view still shows it as the icon.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon(null as Bitmap?))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.body))
        }
        notify(builder, callback, data)
    }

    /** Stores the notification in the notification-centre table (ReceivedNotifications). */
    fun saveNotificationToDb(data: NotificationData?) {
        if (data == null) return
        // Fields are copied one by one, so a field added to NotificationData reaches the
        // notification centre only if it is copied here too.
        val row = ReceivedNotification()
        row.notificationId = data.notificationId
        row.notificationType = data.notificationType
        row.notificationType2 = data.notificationType2
        row.title = data.title
        row.body = data.body
        row.groupingName = data.grouping_name
        row.groupingKey = data.grouping_key
        row.actionButton1 = data.action_button1
        row.actionButton2 = data.action_button2
        row.campaignId = data.campaignId
        row.campaignId2 = data.campaignId2
        row.postId = data.postId
        row.postId2 = data.postId2
        row.source = data.source
        row.url = data.url
        row.url2 = data.url2
        row.guid = data.guid
        row.image = data.image
        row.imageResId = data.imageResId
        row.persistence = data.isPersistence
        row.notificationChannelId = data.notificationChannelId
        row.inAppNotification = data.isInAppNotification
        row.backIntentHome = data.isBackIntentHome
        row.sId = data.s_id
        row.tId = data.t_id
        row.showInNc = data.isShowInNc
        row.openedFrom = data.openedFrom
        row.commentId = data.commentId
        row.extra = data.extra
        row.cardId = data.card_id
        row.receivedNotificationTime = data.notificationRecievedAt
        row.viewType = data.viewType
        row.profileImage = data.profileImage
        row.productId = data.productId
        row.orderId = data.orderID
        row.ncTitle = data.ncTitle
        NotificationCacheManager(context).saveReceivedNotification(row)
    }

    /** Reports whether the app may show notifications; failures are logged by CallbackDispatcher kind 13. */
    fun syncNotificationStatus() {
        val status = if (NotificationPermissionManager.hasNotificationPermission(context)) "enabled" else "disabled"
        val component = ServiceLocator.get(context, AppEntryPoint::class.java) as SingletonComponentImpl
        // The server's reply goes to CallbackDispatcher kind 13, which holds this instance to
        // reach analytics.
        component.store.setNotificationStatus(NotificationEnabledStatus(status), CallbackDispatcher(this, 13))
        // The local status is saved at once, without waiting for the server's reply.
        component.session.setPreviousNotificationStatus(DEFAULT_CHANNEL_ID, status)
    }

    private fun baseBuilder(data: NotificationData): NotificationCompat.Builder {
        createNotificationChannels(context)
        // A null or an empty channel id both fall back to the default channel.
        val channelId = if (data.notificationChannelId.isNullOrEmpty()) DEFAULT_CHANNEL_ID else data.notificationChannelId
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(!data.isPersistence)
            .setContentIntent(contentIntent(data))
        if (!data.sub_text.isNullOrEmpty()) builder.setSubText(data.sub_text)
        // The notification is grouped only when it is marked as in a group and the group has a
        // name.
        if (data.isInGroup && !data.grouping_name.isNullOrEmpty()) builder.setGroup(data.grouping_name)
        // A count of zero or less sets no badge number, and a dismissAfter of zero or less sets no
        // timeout; the timeout is in milliseconds.
        if (data.unreadCount > 0) builder.setNumber(data.unreadCount)
        if (data.dismissAfter > 0) builder.setTimeoutAfter(data.dismissAfter)
        return builder
    }

    /**
     * Opens the screen of the notification's deeplink (DeeplinkHandler), else the app, with the
     * extras BaseNotificationActivity.handleNotificationExtras reads.
     */
    private fun contentIntent(data: NotificationData): PendingIntent {
        // Targets are tried in order: the deeplink intent, then the app's launch intent, then an
        // empty Intent.
        val intent = DeeplinkHandler(context).getNotificationIntent(data)
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // NEW_TASK is required because the intent starts from outside an activity, and CLEAR_TOP
        // reuses an open copy of the target instead of stacking another on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("IS_COMING_FROM_NOTIFICATION", true)
        intent.putExtra("EXTRA_INAPP_NOTIFICATION", data.isInAppNotification)
        intent.putExtra("EXTRA_CAMPAIGN_ID", data.campaignId)
        intent.putExtra("EXTRA_CAMPAIGN_ID2", data.campaignId2)
        intent.putExtra("EXTRA_NOTIFICATION_TYPE", data.notificationType.toString())
        intent.putExtra("EXTRA_NOTIFICATION_TYPE2", data.notificationType2.toString())
        intent.putExtra("EXTRA_NOTIFICATION_TITLE", data.title)
        intent.putExtra("EXTRA_SOURCE", data.source)
        intent.putExtra("EXTRA_POST_ID", data.postId.toString())
        intent.putExtra("EXTRA_POST_ID2", data.postId2.toString())
        intent.putExtra("EXTRA_OPENED_FROM", "notification")
        intent.putExtra("EXTRA_NOTIFICATION_S_ID", data.s_id)
        intent.putExtra("EXTRA_NOTIFICATION_T_ID", data.t_id)
        intent.putExtra("EXTRA_NOTIFICATION_SOURCE_LOGIC", data.source_logic)
        intent.putExtra("KEY_EXTRA_CHANNEL_ID", data.notificationChannelId)
        intent.putExtra("KEY_EXTRA_NOTIFICATION_ID", data.notificationId)
        intent.putExtra("KEY_TABNAME_OF_NOTIFICATION", data.tabName)
        intent.putExtra("KEY_TABVALUE_OF_NOTIFICATION", data.tabValue)
        intent.putExtra("KEY_NOTIF_UNIQUE_ID", data.notifUniqueIdentifier)
        // notificationId is the request code: different ids keep separate PendingIntents, while a
        // repeated id with FLAG_UPDATE_CURRENT replaces the extras of the earlier one.
        // FLAG_IMMUTABLE is required from Android 12.
        return PendingIntent.getActivity(
            context, data.notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun notify(builder: NotificationCompat.Builder, callback: NotificationCallback?, data: NotificationData) {
        val notification = builder.build()
        try {
            // Posting under an id that is already shown replaces that notification.
            NotificationManagerCompat.from(context).notify(data.notificationId, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted: nothing is shown.
        }
        // The callback receives the built notification even when posting it was refused.
        callback?.onResult2(notification)
    }
}
