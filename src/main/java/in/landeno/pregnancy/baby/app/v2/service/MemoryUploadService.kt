/*
 * Runs one memory upload. From Android 12 (S) onStartCommand enqueues a one-time
 * MemoryUploadWorker; below that, the service itself goes foreground with an ongoing notice.
 * Either way it then copies the memory text, date, tags, image Uri and community flags from the
 * intent into fields on an IO coroutine. uploadMemory posts those fields, plus an image URL, as
 * text parts. notifyUploadSuccess ends with an in-app notice and a broadcast, and
 * showFailureNotification ends with a tap-to-retry notice; both stop the service. The lateinit
 * fields must be assigned before uploadMemory or showFailureNotification reads them, or the read
 * throws UninitializedPropertyAccessException.
 */
package `in`.landeno.pregnancy.baby.app.v2.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest

import app.analytics.FirebaseAnalyticsUtil

import app.network2.ApiService

import dagger.hilt.android.AndroidEntryPoint


import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher

import intents.DimensionUtils

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.network.ApiCallbackHandler

import app.notification.NotificationDispatcher

@AndroidEntryPoint
class MemoryUploadService : Service() {

    val notificationId = 2801

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var dataManager: ApiService

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the manager is looked up once on the first
     * unsynchronized access.
     */
    val notificationManager: NotificationManager by lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private lateinit var etMemory: String
    private lateinit var imageUri: Uri
    private lateinit var dateTaken: String
    private lateinit var tags: String
    /**
     * Only ever set to true here, by a FOR_COMMUNITY_POST extra, so a later start without that
     * flag keeps it true. It is reported in the success notice and the broadcast.
     */
    var postedInCommunity: Boolean = false
    var forCommunityPost = false
    var innerContentId = 0
    private lateinit var imageUrl: String
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the extras-copying coroutine if it is still running when the
        // service is destroyed.
        coroutineScope.cancel()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the scope, and the IO dispatcher runs
     * the extras copy off the main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From API 31 (S) the work goes to WorkManager under "BACKUP_WORKER_TAG" and no foreground
        // notice is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val myWorkRequest: WorkRequest =
                OneTimeWorkRequestBuilder<MemoryUploadWorker>().addTag(
                    "BACKUP_WORKER_TAG"
                ).build()
            WorkManager.getInstance(baseContext).enqueue(myWorkRequest)
        } else {
            // Tapping the ongoing notice opens SplashActivity, and FLAG_IMMUTABLE keeps that
            // intent as built.
            val backIntent = Intent(this, SplashActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                backIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val CHANNEL_ID = "mylo_upload_notification_channel"
            // Notification channels exist only from API 26 (O); creating the same channel id again
            // does not make a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "Upload Notifications"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
                notificationManager.createNotificationChannel(mChannel)
            }

            val message = getString(R.string.text_memory_upload)
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentText(message)
            builder.setContentIntent(pendingIntent)
            builder.setGroup(CHANNEL_ID)
            // An ongoing notice cannot be swiped away while the service is in the foreground.
            builder.setOngoing(true)
            val notificationPush = builder.build()

            firebaseAnalyticsUtil.trackInAppNotificationReceived(
                campaignId = "memory_upload",
                source = "code",
                notificationEnabled = false
            )
            // The foreground notice gets a random id from 0 to 1999.
            startForeground(Random.nextInt(2000), notificationPush)
        }

        // The copy runs after onStartCommand has returned. A missing string extra leaves its
        // lateinit field unassigned, and a false community flag leaves postedInCommunity
        // unchanged.
        coroutineScope.launch {
            intent?.let {
                it.getStringExtra("MEMORY_TEXT")?.let {
                    etMemory = it
                }
                it.getIntExtra("INNER_CONTENT_ID", 0).let {
                    innerContentId = it
                }
                it.getBooleanExtra("FOR_COMMUNITY_POST", false).let {
                    forCommunityPost = it
                    if (it) {
                        postedInCommunity = true
                    }
                }
                it.getStringExtra("MEMORY_DATE_TIME")?.let {
                    dateTaken = it
                }
                it.getStringExtra("TAG_IDS")?.let {
                    tags = it
                }
                it.getParcelableExtra<Uri>("IMAGE_URI")?.let { detail ->
                    imageUri = detail
                }
            }
        }
        // START_STICKY lets the system recreate the service after a kill, with a null intent, so
        // nothing is copied on that start.
        return START_STICKY
    }

    /**
     * The URL is kept for the success broadcast. etMemory, dateTaken and tags must already be
     * assigned, and tag_ids is sent only when tags is not empty.
     */
    fun uploadMemory(image: String) {
        imageUrl = image
        val multipartBody = ApiCallbackHandler(11)
        multipartBody.addField(etMemory, "title")
        multipartBody.addField(image, "image")
        multipartBody.addField(false, "isLink")
        multipartBody.addField(false, "anonymous")
        multipartBody.addField(true, "is_memory")
        multipartBody.addField(dateTaken, "memory_date")
        if (tags.isNotEmpty()) {
            multipartBody.addField(
                tags,
                "tag_ids"
            )
        }

        // The text parts go out with an ApiCallbackDispatcher that holds this service, and that
        // dispatcher receives the response.
        dataManager.postMapAddress(
            multipartBody.build().textParts,
            ApiCallbackDispatcher(this, 26)
        )
    }

    /**
     * imageUrl is read for the broadcast, so uploadMemory must run before this method. The
     * innerContentId parameter shadows the field, and it becomes both postId and the broadcast's
     * INNER_CONTENT_ID.
     */
    fun notifyUploadSuccess(contentId: Int, innerContentId: Int) {
        firebaseAnalyticsUtil.run {
            val bundle = buildBaseBundle()
            bundle.putInt("content_id", contentId)
            bundle.putString("entry_source", "upload_service")
            sendEvent(bundle, "memory_added_success")
            trackToolSuccessAction(toolName = "Save Memories", "saved_memory")
        }
        notificationManager.cancel(notificationId)
        val notificationData = NotificationData()
        notificationData.isInAppNotification = true
        notificationData.postId = innerContentId
        notificationData.isPostedInCommunity = postedInCommunity
        notificationData.notificationType = 57
        notificationData.title = getString(R.string.text_memory_upload_successfully)
        notificationData.body = getString(R.string.text_body_memory_successful_posted)
        notificationData.isInGroup = false
        notificationData.campaignId = "memory_upload_success"
        firebaseAnalyticsUtil.trackInAppNotificationReceived(
            notificationData.campaignId,
            "code",
            notificationData.isBlocked
        )
        // The in-app notice is handed to NotificationDispatcher with the application context, not
        // shown through notificationManager.
        val dispatcher = NotificationDispatcher(applicationContext)
        dispatcher.handleNotification(notificationData)
        // This implicit broadcast carries only an action, so any receiver registered for
        // ACTION_MEMORY_POSTED gets the image URL, both ids and the community flag.
        val broadcastIntent = Intent("ACTION_MEMORY_POSTED").apply {
            putExtra("POSTED_IMAGE", imageUrl)
            putExtra("CONTENT_ID", contentId)
            putExtra("INNER_CONTENT_ID", innerContentId)
            putExtra("POSTED_IN_COMMUNITY", postedInCommunity)
            putExtra("FROM_POST_SUCCESS_NOTIFICATION", true)
        }
        sendBroadcast(broadcastIntent)
        // Removing the foreground notice and then calling stopSelf ends the service, and onDestroy
        // then cancels the coroutine scope.
        stopForeground(true)
        stopSelf()
    }

    fun showFailureNotification(contentId: Int) {
        // A community post with a positive content id is retried by restarting this service with
        // only the flag and the ids. Any other case rebuilds the full upload intent, which needs
        // every lateinit field assigned.
        val intent = if (forCommunityPost && contentId > 0) {
            Intent(applicationContext, MemoryUploadService::class.java).apply {
                putExtra("FOR_COMMUNITY_POST", true)
                putExtra("CONTENT_ID", contentId)
                putExtra("INNER_CONTENT_ID", innerContentId)
            }
        } else {
            DimensionUtils.createUploadIntent(
                applicationContext,
                etMemory,
                imageUri,
                dateTaken,
                tags,
                postedInCommunity,
            )
        }
        // Request code 0 with an intent that filter-equals an earlier one yields the same
        // PendingIntent, which keeps the earlier extras.
        // So each failure notice's intent gets a data Uri of its own, which no earlier one has.
        intent.data = Uri.fromParts("retry", System.currentTimeMillis().toString(), null)
        // The tap delivers the intent through getService, and FLAG_IMMUTABLE keeps its extras
        // exactly as built here.
        val pendingIntent =
            PendingIntent.getService(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val CHANNEL_ID = "mylo_upload_notification_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Upload Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(mChannel)
        }
        val message = getString(R.string.text_failure_memory)
        val tapToRetry = getString(R.string.text_try_again)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))

        // The expanded view shows the try-again text, while the collapsed content text holds the
        // failure message.
        val description = NotificationCompat.BigTextStyle().bigText(tapToRetry)
        builder.setStyle(description)
        // Auto-cancel removes the notice once it is tapped for a retry.
        builder.setAutoCancel(true)
        builder.setContentText(message)
        builder.setContentIntent(pendingIntent)
        builder.setGroup(CHANNEL_ID)
        val notificationPush = builder.build()

        firebaseAnalyticsUtil.trackInAppNotificationReceived(
            campaignId = "memory_upload_failure",
            source = "code",
            notificationEnabled = false
        )
        // A random id from 0 to 1999 usually gives each failure notice its own slot instead of
        // replacing the last one.
        notificationManager.notify(Random.nextInt(2000), notificationPush)
        stopForeground(true)
        stopSelf()
    }
}
