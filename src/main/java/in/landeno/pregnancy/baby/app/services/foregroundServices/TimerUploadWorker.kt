/*
 * Builds and posts an ongoing countdown notification from a JSON payload passed as work input,
 * then starts a countdown timer on the main thread with the remaining time. doWork parses the
 * payload and starts asynchronous Glide loads for the main and collapsed images. It then fills a
 * collapsed and an expanded custom layout with text, progress, remaining time, colours, images and
 * button targets, creates a notification channel and posts the result under one fixed id. The
 * image callbacks write into the worker's shared fields and, through onBitmapLoaded, repost the
 * built notification once it exists, so what they change depends on whether they finish before or
 * after doWork reads those fields. The dismiss buttons broadcast to NotificationCancelReceiver,
 * which cancels work tagged TIMER_WORKER_TAG and the same notification id, then posts a
 * TimerWorkRequest event that getMessage handles.
 */
package `in`.landeno.pregnancy.baby.app.services.foregroundServices

import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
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
import app.payload.TimerWorkRequest
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.splash.createSplashIntent
import app.dates.CommonUtils

/**
 * A WorkManager worker whose doWork builds and posts the notification synchronously and returns
 * success, unless an earlier step throws, whether or not the image loads have finished.
 */
class TimerUploadWorker(private  val context:Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    /**
     * Parsed from the NOTIFICATION_DATA input in doWork; every other method reads it, so none of
     * them may run before that parse.
     */
    private var notificationData: NotificationData? = null
    /**
     * The collapsed layout, with expandView as the expanded one; both are lateinit and exist only
     * after doWork assigns them.
     */
    lateinit var smallView: RemoteViews
    lateinit var expandView: RemoteViews
    /**
     * Every notify and cancel in this class uses this id, and the receiver and onBitmapLoaded use
     * the same literal 2121, so a repeated post replaces the shown notification instead of adding
     * a second one.
     */
    private val NOTIFICATION_ID = 2121
    /**
     * Assigned only on Android O and later in doWork; on older versions it stays null and the
     * notify call in doWork does nothing.
     */
    private var notificationManager : NotificationManager? = null
    /**
     * End of the countdown; when null, the remaining time is 0, the progress is 0 and tv_time
     * keeps its layout text.
     */
    private var endTime : Date? = null
    /**
     * Written by the Glide callbacks, which may fire before or after doWork reads these fields.
     */
    private var image : Bitmap? = null
    private var collapsedImage : Bitmap? = null
    /**
     * When true, the low-importance channel is used. onBitmapLoaded sets it after a failed
     * main-image load, so the failure only changes the channel if it happens before doWork reaches
     * the channel step.
     */
    private var silent : Boolean = false
    /**
     * Kept so that a timer this worker started earlier can be cancelled before a new one replaces
     * it.
     */
    private var timer : CountDownTimer? = null
    private  var notification : Notification? = null
    /**
     * A 60,000 ms default that doWork overwrites with the payload's timerInterval.
     */
    private  var timerInterval : Long = (60 * 1000L)

    override fun doWork(): Result {
        // getString returns null when the key is absent, Gson then returns null, and the non-null
        // assertion two lines below throws.
        notificationData = Gson().fromJson(inputData.getString("NOTIFICATION_DATA"), NotificationData::class.java)
        endTime = CommonUtils.parseDate(14,notificationData?.end_time)
        // A missing timerInterval throws here, ending doWork before any view or notification is
        // built.
        timerInterval = notificationData?.timerInterval!!

        // Both images are fetched only when the main URL is non-null and the collapsed URL is
        // non-empty; otherwise only the main image is fetched and collapsedImage stays null.
        if (notificationData?.image != null && notificationData?.imageCollapsed != null && (notificationData?.imageCollapsed?.isNotEmpty() == true)) {

            // The collapsed load only stores its bitmap and never calls onBitmapLoaded, so when it
            // arrives the notification is not reposted.
            Glide.with(applicationContext).asBitmap()
                .load(notificationData?.imageCollapsed).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object :
                    com.bumptech.glide.request.target.CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        collapsedImage = resource

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })

            // The main image decides reposting: on success it stores the bitmap and calls
            // onBitmapLoaded with it, and on failure it calls onBitmapLoaded with null, which
            // switches the worker to silent.
            Glide.with(applicationContext).asBitmap()
                .load(notificationData?.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object :
                    com.bumptech.glide.request.target.CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        image = resource
                        onBitmapLoaded(this@TimerUploadWorker, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onBitmapLoaded(this@TimerUploadWorker, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        } else if (notificationData?.image != null) {
            // Same handling as the main-image load above, for payloads without a usable collapsed
            // image.
            Glide.with(applicationContext).asBitmap()
                .load(notificationData?.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {

                        image = resource
                        onBitmapLoaded(this@TimerUploadWorker, resource)

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onBitmapLoaded(this@TimerUploadWorker, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }


                })

        }


        // Title, sub title, button labels and time are set in both layouts, so the collapsed and
        // expanded forms show the same text.
        smallView = RemoteViews(
            applicationContext.packageName, R.layout.notification_timer_small
        )
        smallView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)
        expandView = RemoteViews(
            applicationContext.packageName, R.layout.notification_timer_expanded
        )
        expandView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)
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
            expandView.setTextViewText(
                R.id.tv_dismiss, Html.fromHtml(notificationData?.action_button2)
            )
            expandView.setTextViewText(
                R.id.tv_dismiss_new, Html.fromHtml(notificationData?.action_button2)
            )
            smallView.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData?.action_button2))
        }
        // The bar's maximum is 130, and getProgress returns 30 when its two clock reads fall in
        // the same millisecond.
        smallView.setProgressBar(R.id.progress_bar, 130, getProgress(), false)
        expandView.setProgressBar(R.id.progress_bar, 130, getProgress(), false)

        // All dismiss ids go to the cancel broadcast and all claim ids to the click activities;
        // each call builds a new PendingIntent, and all of them use notificationId as request
        // code.
        smallView.setOnClickPendingIntent(R.id.tv_dismiss, getCancelPendingIntent())
        smallView.setOnClickPendingIntent(R.id.tv_dismiss_new, getCancelPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_dismiss_new, getCancelPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_dismiss, getCancelPendingIntent())
        smallView.setOnClickPendingIntent(R.id.tv_claim, getClickPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_claim, getClickPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_claim_new, getClickPendingIntent())





        // Read once here for the text; the timer below uses a second read taken after posting.
        val currentTime = Calendar.getInstance().time
        // Remaining time as "[hh : ]mm : ss"; null once the end time has passed
        val finalTime = if (endTime != null && endTime!!.time > currentTime.time) {
            val remainingTime = endTime!!.time - currentTime.time
            val remainingTimeInMinutes = remainingTime / 60000
            val hour = remainingTimeInMinutes / 60
            val minute = remainingTimeInMinutes % 60
            val second = (remainingTime / 1000) % 60
            if (minute < 10) {
                if (second < 10) {
                    if (hour > 0) {
                        if (hour < 10) {
                            "0$hour : 0$minute : 0$second"
                        } else {
                            "$hour : 0$minute : 0$second"
                        }
                    } else {
                        "0$minute : 0$second"
                    }
                } else {
                    if (hour > 0) {
                        if (hour < 10) {
                            "0$hour : 0$minute : $second"
                        } else {
                            "$hour : 0$minute : $second"
                        }
                    } else {
                        "0$minute : $second"
                    }
                }
            } else {
                if (second < 10) {
                    if (hour > 0) {
                        if (hour < 10) {
                            "0$hour : $minute : 0$second"
                        } else {
                            "$hour : $minute : 0$second"
                        }
                    } else {
                        "$minute : 0$second"
                    }
                } else {
                    if (hour > 0) {
                        if (hour < 10) {
                            "0$hour : $minute : $second"
                        } else {
                            "$hour : $minute : $second"
                        }
                    } else {
                        "$minute : $second"
                    }
                }
            }
        } else {
            null
        }

        // When the end time is missing or already passed, tv_time keeps whatever text the layout
        // defines.
        if(finalTime != null) {
            smallView.setTextViewText(R.id.tv_time, finalTime)
            expandView.setTextViewText(R.id.tv_time, finalTime)
        }

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // anything else, which ends doWork. The collapsed layout colours rlMain and the expanded
        // one colours rlMainTop.
        if (notificationData?.backgroundColor != null && notificationData?.backgroundColor?.isNotEmpty() == true) {
            smallView.setInt(
                R.id.rlMain, "setBackgroundColor", Color.parseColor(notificationData?.backgroundColor)
            )
            expandView.setInt(
                R.id.rlMainTop, "setBackgroundColor", Color.parseColor(notificationData?.backgroundColor)
            )

        }

        // image is non-null here only if the main Glide load has already delivered; otherwise the
        // expanded image view is hidden in the notification posted below.
        if (image != null) {
            expandView.setImageViewBitmap(R.id.iv_image, image)
            expandView.setViewVisibility(R.id.iv_image, View.VISIBLE)
        } else {
            expandView.setViewVisibility(R.id.iv_image, View.GONE)
        }

        // The static tv_time text is always shown, and the chronometer view is hidden in both
        // layouts.
        expandView.setViewVisibility(R.id.tv_time, View.VISIBLE)
        expandView.setViewVisibility(R.id.tv_time_chrono, View.GONE)
        smallView.setViewVisibility(R.id.tv_time, View.VISIBLE)
        smallView.setViewVisibility(R.id.tv_time_chrono, View.GONE)

        // In collapsed image mode the small layout's title block and sub title give way to
        // ivCollapsed, which is hidden too if that bitmap has not loaded.
        if (notificationData?.isCollapsedImageView != null && notificationData?.isCollapsedImageView == true) {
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

        // Expanded image mode switches the big layout to ll_imageWithTimer, showing the collapsed
        // and main bitmaps and the alternate button row llCtaNew, and hides the regular image, the
        // sub title and llCta.
        if (notificationData?.isExpandedImageView != null && notificationData?.isExpandedImageView == true) {
            expandView.setViewVisibility(R.id.ll_title, View.GONE)
            expandView.setViewVisibility(R.id.ll_imageWithTimer, View.VISIBLE)

            if (collapsedImage != null) {
                expandView.setImageViewBitmap(R.id.ivCollapsed, collapsedImage)
                expandView.setViewVisibility(R.id.ivCollapsed, View.VISIBLE)
            } else {
                expandView.setViewVisibility(R.id.ivCollapsed, View.GONE)
            }

            if (image != null) {
                expandView.setImageViewBitmap(R.id.iv_image_new, image)
                expandView.setViewVisibility(R.id.iv_image_new, View.VISIBLE)
            } else {
                expandView.setViewVisibility(R.id.iv_image_new, View.GONE)
            }
            expandView.setViewVisibility(R.id.iv_image, View.GONE)
            expandView.setViewVisibility(R.id.tv_sub_title, View.GONE)
            expandView.setViewVisibility(R.id.llCta, View.GONE)
            expandView.setViewVisibility(R.id.llCtaNew, View.VISIBLE)
        } else {
            expandView.setViewVisibility(R.id.ll_title, View.VISIBLE)
            expandView.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
            expandView.setViewVisibility(R.id.ll_imageWithTimer, View.GONE)
            expandView.setViewVisibility(R.id.iv_image, View.VISIBLE)
            expandView.setViewVisibility(R.id.iv_image_new, View.GONE)
            expandView.setViewVisibility(R.id.llCta, View.VISIBLE)
            expandView.setViewVisibility(R.id.llCtaNew, View.GONE)

            // The top area and imagell are hidden only when title and body are both present and
            // empty; a null title or body leaves them shown.
            if ((notificationData?.title != null && notificationData?.title?.isEmpty() == true) && (notificationData?.body != null && notificationData?.body?.isEmpty() == true)) {

                expandView.setViewVisibility(R.id.rlMainTop, View.GONE)
                expandView.setViewVisibility(R.id.imagell, View.GONE)

            }

        }

        // Only empty labels hide buttons, and only in the expanded layout, so tv_claim and
        // tv_dismiss stay visible in the small layout.
        if (notificationData?.action_button1 != null && notificationData?.action_button1?.isEmpty() == true) {
            expandView.setViewVisibility(R.id.tv_claim, View.GONE)
            expandView.setViewVisibility(R.id.tv_claim_new, View.GONE)
        }
        if (notificationData?.action_button2 != null && notificationData?.action_button2?.isEmpty() == true) {
            expandView.setViewVisibility(R.id.tv_dismiss, View.GONE)
            expandView.setViewVisibility(R.id.tv_dismiss_new, View.GONE)
        }



        // Two channel ids keep low-importance and high-importance posts apart; the manager is
        // fetched only inside this version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (silent) {
                notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel =
                    NotificationChannel("silent_notification_timer", "Timer Notifications", NotificationManager.IMPORTANCE_LOW)
                notificationManager?.createNotificationChannel(notificationChannel)
            }else{
                notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel =
                    NotificationChannel("notification_timer", "Timer Notifications", NotificationManager.IMPORTANCE_HIGH)
                notificationManager?.createNotificationChannel(notificationChannel)
            }

        }



        // The channel id passed here is replaced by setChannelId at the end of this block,
        // matching the channel created above.
        val builder = Builder(context, "notification_timer").apply {
            setSmallIcon(R.drawable.ic_notification)
            setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            setCustomContentView(smallView)
            setCustomBigContentView(expandView)
            // isToShowSplash and notificationId must be non-null, and in the home branch
            // deeplink_value, campaignId and title must be too, or building throws. The splash
            // branch sends the payload extras and the home branch stacks any deeplink target over
            // HomeActivity.
            setContentIntent(
               if (notificationData?.isToShowSplash!!) {
                    PendingIntent.getActivity(
                        context,
                        notificationData?.notificationId!!,
                        createSplashIntent(context).apply {
                            putNotificationExtras(this, notificationData!!)
                        },
                       PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    val notificationId = notificationData?.notificationId!!
                    val homeIntent = HomeActivity.createIntent(context)
                    // toString turns a null deeplink into the text "null" instead of failing.
                    val deeplinkString = notificationData?.deeplink.toString()
                    val deeplinkValue = notificationData?.deeplink_value!!
                    val campaignId = notificationData?.campaignId!!
                    val notificationTitle = notificationData?.title!!
                    var deeplinkIntent: Intent?
                    try {
                        deeplinkIntent = DeeplinkHandler(context).getDeeplinkIntent(ResponseListHomeBannerCardsDetails().apply {
                            deeplink = deeplinkString
                            deeplink_value = deeplinkValue
                            isFromNotification = true
                            previousScreen = campaignId
                            title = notificationTitle
                        })
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        deeplinkIntent = null
                    }
                    if (deeplinkIntent != null) {
                        // getActivities starts the last intent and puts the earlier ones beneath
                        // it in the back stack, so pressing back from the deeplink screen reaches
                        // HomeActivity.
                        PendingIntent.getActivities(
                            context, notificationId, arrayOf(
                                homeIntent, deeplinkIntent!!
                            ), PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        // Without a deeplink intent HomeActivity alone is opened.
                        PendingIntent.getActivities(
                            context, notificationId, arrayOf(homeIntent), PendingIntent.FLAG_IMMUTABLE
                        )
                    }


                }
            )
            setStyle(DecoratedCustomViewStyle())
            // Ongoing notifications cannot be swiped away; within the notification, the dismiss
            // buttons are the way to remove it.
            setOngoing(true)
            if(silent){
                setChannelId("silent_notification_timer")
            }else{
                setChannelId("notification_timer")

            }


        }

        // Kept in the field so that onBitmapLoaded can repost this same object when the main image
        // arrives after this point.
        notification = builder.build()



        notificationManager?.notify(
            NOTIFICATION_ID, notification
        )
        val currentTime2 = Calendar.getInstance().time


        // Example: an end of 10:00:00.000 read at 09:58:30.000 gives 90,000 ms; a missing or
        // passed end gives 0.
        val remainingTime2 = if (endTime != null && endTime!!.time > currentTime2.time) (endTime!!.time - currentTime2.time) else 0L




        // Worker threads have no Looper, so the timer is created and started on the main thread.
        // doWork returns without waiting for it.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            timer?.cancel()
            timer = PregnancyCountdownTimer(remainingTime2, this,timerInterval,12).
            start()
        }


        // Success is reported right after posting, before the image loads or the timer finish.
        return Result.success()
    }

    /**
     * Unlike the content intent, the home intent here carries the payload extras and the deeplink
     * request sets interest. When no deeplink intent is found, a complete baby profile stacks the
     * splash screen on HomeActivity, while an incomplete one opens HomeActivity alone.
     */
    private fun getClickPendingIntent(): PendingIntent {
        return if (notificationData?.isToShowSplash!!) {
            PendingIntent.getActivity(
                context, notificationData?.notificationId!!,
                createSplashIntent(context).apply {
                    putNotificationExtras(this, notificationData!!)
                }, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val notificationId = notificationData?.notificationId!!
            val homeIntent = HomeActivity.createIntent(context).apply {
                putNotificationExtras(this, notificationData!!)
            }
            // A null deeplink becomes the text "null" here, as in the content intent.
            val deeplinkString = notificationData?.deeplink.toString()
            val deeplinkValue = notificationData?.deeplink_value!!
            val campaignId = notificationData?.campaignId!!
            val notificationTitle = notificationData?.title!!
            var deeplinkIntent: Intent?
            try {
                deeplinkIntent = DeeplinkHandler(context).getDeeplinkIntent(ResponseListHomeBannerCardsDetails().apply {
                    deeplink = deeplinkString
                    deeplink_value = deeplinkValue
                    isFromNotification = true
                    previousScreen = campaignId
                    interest = true
                    title = notificationTitle
                })
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                deeplinkIntent = null
            }
            // Without a deeplink intent or a complete baby profile, HomeActivity alone is opened.
            if (deeplinkIntent == null && !SessionManager2.getInstance(applicationContext).isBabyProfileComplete()) {
                return PendingIntent.getActivities(
                    context, notificationId, arrayOf(homeIntent), PendingIntent.FLAG_IMMUTABLE
                )
            }
            // deeplinkIntent can only be null here when the profile is complete, because the
            // incomplete case returned above, so the splash intent is chosen.
            if (deeplinkIntent == null) {
                deeplinkIntent = (if (SessionManager2.getInstance(applicationContext).isBabyProfileComplete()) {
                    createSplashIntent(context)
                } else {
                    null
                })!!
            }
            PendingIntent.getActivities(
                context, notificationId, arrayOf(
                    homeIntent, deeplinkIntent
                ), PendingIntent.FLAG_IMMUTABLE
            )


        }
    }



    /**
     * The result is 30 plus the gap between the two clock reads, taken as a percentage of the
     * remaining time. Example: reads in the same millisecond with 60,000 ms left give 0 * 100 /
     * 60000 + 30 = 30. A missing or passed end time gives 0.
     */
    private fun getProgress():Int{
        val currentTime = Calendar.getInstance().time
        return if(endTime != null && endTime!!.time >currentTime.time) {
            val currentTime2 = Calendar.getInstance().time
            (((currentTime.time - currentTime2.time) * 100) / ((endTime!!.time) - (currentTime2.time))).toInt() + 30
        }else{
            0
        }
    }
    /**
     * The request code is notificationId, so a payload without it throws while the buttons are
     * wired.
     */
    private fun getCancelPendingIntent(): PendingIntent {
        val cancelIntent = Intent(context, NotificationCancelReceiver::class.java)
        return PendingIntent.getBroadcast(
            context, notificationData?.notificationId!!, cancelIntent, PendingIntent.FLAG_IMMUTABLE
        )
    }
    /**
     * Uses the application instance rather than the received context. It cancels all work tagged
     * TIMER_WORKER_TAG, removes notification 2121 and posts a TimerWorkRequest on the default
     * EventBus.
     */
    class NotificationCancelReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            androidx.work.WorkManager.getInstance(MyloApplication.getInstance()).cancelAllWorkByTag("TIMER_WORKER_TAG")
            val notificationManager = NotificationManagerCompat.from(MyloApplication.getInstance())
            val notification = null
            // A null tag matches notifications posted with notify(id, notification), which is how
            // this worker and onBitmapLoaded post.
            notificationManager.cancel(notification, 2121)
            val timerWorkRequest = TimerWorkRequest()
            EventBus.getDefault().post(timerWorkRequest)
        }


    }

    /**
     * EventBus delivers this only to instances registered with it. It removes the notification by
     * NOTIFICATION_ID with a null tag, then passes WorkManager the id of a request built here.
     */
    @org.greenrobot.eventbus.Subscribe
    fun getMessage(event: TimerWorkRequest) {

        NotificationManagerCompat.from(context).cancel(null, NOTIFICATION_ID)
        val workRequest = OneTimeWorkRequest.Builder(TimerUploadWorker::class.java)
            .build()
        androidx.work.WorkManager.getInstance(MyloApplication.getInstance()).cancelWorkById(workRequest.id)
    }
    companion object{
        /**
         * Stores a delivered bitmap, and after a failed load (null) marks the worker silent. If
         * doWork has already built the notification, it reposts that same object under 2121;
         * otherwise nothing is posted, and doWork later reads the updated fields itself.
         */
        @JvmStatic
        fun onBitmapLoaded(worker: TimerUploadWorker, bitmap: Bitmap?) {

            if (bitmap != null) {
                worker.image = bitmap
            }
            val notify = worker.notification
            if (bitmap == null) {
               worker.silent = true
            }
            if (notify !=null) {
                (MyloApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(2121,notify)
            }

        }

        /**
         * Copies payload fields into intent extras under fixed keys for the activity that opens.
         * String concatenation stores a null type or post id as the text "null", and dataBaseId is
         * always stored as a Long.
         */
        @JvmStatic
        fun putNotificationExtras(intent: Intent, notificationData: NotificationData) {
            intent.putExtra("EXTRA_INAPP_NOTIFICATION", notificationData.isInAppNotification)
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", true)
            intent.putExtra("KEY_EXTRA_NOTIFICATION_ID", notificationData.notificationId)
            intent.putExtra("EXTRA_CAMPAIGN_ID", notificationData.campaignId)
            intent.putExtra("EXTRA_CAMPAIGN_ID2", notificationData.campaignId2)
            intent.putExtra("EXTRA_NOTIFICATION_TYPE", "" + notificationData.notificationType)
            intent.putExtra("EXTRA_NOTIFICATION_TYPE2", "" + notificationData.notificationType2)
            intent.putExtra("EXTRA_SOURCE", notificationData.source)
            intent.putExtra("EXTRA_POST_ID", "" + notificationData.postId)
            intent.putExtra("EXTRA_POST_ID2", "" + notificationData.postId2)
            intent.putExtra("KEY_EXTRA_NOTIFICATION_DATA", Gson().toJson(notificationData, NotificationData::class.java))
            intent.putExtra("KEY_EXTRA_DATABASE_ID", notificationData.dataBaseId.toLong())
            intent.putExtra("EXTRA_OPENED_FROM", notificationData.openedFrom)
            intent.putExtra("EXTRA_NOTIFICATION_T_ID", notificationData.t_id)
            intent.putExtra("EXTRA_NOTIFICATION_S_ID", notificationData.s_id)
            intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationData.title)
            intent.putExtra("EXTRA_NOTIFICATION_SOURCE_LOGIC", notificationData.source_logic)
            intent.putExtra("KEY_EXTRA_CHANNEL_ID", notificationData.notificationChannelId)
            intent.putExtra("KEY_TABNAME_OF_NOTIFICATION", notificationData.tabName)
            intent.putExtra("KEY_TABVALUE_OF_NOTIFICATION", notificationData.tabValue)
            // The payload is serialised a second time under this key; the earlier copy uses the
            // explicit NotificationData type.
            intent.putExtra("KEY_NOTIFICATION_DATAS", Gson().toJson(notificationData))
            // The group id is added only for grouped notifications, so readers must allow
            // EXTRA_GROUP_ID to be absent.
            if (notificationData.isInGroup) {
                intent.putExtra("EXTRA_GROUP_ID", notificationData.grouping_key)
            }

        }


    }
}
