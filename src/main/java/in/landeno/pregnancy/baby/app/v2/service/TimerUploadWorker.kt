/*
 * Shows a countdown notification built from JSON input data, with custom collapsed and expanded
 * layouts, a progress bar, optional images and two buttons, and keeps it updated until an end
 * time. doWork parses the data, starts image loads whose targets receive this worker, fills both
 * RemoteViews, picks a channel, then builds and posts the notification under id 2121. It then
 * posts a CountDownTimer to the main looper, and each tick rewrites the time text and progress.
 * The views, the built notification, the bitmaps and isSilent are fields read by doWork, the tick
 * callback and updateImage, so their order of assignment decides what appears. The countdown's
 * end, the dismiss receiver and getMessage each cancel that same notification id.
 */
package `in`.landeno.pregnancy.baby.app.v2.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews

import androidx.lifecycle.d0_2
import androidx.work.Worker
import androidx.work.WorkerParameters

import b4.g_2

import com.bumptech.glide.Glide
import com.google.gson.Gson

import dates.toDate

import event.TimerCancelEvent

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SplashActivityV2
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.LanguageManager

import java.text.SimpleDateFormat
import java.util.Date

import kd.d

import com.bumptech.glide.load.engine.DiskCacheStrategy

import timer.CollapsedImageTarget
import timer.ExpandedImageTarget
import timer.ImageTarget

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Each instance handles one notification. Its fields start empty and are filled during doWork,
 * except startTime, which is fixed when the worker is constructed and is the zero point for
 * getProgress.
 */
