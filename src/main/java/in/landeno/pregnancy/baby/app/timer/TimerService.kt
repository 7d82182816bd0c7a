/*
 * Runs a breastfeeding timer as a foreground service whose notification shows the running time
 * along with pause, play and save buttons. Each button sends an intent back to the service, and
 * onStartCommand routes the actions "start", "pause", "play", "stop" and "exit". showNotification
 * rebuilds the notification and starts the main-thread ticker; updateTimer formats elapsed
 * seconds, refreshes both custom views and saves progress into feedTimerData and preferences.
 * feedTimerData is the shared state: it comes from the TIMER_DATA extra or, after a restart with a
 * null intent, from preferences, and it must be set before any action other than "exit". stop()
 * can submit fed durations through ApiService before the service ends itself.
 */
package `in`.landeno.pregnancy.baby.app.timer

import app.analytics.FirebaseAnalyticsUtil
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.playback.InjectedService
import app.dispatch4.CallbackHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.HomeDestination
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.feedtracker.FeedDurationRequest
import `in`.landeno.pregnancy.baby.app.data.models.feedtracker.FeedTimerServiceData
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import java.util.concurrent.TimeUnit
import app.network2.ApiService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.prefs.SharedPreferencesUtil
import app.drawable.SyncTask

class TimerService : InjectedService(6) {
    /**
     * Assigned only in showNotification on Android O and above; while it is null, the notify and
     * cancel calls are skipped.
     */
    var notificationManager: NotificationManager? = null
    /**
     * The notification, the builder and both RemoteViews are created in showNotification.
     * updateTimer edits the views and rebuilds from builder, so it needs a prior showNotification.
     */
    lateinit var notification: Notification
    lateinit var builder: NotificationCompat.Builder
    lateinit var smallView: RemoteViews
    lateinit var expandView: RemoteViews

    /**
     * Holds only the within-minute remainder of the last displayed time, in milliseconds (125 s
     * gives 5000). play() derives elapsedSeconds from it.
     */
    var remainingMillis: Long = 0
    /**
     * Decides whether the notification offers play or pause, and whether showNotification starts
     * the ticker or only redraws the current time.
     */
    var isPaused = false
    /**
     * When true, stop() skips the stop broadcast and the IS_TIMER_STOP_CLICKED flag. It is read
     * from IS_FROM_ADAPTER on each intent that has extras.
     */
    var isFromAdapter = false
    var handler: Handler? = null
    /**
     * Seconds counted for whichever side is playing. It is seeded from feedTimerData on start and
     * copied back on each update, on task removal and on each HomeDestination event.
     */
    var elapsedSeconds: Long = 0

    lateinit var feedTimerData: FeedTimerServiceData

    /**
     * dataManager, sharePreferenceUtil and firebaseAnalyticsUtil are lateinit with no assignment
     * here. They must be set by the time onCreate uses sharePreferenceUtil after super.onCreate().
     */
    lateinit var dataManager: ApiService
    lateinit var sharePreferenceUtil: SharedPreferencesUtil

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * When true, stop() builds and submits a FeedDurationRequest. A missing API_CALL key yields
     * true.
     */
    var isApiCall = true
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private var heading = ""
    val tickIntervalMs = 1000L
    /**
     * The Runnable used with handler; every stopping path calls removeCallbacks(ticker) to halt
     * ticking.
     */
    private val ticker = SyncTask(this, 16)

