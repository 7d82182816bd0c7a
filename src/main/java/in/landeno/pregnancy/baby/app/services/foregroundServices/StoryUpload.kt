/*
 * Runs a story or media post upload as a service that sends itself start intents, and the intent's
 * action picks the branch in onStartCommand. The start action chooses the progress text and shows
 * it: through StoryUploadWorker on API 31 and above, and as a foreground notice below that. It
 * then parses the RequestCreateArticlePoll and uploads either request.image or the first local
 * image the body still names, through CompressedFileUploader. When no named image is left,
 * uploadHelper is asked to create the post, and the FeedPostView overrides supply the request and
 * take the result. onFeedLoaded then sends a stop action, and notifyUploadFailed sends a fail
 * action; each posts the closing notice and stops the service. The fields request, contentType,
 * imageNames and isVideo are shared across these steps, and only the start action sets them.
 */
package `in`.landeno.pregnancy.baby.app.services.foregroundServices

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.widget.Toast
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.playback.InjectedService
import com.google.gson.Gson
import app.feed.reactions.FeedPostView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.launch.AppEntryPoint
import dagger.hilt.EntryPoints
import app.component.SingletonComponentImpl
import androidx.work.OneTimeWorkRequest
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListTagsData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestPhotoUpload
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentStory
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import app.prefs.AppPreferences
import presenter.HelpfulFeedbackBinding
import androidx.core.app.NotificationCompat
import uploads.CompressedFileUploader
import app.analytics.params.HomeCardUtils
import java.io.File

/**
 * Passes itself as the FeedPostView to uploadHelper, so the feed and loading callbacks below run
 * on this same instance.
 */
