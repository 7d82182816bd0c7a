/*
 * Runs the baby-memories screen. onCreate reads the launch extras, sets up ads and the broadcast
 * receiver, builds queryParams and asks MemoriesPresenter to fetch memories. The GetFramesData
 * later passed to showFrames either fills a list of saved memories or shows a first-memory banner
 * with instructions for the user's stage, and then fills two frame carousels. Selection lives in
 * selectedMemories, and updateSelectionState turns the edit and delete icons on or off from its
 * size. Frame picks, the add button, the camera permission result and EventBus events all lead to
 * launchChooseImage or launchChooseImageWithCamera. onDestroy clears the presenter's view, pending
 * handler tasks and the receiver.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import app.support.SupportUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AnalyticsTracker
import app.ui.ViewAnimatorListener as HideAnimatorListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.canhub.cropper.b_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityMemoriesBinding
import app.utils.helpers.AppUiUtils
import androidx.appcompat.app.AlertDialog.Builder
import app.payload.EmptyEffect
import app.payload.EmptyEvent
import app.payload.EmptyMarker
import app.payload.GalleryEvent
import app.payload.TimestampedText
import com.bumptech.glide.request.RequestOptions
import app.selrotra.ActivityActionRunner as ContextAvailableListener
import insets.AppUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressDialogClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AdManagerLoader
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.BitmapFrameTags
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoriesListener
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoriesMainAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoryImageListener
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.EmptyStateListener
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.StickerListener
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.MemoryEditorFragment
import app.tooltip.Tooltip
import community.ImageLoadListener2 as ImageRequestListener
import navigation.MemoriesIntentFactory
import app.storage.PreferenceWriter
import app.prefs.AppPreferences
import app.network.MultiTypeReceiver
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipView
import app.tooltip.TooltipListener
import app.tooltip.TooltipPosition
import app.comments.dpToPx
import app.dates.CommonUtils

/**
 * Every adapter, sheet and tooltip built here gets this instance as its listener, so callbacks for
 * stickers, image selection, empty state, frames and tooltips all arrive on this one activity.
 */