    override fun onCreate() {
        super.onCreate()
        // IS_TIMER_PLAYING stays true for the whole service lifetime and is reset to false in
        // onDestroy.
        sharePreferenceUtil.getContextEditor()
            .putBoolean("IS_TIMER_PLAYING", true).apply()
        // EventBus throws if the same subscriber registers twice, hence the check. Registering
        // lets setSharedPreferenceData receive HomeDestination events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so that none runs against the destroyed service.
        handler?.removeCallbacks(ticker)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        sharePreferenceUtil.saveBoolean("IS_TIMER_PLAYING", false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A null intent arrives when the system restarts this START_STICKY service after
            // killing it. State is rebuilt from the timer data saved in preferences; if none was
            // saved, no notification is shown.
            if (intent == null) {
                sharePreferenceUtil.getFeedTimerData()?.let {
                    feedTimerData = it
                    // The heading reads left only when the left side is playing; any other case,
                    // including neither side, reads right.
                    heading =
                        if (feedTimerData.isLeftTimerPlaying) "Feeding: Left" else "Feeding: Right"
                    isPaused = false
                    // Right wins when both flags are set; with neither set, elapsedSeconds keeps
                    // its current value.
                    if (feedTimerData.isRightTimerPlaying) {
                        elapsedSeconds = feedTimerData.rightTimerSeconds
                    } else if (feedTimerData.isLeftTimerPlaying) {
                        elapsedSeconds = feedTimerData.leftTimerSeconds
                    }
                    showNotification(heading, "start")
                    return START_STICKY
                }
            } else {
                intent.action?.let { action ->
                    if (intent.extras != null) {
                        // TIMER_DATA replaces feedTimerData only when present, otherwise the
                        // earlier value stays. If none was ever set, the next access throws and is
                        // caught below.
                        if (intent.extras?.getSerializable("TIMER_DATA") != null) {
                            feedTimerData =
                                intent.extras?.getSerializable("TIMER_DATA") as FeedTimerServiceData
                        }
                        isApiCall = intent.extras?.getBoolean("API_CALL", true)
                            ?: false
                        isFromAdapter =
                            intent.extras?.getBoolean("IS_FROM_ADAPTER", false)!!
                    }

                    when (action) {
                        "start" -> {
                            // Without extras, heading and elapsedSeconds keep their previous
                            // values and the notification is redrawn with them.
                            intent.extras?.let {
                                heading =
                                    it.getString("HEADING") ?: ""
                                isPaused = false
                                if (feedTimerData.isRightTimerPlaying) {
                                    elapsedSeconds = feedTimerData.rightTimerSeconds
                                } else if (feedTimerData.isLeftTimerPlaying) {
                                    elapsedSeconds = feedTimerData.leftTimerSeconds
                                }
                            }
                            showNotification(heading, action)
                        }

                        "pause" -> pause()
                        "play" -> play()
                        "stop" -> stop()
                        "exit" -> {
                            handler?.removeCallbacks(ticker)
                            stopForeground(true)
                            stopSelf()
                            notificationManager?.cancel(100)
                        }
                    }
                }
                if (intent.extras != null) {
                    intent.extras!!.clear()
                }
            }
            return START_STICKY
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return START_STICKY
        }
    }