class StoryUpload : InjectedService(3), FeedPostView {
    /**
     * Lateinit and built only by the start action, so uploadMatchingImage must not run before a
     * start intent has arrived.
     */
    lateinit var uploadHelper: HelpfulFeedbackBinding
    /**
     * Local image paths picked for the story. A name counts as pending while request.body still
     * contains it. The start intent replaces this list with its imageName extra, which may be
     * null.
     */
    private var imageNames: ArrayList<String>? = ArrayList()
    private var contentType: String? = null
    /**
     * Picks the video progress text and is also returned as the anonymous-post flag.
     */
    private var isVideo = false
    private lateinit var notificationManager: NotificationManager
    /**
     * Set only by the start action. story and notifyUploadFailed read it with !!, so they throw if
     * they run before it is parsed.
     */
    private var request: RequestCreateArticlePoll? = null
    /**
     * Same id as StoryUploadWorker's notice, so cancel(notificationId) clears the API 31+ progress
     * notice. The pre-31 foreground notice uses id 101 and is removed by stopForeground(true).
     */
    private val notificationId = 2802
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Null, stop and fail actions end in stopSelf, and an action matching no branch does nothing.
     * With START_STICKY the system may restart a killed service with a null intent, and the final
     * else handles that case.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Fetched first because every branch below uses it, including stop and fail actions that
        // can reach a fresh instance.
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (intent != null) {
            // An intent without an action only clears the progress notice and stops.
            if (intent.action == null) {
                notificationManager.cancel(notificationId)
                stopForeground(true)
                stopSelf()
            } else if (intent.action == "startForegroundService") {
                // Rebuilt on each start so that it holds this service as its view.
                uploadHelper = HelpfulFeedbackBinding(this)
                contentType = intent.getStringExtra("contentType")
                val tempNotificationText: String
                isVideo = intent.getBooleanExtra("isVideo", false)
                // On API 31 and above this branch never calls startForeground; the worker posts a
                // plain notification with id 2802 instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val workRequest =
                        OneTimeWorkRequest.Builder(StoryUploadWorker::class.java).addTag("BACKUP_WORKER_TAG").build()
                    if (isVideo) {
                        tempNotificationText = "Uploading Your Video......"
                    } else {
                        // Example: isVideo false, contentType "article" and an empty imageName
                        // list give "Posting ...". A missing imageName extra (null) or a non-empty
                        // list gives "Uploading ...", as does every "media" upload.
                        if (contentType != "media") {
                            if (intent.getStringArrayListExtra("imageName") != null && intent.getStringArrayListExtra(
                                    "imageName"
                                )!!.size == 0
                            ) {
                                tempNotificationText = "Posting ..."
                            } else {
                                tempNotificationText = "Uploading ..."
                            }
                        } else {
                            tempNotificationText = "Uploading ..."
                        }
                    }
                    // Must be written before enqueue, since doWork reads this static field when it
                    // runs. A later start overwrites it for any worker that has not run yet.
                    StoryUploadWorker.notificationText = tempNotificationText
                    androidx.work.WorkManager.getInstance(applicationContext).enqueue(workRequest)
                } else {

                    // Tapping the notice opens HomeActivity with action foregroundUpload in a
                    // cleared new task.
                    val notificationIntent = Intent(this, HomeActivity::class.java)
                    notificationIntent.action = "foregroundUpload"
                    notificationIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val pendingIntent = PendingIntent.getActivity(
                        this, 0,
                        notificationIntent, PendingIntent.FLAG_IMMUTABLE
                    )
                    // Same text rules as the API 31+ branch above.
                    val notificationText: String
                    if (isVideo) {
                        notificationText = "Uploading Your Video......"
                    } else {
                        if (contentType != "media") {
                            if (intent.getStringArrayListExtra("imageName") != null && intent.getStringArrayListExtra(
                                    "imageName"
                                )!!.size == 0
                            ) {
                                notificationText = "Posting ..."
                            } else {
                                notificationText = "Uploading ..."
                            }
                        } else {
                            notificationText = "Uploading ..."
                        }
                    }
                    // Channel 1001 is created on every start. Android keeps an existing channel's
                    // settings, so only the first creation's vibration and lights take effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val importance: Int = NotificationManager.IMPORTANCE_HIGH
                        val notificationChannel =
                            NotificationChannel("1001", "mylo_uploads", importance)
                        notificationChannel.enableVibration(true)
                        notificationChannel.lightColor = Color.BLUE
                        notificationChannel.enableLights(true)
                        notificationChannel.canShowBadge()
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                    val r = NotificationCompat.Builder(applicationContext, "1001")
                    r.setVibrate(longArrayOf(0, 100))
                    // 2 is NotificationCompat.PRIORITY_MAX, which applies on devices below API 26,
                    // where channels don't exist.
                    r.setPriority(2)
                    // Blue light, 3000 ms on and 3000 ms off.
                    r.setLights(Color.BLUE, 3000, 3000)
                    r.setAutoCancel(true)
                    r.setContentIntent(pendingIntent)
                    r.setContentTitle(notificationText)
                    r.setSmallIcon(R.drawable.ic_notification)
                    r.setShowWhen(true)
                    // Id 101 differs from notificationId, so this notice goes away with
                    // stopForeground(true), not with cancel.
                    startForeground(101, r.build())
                }
                val gson = Gson()
                val jsonRequest = intent.getStringExtra("request")
                // Media uploads request.image directly. Other content prefers the Serializable
                // request_new extra over the JSON one and scans imageNames against the body.
                if (contentType == "media") {
                    request = gson.fromJson(jsonRequest, RequestCreateArticlePoll::class.java)
                    imageNames = intent.getStringArrayListExtra("imageName")
                    // The request extra must be present: Gson returns null for a null string, and
                    // request!! then throws.
                    uploadImage(request!!.image)
                } else {
                    if (intent.getSerializableExtra("request_new") != null) {
                        request =
                            intent.getSerializableExtra("request_new") as RequestCreateArticlePoll
                    } else {
                        request = gson.fromJson(jsonRequest, RequestCreateArticlePoll::class.java)
                    }
                    imageNames = intent.getStringArrayListExtra("imageName")
                    uploadMatchingImage()
                }
                // On API 33+ without notification permission the progress notice is not shown, so
                // a toast takes its place. The upload has already started above in either case.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(
                            this,
                            "Please wait, while we uploading your file...",
                            Toast.LENGTH_SHORT
                        ).show()
                        return START_STICKY
                    }
                }
            } else if (intent.action == "stopForegroundService") {
                // Stop action sent by onFeedLoaded. It clears the progress notices, then points
                // the success notice at the new post.
                notificationManager.cancel(notificationId)
                stopForeground(true)
                val finalIntent: Intent?
                if (intent.getStringExtra("contentType") == "media") {
                    if (intent.getBooleanExtra("isContest", false)) {
                        // feedId defaults to 0 when absent and is passed on as quesID.
                        val quesId = intent.getIntExtra("feedId", 0)
                        val contestName = intent.getStringExtra("contestName")
                        val contestDescription = intent.getStringExtra("contestDescription")
                        val bundle = Bundle()
                        bundle.putInt("quesID", quesId)
                        bundle.getString("activity", "CreateStoryFragment")
                        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
                        bundle.putBoolean("IS_NEW_POST", true)
                        bundle.putBoolean("IS_CONTEST", true)
                        bundle.putString("CONTEST_NAME", contestName)
                        bundle.putString("CONTEST_DESCRIPTION", contestDescription)
                        finalIntent = Intent(this, ImageGifFeedDetailActivity::class.java)
                        finalIntent.putExtras(bundle)
                    } else {
                        // Non-contest posts carry the suggested tags instead of the contest name
                        // and description.
                        val quesId = intent.getIntExtra("feedId", 0)
                        val tags =
                            intent.getParcelableArrayListExtra<Parcelable>("tags")
                        val bundle = Bundle()
                        bundle.putInt("quesID", quesId)
                        bundle.getString("activity", "CreateStoryFragment")
                        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
                        bundle.putBoolean("IS_NEW_POST", true)
                        bundle.putBoolean("IS_CONTEST", false)
                        bundle.putParcelableArrayList("SUGGESTED_TAGS", tags)
                        finalIntent = Intent(this, ImageGifFeedDetailActivity::class.java)
                        finalIntent.putExtras(bundle)
                    }
                } else if (intent.getStringExtra("contentType") == "video_upload") {
                    finalIntent = null
                } else {
                    if (intent.getBooleanExtra("isContest", false)) {
                        val quesId = intent.getIntExtra("feedId", 0)
                        val contestName = intent.getStringExtra("contestName")
                        val contestDescription = intent.getStringExtra("contestDescription")
                        val bundle = Bundle()
                        bundle.putInt("quesID", quesId)
                        bundle.getString("activity", "CreateStoryFragment")
                        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
                        bundle.putBoolean("IS_NEW_POST", true)
                        bundle.putBoolean("IS_CONTEST", true)
                        bundle.putString("CONTEST_NAME", contestName)
                        bundle.putString("CONTEST_DESCRIPTION", contestDescription)
                        finalIntent = Intent(this, OwnArticleFeedDetailActivityNew::class.java)
                        finalIntent.putExtras(bundle)
                    } else {
                        val quesId = intent.getIntExtra("feedId", 0)
                        val tags =
                            intent.getParcelableArrayListExtra<Parcelable>("tags")
                        val bundle = Bundle()
                        bundle.putInt("quesID", quesId)
                        bundle.getString("activity", "CreateStoryFragment")
                        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
                        bundle.putBoolean("IS_NEW_POST", true)
                        bundle.putBoolean("IS_CONTEST", false)
                        bundle.putParcelableArrayList("SUGGESTED_TAGS", tags)
                        finalIntent =
                            Intent(this, OwnArticleFeedDetailActivityNew::class.java)
                        finalIntent.putExtras(bundle)
                    }
                }
                // Example: a null feed result arrives as video_upload, so finalIntent is null and
                // the notice opens HomeActivity.createIntent.
                showCompletionNotification(
                    finalIntent,
                    HomeActivity.createIntent(this),
                    "Posted Successfully"
                )
                // The closing notice uses its own tag and id, so it stays after the progress
                // notices are removed and the service stops.
                stopSelf()
            } else if (intent.action == "foreground_upload_fail") {
                // Fail action sent by notifyUploadFailed, which has already saved the draft body
                // and title to AppPreferences.
                notificationManager.cancel(notificationId)
                stopForeground(true)
               showCompletionNotification(
                    CreateContentStory.createNotificationIntent(this, "article"),
                    HomeActivity.createIntent(this),
                    "Upload Failed. Please Try Again"
                )

                stopSelf()
            }
        } else {
            // Null intent, as on a sticky restart: the fields are unset and nothing can resume, so
            // stop.
            notificationManager.cancel(notificationId)
            stopForeground(true)
            stopSelf()
        }

        return START_STICKY
    }

    /**
     * This service posts only through the article-poll request, so the create-post request is
     * always null.
     */
    override fun getCreatePostRequest(): RequestCreatePost? {
        return null
    }

    /**
     * Null until a start action has parsed the request extras.
     */
    override fun getArticlePollRequest(): RequestCreateArticlePoll? {
        return request
    }

    override fun onTagsLoaded(tagsData: ResponseListTagsData) {
    }

    /**
     * Success path. Builds a stopForegroundService intent whose extras describe the new post and
     * sends it to this service, so the closing notice is handled in onStartCommand.
     */
    override fun onFeedLoaded(feedData: ResponseListFeedData?) {
        // A null result is still reported as posted: it goes out as contentType video_upload,
        // whose notice opens HomeActivity.
        if (feedData != null) {
            val finalNotifyIntent = Intent(this, StoryUpload::class.java)
            finalNotifyIntent.setAction("stopForegroundService")
            AnalyticsTracker(this).trackQuestionAsked(
                feedData.post.feedId,
                "create_story",
                "",
                "",
                ""
            )
            // Only media stays media; every other type is sent on as article, which the stop
            // branch maps to OwnArticleFeedDetailActivityNew.
            if (contentType == "media") {
                // A non-null contest field marks a contest post, whose name and success
                // description go to the target screen.
                if (feedData.post.contest != null) {
                    finalNotifyIntent.putExtra("contentType", "media")
                    finalNotifyIntent.putExtra("feedId", feedData.post.content.feedId)
                    finalNotifyIntent.putExtra("isContest", true)
                    finalNotifyIntent.putExtra("contestName", feedData.post.contest_name)
                    finalNotifyIntent.putExtra(
                        "contestDescription",
                        feedData.post.contest_success_description
                    )
                } else {
                    finalNotifyIntent.putExtra("contentType", "media")
                    finalNotifyIntent.putExtra("feedId", feedData.post.content.feedId)
                    finalNotifyIntent.putExtra("isContest", false)
                    finalNotifyIntent.putParcelableArrayListExtra("tags", feedData.post.tags)
                }
            } else {
                if (feedData.post.contest != null) {
                    finalNotifyIntent.putExtra("contentType", "article")
                    finalNotifyIntent.putExtra("feedId", feedData.post.content.feedId)
                    finalNotifyIntent.putExtra("isContest", true)
                    finalNotifyIntent.putExtra("contestName", feedData.post.contest_name)
                    finalNotifyIntent.putExtra(
                        "contestDescription",
                        feedData.post.contest_success_description
                    )
                } else {
                    finalNotifyIntent.putExtra("contentType", "article")
                    finalNotifyIntent.putExtra("feedId", feedData.post.content.feedId)
                    finalNotifyIntent.putExtra("isContest", false)
                    finalNotifyIntent.putParcelableArrayListExtra("tags", feedData.post.tags)
                }
            }
            // Clears the saved draft only after a successful post; notifyUploadFailed writes it
            // back on failure.
            AppPreferences(this).setStoryTitle("")
            AppPreferences(this).setStoryHtml("")
            startService(finalNotifyIntent)
        } else {
            val finalNotifyIntent = Intent(this, StoryUpload::class.java)
            finalNotifyIntent.setAction("stopForegroundService")
            finalNotifyIntent.putExtra("contentType", "video_upload")
            startService(finalNotifyIntent)
        }
    }

    override fun onFeedFetched(feedData: ResponseListFeedData?) {
    }

    /**
     * Both loading hooks route to notifyUploadFailed, so a call to either one ends the upload with
     * the failure notice.
     */
    override fun showLoading() {
        notifyUploadFailed()
    }

    override fun hideLoading() {
        notifyUploadFailed()
    }

    override fun isAnonymousPost(): Boolean {
        return isVideo
    }

    /**
     * Uploads only the first image still named in the body, then returns. When no name matches or
     * the list is empty, it creates the post instead. Example: for [a.jpg, b.jpg] with only b.jpg
     * in the body, b.jpg is uploaded; with neither present, createPost runs. imageNames must be
     * non-null.
     */
    private fun uploadMatchingImage() {
        for (i in imageNames!!.indices) {
            if (request!!.body.contains(imageNames!![i])) {
                uploadImage(imageNames!![i])
                return
            }
        }
        uploadHelper.createPost(67)
    }

    /**
     * Resolves singleton dependencies through the Hilt entry point, then hands the file to
     * HomeCardUtils with a CompressedFileUploader bound to this service and the original path. A
     * null path returns without uploading or reporting anything.
     */
    private fun uploadImage(imagePath: String?) {
        if (imagePath != null) {
            val entryPoint =
                EntryPoints.get(MyloApplication.instance.generatedComponent(), AppEntryPoint::class.java) as SingletonComponentImpl
            // Fails fast when one of the injected dependencies is missing
            entryPoint.apiService()!!
            entryPoint.sessionManager()!!
            entryPoint.getCache()!!
            try {
                val ConstructImageUpload = RequestPhotoUpload()
                val image = imagePath
                val file = arrayOfNulls<File>(1) as Array<File>
                val imageFile = File(Uri.parse(image).path)

                HomeCardUtils.launchFileProcessing(
                    imageFile, applicationContext, 75,
                    CompressedFileUploader(this, file, imagePath, imageFile)
                )
            } catch (ex: Exception) {
                // Errors are logged to Crashlytics, and only non-media uploads also send the fail
                // action.
                FirebaseCrashlytics.getInstance().recordException(ex)
                if (contentType != "media") {
                    notifyUploadFailed()
                }
            }
        }
    }

    /**
     * Saves a non-empty body and title as the draft, then sends the fail action to this service.
     * request must already be set, since it is read with !!.
     */
    private fun notifyUploadFailed() {
        if (request!!.body != null && !request!!.body.isEmpty()) {
            AppPreferences(this).setStoryHtml(request!!.body)
        }
        if (request!!.getTitle() != null && !(request!!.getTitle()!!.isEmpty())) {
            AppPreferences(this).setStoryTitle(request!!.getTitle())
        }
        val finalNotifyIntent = Intent(this, StoryUpload::class.java)
        finalNotifyIntent.setAction("foreground_upload_fail")
        startService(finalNotifyIntent)
    }

    /**
     * resultIntent is used when present, and backStackIntent only when it is null. Both come from
     * the stop or fail branch of onStartCommand.
     */
    private fun showCompletionNotification(
        resultIntent: Intent?,
        backStackIntent: Intent?,
        notificationText: String
    ) {
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            resultIntent ?: backStackIntent!!, PendingIntent.FLAG_IMMUTABLE
        )
        val mNotifyMgr =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel("1001", "mylo_uploads", importance)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableLights(true)
            notificationChannel.canShowBadge()
            mNotifyMgr.createNotificationChannel(notificationChannel)
        }
        val callback = NotificationCompat.Builder(applicationContext, "1001")
        callback.setVibrate(longArrayOf(0, 100))
        callback.setPriority(2)
        callback.setLights(Color.BLUE, 3000, 3000)
        callback.setAutoCancel(true)
        callback.setContentIntent(pendingIntent)
        callback.setContentTitle(notificationText)
        callback.setSmallIcon(R.drawable.ic_notification)
        val pushNotification = callback.build()
        // Tag "1001" with id 1 marks the closing notice apart from ids 101 and 2802, and a later
        // closing notice replaces the earlier one.
        mNotifyMgr.notify("1001", 1, pushNotification)
    }

    companion object {
        const val defaultFlags = 0
    }

    /**
     * The upload callback (TaskDispatcher kind 25, through CompressedFileUploader) reads the
     * content type under this name: "media" uploads are not failed or continued from there.
     */
    val uploadType: String?
        get() = contentType

    /** The request being posted; the upload callback swaps uploaded image urls into it. */
    val story: RequestCreateArticlePoll
        get() = request!!

    /**
     * Public entry to the failure path, with the same effect as the loading hooks.
     */
    fun onUploadFailed() {
        notifyUploadFailed()
    }

    /** Uploads the next image the body still names, or creates the post when none is left. */
    fun continueUpload() {
        uploadMatchingImage()
    }
}