class MemoriesActivity : InjectingActivityBase(10),
    MemoriesView, EmptyStateListener, MemoriesListener,
    StickerListener, FramesView, MemoryImageListener, TooltipListener {

    /**
     * Assigned in onCreate from screenLayout. Because it is lateinit, reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activityMemoriesBinding: ActivityMemoriesBinding
    /**
     * Set by handlePostSuccessIntent. showFrames consumes it once: it resets the flag and posts a
     * delayed task, so later refreshes do not repeat that task.
     */
    var isPostSuccessPending: Boolean = false
    var isPostedInCommunity: Boolean = false
    /**
     * Read from the CONTENT_ID extra and 0 when absent. onActivityResult also sends it as a string
     * memory id after an edit.
     */
    var postedContentId: Int = 0
    var innerContentId: Int = 0
    /**
     * onSelectionChanged sets it and onStickersCleared resets it to 0. The add button, the
     * permission result and GalleryEvent use it as the frame index when they open the chooser.
     */
    var selectedFrameIndex: Int = 0
    /**
     * Stays empty unless EXTRA_CAMPAIGN_ID is present. When it is non-empty, onCreate appends it
     * to queryParams as "&c=".
     */
    var campaignId: String = ""
    @JvmField
    var queryParams: String = ""
    /**
     * Taken from data.memoryTagId in showFrames. onDataLoaded opens the QnA screen only when this
     * is above 0.
     */
    var memoryTagId = 0
    /**
     * Assigned only in showFrames, from data.frames or an empty list. Both chooser launchers read
     * it, so they throw if called before the first showFrames.
     */
    lateinit var frames: Frames
    /**
     * Created only when saved memories exist. It stays null otherwise, which is why onBackPressed
     * calls it with ?.
     */
    var adapter: MemoriesNewAdapter? = null
    /**
     * Read from SELECTED_FRAME_ID. showFrames opens the memory popup when it is above 0 and then
     * resets it to 0, so the popup opens once. onRefresh passes a non-zero value to the editor
     * fragment.
     */
    var selectedFrameId = 0
    var currentTooltip: TooltipView? = null
    @JvmField
    var memoryEntrySource = ""
    @JvmField
    var pageIndex = 0
    /**
     * Runs delayed tasks on the main thread: the post-success task after 1000 ms and the tooltip
     * task after 95000 ms. onDestroy removes everything queued, so no task runs after the views
     * are gone.
     */
    val memorySavedPosting = Handler(Looper.getMainLooper())
    /**
     * Stops repeated showFrames calls from building a second tooltip during the life of this
     * activity.
     */
    var isTooltipShown = false

    /**
     * The same list instance goes to MemoriesMainAdapter and to each MemoriesNewAdapter as
     * selectedMemoriesList. Because of that, every clear() here is followed by
     * updateSelectionState and, where the views must redraw, notifyDataSetChanged.
     */
    val selectedMemories = ArrayList<MemoryImages>()

    /**
     * Runs at construction. The context-available listener fires inside super.onCreate, before the
     * body of onCreate here.
     */
    init {
        injected = false
        addOnContextAvailableListener(ContextAvailableListener(this, 29))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Builds the intent that handlePostSuccessIntent reads back.
         * FROM_POST_SUCCESS_NOTIFICATION set to true is the flag that method requires, and the
         * other extras carry the posted ids and the community flag.
         */
        @JvmStatic
        fun createPostSuccessIntent(
            contentId: Int,
            innerContentId: Int,
            context: Context,
            postedImage: String,
            isPostedInCommunity: Boolean
        ): Intent {
            return MemoriesIntentFactory.create(0, context, "upload_notification", "").apply {
                putExtra("POSTED_IMAGE", postedImage)
                putExtra("CONTENT_ID", contentId)
                putExtra("INNER_CONTENT_ID", innerContentId)
                putExtra("POSTED_IN_COMMUNITY", isPostedInCommunity)
                putExtra("FROM_POST_SUCCESS_NOTIFICATION", true)
            }
        }
    }

    /**
     * Only ever hides firstIcon and never shows it again. Every branch of updateSelectionState
     * calls it.
     */
    fun hideAddMemoryButtonIfNeeded() {
        if (isAddMemoryDisabled) {
            CommonUtils.hideView(activityMemoriesBinding.dialogHolder.firstIcon)
        }
    }

    /**
     * Created on first access in onCreate, where its view is set before any fetch.
     */
    val presenter: MemoriesPresenter by lazy {
        MemoriesPresenter()
    }

    /**
     * Chooses in showFrames whether the add action is bound to the extended fab or to the
     * toolbar's firstIcon. It also gates hideAddMemoryButtonIfNeeded.
     */
    private val isAddMemoryDisabled: Boolean by lazy {
        false
    }

    /**
     * Lazy creation captures memoryEntrySource at first access. That access happens in onCreate
     * after the extra is read, so the adapter gets the intent's value rather than the empty
     * default.
     */
    val mainAdapter: MemoriesMainAdapter by lazy {
        MemoriesMainAdapter(this, this, this, this, selectedMemories, memoryEntrySource)
    }

    private val linearLayoutManager by lazy {
        WrapContentLinearLayoutManager(this)
    }

    /**
     * A single fragment instance is reused, so every onRefresh shows the same editor and keeps any
     * frame id set on it earlier.
     */
    private val editorFragment by lazy { MemoryEditorFragment.newInstance() }
    /**
     * Registered in onCreate for ACTION_MEMORY_POSTED and unregistered in onDestroy.
     */
    val memoryPostedReceiver = MultiTypeReceiver(this, 11)

    /**
     * An EmptyEvent takes the same path as tapping add: a camera permission check, then the
     * chooser opens with the camera.
     */
    @Subscribe
    fun getMessage(event: EmptyEvent) {
        onAddClicked()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_memories
    }

    /**
     * Acts only when the extra is present and true. It stores the ids and marks the post-success
     * task as pending. With fromNewIntent true it also shows progress and refetches, because no
     * other fetch would deliver a new showFrames. From onCreate it passes false, since onCreate
     * fetches anyway.
     */
    fun handlePostSuccessIntent(intent: Intent?, fromNewIntent: Boolean) {
        if (intent?.hasExtra("FROM_POST_SUCCESS_NOTIFICATION") == true &&
            intent.getBooleanExtra("FROM_POST_SUCCESS_NOTIFICATION", false)
        ) {
            isPostSuccessPending = true
            intent.getStringExtra("POSTED_IMAGE")
            postedContentId = intent.getIntExtra("CONTENT_ID", 0)
            innerContentId = intent.getIntExtra("INNER_CONTENT_ID", 0)
            isPostedInCommunity = intent.getBooleanExtra("POSTED_IN_COMMUNITY", false)
            if (fromNewIntent) {
                showProgressBar()
                presenter.fetchMemories(true)
            }
        }
    }

    /**
     * Order matters here. The presenter's view is set before fetchMemories, the binding before any
     * view access, and the extras before mainAdapter is first touched, because mainAdapter
     * captures memoryEntrySource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as MemoriesPresenter).view = this
        activityMemoriesBinding = screenLayout as ActivityMemoriesBinding
        // The shimmer stays visible until showFrames or a TimestampedText event hides it.
        CommonUtils.showView(activityMemoriesBinding.layoutShimmer.root)
        // The snack bar starts hidden, both its inset and its view.
        AppUtils.hideInset(activityMemoriesBinding.clSnackBarMain)
        CommonUtils.hideView(activityMemoriesBinding.clSnackBarMain)
        intent?.apply {
            if (hasExtra("SELECTED_FRAME_ID")) {
                selectedFrameId = getIntExtra("SELECTED_FRAME_ID", 0)
            }
            if (hasExtra("EXTRA_MEMORY_ENTRY_SOURCE"))
                // If the extra exists but holds null, toString() gives the text "null" here, while
                // campaignId falls back to an empty string.
                memoryEntrySource = getStringExtra("EXTRA_MEMORY_ENTRY_SOURCE").toString()
            if (hasExtra("EXTRA_CAMPAIGN_ID"))
                campaignId = getStringExtra("EXTRA_CAMPAIGN_ID") ?: ""
        }

        val previousScreenName = intent?.getStringExtra("previous_screen") ?: ""
        chatClient.trackToolViewed("Save Memories", previousScreenName)

        activityMemoriesBinding.dialogHolder.secondIcon.setOnClickListener(MemoriesClickListener(this, 0))
        activityMemoriesBinding.dialogHolder.labelText.text = getString(R.string.text_save_memories)

        // When this ad slot is tracked, an EmptyEffect is posted on the default EventBus.
        if (SupportUtils.isTrackedAdSlot("/AD_NETWORK_ID/android_exit_detail_interstital_pop", preferenceManager)) {
            EventBus.getDefault().post(EmptyEffect())
        }
        activityMemoriesBinding.rvMemoriesMain.layoutManager = linearLayoutManager
        activityMemoriesBinding.rvMemoriesMain.adapter = mainAdapter
        // Passing false avoids a second fetch, since fetchMemories(false) below loads the screen
        // anyway.
        handlePostSuccessIntent(intent, false)

        if (SupportUtils.isTrackedAdSlot("/AD_NETWORK_ID/android_memory_top", preferenceManager)) {
            AdManagerLoader.loadAdManagerAd(
                this,
                activityMemoriesBinding.memoryAd,
                "/AD_NETWORK_ID/android_memory_top",
                chatClient,
                preferenceManager
            )
            activityMemoriesBinding.memoryAd.listenerView.visibility = View.VISIBLE
        }

        // When the bottom ad loads, the divider lineImg is hidden. Without that ad, the divider is
        // shown.
        if (SupportUtils.isTrackedAdSlot("/AD_NETWORK_ID/android_memory_bottom", preferenceManager)) {
            AdManagerLoader.loadAdManagerAd(
                this,
                activityMemoriesBinding.memoryAdBottom,
                "/AD_NETWORK_ID/android_memory_bottom",
                chatClient,
                preferenceManager
            )
            CommonUtils.hideView(activityMemoriesBinding.lineImg)
            activityMemoriesBinding.memoryAdBottom.listenerView.visibility = View.VISIBLE
        } else {
            CommonUtils.showView(activityMemoriesBinding.lineImg)
        }

        // The initial load passes false. Every refetch after an edit, a delete, an empty state or
        // a post-success intent passes true.
        presenter.fetchMemories(false)

        // The overload that takes receiver flags exists only from API 26, so older versions
        // register without the RECEIVER_EXPORTED flag.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(
                memoryPostedReceiver,
                IntentFilter("ACTION_MEMORY_POSTED"),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                memoryPostedReceiver,
                IntentFilter("ACTION_MEMORY_POSTED")
            )
        }
        showTopStrip("MemoriesActivity", preferenceManager)

        // The header card is one third of the screen width and 113 dp tall, with 14 dp top and 16
        // dp end margins. For example, a 1080 px wide screen gives a 360 px wide card.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val imageSizeInPixels = dpToPx(113)
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(screenWidth / 3, imageSizeInPixels)
        params.setMargins(
            0,
            dpToPx(14),
            dpToPx(16),
            0
        )
        activityMemoriesBinding.cardHeader.layoutParams = params
        // source is always "notif" or "home", so queryParams always starts with "s=". Example:
        // entry source "notif_x" and campaign "42" give "s=notif&m=notif_x&c=42". An empty entry
        // source with no campaign gives "s=home".
        val source = if (memoryEntrySource.startsWith("notif"))
            "notif" else "home"

        val previousScreen = memoryEntrySource
        val campaignID = campaignId
        queryParams =
            (if (source.isNotEmpty()) "s=$source" else "") +
                    (if (previousScreen.isNotEmpty()) "&m=$previousScreen" else "") +
                    (if (campaignID.isNotEmpty()) "&c=$campaignID" else "")

        chatClient.trackGeneralScreenViewed(memoryEntrySource, queryParams, screenName, "tool")
    }

    @JvmField
    val screenName = "MemoriesPage"

    /**
     * Pending tasks are removed first so none touches views after destruction, and the presenter's
     * view is cleared so late callbacks have no target. unregisterReceiver throws for a receiver
     * that is not registered, so that error is recorded to Crashlytics instead of crashing.
     */
    override fun onDestroy() {
        memorySavedPosting.removeCallbacksAndMessages(null)
        (presenter as MemoriesPresenter).view = null
        try {
            unregisterReceiver(memoryPostedReceiver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        super.onDestroy()
    }

    /**
     * Removes the image from selectedMemories and refreshes the edit and delete icons.
     */
    override fun onImageClicked(memoryImages: MemoryImages) {
        selectedMemories.remove(memoryImages)
        updateSelectionState()
    }

    /**
     * Adds the image to selectedMemories and logs selected_item. Its content_id comes from
     * getFeedIdsString over the whole current selection, not only this image.
     */
    override fun onImageDeleted(memoryImages: MemoryImages) {
        selectedMemories.add(memoryImages)
        val contentIds = app.util.CommonUtils.getFeedIdsString(selectedMemories)
        val params = Bundle().apply {
            putString("screen_name", screenName)
            putString("section_name", "memory")
            putString("content_id", contentIds)
        }
        chatClient.logEvent("selected_item", params)
        updateSelectionState()
    }

    /**
     * Refetches with true whenever the adapter reports an empty state.
     */
    override fun onEmptyState() {
        presenter.fetchMemories(true)
    }

    /**
     * Resets the frame index to 0 and shows the memory popup without launching the chooser.
     */
    override fun onStickersLoaded() {
        onSelectionChanged(0, false)
    }

    /**
     * position is stored as selectedFrameIndex. When shouldLaunch is true, the chooser opens at
     * once with that position. Otherwise the popup lets the user choose how to add.
     */
    override fun onSelectionChanged(position: Int, shouldLaunch: Boolean) {
        selectedFrameIndex = position
        if (shouldLaunch) {
            launchChooseImage(position)
            return
        }
        showMemoryPopup()
    }

    /**
     * A null sticker is ignored. Unlike onSelectionChanged, this passes the frame's term_id to the
     * chooser as SELECTED_FRAME, not a list position.
     */
    override fun onStickerSelected(sticker: BitmapFrameTags?) {
        if (sticker == null) return
        trackSectionClick(sticker.frame, "view_all")
        launchChooseImage(sticker.frame.term_id)
    }

    override fun onStickersCleared() {
        selectedFrameIndex = 0
        showMemoryPopup()
    }

    /**
     * Passes a preselected frame id to the editor only when it is non-zero, then shows the reused
     * editor fragment.
     */
    override fun onRefresh() {
        if (selectedFrameId != 0) {
            editorFragment.setSelectedFrameId(selectedFrameId)
        }
        editorFragment.show(supportFragmentManager, editorFragment.tag)
    }

    /**
     * 23454 is the request code editMemory uses. A successful edit clears the selection, redraws,
     * refetches and tracks the update, then returns. Any other successful result, including the
     * chooser's 7889, closes the screen only when the entry source is growth_tracker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 23454 && resultCode == RESULT_OK) {
            selectedMemories.clear()
            mainAdapter.notifyDataSetChanged()
            updateSelectionState()
            showProgressBar()
            presenter.fetchMemories(true)
            // Sends postedContentId as text, so 15 becomes "15" and the default 0 becomes "0".
            val memoryId: String = "" + postedContentId
            chatClient.trackMemoryUpdatedDetail(
                memoryId,
                "memory_photo_page", memoryEntrySource, screenName
            )
            return
        }
        if (memoryEntrySource == "growth_tracker" && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * While items are selected, back clears the selection and redraws both adapters instead of
     * leaving. Otherwise it records coming_back_from_memory as true and then lets the default back
     * handling run.
     */
    override fun onBackPressed() {
        if (selectedMemories.size > 0) {
            selectedMemories.clear()
            updateSelectionState()
            mainAdapter.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
            return
        }
        PreferenceWriter.putBoolean(
            preferenceManager as AppPreferences,
            "coming_back_from_memory",
            true
        )
        super.onBackPressed()
    }

    /**
     * Handles each fetch result. It hides the loaders, then fills either the saved-memories layout
     * or the first-memory layout, then the frame carousels, the add control and the one-time popup
     * and post-success steps.
     */
    override fun showFrames(data: GetFramesData) {

        CommonUtils.hideView(activityMemoriesBinding.clTopLoadingView)
        CommonUtils.hideView(activityMemoriesBinding.layoutShimmer.root)
        //1.MY MEMORIES
        if (data.memories?.isNotEmpty() == true) {
            val items = data.memories ?: ArrayList()
            if (items.isEmpty()) {
                CommonUtils.hideView(activityMemoriesBinding.rvMemoriesMainNew)
            } else {
                val linearLayoutManager = WrapContentLinearLayoutManager(1)
                adapter = MemoriesNewAdapter(
                    this,
                    this,
                    false,
                    ArrayList(),
                    true,
                    items,
                    false,
                    ArrayList(),
                    false,
                    ArrayList(),
                    this
                ).apply { this.memoryEntrySource = this@MemoriesActivity.memoryEntrySource }

                adapter?.selectedMemoriesList = selectedMemories
                activityMemoriesBinding.rvMemoriesMainNew.layoutManager = linearLayoutManager
                activityMemoriesBinding.rvMemoriesMainNew.adapter = adapter
                CommonUtils.showView(activityMemoriesBinding.rvMemoriesMainNew)
            }

            // Each container gets a MemoriesClickListener with its own integer. The empty-state
            // branch rebinds listOne's containers with 11 and 12 instead.
            activityMemoriesBinding.listOne.firstContainer.setOnClickListener(MemoriesClickListener(this, 4))
            activityMemoriesBinding.listOne.secondContainer.setOnClickListener(MemoriesClickListener(this, 5))
            activityMemoriesBinding.listTwo.firstContainer.setOnClickListener(MemoriesClickListener(this, 6))
            activityMemoriesBinding.listTwo.secondContainer.setOnClickListener(MemoriesClickListener(this, 7))
            // With saved memories, the nsMemoryadded scroll and the dot line are shown, and the
            // first-memory layout and rvMemoriesMain are hidden.
            CommonUtils.hideView(activityMemoriesBinding.rvMemoriesMain)
            CommonUtils.hideView(activityMemoriesBinding.nsFirstMemory)
            CommonUtils.showView(activityMemoriesBinding.nsMemoryadded)
            CommonUtils.showView(activityMemoriesBinding.ivDotLine)

        } else { //MOM AND MEMORIES BANNERS
            // The tooltip is built at most once per activity and never while finishing. It sets
            // ask_tooltip, anchors left of fabAction with offset 10, lasts 90000 ms and cannot be
            // cancelled by touch. Any NullPointerException in this block is recorded rather than
            // thrown.
            try {
                if (!isFinishing && !isTooltipShown) {
                    val text = getString(R.string.text_add_your_first_photo)
                    if (text != "" && !isFinishing) {
                        chatClient.trackTooltipViewed(null, "add_camera")
                        val preferences = preferenceManager as AppPreferences
                        preferences.contextEditor.putBoolean("ask_tooltip", true)
                        preferences.contextEditor.apply()
                        if (text.length > 0) {
                            val builder = TooltipBuilder()
                            builder.ensureNotBuilt()
                            builder.ensureNotBuilt()
                            builder.offset = 10
                            builder.duration = 90000L
                            builder.ensureNotBuilt()
                            builder.text = text
                            builder.applyText()
                            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                            val position = TooltipPosition.DEFAULT
                            builder.ensureNotBuilt()
                            builder.position = position
                            builder.ensureNotBuilt()
                            builder.listener = this
                            builder.ensureNotBuilt()
                            builder.cancelable = false
                            builder.attachTo(activityMemoriesBinding.fabAction, TooltipGravity.LEFT)
                            builder.build()
                            val tooltip = Tooltip.make(this, builder)
                            currentTooltip = tooltip
                            tooltip.show()
                            isTooltipShown = true
                        }
                    }
                }
                // This check runs on every showFrames call that reaches the empty branch. While a
                // tooltip from any earlier call is still on screen, it posts another task for
                // 95000 ms later, which is 5000 ms past the tooltip's 90000 ms duration.
                val shownTooltip = currentTooltip
                if (shownTooltip != null && (shownTooltip as View).isShown) {
                    memorySavedPosting.postDelayed(MemoriesDelayedTask(this, 1), 95000L)
                }
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // The banner image and text follow the user's stage: the pregnancy drawable and text
            // when pregnant, otherwise the mother versions. The isFinishing checks skip the Glide
            // load while the activity is closing.
            val isPregnant = SessionManager2.getInstance(this).isPregnant()
            val cacheMode = DiskCacheStrategy.RESOURCE
            if (isPregnant) {
                if (!isFinishing) {
                    Glide.with(this)
                        .load(R.drawable.ic_memory_start_preg)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.pattern)
                                .error(R.drawable.pattern)
                                .diskCacheStrategy(cacheMode)
                        )
                        .listener(MemoriesImageListener(this, 0))
                        .into(activityMemoriesBinding.imageThree)
                }
                activityMemoriesBinding.textTwo.text = getString(R.string.text_preg_memories)
            } else {
                if (!isFinishing) {
                    Glide.with(this)
                        .load(R.drawable.ic_memory_start_mom)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.pattern)
                                .error(R.drawable.pattern)
                                .diskCacheStrategy(cacheMode)
                        )
                        .listener(MemoriesImageListener(this, 1))
                        .into(activityMemoriesBinding.imageThree)
                }
                activityMemoriesBinding.textTwo.text = getString(R.string.text_mother_memories)
            }

            //2.MEMORIES INSTRUCTIONS
            var instructions =
                ArrayList<MultiLanguageKeys>()
            val userStage = SessionManager2.getInstance(this)
            val memoriesInstructionList = firebaseConfig?.memoriesInstructionList

            if (memoriesInstructionList == null) {
                // No instruction data, hide the views
                CommonUtils.hideView(activityMemoriesBinding.rvInstructions)
            } else {
                // Stages are checked in order: pregnant, then mother, then ttc. A matching stage
                // with a null or empty list hides the section. If no stage matches, instructions
                // stays empty, and the size check below hides it.
                var shouldHide = false

                // Choose memory category list
                when {
                    userStage.isPregnant() -> {
                        instructions = when {
                            memoriesInstructionList.pregnant.isNullOrEmpty() -> {
                                CommonUtils.hideView(activityMemoriesBinding.rvInstructions)
                                shouldHide = true
                                ArrayList()
                            }
                            else -> memoriesInstructionList.pregnant ?: ArrayList()
                        }
                    }

                    userStage.isMother() -> {
                        instructions = when {
                            memoriesInstructionList.mother.isNullOrEmpty() -> {
                                CommonUtils.hideView(activityMemoriesBinding.rvInstructions)
                                shouldHide = true
                                ArrayList()
                            }
                            else -> memoriesInstructionList.mother ?: ArrayList()
                        }
                    }

                    userStage.isTtc() -> {
                        instructions = when {
                            memoriesInstructionList.ttc.isNullOrEmpty() -> {
                                CommonUtils.hideView(activityMemoriesBinding.rvInstructions)
                                shouldHide = true
                                ArrayList()
                            }
                            else -> memoriesInstructionList.ttc ?: ArrayList()
                        }
                    }
                }

                // Setup adapter only if needed
                if (!shouldHide) {
                    // For example, a pregnant user whose pregnant list has 3 entries gets a
                    // three-row instructions adapter. An empty list never reaches this point.
                    if (instructions.size > 0) {
                        val linearLayoutManager = WrapContentLinearLayoutManager(1)
                        val instructionsAdapter = MemoriesNewAdapter(
                            this,
                            this,
                            true,
                            instructions,
                            false,
                            ArrayList(),
                            false,
                            ArrayList(),
                            false,
                            ArrayList(),
                            this
                        )
                        instructionsAdapter.memoryEntrySource = memoryEntrySource
                        instructionsAdapter.selectedMemoriesList = selectedMemories
                        activityMemoriesBinding.rvInstructions.layoutManager = linearLayoutManager
                        activityMemoriesBinding.rvInstructions.adapter = instructionsAdapter
                        CommonUtils.showView(activityMemoriesBinding.rvInstructions)
                    } else {
                        CommonUtils.hideView(activityMemoriesBinding.rvInstructions)
                    }
                }
            }

            // In the first-memory layout, only listOne's containers are bound, and nsFirstMemory
            // replaces the saved-memories scroll.
            activityMemoriesBinding.listOne.firstContainer.setOnClickListener(MemoriesClickListener(this, 11))
            activityMemoriesBinding.listOne.secondContainer.setOnClickListener(MemoriesClickListener(this, 12))
            CommonUtils.hideView(activityMemoriesBinding.nsMemoryadded)
            CommonUtils.hideView(activityMemoriesBinding.rvMemoriesMain)
            CommonUtils.hideView(activityMemoriesBinding.ivDotLine)
            CommonUtils.showView(activityMemoriesBinding.nsFirstMemory)
        }

        //FRAMES
        frames = Frames(data.frames ?: ArrayList())
        memoryTagId = data.memoryTagId

        mainAdapter.setFrameList(data)
        val frameList = data.frames
        val screenName = screenName

        // The same frame list fills two carousels: itemOne as a horizontal staggered grid with 2
        // rows, and itemTwo below with 1 row. Each logs its served section with a span tag and
        // gets a StaggeredScrollListener tagged 0 or 1.
        if (frameList?.isNotEmpty() == true) {
            val linearLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            val frameAdapter = FramesAdapter(
                this,
                this,
                this,
                "",
                false,
                true
            )
            with(activityMemoriesBinding.itemOne.recyclerView) {
                layoutManager = linearLayoutManager
                adapter = frameAdapter
                frameAdapter.setFrameList(frameList)
                frameAdapter.handleServedSection(
                    screenName, queryParams, memoryEntrySource, "memories_sticker_span-2"
                )
                frameAdapter.handleServedSection(
                    screenName, queryParams, memoryEntrySource, "memories_sticker_span-2"
                )
                CommonUtils.showView(activityMemoriesBinding.itemOne.root.rootView)
                addOnScrollListener(
                    StaggeredScrollListener(
                        linearLayoutManager, frameAdapter,
                        this@MemoriesActivity, 0
                    )
                )
            }
            // The "view all" title on the two-row carousel gets listener 13 and is made visible.
            activityMemoriesBinding.itemOne.titleText.setOnClickListener(MemoriesClickListener(this, 13))
            CommonUtils.showView(activityMemoriesBinding.itemOne.titleText)
        }

        val frameLists = data.frames
        if (frameLists?.isNotEmpty() == true) {
            val linearLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            val frameAdapter = FramesAdapter(
                this,
                this,
                this,
                "",
                true,
                true
            )
            with(activityMemoriesBinding.itemTwo.recyclerView) {
                layoutManager = linearLayoutManager
                adapter = frameAdapter
                frameAdapter.setFrameList(frameLists)
                frameAdapter.handleServedSection(
                    screenName, queryParams, memoryEntrySource, "memories_sticker_span-1"
                )
                CommonUtils.showView(activityMemoriesBinding.itemTwo.root.rootView)
                addOnScrollListener(
                    StaggeredScrollListener(
                        linearLayoutManager, frameAdapter,
                        this@MemoriesActivity, 1
                    )
                )
            }
            // The title on the one-row carousel gets listener 10. Its visibility is not changed
            // here.
            activityMemoriesBinding.itemTwo.titleText.setOnClickListener(MemoriesClickListener(this, 10))
        }
        // With add enabled, the extended fab carries the add action. Otherwise the toolbar's
        // firstIcon does.
        if (!isAddMemoryDisabled) {
            activityMemoriesBinding.fabAction.setExtended(true)
            activityMemoriesBinding.fabAction.setOnClickListener(MemoriesClickListener(this, 1))
        } else {
            activityMemoriesBinding.dialogHolder.firstIcon.setOnClickListener(MemoriesClickListener(this, 2))
        }

        // A frame preselected through the launching intent opens the popup once
        if (selectedFrameId > 0) {
            showMemoryPopup()
            selectedFrameId = 0
        }

        // The flag is cleared before posting, so only one post-success task is queued per pending
        // intent. It runs 1000 ms later on the main thread.
        if (isPostSuccessPending) {
            isPostSuccessPending = false
            memorySavedPosting.postDelayed(MemoriesDelayedTask(this, 0), 1000L)
        }

        // served_fab is logged on every showFrames call, including refreshes.
        chatClient.logEvent(
            "served_fab", Bundle().apply {
                putString("screen_name", screenName)
                putString("previous_screen", memoryEntrySource)
                putString("query_params", queryParams)
                putString("screen_type", "tool")
                putString("parent", "")
                putString("name", "AddImage")
            }
        )
        activityMemoriesBinding.fabAction.setOnClickListener(MemoriesClickListener(this, 3))
    }

    /**
     * Cancels any running animation, then slides the snack bar down by its own height over 500 ms.
     * For example, a 120 px bar moves 120 px down. HideAnimatorListener is called back on the
     * animation's events.
     */
    fun hideSnackBar() {
        activityMemoriesBinding.clSnackBarMain.clearAnimation()
        val animator: ViewPropertyAnimator = activityMemoriesBinding.clSnackBarMain.animate()
        animator.translationY(activityMemoriesBinding.clSnackBarMain.height.toFloat())
            .setDuration(500L)
            .setListener(HideAnimatorListener(this, 7))
    }

    /**
     * Opens the QnA tab only when showFrames stored a positive memoryTagId. At 0 nothing happens.
     */
    override fun onDataLoaded() {
        if (memoryTagId > 0)
            QnATabActivity.openWithId(
                this,
                memoryTagId.toString()
            )
    }

    override fun showFramesLoading() {
        mainAdapter.removeLoaderView()
    }

    override fun hideFramesLoading() {
        mainAdapter.addLoaderView()
    }

    /**
     * Without the camera permission, this requests it with code 2011 and stops.
     * onRequestPermissionsResult then opens the chooser with or without the camera.
     */
    fun onAddClicked() {
        if (checkSelfPermission(Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 2011)
            return
        }
        launchChooseImageWithCamera(selectedFrameIndex)
    }

    /**
     * Same as launchChooseImage, plus OPEN_CAMERA set to true. Both use request code 7889 and read
     * frames, so showFrames must have run first.
     */
    fun launchChooseImageWithCamera(index: Int) {
        val mFrames = frames
        val mediaType = memoryEntrySource
        val queryParam = queryParams
        val intent = Intent(
            this@MemoriesActivity,
            ChooseImageActivity::class.java
        )
        intent.putExtra("FRAME_DATA", mFrames)
        intent.putExtra("SELECTED_FRAME", index)
        intent.putExtra("OPEN_CAMERA", true)
        intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", mediaType)
        intent.putExtra("QUERY_PARAMS", queryParam)
        startActivityForResult(intent, 7889)
    }

    fun launchChooseImage(index: Int) {
        val mFrames = frames
        val mediaType = memoryEntrySource
        val queryParam = queryParams
        val intent = Intent(
            this@MemoriesActivity,
            ChooseImageActivity::class.java
        )
        intent.putExtra("FRAME_DATA", mFrames)
        intent.putExtra("SELECTED_FRAME", index)
        intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", mediaType)
        intent.putExtra("QUERY_PARAMS", queryParam)
        startActivityForResult(intent, 7889)
    }

    /**
     * Runs after a delete succeeds. It shows a toast, clears the selection, resets the icons and
     * refetches with true.
     */
    override fun showFrameList(deletedMemories: ArrayList<*>) {
        showToast(R.string.deleted_success)
        selectedMemories.clear()
        updateSelectionState()
        presenter.fetchMemories(true)
    }

    /**
     * Dismisses the add-photo tooltip first so it does not stay over the sheet. A new sheet is
     * created on every call, with the entry source, queryParams and screen name as arguments.
     */
    fun showMemoryPopup() {
        currentTooltip?.dismiss()
        val popUp = MemoryOptionsBottomSheet()
        popUp.arguments = Bundle().apply {
            putString("PREVIOUS_SCREEN_NAME", memoryEntrySource)
            putString("QUERY_PARAMS", queryParams)
            putString("SCREEN_NAME", screenName)
        }
        popUp.show(
            supportFragmentManager,
            "tag_for_memory_popup"
        )
    }

    /**
     * The editor gets this memory's own frames, not the screen's frames. The result returns with
     * 23454, which onActivityResult uses to refresh.
     */
    fun editMemory(memory: MemoryImages) {
        trackMemoryAction("Edit", "edit")
        chatClient.trackEllipseItemClick(
            memoryEntrySource, queryParams, screenName, "Edit"
        )
        val frames = Frames(memory.frames ?: ArrayList())
        val intent = Intent(this@MemoriesActivity, SaveMemoryActivity::class.java).apply {
            putExtra("MEMORY_IMAGE", memory)
            putExtra("IS_FOR_EDIT", true)
            putExtra("FRAMES", frames)
        }
        startActivityForResult(intent, 23454)
    }

    /**
     * Only request 2011 is handled. Denial, or an empty grantResults array, shows a toast and
     * falls back to the gallery chooser with the same frame index.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2011) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchChooseImageWithCamera(selectedFrameIndex)
                return
            }
            Toast.makeText(
                this,
                getString(R.string.error_permission_declined),
                Toast.LENGTH_LONG
            ).show()
            launchChooseImage(selectedFrameIndex)
        }
    }

    /**
     * A non-null image replaces the whole selection with just that image. A null keeps the current
     * multi-selection. One item uses the singular message, and any other count, including 0, is
     * formatted into the plural text, for example 3.
     */
    fun confirmDeleteMemory(image: MemoryImages?) {
        trackMemoryAction("Delete", "delete")
        chatClient.trackEllipseItemClick(
            memoryEntrySource, queryParams, screenName, "Delete"
        )
        if (image != null) {
            selectedMemories.clear()
            selectedMemories.add(image)
        }
        val builder = Builder(this)
        if (selectedMemories.size == 1) {
            builder.setMessage(getString(R.string.text_delete_memory_1))
        } else {
            builder.setMessage(getString(R.string.text_delete_memory, selectedMemories.size))
        }
        builder.setNegativeButton(R.string.btn_discard_1, AddressDialogClickListener(5))
        builder.setPositiveButton(R.string.text_yes, b_2(this, 4))
        chatClient.logDialogShown(
            "memory_home",
            memoryEntrySource
        )
        builder.create().show()
    }

    /**
     * One selected item shows edit and delete, more than one hides edit only, and none hides both.
     * Example: selecting A shows both icons, then adding B hides edit while delete stays visible
     * from the previous step.
     */
    fun updateSelectionState() {
        when {
            selectedMemories.size == 1 -> {
                setEditVisible(true)
                setDeleteVisible(true)
                hideAddMemoryButtonIfNeeded()
            }
            selectedMemories.size > 1 -> {
                setEditVisible(false)
                hideAddMemoryButtonIfNeeded()
            }
            selectedMemories.isEmpty() -> {
                setEditVisible(false)
                setDeleteVisible(false)
                hideAddMemoryButtonIfNeeded()
            }
        }
    }

    /**
     * The click listener is rebound on every call, even when the icon is being hidden.
     */
    fun setDeleteVisible(visible: Boolean) {
        if (visible) CommonUtils.showView(activityMemoriesBinding.dialogHolder.fourthIcon)
        else CommonUtils.hideView(activityMemoriesBinding.dialogHolder.fourthIcon)
        activityMemoriesBinding.dialogHolder.fourthIcon.setOnClickListener(MemoriesClickListener(this, 8))
    }

    fun setEditVisible(visible: Boolean) {
        if (visible) CommonUtils.showView(activityMemoriesBinding.dialogHolder.secondIcon)
        else CommonUtils.hideView(activityMemoriesBinding.dialogHolder.secondIcon)
        activityMemoriesBinding.dialogHolder.secondIcon.setOnClickListener(MemoriesClickListener(this, 14))
    }

    /**
     * A GalleryEvent opens the chooser without the camera, at the current frame index.
     */
    @Subscribe
    fun getMessage(event: GalleryEvent) {
        launchChooseImage(selectedFrameIndex)
    }

    /**
     * The tooltip callbacks do nothing. Tooltip state is tracked only through isTooltipShown and
     * currentTooltip.
     */
    override fun onTooltipShown(tooltip: TooltipView?) {}

    override fun onTooltipClose(
        tooltip: TooltipView?,
        fromUser: Boolean,
        containsTouch: Boolean
    ) {}

    override fun onTooltipFailed(tooltip: TooltipView?) {}

    override fun onTooltipHidden(tooltip: TooltipView?) {}

    /**
     * Rebuilds the top strip with the same arguments onCreate uses.
     */
    @Subscribe
    override fun loadStripData(freeCTAClicked: EmptyMarker?) {
        showTopStrip("MemoriesActivity", preferenceManager)
    }

    /**
     * Shows the most recent memory image. If the saved-memories layout is not yet visible, it
     * switches to it and scrolls to the top. Glide then loads event.text into imageTwo. A
     * formatting failure of the timestamp is recorded and leaves the date text as it was.
     * clTopLoadingView is shown here and hidden again by showFrames.
     */
    @Subscribe
    fun getMessage(event: TimestampedText) {
        CommonUtils.hideView(activityMemoriesBinding.layoutShimmer.root)
        if (activityMemoriesBinding.nsMemoryadded.visibility != View.VISIBLE) {
            CommonUtils.hideView(activityMemoriesBinding.nsFirstMemory)
            CommonUtils.showView(activityMemoriesBinding.nsMemoryadded)
            CommonUtils.showView(activityMemoriesBinding.ivDotLine)
            activityMemoriesBinding.nsMemoryadded.scrollTo(0, 0)
        }
        if (!isFinishing) {
            Glide.with(this)
                .load(event.text)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.pattern)
                        .error(R.drawable.pattern)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .listener(ImageRequestListener(28, this, event) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                .into(activityMemoriesBinding.imageTwo)
        }
        try {
            activityMemoriesBinding.textOne.text = AppUiUtils.formatTimeMillis(
                event.timestamp, "dd MMM yyyy"
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        CommonUtils.showView(activityMemoriesBinding.clTopLoadingView)
    }

    /**
     * The fixed screen type "tool" and the current entry source and queryParams go with every
     * action click.
     */
    fun trackMemoryAction(action: String, buttonName: String) {
        chatClient.trackCtaClick3(
            memoryEntrySource, queryParams, screenName, "tool",
            buttonName, action
        )
    }

    /**
     * Logs a card click using the frame's term_id and description. sectionName fills both
     * section_name and parent.
     */
    fun trackSectionClick(sectionData: Frame, sectionName: String) {
        val bundle = Bundle()
        bundle.putInt("card_id", sectionData.term_id)
        bundle.putString("card_name", sectionData.description)
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_type", "tool")
        bundle.putString("query_params", queryParams)
        bundle.putString("previous_screen", memoryEntrySource)
        bundle.putString("section_name", sectionName)
        bundle.putString("parent", sectionName)

        chatClient.logEvent(
            "clicked_card_in_general_screen", bundle
        )
    }

}
