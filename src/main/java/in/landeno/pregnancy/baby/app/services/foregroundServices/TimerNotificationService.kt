/*
 * Runs a foreground service that shows one ongoing countdown notification, built from a JSON
 * NotificationData payload, with time-left text, a progress bar, optional images and two action
 * buttons. onStartCommand accepts the payload once per service instance, starts Glide image loads,
 * posts the first notification under id 2121 through startForeground and starts a
 * PregnancyCountdownTimer. Each finished image load goes through updateNotification, which
 * rebuilds both RemoteViews with buildNotification and re-posts the notification, or stops the
 * service once the end time has passed. A "dismiss" start action, a TimerWorkRequest posted on the
 * EventBus, or a start intent with neither action nor payload each lead to stopTimer.
 */
package `in`.landeno.pregnancy.baby.app.services.foregroundServices

import app.analytics.FirebaseAnalyticsUtil
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import app.playback.InjectedService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.payload.TimerWorkRequest
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.splash.createSplashIntent

/**
 * Holds all notification state in mutable fields that buildNotification reads, so endTime,
 * startTime and notificationData must be set before the first build.
 */
class TimerNotificationService : InjectedService(4) {

    /**
     * Set only inside buildNotification on Android O and later; stopTimer cancels through it when
     * it is set and falls back to NotificationManagerCompat otherwise.
     */
    var notificationManager: NotificationManager? = null
    /**
     * Both views are created again on every buildNotification call; they are lateinit, so
     * getSmallView and getExpandView throw if read before the first build.
     */
    private lateinit var smallView: RemoteViews
    private lateinit var expandView: RemoteViews
    /**
     * Parsed from the payload's end_time. While it is null or in the past, buildNotification
     * returns null and the progress and remaining time both read as 0.
     */
    var endTime: Date? = null
    /**
     * The moment the payload was accepted; getProgress measures elapsed time from here.
     */
    var startTime: Date? = null
    /**
     * Set by updateNotification when an image load yields no bitmap. It only affects builds made
     * after it is set, where setChannelId is skipped.
     */
    var imageLoadFailed: Boolean = false
    /**
     * Parsed once per service instance. Many reads below use !!, so the payload must carry every
     * field read that way.
     */
    var notificationData: NotificationData? = null
    /**
     * Filled asynchronously by the Glide callbacks and null until a load succeeds. A build made
     * before then simply leaves out the image views.
     */
    var bigImage: Bitmap? = null
    var collapsedImage: Bitmap? = null

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Only one timer runs at a time, because startCountDown cancels the previous one before it
     * starts a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set once a payload is accepted and never reset within an instance, so a second payload
     * intent sent to a running service is ignored. A new instance, created after stopSelf, starts
     * from false again.
     */
    private var isStarted = false
    /**
     * The default of 60,000 ms is replaced by the payload's timerInterval before it is passed to
     * PregnancyCountdownTimer.
     */
    private var timerInterval = 60 * 1000L
    /**
     * Copied out of the payload so the dismiss analytics call can read them directly.
     */
    private var campaignId = ""
    private var title = ""