class TimerUploadWorker(var context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {


    /**
     * Collapsed layout. It is lateinit, so any access before doWork inflates it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smallView: RemoteViews
    lateinit var expandView: RemoteViews
    /**
     * Parsed from the NOTIFICATION_DATA input. Many later reads use !!, so a null timerInterval,
     * isToShowSplash, notificationId, campaignId or title throws NullPointerException.
     */
    var notificationData: NotificationData? = null
    var notificationManager: NotificationManager? = null
    /**
     * Deadline of the countdown. When it is null or already past, doWork sets no time text and the
     * timer gets a zero length.
     */
    var endTime: Date? = null
    /**
     * Expanded bitmap, assigned through updateImage. doWork reads it only while building the
     * views, so a bitmap lands in them only if it is present by that point.
     */
    var image: Bitmap? = null
    var collapsedImage: Bitmap? = null
    /**
     * Selects the low-importance silent channel instead of the high-importance one. updateImage
     * sets it when a load yields no bitmap, and it changes the channel only if that happens before
     * doWork reaches the channel step.
     */
    var isSilent: Boolean = false
    /**
     * Used for notify and cancel. onFinish and NotificationCancelReceiver use the literal 2121, so
     * all three must stay equal.
     */
    val notificationId: Int = 2121
    var countDownTimer: CountDownTimer? = null
    /**
     * The built notification. onTick and updateImage re-post this object, and both do nothing
     * while it is still null.
     */
    var notification: Notification? = null
    /**
     * Tick period in ms. doWork replaces the 60000 default from notificationData on every run, or
     * throws first.
     */
    var timerInterval: Long = 60000
    /**
     * Captured at construction, so progress is measured from when the worker was created, not from
     * any time in the data.
     */
    private val startTime: Date = Date()
    public override fun doWork(): Result {
        val gson = Gson()

        // Gson returns null for a missing input string and throws on malformed JSON. A null result
        // then fails at the !! two lines down.
        notificationData =
            gson.fromJson(inputData.getString("NOTIFICATION_DATA"), NotificationData::class.java)

        // A null result turns off the initial time text and gives the countdown a zero length.
        endTime = notificationData?.end_time.toDate(14)
        // Throws NullPointerException when the data or its timerInterval is null, so doWork ends
        // before anything is shown.
        timerInterval = notificationData?.timerInterval!!


        // Both images are requested only when imageCollapsed is non-empty. Each request is handed
        // a target constructed around this worker.
        if (notificationData?.image != null && notificationData?.imageCollapsed != null && notificationData?.imageCollapsed!!.isNotEmpty()) {
            val collapsedRequest = Glide.g(applicationContext).l()
                .K(notificationData?.imageCollapsed)
                .a(g_2().g(DiskCacheStrategy.RESOURCE))
            collapsedRequest.H(CollapsedImageTarget(this), collapsedRequest)

            val imageRequest = Glide.g(applicationContext).l()
                .K(notificationData?.image)
                .a(g_2().g(DiskCacheStrategy.RESOURCE))
            imageRequest.H(ExpandedImageTarget(this), imageRequest)


        } else if (notificationData?.image != null) {
            // With only the expanded image set, a single request goes to ImageTarget.
            // collapsedImage then stays null, and the collapsed image views are hidden further
            // down.
            val imageRequest = Glide.g(applicationContext).l()
                .K(notificationData?.image)
                .a(g_2().g(DiskCacheStrategy.RESOURCE))
            imageRequest.H(ImageTarget(this), imageRequest)


        }



        // Both layouts get the same logo, title and body. Title and body pass through
        // Html.fromHtml, so HTML tags in the data render as styling.
        smallView = RemoteViews(applicationContext.packageName, R.layout.notification_timer_small)
        smallView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)
        expandView =
            RemoteViews(applicationContext.packageName, R.layout.notification_timer_expanded)
        expandView.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)

        expandView.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData?.title))
        smallView.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData?.title))
        expandView.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData?.body))
        smallView.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData?.body))
        // A null label, which the visibility code below leaves shown, keeps the button's text empty.
        if (notificationData?.action_button1 != null) {
            // The label goes to both button rows of the expanded layout and to the single row of
            // the collapsed layout.
            expandView.setTextViewText(R.id.tv_claim, Html.fromHtml(notificationData?.action_button1))
            expandView.setTextViewText(R.id.tv_claim_new, Html.fromHtml(notificationData?.action_button1))
            smallView.setTextViewText(R.id.tv_claim, Html.fromHtml(notificationData?.action_button1))
        }
        if (notificationData?.action_button2 != null) {
            expandView.setTextViewText(
                R.id.tv_dismiss,
                Html.fromHtml(notificationData?.action_button2)
            )
            expandView.setTextViewText(
                R.id.tv_dismiss_new,
                Html.fromHtml(notificationData?.action_button2)
            )
            smallView.setTextViewText(
                R.id.tv_dismiss,
                Html.fromHtml(notificationData?.action_button2)
            )
        }



        // The max is 130 because getProgress adds 30 to a 0 to 100 percentage, so the bar starts
        // partly filled. When there is no future end time, the value is 0.
        smallView.setProgressBar(com.facebook.R.id.progress_bar, 130, getProgress(), false)
        expandView.setProgressBar(com.facebook.R.id.progress_bar, 130, getProgress(), false)

        // Every dismiss view gets an equal broadcast PendingIntent and every claim view an equal
        // click PendingIntent. Each call rebuilds it from notificationData.
        smallView.setOnClickPendingIntent(R.id.tv_dismiss, getCancelPendingIntent())
        smallView.setOnClickPendingIntent(R.id.tv_dismiss_new, getCancelPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_dismiss_new, getCancelPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_dismiss, getCancelPendingIntent())

        smallView.setOnClickPendingIntent(R.id.tv_claim, getClickPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_claim, getClickPendingIntent())
        expandView.setOnClickPendingIntent(R.id.tv_claim_new, getClickPendingIntent())


        // Remaining time until the end time, shown as [HH : ]MM : SS
        var time = Date()
        var difference: String? = null
        // Needs endTime strictly after now. Otherwise difference stays null and tv_time keeps the
        // layout's own text.
        if (endTime != null && endTime?.time!! > time.time) {
            val endDate = endTime?.time!!
            var diff = endDate - time.time
            // diffMinute first holds total minutes, totalMinutes then holds whole hours, and
            // diffMinute becomes the minutes within the hour. For 3,725,000 ms this gives 62
            // minutes, then 1 hour and 2 minutes, with diffSecond 5.
            var diffMinute = diff / (60 * 1000);
            val totalMinutes = diffMinute / 60
            diffMinute %= 60

            val diffSecond = diff / 1000 % 60;
            // Together the eight branches pad any part below 10 with a leading zero and drop the
            // hour part when it is zero. 1 h 2 m 5 s gives "01 : 02 : 05", 125 s gives "02 : 05",
            // and 12 h 3 m 7 s gives "12 : 03 : 07".
            if (diffMinute < 10) {
                difference = if (diffSecond < 10) {
                    if (totalMinutes <= 0) {
                        "0${diffMinute} : 0${diffSecond}"
                    } else if (totalMinutes < 10) {
                        "0$totalMinutes : 0$diffMinute : 0${diffSecond}"

                    } else {
                        "$totalMinutes : 0$diffMinute : 0${diffSecond}"

                    }
                } else {
                    if (totalMinutes <= 0) {
                        "0${diffMinute} : ${diffSecond}"
                    } else if (totalMinutes < 10) {
                        "0$totalMinutes : 0$diffMinute : ${diffSecond}"

                    } else {
                        "$totalMinutes : 0$diffMinute : ${diffSecond}"

                    }
                }
            } else {
                difference = if (diffSecond < 10) {
                    if (totalMinutes <= 0) {
                        "${diffMinute} : 0${diffSecond}"
                    } else if (totalMinutes < 10) {
                        "0$totalMinutes : $diffMinute : 0${diffSecond}"

                    } else {
                        "$totalMinutes : $diffMinute : 0${diffSecond}"

                    }
                } else {
                    if (totalMinutes <= 0) {
                        "${diffMinute} : ${diffSecond}"
                    } else if (totalMinutes < 10) {
                        "0$totalMinutes : $diffMinute : ${diffSecond}"

                    } else {
                        "$totalMinutes : $diffMinute : ${diffSecond}"

                    }
                }
            }

        }

        // Set only while the end time is still ahead. The tick callback overwrites tv_time later.
        if (difference != null) {
            smallView.setTextViewText(
                R.id.tv_time,
               difference
            )
            expandView.setTextViewText(
                R.id.tv_time,
              difference
            )
        }




        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise; nothing here catches it. The color goes to llTimer
        // in the collapsed layout but to rlMainTop in the expanded one.
        if (notificationData?.backgroundColor != null && notificationData?.backgroundColor!!.isNotEmpty()) {
            var backgroundColor = notificationData?.backgroundColor!!
            smallView.setInt(
                R.id.llTimer,
                "setBackgroundColor",
                Color.parseColor(backgroundColor)
            )
            expandView.setInt(
                R.id.rlMainTop,
                "setBackgroundColor",
                Color.parseColor(backgroundColor)
            )
        }



        // This sets ivImage from whatever bitmap is present now. The isExpandedImageView branches
        // below set its visibility again.
        if (image != null) {

            expandView.setImageViewBitmap(
                R.id.ivImage,
                image
            )
            expandView.setViewVisibility(R.id.ivImage, VISIBLE)

        } else {
            expandView.setViewVisibility(R.id.ivImage, GONE)
        }


        // Collapsed image mode hides the title block and subtitle, and shows ivCollapsed only if
        // collapsedImage has arrived. Otherwise the text rows are shown and ivCollapsed is hidden.
        if (notificationData?.isCollapsedImageView != null && notificationData?.isCollapsedImageView!!) {
            smallView.setViewVisibility(R.id.ll_title, GONE)
            if (collapsedImage != null) {

                smallView.setImageViewBitmap(
                    R.id.ivCollapsed,
                    collapsedImage
                )
                smallView.setViewVisibility(R.id.ivCollapsed, VISIBLE)

            } else {
                smallView.setViewVisibility(R.id.ivCollapsed, GONE)
            }
            smallView.setViewVisibility(R.id.tv_sub_title, GONE)

        } else {
            smallView.setViewVisibility(R.id.ll_title, VISIBLE)
            smallView.setViewVisibility(R.id.tv_sub_title, VISIBLE)
            smallView.setViewVisibility(R.id.ivCollapsed, GONE)
        }

        // Expanded image mode swaps in ll_imageWithTimer and the llCtaNew button row. It shows
        // collapsedImage in ivCollapsed and image in iv_image_new, each only if loaded. The else
        // branch restores the standard title, subtitle, ivImage and llCta.
        if (notificationData?.isExpandedImageView != null && notificationData?.isExpandedImageView!!) {
            expandView.setViewVisibility(R.id.ll_title, GONE)
            expandView.setViewVisibility(R.id.ll_imageWithTimer, VISIBLE)
            if (collapsedImage != null) {

                expandView.setImageViewBitmap(
                    R.id.ivCollapsed,
                    collapsedImage
                )
                expandView.setViewVisibility(R.id.ivCollapsed, VISIBLE)

            } else {
                expandView.setViewVisibility(R.id.ivCollapsed, GONE)
            }

            if (image != null) {

                expandView.setImageViewBitmap(
                    R.id.iv_image_new,
                    image
                )
                expandView.setViewVisibility(R.id.iv_image_new, VISIBLE)

            } else {
                expandView.setViewVisibility(R.id.iv_image_new, GONE)

            }
            expandView.setViewVisibility(R.id.ivImage, GONE)
            expandView.setViewVisibility(R.id.tv_sub_title, GONE)
            expandView.setViewVisibility(R.id.llCta, GONE)
            expandView.setViewVisibility(R.id.llCtaNew, VISIBLE)


        } else {
            expandView.setViewVisibility(R.id.ll_title, VISIBLE)
            expandView.setViewVisibility(R.id.tv_sub_title, VISIBLE)
            expandView.setViewVisibility(R.id.ll_imageWithTimer, GONE)
            expandView.setViewVisibility(R.id.ivImage, VISIBLE)
            expandView.setViewVisibility(R.id.iv_image_new, GONE)
            expandView.setViewVisibility(R.id.llCta, VISIBLE)
            expandView.setViewVisibility(R.id.llCtaNew, GONE)

            // Hides the top block and imagell only when title and body are both present and empty.
            // A null title or body keeps them shown.
            if ((notificationData?.title != null && notificationData?.title!!.isEmpty()) && (notificationData?.body != null && notificationData?.body!!.isEmpty())) {
                expandView.setViewVisibility(R.id.rlMainTop, GONE)
                expandView.setViewVisibility(R.id.imagell, GONE)

            }

        }
        // An empty label hides the claim views only in the expanded layout. The collapsed tv_claim
        // stays visible with empty text.
        if ((notificationData?.action_button1 != null && notificationData?.action_button1!!.isEmpty())) {
            expandView.setViewVisibility(R.id.tv_claim, GONE)
            expandView.setViewVisibility(R.id.tv_claim_new, GONE)

        }
        if ((notificationData?.action_button2 != null && notificationData?.action_button2!!.isEmpty())) {
            expandView.setViewVisibility(R.id.tv_dismiss, GONE)
            expandView.setViewVisibility(R.id.tv_dismiss_new, GONE)

        }



        // Channels exist only from API 26. Creating an existing channel id again does not change
        // its importance, so the first importance set for each id is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSilent) {
                notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                var notificationChannel = NotificationChannel(
                    "silent_notification_timer",
                    "Timer Notifications",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager?.createNotificationChannel(notificationChannel)
            } else {
                notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                var notificationChannel = NotificationChannel(
                    "notification_timer",
                    "Timer Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }
        // The builder starts on notification_timer. The setChannelId call below switches it to the
        // silent channel when isSilent is set.
        var  notificationCompatBuilder =  NotificationCompat.Builder(context, "notification_timer")
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationCompatBuilder.setColor(ContextCompat.getColor(
            applicationContext,
            R.color.colorPrimary
        ))
        notificationCompatBuilder.setCustomContentView(smallView)
        notificationCompatBuilder.setCustomBigContentView(expandView)

        // Splash route: a single activity carrying all notification extras, with notificationId as
        // the request code.
        if (notificationData?.isToShowSplash!!) {
            val intent = SplashActivityV2.newIntent(context)
            putNotificationExtras(intent, notificationData!!)
            val intent2 = PendingIntent.getActivity(
                context,
                notificationData?.notificationId!!,
                intent,
                PendingIntent.FLAG_IMMUTABLE

            )
            notificationCompatBuilder.setContentIntent(intent2)
        } else {
            // HomeActivity route. deeplink_value, campaignId and title are unwrapped with !!
            // outside any try, so a null one throws before any intent is built. A null deeplink
            // becomes the string "null" through toString.
            val intent3 = HomeActivity.createIntent(context)
            val deeplinkText = notificationData?.deeplink.toString()
            val deeplinkValue = notificationData?.deeplink_value!!
            val campaignId = notificationData?.campaignId!!
            val notificationTitle = notificationData?.title!!
            // Any exception from DeeplinkHandler yields null, and the next block turns that into
            // the HomeActivity-only fallback.
            val intent: Intent? = try {
                DeeplinkHandler(context)
                    .buildIntent(
                        ResponseListHomeBannerCardsDetails()
                            .apply {
                                deeplink = deeplinkText
                                deeplink_value = deeplinkValue
                                fromNotification = true
                                previousScreen = campaignId
                                title = notificationTitle
                            }
                    )
            } catch (e: Exception) {
                null
            }

            try {
                // getActivities starts the array as a back stack, so the deeplink target opens on
                // top of HomeActivity and Back returns to it. intent!! throws when the deeplink
                // intent is null, which selects the catch branch.
                notificationCompatBuilder.setContentIntent(PendingIntent.getActivities(
                    context,
                    notificationData?.notificationId!!,
                    arrayOf(intent3, intent!!),
                    PendingIntent.FLAG_IMMUTABLE
                ))
            } catch (e: NullPointerException) {
                // Then HomeActivity alone is opened.
                notificationCompatBuilder.setContentIntent(PendingIntent.getActivities(
                    context,
                    notificationData?.notificationId!!,
                    arrayOf(intent3),
                    PendingIntent.FLAG_IMMUTABLE
                ))
            }
        }




        // The decorated style places the custom views inside the system header and frame. Because
        // the notification is ongoing, the user cannot swipe it away, and the cancel calls in this
        // class remove it.
        notificationCompatBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        notificationCompatBuilder.setOngoing(true)
        if (isSilent)
            notificationCompatBuilder.setChannelId("silent_notification_timer")
        else notificationCompatBuilder.setChannelId("notification_timer")
        // Stored so that onTick and updateImage can re-post the same object later.
        notification = notificationCompatBuilder.build()
        notificationManager?.notify(notificationId, notification!!)


        var currentTime = Date()
        // Countdown length in ms, clamped to 0 when there is no end time or it has passed. With
        // length 0, CountDownTimer.start calls onFinish at once, without any tick.
        val totalTime = if (endTime != null && endTime?.time!! > currentTime.time) {
            endTime?.time!! - currentTime.time
        } else 0L

        // A fresh worker starts with no timer. This matters only if doWork runs again on the same
        // instance.
        // CountDownTimer needs a looper, which the worker's thread lacks, so it runs on the main one.
        Handler(Looper.getMainLooper()).post {
        countDownTimer?.cancel()
        // Ticks every timerInterval ms until totalTime has elapsed. Its callbacks run on the main
        // thread after doWork has already returned.
        countDownTimer = object : CountDownTimer(totalTime, timerInterval) {
            override fun onTick(millisUntilFinished: Long) {

                // Nothing is updated until the notification has been built.
                if (notification != null) {
                    notification?.let {
                        with(
                            MyloApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        ) {
                            // Progress and time are recomputed from the clock on each tick, not
                            // from millisUntilFinished.
                            smallView.setProgressBar(
                                com.facebook.R.id.progress_bar,
                                130,
                                getProgress(),
                                false
                            )
                            expandView.setProgressBar(
                                com.facebook.R.id.progress_bar,
                                130,
                                getProgress(),
                                false
                            )

                            smallView.setViewVisibility(
                                com.facebook.R.id.progress_bar,
                                View.VISIBLE
                            )
                            expandView.setViewVisibility(
                                com.facebook.R.id.progress_bar,
                                View.VISIBLE
                            )
                            var time = Date()
                            // The fallback text is the wall clock in 12-hour hh:mm form, shown
                            // once the end time has passed.
                            var format = SimpleDateFormat("hh:mm").format(time)
                            var difference = format
                            try {

                                // A null endTime throws here, and the empty catch keeps the clock
                                // text.
                                val endDate = endTime?.time!!
                                var diff = endDate - time.time
                                if (diff <= 0) {
                                    difference = format
                                } else {
                                    // Same split and padding as in doWork. With 3,725 s left, the
                                    // text is "01 : 02 : 05".
                                    var diffMinute = diff / (60 * 1000);
                                    val totalMinutes = diffMinute / 60
                                    diffMinute %= 60

                                    val diffSecond = diff / 1000 % 60;
                                    if (diffMinute < 10) {
                                        difference = if (diffSecond < 10) {
                                            if (totalMinutes <= 0) {
                                                "0${diffMinute} : 0${diffSecond}"
                                            } else if (totalMinutes < 10) {
                                                "0$totalMinutes : 0$diffMinute : 0${diffSecond}"

                                            } else {
                                                "$totalMinutes : 0$diffMinute : 0${diffSecond}"

                                            }
                                        } else {
                                            if (totalMinutes <= 0) {
                                                "0${diffMinute} : ${diffSecond}"
                                            } else if (totalMinutes < 10) {
                                                "0$totalMinutes : 0$diffMinute : ${diffSecond}"

                                            } else {
                                                "$totalMinutes : 0$diffMinute : ${diffSecond}"

                                            }
                                        }
                                    } else {
                                        difference = if (diffSecond < 10) {
                                            if (totalMinutes <= 0) {
                                                "${diffMinute} : 0${diffSecond}"
                                            } else if (totalMinutes < 10) {
                                                "0$totalMinutes : $diffMinute : 0${diffSecond}"

                                            } else {
                                                "$totalMinutes : $diffMinute : 0${diffSecond}"

                                            }
                                        } else {
                                            if (totalMinutes <= 0) {
                                                "${diffMinute} : ${diffSecond}"
                                            } else if (totalMinutes < 10) {
                                                "0$totalMinutes : $diffMinute : ${diffSecond}"

                                            } else {
                                                "$totalMinutes : $diffMinute : ${diffSecond}"

                                            }
                                        }
                                    }

                                }

                            } catch (e: Exception) {

                            }
                            smallView.setTextViewText(R.id.tv_time, difference)
                            expandView.setTextViewText(R.id.tv_time, difference)


                            // Re-posts the stored notification under the same id, which replaces
                            // the one on screen.
                            notify(
                                notificationId, it
                            )
                        }
                    }
                }


            }

            // On finish, three steps run on the application instance: a call given
            // TIMER_WORKER_TAG, a cancel of notification 2121, and passing a new TimerCancelEvent
            // to d0_2.r().j. NotificationCancelReceiver repeats the same three steps.
            override fun onFinish() {
                MyloApplication.getInstance().let {
                    v1.j_2.D(it)
                        .n("TIMER_WORKER_TAG")
                    NotificationManagerCompat.from(it)
                        .cancel(null, 2121)
                    val event: TimerCancelEvent = TimerCancelEvent()
                    d0_2.r().j(event)

                }

            }

        }.start()
        }

        // Returns as soon as the notification is posted and the timer is queued, without waiting
        // for the countdown.
        return Result.c_2();
    }


    /**
     * Only delegates to the Worker base class.
     */
    override fun getForegroundInfoAsync(): d<u1.d> {
        return super.getForegroundInfoAsync()
    }

    companion object {

        /**
         * Receives a loaded bitmap or null. A bitmap is stored in image, and null sets isSilent.
         * If the notification is already built, the same object is re-posted as it stands.
         */
        fun updateImage(adaper: TimerUploadWorker, bitmap: Bitmap?) {
            bitmap?.let {
                adaper.image = it
            }

            val notification = adaper.notification
            if (bitmap == null) adaper.isSilent = true

            notification?.let {
                with(
                    MyloApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                ) {
                    notify(
                        adaper.notificationId, it
                    )
                }
            }
        }

    }

    /**
     * Copies notification fields into extras for the receiving activity and returns the same
     * intent. Type and post id values go through toString() plus "", so any null arrives as the
     * text "null". The whole object is serialized twice, under KEY_EXTRA_NOTIFICATION_DATA and
     * KEY_NOTIFICATION_DATAS.
     */
    fun putNotificationExtras(
        intent: Intent, notificationData: NotificationData
    ): Intent {
        intent.putExtra(
            "EXTRA_INAPP_NOTIFICATION", notificationData.isInAppNotification
        )
        intent.putExtra("IS_COMING_FROM_NOTIFICATION", true)
        intent.putExtra(
            "KEY_EXTRA_NOTIFICATION_ID", notificationData.notificationId
        )
        intent.putExtra("EXTRA_CAMPAIGN_ID", notificationData.campaignId)
        intent.putExtra("EXTRA_CAMPAIGN_ID2", notificationData.campaignId2)
        intent.putExtra(
            "EXTRA_NOTIFICATION_TYPE",
            notificationData.notificationType.toString() + ""
        )
        intent.putExtra(
            "EXTRA_NOTIFICATION_TYPE2",
            notificationData.notificationType2.toString() + ""
        )
        intent.putExtra("EXTRA_SOURCE", notificationData.source)
        intent.putExtra("EXTRA_POST_ID", notificationData.postId.toString() + "")
        intent.putExtra("EXTRA_POST_ID2", notificationData.postId2.toString() + "")
        intent.putExtra(
            "KEY_EXTRA_NOTIFICATION_DATA",
            Gson().toJson(notificationData, NotificationData::class.java)
        )
        // Stored as a Long, so readers must use getLongExtra.
        intent.putExtra(
            "KEY_EXTRA_DATABASE_ID", notificationData.dataBaseId.toLong()
        )
        intent.putExtra("EXTRA_OPENED_FROM", notificationData.openedFrom)
        intent.putExtra("EXTRA_NOTIFICATION_T_ID", notificationData.t_id)
        intent.putExtra("EXTRA_NOTIFICATION_S_ID", notificationData.s_id)
        intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationData.title)
        intent.putExtra(
            "EXTRA_NOTIFICATION_SOURCE_LOGIC", notificationData.source_logic
        )
        intent.putExtra(
            "KEY_EXTRA_CHANNEL_ID", notificationData.notificationChannelId
        )
        intent.putExtra(
            "KEY_TABNAME_OF_NOTIFICATION", notificationData.tabName
        )
        intent.putExtra("KEY_TABVALUE_OF_NOTIFICATION", notificationData.tabValue)
        val notificationDataString = Gson().toJson(notificationData)
        intent.putExtra("KEY_NOTIFICATION_DATAS", notificationDataString)

        // The group id is added only for grouped notifications.
        if (notificationData.isInGroup) {
            intent.putExtra("EXTRA_GROUP_ID", notificationData.grouping_key)
        }
        return intent
    }


    /**
     * Builds the tap target for the claim buttons. With isToShowSplash it opens the splash screen
     * with all extras. Otherwise it stacks a HomeActivity intent carrying the extras under a
     * deeplink intent. It falls back to the splash screen when LanguageManager asks for it, and to
     * HomeActivity alone when neither exists.
     */
    fun getClickPendingIntent(): PendingIntent {
        if (notificationData?.isToShowSplash!!) {
            val intent = SplashActivityV2.newIntent(context)
            putNotificationExtras(intent, notificationData!!)
            val intent1 = PendingIntent.getActivity(
                context,
                notificationData?.notificationId!!,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            return intent1
        } else {
            val intent3 = HomeActivity.createIntent(context)
            putNotificationExtras(intent3, notificationData!!)
            val deeplinkText = notificationData?.deeplink.toString()
            val deeplinkValue = notificationData?.deeplink_value!!
            val campaignId = notificationData?.campaignId!!
            val notificationTitle = notificationData?.title!!
            // Unlike the content intent in doWork, this request sets isInterest and prints the
            // exception before yielding null.
            val intent: Intent? = try {
                DeeplinkHandler(context)
                    .buildIntent(
                        ResponseListHomeBannerCardsDetails()
                            .apply {
                                deeplink = deeplinkText
                                deeplink_value = deeplinkValue
                                fromNotification = true
                                previousScreen = campaignId
                                isInterest = true
                                title = notificationTitle
                            }
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            try {
                val intent2: Intent =
                    intent ?: run {
                        // If no LanguageManager instance exists yet, one is created from the
                        // application context.
                        if (LanguageManager.instance == null) {
                            LanguageManager.instance = LanguageManager(applicationContext)
                        }
                        (if (LanguageManager.instance?.shouldShowSplash() == true) {
                            SplashActivityV2.newIntent(context)
                        } else {
                            null
                        })!!
                    }


                // The request code is notificationId, the same one the content intent uses.
                val intent1 = PendingIntent.getActivities(
                    context,
                    notificationData?.notificationId!!,
                    arrayOf(intent3, intent2),
                    PendingIntent.FLAG_IMMUTABLE
                )
                return intent1
            } catch (e: NullPointerException) {
                // Then HomeActivity alone is opened, as for the notification's own tap.
                return PendingIntent.getActivities(
                    context,
                    notificationData?.notificationId!!,
                    arrayOf(intent3),
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
    }

    /**
     * Broadcast to NotificationCancelReceiver with notificationId as the request code. The intent
     * carries no extras, so every dismiss tap leads to the same handling.
     */
    fun getCancelPendingIntent(): PendingIntent {
        val cancelIntent = Intent(context, NotificationCancelReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationData?.notificationId!!,
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return pendingIntent
    }

    /**
     * Takes a TimerCancelEvent and removes this worker's notification by notificationId, then
     * passes a request made for TimerUploadWorker to v1.j_2.
     */
    @ew.i_2
    fun getMessage(event: TimerCancelEvent) {
        NotificationManagerCompat.from(context).cancel(null, notificationId)
        val workRequest =
            u1.j_2.a_2(TimerUploadWorker::class.java).b()
        v1.j_2.D(MyloApplication.getInstance()).C(workRequest.a)
    }

    /**
     * Target of the dismiss buttons. It runs the same steps as onFinish, using the application
     * instance rather than the received context.
     */
    class NotificationCancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val application = MyloApplication.getInstance()
            v1.j_2.D(application).n("TIMER_WORKER_TAG")
            NotificationManagerCompat.from(application).cancel(null, 2121)
            d0_2.r().j(TimerCancelEvent())
        }
    }

    /**
     * Returns 30 plus the percentage of the span from startTime to endTime that has elapsed, or 0
     * when endTime is null or past. With the end 10 minutes after startTime, at 5 minutes it gives
     * 30 + 100*5/10 = 80 of the bar's 130.
     */
    fun getProgress(): Int {
        var currentProgress = 0
        val currentTime = Date()
        if (endTime != null && endTime?.time!! > currentTime.time) {

            val time = Date()
            // Progress counts from when this worker started.
            time.time = startTime.time
            // The arithmetic is done in Long and the division truncates, so progress moves in
            // whole percent before the int conversion.
            val maxProgress = 100;
            val progress: Int =
                ((maxProgress * (currentTime.time - time.time)) / (endTime?.time!! - time.time)).toInt()
            currentProgress = progress + 30
        }

        return currentProgress

    }


}