    /**
     * Runs when the app's task is removed. Saving elapsedSeconds into the playing side lets the
     * null-intent restart path resume from it, and the isInitialized check covers a service that
     * never received timer data.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        if (::feedTimerData.isInitialized) {
            feedTimerData.leftTimerSeconds = if (feedTimerData.isLeftTimerPlaying) {
                elapsedSeconds
            } else {
                feedTimerData.leftTimerSeconds
            }
            feedTimerData.rightTimerSeconds = if (feedTimerData.isRightTimerPlaying) {
                elapsedSeconds
            } else {
                feedTimerData.rightTimerSeconds
            }
            sharePreferenceUtil.setFeedTimerData(feedTimerData)
        }
        super.onTaskRemoved(rootIntent)
    }

    private fun pause() {
        // Removing the ticker and redrawing happen only if isPaused is already true. The
        // broadcast, isPlayed = false and the analytics event happen in every case.
        if (isPaused) {
            handler?.removeCallbacks(ticker)
            showNotification(heading, "pause")
        }
        val intent = Intent("PAUSE_PLAY_RECEIVER").apply {
            putExtra("isPause", false)
        }
        sendBroadcast(intent)
        feedTimerData.isPlayed = false
        firebaseAnalyticsUtil.trackMilkNotificationClick("pause")
    }

    private fun play() {
        // Tells receivers which side is active, then restarts ticking from an elapsedSeconds value
        // derived from remainingMillis.
        val intent = Intent("PAUSE_PLAY_RECEIVER").apply {
            putExtra("isPaused", true)
            putExtra(
                "isLeftItem",
                feedTimerData.isLeftTimerPlaying
            )
            putExtra(
                "isRightItem",
                feedTimerData.isRightTimerPlaying
            )
        }
        sendBroadcast(intent)
        elapsedSeconds = remainingMillis / 1000
        isPaused = false
        showNotification(heading, "play")
        feedTimerData.isPlayed = true
    }

    private fun stop() {
        handler?.removeCallbacks(ticker)
        // Unless isFromAdapter, stopping notifies other components through the broadcast and sets
        // IS_TIMER_STOP_CLICKED.
        if (!isFromAdapter) {
            val intent = Intent("PAUSE_PLAY_RECEIVER").apply {
                putExtra("isStop", true)
            }
            sendBroadcast(intent)
            sharePreferenceUtil.saveBoolean(
                "IS_TIMER_STOP_CLICKED",
                true
            )
        }
        if (isApiCall) {
            // Call API to submit feed duration
            val request = FeedDurationRequest()
            request.milkType = feedTimerData.milkType
            request.feedingTrackerType = feedTimerData.feedingTrackerType
            request.lastFeedTypeUsed = feedTimerData.lastFeedTypeUsed
            request.feedingStartTime =
                feedTimerData.feedingStartTime
            // The playing side gets elapsedSeconds, and the other side is added only if it already
            // has time. Left playing at 300 s with right at 120 s gives left 300000 ms, right
            // 120000 ms and BOTH_BREAST. With right at 0 it gives only left 300000 ms and
            // LEFT_BREAST. With neither side playing, no breast fields are set.
            if (feedTimerData.isLeftTimerPlaying) {
                val timeInMs = (elapsedSeconds * 1000).toInt()
                if (feedTimerData.rightTimerSeconds.toInt() > 0) {
                    val otherTimeInMs = (feedTimerData.rightTimerSeconds * 1000).toInt()
                    request.breastUsed = "BOTH_BREAST"
                    request.rightBreastTimeInMs = otherTimeInMs
                }
                request.leftBreastTimeInMs = timeInMs
                if (request.breastUsed == null || request.breastUsed.isEmpty()) {
                    request.breastUsed = "LEFT_BREAST"
                }
            } else if (feedTimerData.isRightTimerPlaying) {
                val timeInMs = (elapsedSeconds * 1000).toInt()
                if (feedTimerData.leftTimerSeconds.toInt() > 0) {
                    val otherTimeInMs = (feedTimerData.leftTimerSeconds * 1000).toInt()
                    request.breastUsed = "BOTH_BREAST"
                    request.leftBreastTimeInMs = otherTimeInMs
                }
                request.rightBreastTimeInMs = timeInMs
                if (request.breastUsed == null || request.breastUsed.isEmpty()) {
                    request.breastUsed = "RIGHT_BREAST"
                }
            }
            // The service stops right after this call returns, whatever the response.
            dataManager.submitFeedDurationB(
                CallbackHandler(this, 16),
                request
            )
        }
        // Id 100 matches the ids used by startForeground and by the notify calls in updateTimer.
        stopForeground(true)
        stopSelf()
        notificationManager?.cancel(100)
        firebaseAnalyticsUtil.trackMilkNotificationClick("stop")
    }

    private fun showNotification(heading: String, action: String) {
        val intentTimer = Intent(
            this,
            GeneralActivity::class.java
        )
        intentTimer.putExtra("key", "feeding_tracker")
        intentTimer.putExtra("is_from_notification", true)
        // Tapping the notification opens HomeActivity with GeneralActivity on top, keyed to
        // feeding_tracker. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
        val pendingIntent: PendingIntent = PendingIntent.getActivities(
            this,
            0,
            arrayOf<Intent>(HomeActivity.createIntent(this), intentTimer),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Create notification channel (for Android O and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not change its importance, so this
            // can run on every redraw.
            val channel = NotificationChannel(
                "playing_notification_timer",
                "Timer Notifications",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(channel)
        }

        // Set up RemoteViews for the notification
        smallView = RemoteViews(this.applicationContext.packageName, R.layout.view_timer_notification)
        smallView.setImageViewResource(R.id.ivLogo, R.mipmap.ic_launcher)

        expandView =
            RemoteViews(this.applicationContext.packageName, R.layout.view_expand_timer_notification)
        expandView.setImageViewResource(R.id.ivLogo, R.mipmap.ic_launcher)

        val timerBase = SystemClock.elapsedRealtime()
        val timerWhen = SystemClock.elapsedRealtime()

        expandView.setTextViewText(R.id.feedingType, heading)
        smallView.setTextViewText(R.id.feedingType, heading)

        // action1 and action3 share the pause icon; only their labels and target actions differ.
        val action1 = NotificationCompat.Action(
            R.drawable.ic_feeding_pause_button,
            getString(R.string.text_pause),
            createPendingIntent("pause")
        )
        val action2 = NotificationCompat.Action(
            R.drawable.ic_feeding_play_button,
            getString(R.string.text_save_notif),
            createPendingIntent("stop")
        )
        val action3 = NotificationCompat.Action(
            R.drawable.ic_feeding_pause_button,
            getString(R.string.text_play_notif),
            createPendingIntent("play")
        )
        builder =
            NotificationCompat.Builder(
                this,
                "playing_notification_timer"
            )
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(
            ContextCompat.getColor(
                this.applicationContext,
                R.color.colorPrimary
            )
        )
        builder.setCustomContentView(smallView)
        builder.setCustomBigContentView(expandView)
        builder.setContentIntent(pendingIntent)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setChannelId("playing_notification_timer")

        // The first button toggles between play and pause with isPaused; save, which sends "stop",
        // always comes second.
        if (isPaused) {
            builder.addAction(action3)
        } else {
            builder.addAction(action1)
        }
        builder.addAction(action2)

        notification = builder.build()

        // The old handler's pending ticks are removed before it is replaced, because a new Handler
        // instance cannot remove callbacks posted through the old one. The current time is also
        // drawn at once.
        if (!isPaused) {
            if (handler != null) {
                handler?.removeCallbacks(ticker)
                updateTimer(elapsedSeconds)
            }
            handler = Handler(Looper.getMainLooper())
            // ticker is run directly rather than posted, so its first step happens inside
            // showNotification.
            ticker.run()
        } else {
            updateTimer(elapsedSeconds)
        }
        // Repeated calls with id 100 update the same foreground notification instead of adding
        // another.
        startForeground(100, notification)
        feedTimerData.isPlayed = true
        firebaseAnalyticsUtil.trackInAppNotificationReceived("100", "feed_tarcker", false)
    }

    /**
     * The action string is part of Intent matching, so the three buttons get separate
     * PendingIntents despite sharing request code 0. The explicit component routes each one back
     * to onStartCommand.
     */
    private fun createPendingIntent(action: String): PendingIntent {
        val intent = Intent(action)
       val  serviceComponent = ComponentName(this, TimerService::class.java)
        intent.component = serviceComponent
       val  pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE
           return PendingIntent.getService(this, 0, intent, pendingIntentFlags)

    }