    /**
     * EventBus delivers any TimerWorkRequest posted while this service is registered, which is
     * from onCreate until onDestroy, and it ends the timer.
     */
    @Subscribe
    fun getMessage(event: TimerWorkRequest) {
        stopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, which mirrors the conditional register in onCreate.
        when (EventBus.getDefault().isRegistered(this)) {
            true -> EventBus.getDefault().unregister(this)
            else -> {

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The branches are chosen in this order: an action, then a payload extra, then neither. A
     * sticky restart delivers a null intent, so intent?.action is null and hasExtra gives null
     * instead of true, which lands in the final else and stops the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent?.action != null) {
            // "dismiss" is the only action handled. Any other action skips to the default return
            // without changing state.
            when (intent.action) {
                "dismiss" -> {
                    // Logs the dismissal with the stored campaign id and title before the service
                    // stops.
                    firebaseAnalyticsUtil.trackNotificationCtaClick("dismiss", campaignId, title)
                    stopTimer()
                }
            }

        } else if (intent?.hasExtra("notification_data") == true) {
            // Setup runs only on the first payload. A repeat payload returns the superclass result
            // and leaves the running timer untouched.
            if (!isStarted) {
                isStarted = true
                // The payload is JSON text under "notification_data", and it is marked as coming
                // from the timer notification before anything else reads it.
                notificationData = Gson().fromJson(intent.extras?.getString("notification_data"), NotificationData::class.java)
                notificationData?.setFromTimerNotification(true)
                endTime = CommonUtils.parseDate(14, notificationData?.end_time)
                startTime = Calendar.getInstance().time
                // timerInterval, campaignId and title are read with !!, so the payload must
                // contain all three; if one is missing, this line throws before anything is shown.
                timerInterval = notificationData?.timerInterval!!
                campaignId = notificationData?.campaignId!!
                title = notificationData?.title!!

                // Picks the image loads. With image and a non-empty imageCollapsed, one load runs
                // for each slot. With only image, a single load fills both slots. With no image,
                // nothing loads and the notification has no pictures.
                if (notificationData?.image != null && notificationData?.imageCollapsed != null && notificationData?.imageCollapsed!!.isNotEmpty()) {
                    // Glide loads run asynchronously. The first notification below is posted
                    // without images, and each callback re-posts it through updateNotification.
                    Glide
                        .with(applicationContext)
                        .asDrawable()
                        .load(notificationData?.imageCollapsed)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(object : CategoryIconListener(this) {
                            override fun onIconLoad(bitmap: Bitmap?) {
                                collapsedImage = bitmap
                            }

                        })

                    // The large image for the expanded view.
                    Glide
                        .with(applicationContext)
                        .asDrawable()
                        .load(notificationData?.image)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(object : CategoryIconListener(this) {
                            override fun onIconLoad(bitmap: Bitmap?) {
                                bigImage = bitmap
                            }

                        })
                } else if (notificationData?.image != null) {

                    Glide
                        .with(applicationContext)
                        .asDrawable()
                        .load(notificationData?.image)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(object : CategoryIconListener(this) {
                            // With no separate collapsed image, the same bitmap fills both slots.
                            override fun onIconLoad(bitmap: Bitmap?) {
                                collapsedImage = bitmap
                                bigImage = bitmap
                            }
                        })
                }

                // A null result means endTime is missing or already past, so there is nothing to
                // count down and the service stops instead.
                if (buildNotification() != null) {
                    try {
                        // startForeground can throw, for example
                        // ForegroundServiceStartNotAllowedException on Android 12 and later when
                        // the app is in the background. The catch below handles that case.
                        startForeground(2121, buildNotification())
                        startCountDown(getRemainingMillis())
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // On Android 12 and later, the raw payload JSON is handed to
                            // TimerUploadWorker as expedited work, which runs as normal work when
                            // the expedited quota is used up. The tag lets stopTimer cancel it.
                            val timerWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(TimerUploadWorker::class.java)
                                .addTag("TIMER_WORKER_TAG")
                                .setInputData(
                                    workDataOf(Pair("NOTIFICATION_DATA", intent.extras?.getString("notification_data")))
                                )
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .build()
                            WorkManager.getInstance(baseContext).enqueue(timerWorkRequest)
                            // The countdown still starts in this service even though the
                            // foreground start failed.
                            startCountDown(getRemainingMillis())
                        } else {
                            // Below Android 12, startForeground is tried once more.
                            startForeground(2121, buildNotification())
                            startCountDown(getRemainingMillis())
                        }
                    }
                    if (intent.extras != null) intent.extras!!.clear()
                } else {
                    stopTimer()
                    return super.onStartCommand(intent, flags, startId)
                }
            } else {
                return super.onStartCommand(intent, flags, startId)
            }
            // START_STICKY makes the system restart a killed service. The restart arrives with a
            // null intent, which the final else branch turns into stopTimer.
            return START_STICKY
        } else {
            stopTimer()
        }
        // Default return for a dismiss action, an unknown action, or a start without a payload.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Rebuilds both RemoteViews from scratch, then fills in text, buttons, progress and click
     * intents. Only when endTime is still in the future does it format the time left, set images,
     * colours and layout variants, and build the notification; otherwise it returns null.
     * onStartCommand and updateNotification both call it, and updateNotification treats null as
     * the end of the timer.
     */
    fun buildNotification(): Notification? {
        //Small View
        smallView = RemoteViews(applicationContext.packageName, R.layout.notification_timer_small)
        smallView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)

        // Expanded View
        expandView = RemoteViews(applicationContext.packageName, R.layout.notification_timer_expanded)
        expandView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)
        // Html.fromHtml lets the title, body and button labels carry HTML markup.
        expandView.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData?.title))
        smallView.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData?.title))
        expandView.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData?.body))
        smallView.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData?.body))
        // A null label, which the visibility code below leaves shown, keeps the button's text empty.
        if (notificationData?.action_button1 != null) {
            expandView.setTextViewText(R.id.tv_claim, Html.fromHtml(notificationData?.action_button1))
            expandView.setTextViewText(R.id.tv_claim_new, Html.fromHtml(notificationData?.action_button1))
            smallView.setTextViewText(R.id.tv_claim, Html.fromHtml(notificationData?.action_button1))
        }
        if (notificationData?.action_button2 != null) {
            expandView.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData?.action_button2))
            expandView.setTextViewText(R.id.tv_dismiss_new, Html.fromHtml(notificationData?.action_button2))
            smallView.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData?.action_button2))
        }
        // The maximum is 130 and getProgress adds 30 to the elapsed percentage, so the bar starts
        // at 30 of 130 and moves up from there.
        smallView.setProgressBar(R.id.progress_bar, 130, getProgress(), false)
        expandView.setProgressBar(R.id.progress_bar, 130, getProgress(), false)

        //Click Listeners
        smallView.setOnClickPendingIntent(R.id.tv_dismiss, createDismissIntent())
        // Every dismiss or claim PendingIntent uses notificationId as its request code, so equal
        // intents resolve to the same PendingIntent.
        smallView.setOnClickPendingIntent(R.id.tv_dismiss_new, createDismissIntent())
        expandView.setOnClickPendingIntent(R.id.tv_dismiss_new, createDismissIntent())
        expandView.setOnClickPendingIntent(R.id.tv_dismiss, createDismissIntent())
        smallView.setOnClickPendingIntent(R.id.tv_claim, createClickIntent())
        expandView.setOnClickPendingIntent(R.id.tv_claim, createClickIntent())
        expandView.setOnClickPendingIntent(R.id.tv_claim_new, createClickIntent())


        // Remains null unless endTime is in the future, and a null value makes the method return
        // null at the end.
        var timerText: String? = null
        val current = Calendar.getInstance().time

        if (endTime != null && endTime!!.time > current.time) {
            // Hours are not wrapped at 24. Example: 3,725,000 ms left gives diffHours 1,
            // diffMinutes 62 % 60 = 2 and newSec 3725 % 60 = 5.
            val differenceInMillis = endTime!!.time - current.time

            val diffMinutes = differenceInMillis / (60 * 1000) % 60
            val diffHours = differenceInMillis / (60 * 60 * 1000)

            val newSec = differenceInMillis / 1000 % 60

            // Pads each part under 10 with a leading zero and drops the hours when they are 0. The
            // example above gives "01 : 02 : 05", while 125,000 ms gives "02 : 05" and 30 hours
            // shows as "30 : …".
            when {
                diffMinutes < 10 -> {
                    when {
                        newSec < 10 -> {
                            timerText = when {
                                diffHours <= 0 -> "0$diffMinutes : 0$newSec"
                                diffHours < 10 -> "0$diffHours : 0$diffMinutes : 0$newSec"
                                else -> "$diffHours : 0$diffMinutes : 0$newSec"
                            }
                        }
                        else -> {
                            timerText = when {
                                diffHours <= 0 -> "0$diffMinutes : $newSec"
                                diffHours < 10 -> "0$diffHours : 0$diffMinutes : $newSec"
                                else -> "$diffHours : 0$diffMinutes : $newSec"
                            }
                        }
                    }
                }
                else -> {
                    when {
                        newSec < 10 -> {
                            timerText = when {
                                diffHours <= 0 -> "$diffMinutes : 0$newSec"
                                diffHours < 10 -> "0$diffHours : $diffMinutes : 0$newSec"
                                else -> "$diffHours : $diffMinutes : 0$newSec"
                            }
                        }
                        else -> {
                            timerText = when {
                                diffHours <= 0 -> "$diffMinutes : $newSec"
                                diffHours < 10 -> "0$diffHours : $diffMinutes : $newSec"
                                else -> "$diffHours : $diffMinutes : $newSec"
                            }
                        }
                    }

                }
            }

        }


        if (timerText != null) {
            smallView.setTextViewText(R.id.tv_time, timerText)
            expandView.setTextViewText(R.id.tv_time, timerText)
            // The static text view shows the formatted time and the tv_time_chrono view is hidden.
            expandView.setViewVisibility(R.id.tv_time, View.VISIBLE)
            expandView.setViewVisibility(R.id.tv_time_chrono, View.GONE)
            smallView.setViewVisibility(R.id.tv_time, View.VISIBLE)
            smallView.setViewVisibility(R.id.tv_time_chrono, View.GONE)

            // Sets the default expanded image. The layout-mode block further down may hide
            // iv_image again.
            if (bigImage != null) {
                expandView.setImageViewBitmap(R.id.iv_image, bigImage)
                expandView.setViewVisibility(R.id.iv_image, View.VISIBLE)
            } else {
                expandView.setViewVisibility(R.id.iv_image, View.GONE)
            }

            // A non-empty backgroundColor must be a string that Color.parseColor accepts, such as
            // "#RRGGBB", or this line throws IllegalArgumentException.
            if (notificationData?.backgroundColor != null && notificationData?.backgroundColor!!.isNotEmpty()) {
                smallView.setInt(R.id.rlMain, "setBackgroundColor", Color.parseColor(notificationData?.backgroundColor))
                expandView.setInt(R.id.rlMainTop, "setBackgroundColor", Color.parseColor(notificationData?.backgroundColor))
            }

            // In collapsed-image mode, the small view drops its title block and subtitle and shows
            // collapsedImage when it is loaded.
            if (notificationData?.isCollapsedImageView != null && notificationData?.isCollapsedImageView!!) {
                smallView.setViewVisibility(R.id.ll_title, View.GONE)
                if (collapsedImage != null) {
                    smallView.setImageViewBitmap(R.id.ivCollapsed, collapsedImage)
                    smallView.setViewVisibility(R.id.ivCollapsed, View.VISIBLE)
                } else {
                    smallView.setViewVisibility(R.id.ivCollapsed, View.GONE)
                }
                smallView.setViewVisibility(R.id.tv_sub_title, View.GONE)
            } else {
                smallView.setViewVisibility(R.id.ll_title, View.VISIBLE)
                smallView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
                smallView.setViewVisibility(R.id.ivCollapsed, View.GONE)
            }

            when {
                // In expanded-image mode, the expanded view switches to the ll_imageWithTimer
                // block and the llCtaNew button row. It shows collapsedImage in ivCollapsed and
                // bigImage in iv_image_new, and hides iv_image and the subtitle.
                notificationData?.isExpandedImageView != null && notificationData?.isExpandedImageView!! -> {
                    expandView.setViewVisibility(R.id.ll_title, View.GONE)
                    expandView.setViewVisibility(R.id.ll_imageWithTimer, View.VISIBLE)
                    if (collapsedImage != null) {
                        expandView.setImageViewBitmap(R.id.ivCollapsed, collapsedImage)
                        expandView.setViewVisibility(R.id.ivCollapsed, View.VISIBLE)
                    } else {
                        expandView.setViewVisibility(R.id.ivCollapsed, View.GONE)
                    }
                    if (bigImage != null) {
                        expandView.setImageViewBitmap(R.id.iv_image_new, bigImage)
                        expandView.setViewVisibility(R.id.iv_image_new, View.VISIBLE)
                    } else {
                        expandView.setViewVisibility(R.id.iv_image_new, View.GONE)
                    }
                    expandView.setViewVisibility(R.id.iv_image, View.GONE)
                    expandView.setViewVisibility(R.id.tv_sub_title, View.GONE)
                    expandView.setViewVisibility(R.id.llCta, View.GONE)
                    expandView.setViewVisibility(R.id.llCtaNew, View.VISIBLE)
                }
                else -> {
                    // The standard expanded layout: title and subtitle shown, iv_image and the
                    // llCta row used, and the image-with-timer block hidden.
                    expandView.setViewVisibility(R.id.ll_title, View.VISIBLE)
                    expandView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
                    expandView.setViewVisibility(R.id.ll_imageWithTimer, View.GONE)
                    expandView.setViewVisibility(R.id.iv_image, View.VISIBLE)
                    expandView.setViewVisibility(R.id.iv_image_new, View.GONE)
                    expandView.setViewVisibility(R.id.llCta, View.VISIBLE)
                    expandView.setViewVisibility(R.id.llCtaNew, View.GONE)
                    // When title and body are both present but empty, the top text block and
                    // imagell are hidden.
                    if (notificationData?.title != null && notificationData?.title!!.isEmpty() &&
                        notificationData?.body != null && notificationData?.body!!.isEmpty()
                    ) {
                        expandView.setViewVisibility(R.id.rlMainTop, View.GONE)
                        expandView.setViewVisibility(R.id.imagell, View.GONE)
                    }
                }
            }
            // An empty claim label hides both claim views in the expanded view. The small view's
            // claim view is left as it is.
            if (notificationData?.action_button1 != null && notificationData?.action_button1!!.isEmpty()) {
                expandView.setViewVisibility(R.id.tv_claim, View.GONE)
                expandView.setViewVisibility(R.id.tv_claim_new, View.GONE)
            }

            // A null dismiss label is left visible, like a null claim label.
            if (notificationData?.action_button2 != null) {
                if (notificationData?.action_button1 != null && notificationData?.action_button2!!.isEmpty()) {
                    expandView.setViewVisibility(R.id.tv_dismiss, View.GONE)
                    expandView.setViewVisibility(R.id.tv_dismiss_new, View.GONE)
                }
            }

            // Creates the channel on every build. Calling createNotificationChannel with an
            // existing id does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel(
                    "notification_timer",
                    "Timer Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(notificationChannel)
            }
            // The channel id is already fixed here, whatever setChannelId does later.
            val builder = NotificationCompat.Builder(this, "notification_timer")
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            builder.setCustomContentView(getSmallView())
            builder.setCustomBigContentView(getExpandView())

            // isToShowSplash is read with !!, so it must be present. When it is true, tapping the
            // notification opens the splash screen with the notification extras.
            if (notificationData?.isToShowSplash!!) {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        this, notificationData?.notificationId!!,
                        createSplashIntent(this).also { putNotificationExtras(it, notificationData!!) },
                        FLAG_IMMUTABLE
                    )
                )
            } else {
                // Builds the tap target the same way as createClickIntent, except that the
                // interest flag is not set and HomeActivity gets no notification extras.
                var resultIntent: Intent? = null
                // A null deeplink becomes the string "null" through Kotlin's nullable toString.
                val deeplink = notificationData?.deeplink.toString()
                val deeplinkValue = notificationData?.deeplink_value!!
                val previousScreen = notificationData?.campaignId!!
                val bannerTitle = notificationData?.title!!
                try {
                    val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails.setDeeplink(deeplink)
                    responseListHomeBannerCardsDetails.setDeeplink_value(deeplinkValue)
                    responseListHomeBannerCardsDetails.setFromNotification(true)
                    responseListHomeBannerCardsDetails.setPreviousScreen(previousScreen)
                    responseListHomeBannerCardsDetails.setTitle(bannerTitle)
                    resultIntent = DeeplinkHandler(this).getDeeplinkIntent(responseListHomeBannerCardsDetails)
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                try {
                    // With no deeplink intent, the splash screen is used if the baby profile is
                    // complete. Otherwise the !! throws a NullPointerException, which the catch
                    // below turns into opening HomeActivity alone.
                    if (resultIntent == null) {
                        resultIntent = if (SessionManager2.getInstance(applicationContext).isBabyProfileComplete())
                            createSplashIntent(this) else null
                        resultIntent!!
                    }
                    // getActivities builds a back stack, with HomeActivity underneath the deeplink
                    // or splash screen.
                    builder.setContentIntent(
                        PendingIntent.getActivities(
                            this,
                            notificationData?.notificationId!!,
                            arrayOf(HomeActivity.createIntent(this), resultIntent),
                            FLAG_IMMUTABLE
                        )
                    )
                } catch (e: NullPointerException) {
                    // Then HomeActivity alone is opened.
                    builder.setContentIntent(
                        PendingIntent.getActivities(
                            this,
                            notificationData?.notificationId!!,
                            arrayOf(HomeActivity.createIntent(this)),
                            FLAG_IMMUTABLE
                        )
                    )
                }
            }
            // Ongoing notifications cannot be swiped away. With onlyAlertOnce set, re-posting
            // under id 2121 after each image load does not alert again.
            builder.setOngoing(true)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.setOnlyAlertOnce(true)
            if (!imageLoadFailed) {
                builder.setChannelId("notification_timer")
            }
            // sub_text is read with !! on notificationData, which is non-null here because the
            // same object was read above.
            if (notificationData!!.sub_text != null && notificationData!!.sub_text.isNotEmpty()) {
                builder.setSubText(notificationData!!.sub_text)
            }

            return builder.build()

        }
        // Reached when the timer has no end time or the end time has passed.
        return null
    }


    /**
     * Clamps to 0 when endTime is null or past. For example, an end 90 s away returns 90,000.
     */
    private fun getRemainingMillis(): Long {
        val current = Calendar.getInstance().time
        return if (endTime != null && endTime!!.time > current.time) {
            endTime?.time!! - current.time
        } else {
            0
        }
    }

    /**
     * timerText receives the remaining duration in milliseconds from getRemainingMillis. Any
     * running timer is cancelled first, so ticks never come from two timers.
     */
    fun startCountDown(timerText: Long) {
        countDownTimer?.cancel()
        countDownTimer = PregnancyCountdownTimer(timerText, this, timerInterval, 11).start()
    }

    /**
     * Cancels the countdown, removes the foreground state and its notification, and stops the
     * service. On Android 12 and later, it also cancels the tagged worker and cancels id 2121
     * through the application context. Id 2121 is then cancelled once more through whichever
     * manager is available.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
        stopForeground(true)
        stopSelf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WorkManager.getInstance(MyloApplication.getInstance()).cancelAllWorkByTag(
                "TIMER_WORKER_TAG")
            NotificationManagerCompat.from(
                MyloApplication.getInstance()
            ).cancel(2121)
        }
        if (notificationManager != null) {
            notificationManager?.cancel(2121)
        } else {
            NotificationManagerCompat.from(this).cancel(2121)
        }

    }

    /**
     * Elapsed time as a truncated percentage of startTime to endTime, plus 30. Example: start
     * 10:00, end 11:00, now 10:15 gives 100·15/60 = 25, so the result is 55. startTime is read
     * with !!, and it is set together with endTime in onStartCommand.
     */
    private fun getProgress(): Int {
        val current = Calendar.getInstance().time
        return if (endTime != null && endTime!!.time > current.time) {
            (((100 * (current.time - startTime!!.time)) / (endTime!!.time - startTime!!.time)).toInt()
                    ) + 30
        } else {
            0
        }
    }

    /**
     * On Android 12 and later, the dismiss button sends a broadcast to
     * TimerUploadWorker.NotificationCancelReceiver.
     */
    private fun createDismissIntent(): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this, notificationData?.notificationId!!, Intent(
                    this,
                    TimerUploadWorker.NotificationCancelReceiver::class.java
                ),
                FLAG_IMMUTABLE
            )!!
        } else {
            // Below Android 12, it restarts this same service with action "dismiss", which
            // onStartCommand handles by logging the click and calling stopTimer.
            PendingIntent.getService(
                this, notificationData?.notificationId!!, Intent(
                    "dismiss"
                ).apply {
                    this.component = ComponentName(this@TimerNotificationService, TimerNotificationService::class.java)
                },
                FLAG_IMMUTABLE
            )!!
        }
    }

    /**
     * Chooses what the claim button opens. If isToShowSplash is set, it opens the splash screen
     * with the notification extras. Otherwise it opens HomeActivity with the extras, topped by the
     * deeplink intent, which is built with the interest flag set.
     */
    private fun createClickIntent(): PendingIntent {
        return if (notificationData?.isToShowSplash!!) {
            PendingIntent.getActivity(
                this, notificationData?.notificationId!!,
                createSplashIntent(this).also {
                    putNotificationExtras(it, notificationData!!)
                },
                FLAG_IMMUTABLE
            )
        } else {
            val resultIntent = HomeActivity.createIntent(this).also { putNotificationExtras(it, notificationData!!) }
            var finalIntent: Intent? = null
            val deeplink = notificationData?.deeplink.toString()
            val deeplinkValue = notificationData?.deeplink_value!!
            val previousScreen = notificationData?.campaignId!!
            val bannerTitle = notificationData?.title!!
            try {
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.setDeeplink(deeplink)
                responseListHomeBannerCardsDetails.setDeeplink_value(deeplinkValue)
                responseListHomeBannerCardsDetails.setFromNotification(true)
                responseListHomeBannerCardsDetails.setPreviousScreen(previousScreen)
                responseListHomeBannerCardsDetails.setInterest(true)
                responseListHomeBannerCardsDetails.setTitle(bannerTitle)
                finalIntent = DeeplinkHandler(this).getDeeplinkIntent(responseListHomeBannerCardsDetails)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            // Without a deeplink intent or a complete baby profile, HomeActivity alone is opened.
            if (finalIntent == null && !SessionManager2.getInstance(applicationContext).isBabyProfileComplete()) {
                return PendingIntent.getActivities(
                    this, notificationData?.notificationId!!, arrayOf(resultIntent), FLAG_IMMUTABLE
                )
            }
            // After the early return above, a null finalIntent means the profile check passed, so
            // the splash screen sits on top of HomeActivity.
            if (finalIntent == null) {
                finalIntent = if (SessionManager2.getInstance(applicationContext).isBabyProfileComplete()) createSplashIntent(this) else null
                finalIntent!!
            }
            PendingIntent.getActivities(
                this, notificationData?.notificationId!!, arrayOf(resultIntent, finalIntent), FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Returns the views made by the latest buildNotification call. Both getters are only used
     * inside that call, after the views are assigned.
     */
    private fun getSmallView(): RemoteViews {
        return smallView
    }

    private fun getExpandView(): RemoteViews {
        return expandView
    }

    companion object {
        /**
         * Copies the notification fields into intent extras for the screen that is opened. Fields
         * joined with "" + become strings, so a null one arrives as "null". The payload is stored
         * twice as JSON under two keys, and the group id is added only for grouped notifications.
         */
        fun putNotificationExtras(intent: Intent, notificationData: NotificationData) {
            intent.apply {
                putExtra("EXTRA_INAPP_NOTIFICATION", notificationData.isInAppNotification)
                putExtra("IS_COMING_FROM_NOTIFICATION", true)
                putExtra("KEY_EXTRA_NOTIFICATION_ID", notificationData.notificationId)
                putExtra("EXTRA_CAMPAIGN_ID", notificationData.campaignId)
                putExtra("EXTRA_CAMPAIGN_ID2", notificationData.campaignId2)
                putExtra("EXTRA_NOTIFICATION_TYPE", "" + notificationData.notificationType)
                putExtra("EXTRA_NOTIFICATION_TYPE2", "" + notificationData.notificationType2)
                putExtra("EXTRA_SOURCE", notificationData.source)
                putExtra("EXTRA_POST_ID", "" + notificationData.postId)
                putExtra("EXTRA_POST_ID2", "" + notificationData.postId2)
                putExtra("KEY_EXTRA_NOTIFICATION_DATA", Gson().toJson(notificationData, NotificationData::class.java))
                putExtra("KEY_EXTRA_DATABASE_ID", notificationData.dataBaseId.toLong())
                putExtra("EXTRA_OPENED_FROM", notificationData.openedFrom)
                putExtra("EXTRA_NOTIFICATION_T_ID", notificationData.t_id)
                putExtra("EXTRA_NOTIFICATION_S_ID", notificationData.s_id)
                putExtra("EXTRA_NOTIFICATION_TITLE", notificationData.title)
                putExtra("EXTRA_NOTIFICATION_SOURCE_LOGIC", notificationData.source_logic)
                putExtra("KEY_EXTRA_CHANNEL_ID", notificationData.notificationChannelId)
                putExtra("KEY_TABNAME_OF_NOTIFICATION", notificationData.tabName)
                putExtra("KEY_TABVALUE_OF_NOTIFICATION", notificationData.tabValue)
                putExtra("KEY_NOTIFICATION_DATAS", Gson().toJson(notificationData))
                if (notificationData.isInGroup) {
                    putExtra("EXTRA_GROUP_ID", notificationData.grouping_key)
                }
            }
        }

        /**
         * Stores a non-null bitmap as bigImage before rebuilding. imageLoadFailed is set only
         * after this build, so it first affects the next one. A null build means the timer is
         * over, and the service stops instead of posting.
         */
        fun updateNotification(context: TimerNotificationService, bitmap: Bitmap?) {
            bitmap?.let {
                context.bigImage = bitmap
            }
            val notification = context.buildNotification()
            if (bitmap == null) {
                context.imageLoadFailed = true
            }
            notification?.let {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                    2121, it
                )
            } ?: context.stopTimer()
        }

        /**
         * Glide target without a fixed size. Subclasses override onIconLoad to put the bitmap in
         * their own slot, and every outcome then re-posts the notification through
         * updateNotification.
         */
        open class CategoryIconListener(private val context: TimerNotificationService) : CustomTarget<Drawable>() {
            open fun onIconLoad(bitmap: Bitmap?) {}

            override fun onLoadCleared(placeholder: Drawable?) {}
            /**
             * A failed load passes null to the hook, which clears that slot, and marks the load as
             * failed through updateNotification.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {
                onIconLoad(null)
                updateNotification(context, null)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // toBitmap turns the loaded drawable into a bitmap that RemoteViews can display.
                val bitmap = resource.toBitmap()
                onIconLoad(bitmap)
                updateNotification(context, bitmap)
            }
        }
    }
}
