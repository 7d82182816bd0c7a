/*
 * Shows one saved memory photo: its date, a baby-age line, caption and image, with actions to
 * edit, share or post it to the community. The memory arrives either as a parcelable in the intent
 * and is bound at once, or as a feed id that the shared MediaPresenter loads. The activity
 * registers itself as that presenter's view in onCreate and clears it in onDestroy. Share and post
 * requests named in the intent are held in pendingAction until bindMemory runs. Edits go through
 * SaveMemoryActivity, and their result is rebound and passed back to this activity's caller.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail

import views.BaseView
import app.lambda.CallbackDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.feed.visibility.FrameClickListener
import app.helpers3.CommonHelpers
import com.bumptech.glide.request.RequestOptions
import app.network2.ApiService
import app.permission.BasePermissionActivity
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.ui.actions.ActionClickListener
import app.ui.actions.LoadingScreen
import app.ui.actions.MediaPresenter
import app.ui.actions.MemoryMenuClickListener
import app.utils.helpers.AppUiUtils
import app.databinding.ActivityMemoryDetailBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LazyInitializers

import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralHolderSupplier
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoryDialogListener
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

import java.util.ArrayList
import java.util.Calendar
import app.dates.CommonUtils
import articledetail.AppUtils

class MemoryDetailActivity : BasePermissionActivity(), LoadingScreen, MemoryDialogListener {
    lateinit var activityBinding: ActivityMemoryDetailBinding
    /**
     * Stays 0 until onCreate copies it from the memory or from the FEED_ID extra; analytics send
     * it as the content id.
     */
    var feed_id = 0
    lateinit var memory: MemoryImages
    /**
     * Cached feed post used for sharing; while it is null, shareMemory and onPermissionsGranted
     * ask the presenter to load the media instead.
     */
    var feedData: ResponseListFeedData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_memory_detail
    }

    val pageName: String = "MemoryDetailPage"
    /**
     * Shared by every presenter call in this class; it only has a view between onCreate and
     * onDestroy.
     */
    val presenter: MediaPresenter by lazy { GeneralHolderSupplier(27).invoke() as MediaPresenter }
    private var postedInCommunity: Boolean = true
    /**
     * Set from EXTRA_MEMORY_ACTION when the activity opens by feed id, and cleared by bindMemory
     * once the action has run.
     */
    var pendingAction: String = ""
    var queryParam: String = ""
    var entrySource: String = ""

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun createIntent(context: Context, feedId: Int, action: String?): Intent {
            // Opens by feed id, so onCreate loads the memory through the presenter, and marks the
            // memory as not yet posted in the community.
            val intent = Intent(context, MemoryDetailActivity::class.java)
            intent.putExtra("FEED_ID", feedId)
            intent.putExtra("POSTED_IN_COMMUNITY", false)
            intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", "growth_tracker")
            intent.putExtra("EXTRA_MEMORY_ACTION", action)
            return intent
        }

        // Opens a memory the caller already holds: onCreate binds MEMORY_IMAGE directly instead
        // of loading it by feed id.
        @JvmStatic
        fun buildIntent(context: Context, memoryImages: MemoryImages, entrySource: String?): Intent {
            val intent = Intent(context, MemoryDetailActivity::class.java)
            intent.putExtra("MEMORY_IMAGE", memoryImages)
            intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", entrySource)
            return intent
        }
    }

    private val whenPrefix: String by lazy { LazyInitializers(this, 25).invoke() as String }

    fun bindMemory(memoryImages: MemoryImages) {
        try {
            // Memories created by another user cannot be edited
            if (memoryImages.created_by != null && memoryImages.created_by.length > 0
                && !memoryImages.created_by.equals(
                    SessionManager2.getInstance(this).getProfileField(
                        AppConfigKeys.USER_ID,
                    ),
                )
            ) {
                // Setting the height to DEFAULT_VALUE (0) collapses leftIv for memories owned by
                // another user. Any exception in this check is only reported to Crashlytics, and
                // binding carries on.
                val layoutParamsSelected = activityBinding.leftIv.layoutParams
                layoutParamsSelected.height = DEFAULT_VALUE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        AppUtils.setShareImageWithText(
            "memory",
            activityBinding.tvShare,
            activityBinding.ivShare,
        )

        val cal: Calendar = Calendar.getInstance()
        // The stored date is expected as yyyy-MM-dd, and the same millis feed both the counter
        // text and the age line.
        val timeMillis = AppUiUtils.parseDateToMillis(memoryImages.date, "yyyy-MM-dd")
        cal.timeInMillis = timeMillis
        val dateStr = AppUiUtils.formatTimeMillis(timeMillis, "dd MMM'' yy")
        // Today is formatted the same way, so the case-insensitive comparison is true exactly when
        // the memory falls on today's date.
        val currentDateStr =
            AppUiUtils.formatTimeMillis(Calendar.getInstance().timeInMillis, "dd MMM'' yy")

        activityBinding.counterTv.text = dateStr
        // The age line appears only when whenPrefix has text; otherwise the toolbar view is
        // hidden.
        if (whenPrefix != null && whenPrefix.length > 0) {
            val formattedDate = AppUiUtils.formatBabyAge(
                this,
                whenPrefix,
                timeMillis,
                currentDateStr.equals(dateStr, ignoreCase = true),
            )
            activityBinding.tvToolbarWhen.text = formattedDate
            CommonUtils.showView(activityBinding.tvToolbarWhen)
        } else {
            CommonUtils.hideView(activityBinding.tvToolbarWhen)
        }
        activityBinding.captionTv.text = memoryImages.title
        // No Glide request is made while the activity is finishing or when there is no image URL;
        // the pattern drawable shows until the image arrives.
        if (!isFinishing && memoryImages.image.isNotEmpty()) {
            val glideRequest = Glide.with(this).load(memoryImages.image).apply(
                RequestOptions()
                    .placeholder(R.drawable.pattern),
            ).listener(
                FrameClickListener(3, this, memoryImages),
            )
            glideRequest.into(activityBinding.photoView)
        }
        // Each view gets its own listener index, so these clicks reach different handlers in
        // MemoryMenuClickListener.
        activityBinding.photoView.setOnClickListener(
            MemoryMenuClickListener(this, 1),
        )
        activityBinding.captionTv.setOnClickListener(
            MemoryMenuClickListener(this, 2),
        )

        activityBinding.llPostMemory.setOnClickListener(
            ActionClickListener(0, this, memoryImages),
        )
        activityBinding.llSeePost.setOnClickListener(
            MemoryMenuClickListener(this, 3),
        )
        activityBinding.thirdRow.setOnClickListener(
            MemoryMenuClickListener(this, 4),
        )
        activityBinding.leftIv.setOnClickListener(
            MemoryMenuClickListener(this, 5),
        )
        // The action runs only now, because sharing and posting both read memory. Clearing
        // pendingAction keeps a later rebind, such as after an edit, from running it again.
        if (pendingAction.equals("share")) {
            shareMemory()
            pendingAction = ""
        } else if (pendingAction.equals("post_in_community")) {
            postInCommunity()
            pendingAction = ""
        }
    }

    override fun onPermissionsGranted(
        perms: ArrayList<String>,
        requestCode: Int,
    ) {
        // Follows the same path as shareMemory, whether or not the feed post is cached.
        feedData?.let {
            shareFeedPost(it)
        } ?: run {
            presenter.loadMedia(memory.feedId, true)
        }
    }

    override fun onPermissionsDenied(perms: ArrayList<String>, requestCode: Int) {
        showToast("Storage permission declined")
    }

    override fun onPermissionsPermanentlyDenied(perm: ArrayList<String>) {
    }

    fun editMemory() {
        // Reads memory, so it must only run after a memory has been bound.
        chatClient.trackMemoryUpdatedDetail(
            "" + memory.id, "memory_photo_page", entrySource, "MemoriesDetailPage",
        )
        chatClient.trackEllipseItemClick(entrySource, queryParam, pageName, "Edit")
        val intent = Intent(this, SaveMemoryActivity::class.java)
        intent.putExtra("MEMORY_IMAGE", memory)
        intent.putExtra("IS_FOR_EDIT", true)
        intent.putExtra("FRAMES", Frames(memory.frames))
        // Request code for editing the memory, handled in onActivityResult
        startActivityForResult(intent, 23454)
    }

    fun postInCommunity() {
        val bundle = Bundle()
        bundle.putString("screen", "memory_photo_page")
        bundle.putInt("content_id", feed_id)
        bundle.putString("content_type", "memory_photo")
        bundle.putString("entry_source", entrySource)
        chatClient.logEvent("click_post_in_community", bundle)
        val mediaPresenter = presenter
        val memoryId = memory.id
        val feedId = memory.feedId
        // Refuses a second request while a progress bar is showing, and refuses when offline. Each
        // case shows a message and returns before any progress or API call.
        if ((mediaPresenter.view as BaseView).isProgressVisible()) {
            (mediaPresenter.view as BaseView).showToast(R.string.please_wait)
            return
        }
        if (!app.util.CommonUtils.isNetworkAvailable(mediaPresenter.view as Context)) {
            (mediaPresenter.view as BaseView).showNoInternetError()
            return
        }
        (mediaPresenter.view as BaseView).showProgressBar()
        (mediaPresenter.api as ApiService).postMemoryInCommunity(
            memoryId,
            CallbackDispatcher(mediaPresenter, feedId, 20),
        )
    }

    fun setPostedInCommunity(postedInCommunity: Boolean) {
        // The two rows are exclusive: the post button shows only until the memory is posted, then
        // "see post" replaces it.
        if (postedInCommunity) {
            CommonUtils.hideView(activityBinding.llPostMemory)
            CommonUtils.showView(activityBinding.llSeePost)
        } else {
            CommonUtils.showView(activityBinding.llPostMemory)
            CommonUtils.hideView(activityBinding.llSeePost)
        }
    }

    fun shareMemory() {
        // With the feed post cached, it shares right away; otherwise it asks the presenter to load
        // the media with true, unlike onCreate's plain load with false.
        feedData?.let {
            shareFeedPost(it)
        } ?: run {
            presenter.loadMedia(memory.feedId, true)
        }
    }

    fun shareFeedPost(feedData: ResponseListFeedData) {
        val shareTextIcon: ShareTextIconValues? = AppUtils.getShareTextIconValues("memory")
        // The share-tracking event is sent only when a "memory" share text and icon configuration
        // exists; the share itself goes ahead either way.
        shareTextIcon?.let {
            chatClient.trackShareWithSnippet(
                "memory_detail_page",
                "detail_page",
                CommonHelpers.appendPostTypeAndSuffix(StringBuilder(), PostType.IMAGE_GIF, ""),
                "share",
                feed_id,
                "memory",
                activityBinding.tvShare.text.toString(),
                it.icon,
                it.snippet_variant,
                "",
                feedData.post.feedId,
            )
        }

        val content: ShareContent = ShareContent()
        content.title = feedData.post.content.title
        content.body = feedData.post.content.body
        content.id = "" + feedData.post.content.feedId
        // Only the first attached file supplies the image URL; with no files, imageUrl is left
        // unset.
        if (feedData.post.content.files != null && feedData.post.content.files.size > 0) {
            val file: CommonFileV2 = feedData.post.content.files[0]
            content.imageUrl = file.imageUrl
        }
        content.webUrl = feedData.post.content.web_url
        content.username = feedData.post.content.user_details.username
        content.postType = CommonHelpers.appendPostTypeAndSuffix(StringBuilder(), PostType.IMAGE_GIF, "")

        // ShareSnippetSender receives all of the content fields filled in above, then loadSnippet
        // starts the share.
        val sender = ShareSnippetSender(this, "memory", chatClient, true, content)
        sender.loadSnippet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be attached before the loadMedia call below.
        presenter.view = this
        activityBinding = dataBinding as ActivityMemoryDetailBinding
        activityBinding.rightIv.setOnClickListener(
            MemoryMenuClickListener(this, 0),
        )

        intent?.let { it ->
            if (it.hasExtra("MEMORY_IMAGE")) {
                // The !! throws if the extra exists but cannot be read as a MemoryImages.
                memory = it.getParcelableExtra("MEMORY_IMAGE")!!
                this.setPostedInCommunity(memory.postedInCommunity)
                bindMemory(memory)
                feed_id = memory.feedId
            } else if (it.hasExtra("FEED_ID")) {
                feed_id = it.getIntExtra("FEED_ID", 0)
                presenter.loadMedia(feed_id, false)
                if (it.hasExtra("EXTRA_MEMORY_ACTION")) {
                    pendingAction = it.getStringExtra("EXTRA_MEMORY_ACTION").toString()
                }
            }
            // If QUERY_PARAM is absent, toString() on the null result stores the text "null".
            queryParam = it.getStringExtra("QUERY_PARAM").toString()
            // Defaults to true when the extra is missing; only createIntent sets it, and to false.
            postedInCommunity = it.getBooleanExtra("POSTED_IN_COMMUNITY", true)
            if (it.hasExtra("EXTRA_MEMORY_ENTRY_SOURCE")) {
                entrySource = it.getStringExtra("EXTRA_MEMORY_ENTRY_SOURCE").toString()
            }
        }

        chatClient.trackGeneralScreenViewed(entrySource, queryParam, pageName, "tool_sub_page")
    }

    override fun onDestroy() {
        // Detaching the view here keeps the presenter from holding on to this finished activity.
        presenter.view = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, or one without data, leaves the shown memory unchanged.
        if (requestCode == 23454 && resultCode == Activity.RESULT_OK && data != null) {
            data.let {
                memory = it.getParcelableExtra("MEMORY_IMAGE")!!
                bindMemory(memory)
                // The same result data is handed back, so whoever opened this screen also receives
                // the edited memory.
                setResult(Activity.RESULT_OK, data)
            }
        }
    }

    // The shown memory's id and title, as DalnoLorMenuHandler logs them.
    val memoryId: Int
        get() = memory.id
    val memoryTitle: String
        get() = memory.title
}