    /**
     * x is elapsed seconds. For x = 125: millis 125000, hours 0, minutes 2, remaining 5000,
     * seconds 5, so the text is built from the prefix "02:" and seconds 5 with no padding. Hours
     * are split off and are not shown.
     */
    fun updateTimer(x: Long) {
        val millis = x * 1000
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        var remaining =
            millis - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -=
            TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
        remainingMillis = remaining
        val text = CommonHelpers.appendLabelAndValue(
            seconds,
            if (seconds < 10) "0" else "",
            StringBuilder().append(if (minutes < 10) "0" else "").append(minutes).append(':')
        )
        // The first colon-separated part, the minutes prefix built above, must be below 45. At x =
        // 2700 it is 45 and the timer stops, and text with no colon also falls through to stop().
        if (text.contains(":", ignoreCase = false)) {
            if (text.split(":")[0].toInt() < 45) {
                expandView.setTextViewText(R.id.feedingTimer, text)
                smallView.setTextViewText(R.id.feedingTimer, text)
                // Every tick rebuilds the notification from builder, then saves the seconds to the
                // companion fields and to preferences.
                notificationManager?.notify(100, builder.build())
                if (feedTimerData.isRightTimerPlaying) {
                    TimerService.Companion.rightSavedSeconds =
                        x
                    feedTimerData.rightTimerSeconds = x
                } else if (feedTimerData.isLeftTimerPlaying) {
                    TimerService.Companion.leftSavedSeconds = x
                    feedTimerData.leftTimerSeconds = x
                }
                sharePreferenceUtil.setFeedTimerData(feedTimerData)
                return
            }
        }
        stop() // Stop the service if the elapsed time is reached
    }

    @Subscribe
    fun setSharedPreferenceData(feedData: HomeDestination) {
        if (feedTimerData.isRightTimerPlaying) {
            feedTimerData.rightTimerSeconds = elapsedSeconds
        } else if (feedTimerData.isLeftTimerPlaying) {
            feedTimerData.leftTimerSeconds = elapsedSeconds
        }
        sharePreferenceUtil.setFeedTimerData(feedTimerData)
    }

    companion object {
        /**
         * Process-wide copies of the last seconds that updateTimer wrote for each side. They are
         * not persisted, so they start from 0 in a new process.
         */
        var leftSavedSeconds: Long = 0
        var rightSavedSeconds: Long = 0
    }
}
