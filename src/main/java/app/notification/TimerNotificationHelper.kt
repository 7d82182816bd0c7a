package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.callback2.NotificationDeeplinkHandler
import app.dates.CommonUtils
import app.splash.SplashHelpers
import app.notificationbuilder.NotificationCallback
import app.notificationbuilder.NotificationStyle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.Date

/**
 * Stateless helper whose entry point, buildTimerNotification, fills a NotificationCallback with a
 * collapsed and an expanded RemoteViews layout, a countdown, button actions and a tap intent; the
 * other methods supply PendingIntents, fallback intents and the remaining time.
 */
object TimerNotificationHelper {

    /**
     * Broadcasts to TimerUploadWorker.NotificationCancelReceiver with no extras. The notification
     * id is the request code, so notifications with different ids get distinct PendingIntents.
     */
    fun createCancelPendingIntent(context: Context, notificationData: NotificationData): PendingIntent {
        val cancelIntent = Intent(context, TimerUploadWorker.NotificationCancelReceiver::class.java)
        return PendingIntent.getBroadcast(
            context, notificationData.notificationId,
            cancelIntent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Returns null instead of throwing when HomeActivity.createIntent fails, so callers can fall
     * back to an explicit HomeActivity intent.
     */
    fun getHomeIntent(context: Context): Intent? {
        try {
            return HomeActivity.createIntent(context)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Writes its result into boardResponse rather than returning it. Views are configured first,
     * then contentView, bigContentView, contentIntent and style are set on the callback in that
     * order.
     */
    fun buildTimerNotification(
        notificationData: NotificationData, context: Context,
        image: Bitmap?, boardResponse: NotificationCallback
    ) {
        val remoteViewCollapsed: RemoteViews
        val remoteViewExpanded: RemoteViews
        var timerText: String? = null
        // Set on the caller's object before any intent is built from notificationData, so the
        // PendingIntents created below see it already marked.
        notificationData.fromTimerNotification = true
        remoteViewCollapsed = RemoteViews(context.packageName, R.layout.notification_timer_small)
        remoteViewCollapsed.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)

        remoteViewExpanded = RemoteViews(context.packageName, R.layout.notification_timer_expanded)
        remoteViewExpanded.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher)

        // Title, body and button labels are rendered as HTML; a null field becomes an empty
        // string, not the text "null".
        remoteViewExpanded.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData.title ?: ""))
        remoteViewCollapsed!!.setTextViewText(R.id.tv_main_title, Html.fromHtml(notificationData.title ?: ""))

        remoteViewExpanded.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData.body ?: ""))
        remoteViewCollapsed!!.setTextViewText(R.id.tv_sub_title, Html.fromHtml(notificationData.body ?: ""))

        // The expanded layout has two button rows, llCta and llCtaNew, and both get the same
        // labels because which row is visible is decided later by isExpandedImageView.
        remoteViewExpanded.setTextViewText(R.id.tv_claim, Html.fromHtml(notificationData.action_button1 ?: ""))
        remoteViewExpanded.setTextViewText(R.id.tv_claim_new, Html.fromHtml(notificationData.action_button1 ?: ""))
        remoteViewCollapsed!!.setTextViewText(R.id.tv_claim, Html.fromHtml(notificationData.action_button1 ?: ""))

        remoteViewExpanded.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData.action_button2 ?: ""))
        remoteViewExpanded.setTextViewText(R.id.tv_dismiss_new, Html.fromHtml(notificationData.action_button2 ?: ""))
        remoteViewCollapsed!!.setTextViewText(R.id.tv_dismiss, Html.fromHtml(notificationData.action_button2 ?: ""))

        // The dismiss button ids in both layouts get a cancel broadcast. Every call builds the
        // same intent with the same request code, so they resolve to equivalent PendingIntents.
        remoteViewCollapsed!!.setOnClickPendingIntent(
            R.id.tv_dismiss,
            createCancelPendingIntent(context, notificationData)
        )
        remoteViewCollapsed!!.setOnClickPendingIntent(
            R.id.tv_dismiss_new,
            createCancelPendingIntent(context, notificationData)
        )

        remoteViewExpanded.setOnClickPendingIntent(
            R.id.tv_dismiss,
            createCancelPendingIntent(context, notificationData)
        )
        remoteViewExpanded.setOnClickPendingIntent(
            R.id.tv_dismiss_new,
            createCancelPendingIntent(context, notificationData)
        )

        // Claim buttons open the same target as a tap on the notification, with the differences
        // noted on createActionPendingIntent.
        remoteViewCollapsed!!.setOnClickPendingIntent(R.id.tv_claim,
            createActionPendingIntent(context, notificationData))
        remoteViewExpanded.setOnClickPendingIntent(R.id.tv_claim,
            createActionPendingIntent(context, notificationData))
        remoteViewExpanded.setOnClickPendingIntent(R.id.tv_claim_new,
            createActionPendingIntent(context, notificationData))


        // parseDate can yield null, which leaves the static timer text unset and makes the
        // remaining delay 0.
        val endTime = CommonUtils.
            parseDate(14,notificationData.end_time)
        val delayMillis = getDelayMillis(endTime)
        // Stores the time remaining until end_time in milliseconds, or 0 when the end is missing
        // or already past.
        notificationData.dismissAfter = delayMillis
        if (endTime != null) {
            val currentDate = Calendar.getInstance().time
            // Static text is built only for a future end time; otherwise tv_time keeps whatever
            // text the layout defines.
            if (endTime.time > currentDate.time) {
                val difference = endTime.time - currentDate.time
                // Example: a difference of 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and
                // seconds 3725 % 60 = 5. Hours are not reduced to days, so 30 hours shows as 30.
                val minutes = difference / (60 * 1000) % 60
                val hours = difference / (60 * 60 * 1000)
                val seconds = difference / (1000) % 60
                // Remaining time as "HH : MM : SS", without the hours part when under an hour
                timerText = if (minutes < 10) {
                    if (seconds >= 10) {
                        if (hours <= 0) {
                            "0$minutes : $seconds"
                        } else "${if (hours < 10) "0$hours" else "" + hours} : ${"0$minutes"}" +
                            " : " + seconds
                    } else {
                        if (hours <= 0) {
                            "0$minutes : 0$seconds"
                        } else "${if (hours < 10) "0$hours" else "" + hours} : ${"0$minutes"}" +
                            " : 0" + seconds
                    }
                } else {
                    if (seconds >= 10) {
                        if (hours <= 0) {
                            "$minutes : $seconds"
                        } else {
                            "${if (hours < 10) "0$hours" else "" + hours} : $minutes" +
                                " : " + seconds
                        }
                    } else {
                        if (hours <= 0) {
                            "$minutes : 0$seconds"
                        } else {
                            "${if (hours < 10) "0$hours" else "" + hours} : $minutes" +
                                " : 0" + seconds
                        }
                    }
                }
            }
        }
        // The text goes into tv_time in both layouts; the live countdown is a separate view,
        // tv_time_chrono.
        timerText?.let {
            remoteViewCollapsed!!.setTextViewText(R.id.tv_time, it)
            remoteViewExpanded.setTextViewText(R.id.tv_time, it)
        }

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. That
        // exception is logged and the layout backgrounds stay unchanged. Collapsed and expanded
        // use different root ids, rlMain and rlMainTop.
        notificationData.backgroundColor?.let {backgroundColor->
            if (backgroundColor.isNotEmpty()) {
                try {
                    val color = Color.parseColor(backgroundColor)
                    remoteViewCollapsed!!.setInt(R.id.rlMain, "setBackgroundColor", color)
                    remoteViewExpanded.setInt(R.id.rlMainTop, "setBackgroundColor", color)
                }catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Only the expanded layout shows the bitmap here. Without an image, iv_image is hidden,
        // though the non-image branch below sets it visible again.
        image?.let {
            remoteViewExpanded.setImageViewBitmap(R.id.iv_image, it)
            remoteViewExpanded.setViewVisibility(R.id.iv_image, View.VISIBLE)
        } ?: run {
            remoteViewExpanded.setViewVisibility(R.id.iv_image, View.GONE)
        }

        // In image mode the collapsed view drops title and subtitle and leaves ivCollapsed as the
        // layout defines it. Otherwise text is shown and ivCollapsed is hidden.
        if (notificationData.isCollapsedImageView) {
            remoteViewCollapsed!!.setViewVisibility(R.id.ll_title, View.GONE)
            remoteViewCollapsed!!.setViewVisibility(R.id.tv_sub_title, View.GONE)
        } else {
            remoteViewCollapsed!!.setViewVisibility(R.id.ll_title, View.VISIBLE)
            remoteViewCollapsed!!.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
            remoteViewCollapsed!!.setViewVisibility(R.id.ivCollapsed, View.GONE)
        }

        // setChronometerCountDown needs API 24, so older devices show only the static text.
        // Example: an end 90 s away gives base = elapsedRealtime + 90000, and the chronometer
        // counts down toward that moment. A null end time gives base = now, so it starts at zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Get current time
            val currentTime = SystemClock.elapsedRealtime()
            // Set base to current time + time left until the end time
            val base = currentTime + getDelayMillis(endTime)

            remoteViewExpanded.setChronometerCountDown(R.id.tv_time_chrono, true)
            // The base is on the elapsedRealtime clock, which Chronometer uses, so it is not
            // compared with wall-clock time. getDelayMillis reads the clock again here, so this
            // delay can differ from dismissAfter by a few milliseconds.
            remoteViewExpanded.setChronometer(R.id.tv_time_chrono, base,"%tH:%tM:%tS", true)

            remoteViewCollapsed!!.setChronometerCountDown(R.id.tv_time_chrono, true)
            remoteViewCollapsed!!.setChronometer(R.id.tv_time_chrono, base,"%tH:%tM:%tS", true)
        }

        // Image mode swaps the expanded layout to the image-with-timer block and the second button
        // row, hiding the title, subtitle, plain image and first button row.
        if (notificationData.isExpandedImageView) {
            remoteViewExpanded.setViewVisibility(R.id.ll_title, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.ll_imageWithTimer, View.VISIBLE)
            remoteViewExpanded.setViewVisibility(R.id.ivCollapsed, View.GONE)
            image?.let {
                remoteViewExpanded.setImageViewBitmap(R.id.iv_image_new, it)
                remoteViewExpanded.setViewVisibility(R.id.iv_image_new, View.VISIBLE)
            } ?: run {
                remoteViewExpanded.setViewVisibility(R.id.iv_image_new, View.GONE)
            }
            remoteViewExpanded.setViewVisibility(R.id.iv_image, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.tv_sub_title, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.llCta, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.llCtaNew, View.VISIBLE)
        } else {
            remoteViewExpanded.setViewVisibility(R.id.ll_title, View.VISIBLE)
            remoteViewExpanded.setViewVisibility(R.id.tv_sub_title, View.VISIBLE)
            remoteViewExpanded.setViewVisibility(R.id.ll_imageWithTimer, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.iv_image, View.VISIBLE)
            remoteViewExpanded.setViewVisibility(R.id.iv_image_new, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.llCta, View.VISIBLE)
            remoteViewExpanded.setViewVisibility(R.id.llCtaNew, View.GONE)
            // With neither title nor body, the top block and imagell are hidden so no empty text
            // area is shown.
            if (notificationData.title.isNullOrEmpty() && notificationData.body.isNullOrEmpty()) {
                remoteViewExpanded.setViewVisibility(R.id.rlMainTop, View.GONE)
                remoteViewExpanded.setViewVisibility(R.id.imagell, View.GONE)
            }
        }

        // Empty button labels hide the buttons only in the expanded layout; the collapsed tv_claim
        // and tv_dismiss keep their layout visibility.
        if (notificationData.action_button1.isNullOrEmpty()) {
            remoteViewExpanded.setViewVisibility(R.id.tv_claim, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.tv_claim_new, View.GONE)
        }

        if (notificationData.action_button2.isNullOrEmpty()) {
            remoteViewExpanded.setViewVisibility(R.id.tv_dismiss, View.GONE)
            remoteViewExpanded.setViewVisibility(R.id.tv_dismiss_new, View.GONE)
        }

        boardResponse.contentView = remoteViewCollapsed
        boardResponse.bigContentView = remoteViewExpanded

        val notificationId = notificationData.notificationId
        var pendingIntent: PendingIntent
        // Fallback order is splash intent, then home intent, then an explicit SplashActivity
        // intent. Both helpers return null on an exception, so intent is non-null by
        // putNotificationExtras.
        if (notificationData.isToShowSplash) {
            var intent: Intent? = getSplashIntent(context)
            if (intent == null) {
                intent = getHomeIntent(context)
                if (intent == null) {
                    intent = Intent(context, SplashActivity::class.java)
                }
            }
            NotificationDeeplinkHandler.putNotificationExtras(intent, notificationData)

            pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        } else {
            // The deeplink branch launches two activities: home first and the deeplink target on
            // top, so Back from the target returns to home. No notification extras are added to
            // either intent here.
            val intentOfApp = getHomeIntent(context) ?: Intent(context, HomeActivity::class.java)

            val dp: String = notificationData.deeplink ?: ""
            val dpValue: String = notificationData.deeplink_value ?: ""
            val screenName: String = notificationData.campaignId ?: ""
            val title: String =  notificationData.title ?: ""

            var intent: Intent? = null
            try {
                // DeeplinkHandler receives only the deeplink, its value, the campaign id as the
                // previous screen, and the title, each defaulting to an empty string.
                val deeplinkBean = ResponseListHomeBannerCardsDetails()
                deeplinkBean.deeplink = dp
                deeplinkBean.deeplink_value = dpValue
                deeplinkBean.isFromNotification = true
                deeplinkBean.previousScreen = screenName
                deeplinkBean.title = title
                intent = DeeplinkHandler(context).getDeeplinkIntent(deeplinkBean)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // A null result or an exception from DeeplinkHandler both end up opening the splash
            // screen on top of home.
            if (intent == null) {
                intent = getSplashIntent(context)
                if (intent == null) {
                    intent = Intent(context, SplashActivity::class.java)
                }
            }

            // In getActivities the last intent in the array is the one shown and earlier ones form
            // the back stack beneath it.
            pendingIntent = PendingIntent.getActivities(
                context, notificationId,
                arrayOf(intentOfApp, intent), PendingIntent.FLAG_IMMUTABLE
            )
        }

        boardResponse.contentIntent = pendingIntent
        boardResponse.setStyle(NotificationStyle())
    }

    /**
     * Same target resolution as the tap intent in buildTimerNotification, except that in the
     * deeplink branch it also puts notification extras on the home intent and marks the deeplink
     * with isInterest.
     */
    fun createActionPendingIntent(context: Context, notificationData: NotificationData): PendingIntent {
        val notificationId = notificationData.notificationId
        return if (notificationData.isToShowSplash) {
            var intent: Intent? = getSplashIntent(context)
            if (intent == null) {
                intent = getHomeIntent(context)
                if (intent == null) {
                    intent = Intent(context, SplashActivity::class.java)
                }
            }
            NotificationDeeplinkHandler.putNotificationExtras(intent, notificationData)
            PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val intentOfApp = getHomeIntent(context) ?: Intent(context, HomeActivity::class.java)
            // Extras go on the bottom home intent, not on the deeplink target, which is built by
            // DeeplinkHandler from the bean alone.
            NotificationDeeplinkHandler.putNotificationExtras(intentOfApp, notificationData)

            val dp: String = notificationData.deeplink ?: ""
            val dpValue: String = notificationData.deeplink_value ?: ""
            val screenName: String = notificationData.campaignId ?: ""
            val title: String =  notificationData.title ?: ""

            var intent: Intent? = null
            try {
                val deeplinkBean = ResponseListHomeBannerCardsDetails()
                deeplinkBean.deeplink = dp
                deeplinkBean.deeplink_value = dpValue
                deeplinkBean.isFromNotification = true
                deeplinkBean.previousScreen = screenName
                deeplinkBean.isInterest = true
                deeplinkBean.title = title
                intent = DeeplinkHandler(context).getDeeplinkIntent(deeplinkBean)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (intent == null) {
                intent = getSplashIntent(context)
                if (intent == null) {
                    intent = Intent(context, SplashActivity::class.java)
                }
            }

            return PendingIntent.getActivities(
                context, notificationId,
                arrayOf(intentOfApp, intent), PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Like getHomeIntent, it turns an exception from SplashHelpers into a logged null so callers
     * can use their fallback chain.
     */
    fun getSplashIntent(context: Context): Intent? {

        try {
            return SplashHelpers.createSplashIntent(context)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    /**
     * Returns milliseconds from now until endTime, with a floor of 0. Example: an end 5,000 ms
     * ahead returns 5000, while an end equal to or before now returns 0, as does null.
     */
    fun getDelayMillis(endTime: Date?): Long {
        if (endTime == null)
            return 0L
        val currentDate = Calendar.getInstance().time
        if (endTime.time <= currentDate.time) {
            return 0L
        }
        return endTime.time - currentDate.time
    }
}
