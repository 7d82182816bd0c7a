/*
 * Shows a daily tip notification from JSON passed in the work input, using custom collapsed and
 * expanded RemoteViews. doWork decodes the data, picks an id, then either builds the notification
 * at once or, when image URLs are present, starts Glide bitmap loads into BitmapTarget objects
 * that hold this worker. buildCustomNotification reads the notificationData, collapsedImage and
 * bigPicture fields, so these must be set before it runs. The companion notificationId and the
 * "DAILYTIP_WORKER_TAG" tag link the worker with the dismiss receiver and the event handler, which
 * cancel both. The campaign id and title saved to preferences by doWork are read back by the
 * receiver for dismiss analytics.
 */
package `in`.landeno.pregnancy.baby.app.services.foregroundServices

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import app.dates.CommonUtils
import app.callback2.NotificationDeeplinkHandler
import app.launch.AppEntryPoint
import app.payload.TimerWorkRequest
import helpers.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import java.util.Date
import java.util.Random
import app.notification.NotificationDispatcher
import app.core.j_2
import org.greenrobot.eventbus.EventBus
import app.core2.Subscribe
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import uploads.BitmapTarget

/**
 * Worker whose fields carry state from doWork into buildCustomNotification.
 */
class DailyTipUploadWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Holds the last Notification built, assigned just before it is posted.
     */
    var notification: Notification? = null

    /**
     * Assigned only on Android O and later, where it is used to create the channel; posting goes
     * through a separate NotificationManagerCompat.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Created at the start of each buildCustomNotification call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smallView: RemoteViews
    lateinit var expandedView: RemoteViews
    /**
     * Set in doWork before any build; while it is null, the read-tip buttons and the content
     * intent get a null PendingIntent.
     */
    private var pendingIntentFactory: NotificationDeeplinkHandler? = null
    /**
     * Taken from the Hilt entry point; doWork casts it to SharedPreferencesUtil to store the
     * campaign id and title.
     */
    private val sharedPreferencesUtil: AppPreferences?

    var notificationData: NotificationData? = null
    /**
     * Bitmap for the collapsed view, shown only when isCollapsedImageView is true.
     */
    var collapsedImage: Bitmap? = null
    /**
     * Bitmap for the expanded view and for the big picture style.
     */
    var bigPicture: Bitmap? = null

    init {
        val entryPoint = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java)
        // The analytics result is discarded here; only the preferences are kept.
        entryPoint.analytics()
        sharedPreferencesUtil = entryPoint.sharedPreferences()
    }

    /**
     * Requires notificationData with non-null title, body, action_button1, action_button2 and both
     * image-view flags, because each is read with !! and a null one throws NullPointerException.
     * Visibility is set in passes, and later passes override earlier ones.
     */
    fun buildCustomNotification() {
        val packageName = applicationContext.packageName
        smallView = RemoteViews(packageName, R.layout.notification_dailytip_custom_small)
        smallView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)

        val packageName1 = applicationContext.packageName
        expandedView = RemoteViews(packageName1, R.layout.notification_dailytip_custom_expanded)
        expandedView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)

        expandedView.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData?.title))
        smallView.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData?.title))
        expandedView.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData?.body))
        smallView.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData?.body))
        expandedView.setTextViewText(R.id.tv_readTip, Html.fromHtml(notificationData?.action_button1))
        smallView.setTextViewText(R.id.tv_readTip, Html.fromHtml(notificationData?.action_button1))
        expandedView.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData?.action_button2))
        smallView.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData?.action_button2))

        // First pass: an empty title or body hides that text in both views. The image-view blocks
        // below may change this.
        if (notificationData?.title!!.isEmpty()) {
            expandedView.setViewVisibility(R.id.tv_main_title, View.GONE)
            smallView.setViewVisibility(R.id.tv_main_title, View.GONE)
        } else {
            expandedView.setViewVisibility(R.id.tv_main_title, View.VISIBLE)
            smallView.setViewVisibility(R.id.tv_main_title, View.VISIBLE)
        }
        if (notificationData?.body!!.isEmpty()) {
            expandedView.setViewVisibility(R.id.tv_sub_title, View.GONE)
            smallView.setViewVisibility(R.id.tv_sub_title, View.GONE)
        } else {
            expandedView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
            smallView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
        }
        // The expanded image shows whenever a bitmap is loaded, whatever the flag. The
        // isExpandedImageView block repeats the same choice.
        if (bigPicture != null) {
            expandedView.setImageViewBitmap(R.id.iv_image, bigPicture)
            expandedView.setViewVisibility(R.id.iv_image, View.VISIBLE)
        } else {
            expandedView.setViewVisibility(R.id.iv_image, View.GONE)
        }

        // Action buttons are hidden only in the expanded view; the small view keeps its default
        // visibility for them.
        if (notificationData?.action_button1!!.isEmpty()) {
            expandedView.setViewVisibility(R.id.tv_readTip, View.GONE)
        } else {
            expandedView.setViewVisibility(R.id.tv_readTip, View.VISIBLE)
        }

        if (notificationData?.action_button2!!.isEmpty()) {
            expandedView.setViewVisibility(R.id.tv_dismiss, View.GONE)
        } else {
            expandedView.setViewVisibility(R.id.tv_dismiss, View.VISIBLE)
        }

        // Collapsed image mode leaves the small view with only the image, hiding title, subtitle
        // and mascot. Otherwise the texts are forced VISIBLE even when empty: for example, title
        // "" with the flag false ends with an empty but visible title in the small view.
        if (notificationData?.isCollapsedImageView!!) {
            if (collapsedImage != null) {
                smallView.setImageViewBitmap(R.id.ivCollapse, collapsedImage)
                smallView.setViewVisibility(R.id.ivCollapse, View.VISIBLE)
            } else {
                smallView.setViewVisibility(R.id.ivCollapse, View.GONE)
            }
            smallView.setViewVisibility(R.id.tv_main_title, View.GONE)
            smallView.setViewVisibility(R.id.tv_sub_title, View.GONE)
            smallView.setViewVisibility(R.id.ivMascot, View.GONE)
        } else {
            smallView.setViewVisibility(R.id.tv_main_title, View.VISIBLE)
            smallView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
            smallView.setViewVisibility(R.id.ivMascot, View.VISIBLE)
            smallView.setViewVisibility(R.id.ivCollapse, View.GONE)
        }
        // Expanded image mode hides both texts. Otherwise it re-shows only non-empty ones, so a
        // text hidden in the first pass stays hidden.
        if (notificationData?.isExpandedImageView!!) {
            if (bigPicture != null) {
                expandedView.setImageViewBitmap(R.id.iv_image, bigPicture)
                expandedView.setViewVisibility(R.id.iv_image, View.VISIBLE)
            } else {
                expandedView.setViewVisibility(R.id.iv_image, View.GONE)
            }
            expandedView.setViewVisibility(R.id.tv_main_title, View.GONE)
            expandedView.setViewVisibility(R.id.tv_sub_title, View.GONE)
        } else {
            if (notificationData?.title!!.isNotEmpty())
                expandedView.setViewVisibility(R.id.tv_main_title, View.VISIBLE)
            if (notificationData?.body!!.isNotEmpty())
                expandedView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
        }

        // The dismiss button broadcasts to NotificationCancelReceiver. Both views use request code
        // 0 and the same Intent, so they resolve to the same PendingIntent.
        smallView.setOnClickPendingIntent(R.id.tv_dismiss, PendingIntent.getBroadcast(
            context, 0, Intent(context, NotificationCancelReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        ))

        expandedView.setOnClickPendingIntent(R.id.tv_dismiss, PendingIntent.getBroadcast(
            context, 0, Intent(context, NotificationCancelReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        ))

        // The read-tip buttons use getNotificationType2(), while the content intent below uses
        // notificationType.
        smallView.setOnClickPendingIntent(R.id.tv_readTip,
            pendingIntentFactory?.createPendingIntent(
                notificationData!!.getNotificationType2(), notificationData!!,
                view = false,
                fromActionButton = true
            )
        )

        expandedView.setOnClickPendingIntent(R.id.tv_readTip,
            pendingIntentFactory?.createPendingIntent(
                notificationData!!.getNotificationType2(), notificationData!!,
                view = false,
                fromActionButton = true
            )
        )

        // For android 8.0 builds, a notification channel needs to be set with the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so repeated
            // builds keep the first settings.
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "notification_dailytip",
                "DailyTip Notifications", NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager?.createNotificationChannel(channel)
        }
        // The channel id must match the one created above and the one set again at setChannelId.
        val builder = NotificationCompat.Builder(context, "notification_dailytip")
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        builder.setCustomContentView(smallView)
        builder.setCustomBigContentView(expandedView)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setContentIntent(pendingIntentFactory?.createPendingIntent(notificationData!!.notificationType,
            notificationData!!,
            false,
            fromActionButton = true
        ))

        // Big picture style needs both a loaded bitmap and the flag; otherwise the custom views
        // are wrapped in DecoratedCustomViewStyle.
        if (bigPicture != null && notificationData?.isBigPictureStyle == true) {
            builder.setLargeIcon(bigPicture)
            builder.setContentTitle(notificationData?.title)
            builder.setContentText(notificationData?.body)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bigPicture)

            builder.setStyle(bigPictureStyle)

        } else {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }


        // Persistent data makes the notification ongoing, so the user cannot swipe it away;
        // auto-cancel still removes it on tap.
        if (notificationData!!.isPersistence) {
            builder.setOngoing(true)
        } else {
            builder.setOngoing(false)
        }
        builder.setAutoCancel(true)
        builder.setChannelId("notification_dailytip")

        // The sub text is set only when it is non-null and non-empty.
        if (notificationData!!.sub_text != null && notificationData!!.sub_text!!.isNotEmpty()) {
            builder.setSubText(notificationData!!.sub_text)
        }

        notification = builder.build()

        val notificationManager = NotificationManagerCompat.from(context)
        // It is posted under the shared companion id, so a later post with the same id replaces
        // this one.
        notificationManager.notify(notificationId, notification!!)
    }

    override fun doWork(): Result {
        // Gson returns null when the input string is missing, and the else branch below then
        // throws at !!.
        notificationData = Gson().fromJson(inputData.getString("NOTIFICATION_DATA"), NotificationData::class.java)
        // An id of 0 means unset and becomes a random value in 0..9999; for example, 57 stays 57.
        // The result is written to the companion field shared with the receiver.
        notificationId = if (notificationData != null && notificationData!!.notificationId == 0) {
            val rand = Random()
            rand.nextInt(10000)
        } else {
            notificationData?.notificationId!!
        }

        // Needed before the notification is built, which can happen right below
        pendingIntentFactory = NotificationDeeplinkHandler(context, 27)

        // Both images load into targets 0 and 1; only the main image loads into target 2. An
        // imageCollapsed without image falls to the else branch and builds with no bitmaps.
        when {
            notificationData?.image != null && notificationData?.imageCollapsed != null && notificationData?.imageCollapsed!!.isNotEmpty() -> {
                PreferenceHelper.applyCacheStrategy(
                    j_2.d, Glide.with(applicationContext).asBitmap().load(notificationData?.imageCollapsed)
                ).into(
                    BitmapTarget(this, 0)
                )
                PreferenceHelper.applyCacheStrategy(
                    j_2.d, Glide.with(applicationContext).asBitmap().load(notificationData?.image)
                ).into(
                    BitmapTarget(this, 1)
                )
            }
            notificationData?.image != null -> {
                PreferenceHelper.applyCacheStrategy(
                    j_2.d, Glide.with(applicationContext).asBitmap().load(notificationData?.image)
                ).into(
                    BitmapTarget(this, 2)
                )
            }
            else -> {
                // No image URL: the notification is built at once, with both bitmaps null, so the
                // image views are hidden.
                buildCustomNotification()
            }
        }

        // Only data flagged for the notification centre is saved, stamped with the current time.
        if (notificationData!!.isShowInNc) {
            notificationData?.notificationRecievedAt =
                CommonUtils.getFormattedDate(15, Date(System.currentTimeMillis()))
            NotificationDispatcher(context).saveNotificationToDb(notificationData)
        }

        // The order campaignId, then title, must stay: the receiver reads index 0 as the campaign
        // id and index 1 as the title.
        val list = ArrayList<String?>()
        list.add(notificationData!!.campaignId)
        list.add(notificationData!!.title)
        if (sharedPreferencesUtil != null) {
            // The cast sits outside the try, so only serialization and the preference writes are
            // covered by the Crashlytics catch.
            val preferencesUtil = sharedPreferencesUtil as SharedPreferencesUtil
            try {
                val campaignIdTitle = SharedPreferencesUtil.gson.toJson(list)
                preferencesUtil.editor.putString("campaignIdTitle", campaignIdTitle)
                preferencesUtil.editor.apply()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Success is returned without waiting for the Glide loads, which finish asynchronously.
        return Result.success()
    }

    /**
     * On a TimerWorkRequest event, clears the current notification and all tagged daily tip work,
     * then posts a new TimerWorkRequest.
     */
    @Subscribe
    fun getMessage(event: TimerWorkRequest) {
        val notificationManager2 = NotificationManagerCompat.from(context)
        notificationManager2.cancel(notificationId)
        val build: WorkRequest = OneTimeWorkRequestBuilder<DailyTipUploadWorker>().build()
        MyloApplication.getInstance().let {
            WorkManager.getInstance(it).cancelWorkById(build.id)
            WorkManager.getInstance(it).cancelAllWorkByTag("DAILYTIP_WORKER_TAG")
            val notificationManager = NotificationManagerCompat.from(it)
            notificationManager.cancel(notificationId)
        }
        EventBus.getDefault().post(TimerWorkRequest())
    }

    /**
     * Handles the dismiss button broadcast from both views.
     */
    class NotificationCancelReceiver : BroadcastReceiver() {
        private val analytics: AnalyticsTracker?
        private val preferences: AppPreferences?

        init {
            // Dependencies come from the application singleton, since the system creates the
            // receiver through its no-argument constructor.
            val applicationContext = MyloApplication.getInstance().applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java)
            analytics = entryPoint.analytics()
            preferences = entryPoint.sharedPreferences()
        }

        /**
         * Cancels the tagged work and the notification under the companion id, which holds the id
         * last set by a worker in this process. It then logs the dismiss click.
         */
        override fun onReceive(context: Context, intent: Intent) {
            MyloApplication.getInstance().let {
                WorkManager.getInstance(it).cancelAllWorkByTag("DAILYTIP_WORKER_TAG")
                val notificationManager2 = NotificationManagerCompat.from(it)
                notificationManager2.cancel(notificationId)
            }
            EventBus.getDefault().post(TimerWorkRequest())

            // Reads back the list saved in doWork: index 0 is the campaign id and index 1 is the
            // title.
            val campaignIdTitle = (preferences as SharedPreferencesUtil?)?.campaignIdTitle
            val campaignId = campaignIdTitle?.get(0) as String?
            val title = campaignIdTitle?.get(1) as String?
            (analytics!! as FirebaseAnalyticsUtil).trackNotificationCtaClick("dismiss", campaignId, title)
        }
    }

    companion object {
        /**
         * Default id used until doWork assigns one, shared by every worker instance and by the
         * receiver.
         */
        var notificationId = 2231
    }
}
