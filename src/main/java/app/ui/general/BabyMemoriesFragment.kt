/*
 * Drives the baby-memories screen: a list of memory frames loaded through MemoriesPresenter,
 * header icons that change with how many images are selected, and entry points to the image
 * chooser and the sticker editor. initViews attaches this fragment as the presenter's view, wires
 * the list, reads the fragment arguments and asks for memories. The presenter answers through
 * showFrames, which stores the frames and may then open the editor or the posted-memory detail
 * screen. selectedMemories is passed to the adapter and drives updateActionButtons. A receiver for
 * ACTION_MEMORY_POSTED is registered in onStart and removed in onStop, and the presenter's view is
 * cleared in onDestroy.
 */
package app.ui.general

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ActivityCallbacks
import app.analytics.AnalyticsTracker
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.dates.CommonUtils
import intents.ReviewIntentFactory
import app.mvp.BasePresenter
import app.network.MultiTypeReceiver
import app.databinding.ActivityMemoriesBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralHolderSupplier
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.BitmapFrameTags
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.FramesView
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesPresenter
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoriesListener
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoriesMainAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoryImageListener
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.EmptyStateListener
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.StickerListener
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.EditorFragment
import utils.AppUtils

/**
 * Main Baby Memories fragment.
 * Handles memory frames grid, selection, deletion, and creation flow.
 */
class BabyMemoriesFragment : HiltBaseFragment(),
    FramesView, EmptyStateListener, StickerListener, MemoryImageListener, ActivityCallbacks,
    MemoriesListener {

    override fun getLayoutId(): Int = R.layout.activity_memories

    // -------------------------------------------------------------------------
    // Lazy dependencies
    // -------------------------------------------------------------------------
    val presenterLazy: Lazy<Any?> = lazy(GeneralHolderSupplier(25))
    val isHomeFlagLazy: Lazy<Any?> = lazy(GeneralHolderSupplier(26))

    /**
     * The value is cast on every read, so a supplier that yields another type throws
     * ClassCastException here.
     */
    val presenter: MemoriesPresenter
        get() = presenterLazy.value as MemoriesPresenter

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------
    lateinit var binding: ActivityMemoriesBinding
    /**
     * Set only in showFrames. onRefresh checks isInitialized, but onStickersCleared and
     * onSelectionChanged read it directly, so they throw UninitializedPropertyAccessException if
     * called before the first showFrames.
     */
    lateinit var frames: Frames
    /**
     * Read by onDataLoaded, which opens the Q&A screen only when this is above 0.
     */
    var memoryTagId: Int = 0
    /**
     * Taken from the arguments. When it is above 0, showFrames opens the editor with this frame
     * preselected once and then resets it to 0, so later reloads do not reopen the editor.
     */
    var selectedFrameId: Int = 0
    /**
     * One-shot flag. handleIntentExtras sets it, and the next showFrames consumes it to open the
     * posted-memory detail screen.
     */
    var openPostedResult: Boolean = false
    var innerContentId = 0
    var postedInCommunity = false

    private val isHomeFlag: Boolean
        get() = isHomeFlagLazy.value as Boolean
    /**
     * requireActivity runs on first access, which is in initViews, so the first access must happen
     * while the fragment is attached.
     */
    private val memoriesAdapter: MemoriesMainAdapter by lazy { MemoriesMainAdapter(requireActivity(), this, this, this, selectedMemories, entrySource) }
    private val layoutManager: WrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
    }
    /**
     * The same dialog instance is reused on every onRefresh, and the isAdded check there stops it
     * from being shown twice.
     */
    private val editorFragment: EditorFragment by lazy {
        EditorFragment().setStickerListener(this)
    }
    /**
     * Its size decides which header icons updateActionButtons shows.
     */
    val selectedMemories = ArrayList<MemoryImages>()
    var entrySource = ""

    // -------------------------------------------------------------------------
    // Receiver to accept new memory posted event
    // -------------------------------------------------------------------------
    val postedReceiver = MultiTypeReceiver(this, 19)

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both are set before calling super so they are already in place when the base
        // onCreateView runs.
        stripScreenProvider = this
        usesDataBinding = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViews() {
        (presenter as BasePresenter).view = this
        // The base class's binding must be an ActivityMemoriesBinding, matching getLayoutId, or
        // this cast throws.
        binding = fragmentBinding as ActivityMemoriesBinding

        binding.dialogHolder.backButton.setOnClickListener(MemoryClickListener(this, 3))
        binding.dialogHolder.labelText.text = getString(R.string.text_memories)

        binding.rvMemoriesMain.layoutManager = layoutManager
        binding.rvMemoriesMain.adapter = memoriesAdapter

        // Missing keys fall back to 0 and an empty source.
        arguments?.let {
            selectedFrameId = it.getInt("SELECTED_FRAME_ID", 0)
            entrySource = it.getString("EXTRA_MEMORY_ENTRY_SOURCE", "")
        }

        // Copies the notification extras from the arguments into an Intent so handleIntentExtras
        // can read them. It copies them only when the notification key exists, and with no
        // arguments the intent is null, so handleIntentExtras does nothing.
        val intent = arguments?.let { bundle ->
            Intent().apply {
                if (bundle.containsKey("FROM_POST_SUCCESS_NOTIFICATION")) {
                    putExtra(
                        "FROM_POST_SUCCESS_NOTIFICATION",
                        bundle.getBoolean("FROM_POST_SUCCESS_NOTIFICATION", false)
                    )
                    putExtra(
                        "POSTED_IMAGE",
                        bundle.getString("POSTED_IMAGE", "")
                    )
                    putExtra(
                        "CONTENT_ID",
                        bundle.getInt("CONTENT_ID", 0)
                    )
                    putExtra(
                        "INNER_CONTENT_ID",
                        bundle.getInt("INNER_CONTENT_ID", 0)
                    )
                    putExtra(
                        "POSTED_IN_COMMUNITY",
                        bundle.getBoolean("POSTED_IN_COMMUNITY", false)
                    )
                }
            }
        }
        // fetch is false because fetchMemories runs on the next line anyway. showFrames then sees
        // openPostedResult without a second request.
        handleIntentExtras(intent, false)

        presenter.fetchMemories(false)
    }

    fun refreshPresenter() {
        presenter.fetchMemories(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 23454 is the request code used when showFrames opens the detail screen. An OK result
        // empties the selection, resets the header, shows progress and reloads.
        if (requestCode == 23454 && resultCode == Activity.RESULT_OK) {
            selectedMemories.clear()
            memoriesAdapter.notifyDataSetChanged()
            updateActionButtons()
            showProgressBar()
            refreshPresenter()
            return
        }
        if (entrySource == "growth_tracker") {
        }
    }

    fun handleIntentExtras(data: Intent?, fetch: Boolean) {
        // The extra must be present and true. If it is present but false, every field stays
        // unchanged.
        if (data != null && data.hasExtra("FROM_POST_SUCCESS_NOTIFICATION")
            && data.getBooleanExtra("FROM_POST_SUCCESS_NOTIFICATION", false)
        ) {
            openPostedResult = true
            data.getStringExtra("POSTED_IMAGE")
            data.getIntExtra("CONTENT_ID", 0)
            innerContentId = data.getIntExtra("INNER_CONTENT_ID", 0)
            postedInCommunity = data.getBooleanExtra("POSTED_IN_COMMUNITY", false)
            // When true, the fragment reloads at once so showFrames runs and consumes
            // openPostedResult. When false, the caller is expected to fetch, as initViews does.
            if (fetch) {
                showProgressBar()
                refreshPresenter()
            }
        }
    }

    // -------------------------------------------------------------------------
    // MVP Callbacks
    // -------------------------------------------------------------------------

    override fun showFramesLoading() {
        memoriesAdapter.removeLoaderView()
    }

    override fun hideFramesLoading() {
        memoriesAdapter.addLoaderView()
    }

    override fun showFrames(result: GetFramesData) {
        // Null frames from the result become an empty list, so the lateinit field is always set
        // after this call.
        frames = Frames(result.frames ?: ArrayList())
        memoryTagId = result.memoryTagId
        memoriesAdapter.setFrameList(result)
        // Outside home mode the floating button gets the click handler; in home mode the header's
        // first icon gets it.
        if (!isHomeFlag) {
            binding.fabAction.f(true)
            binding.fabAction.setOnClickListener(MemoryClickListener(this, 1))
        } else {
            CommonUtils.showView(binding.dialogHolder.firstIcon)
            binding.dialogHolder.firstIcon.setOnClickListener(MemoryClickListener(this, 2))
        }
        // onRefresh reads selectedFrameId to preselect the frame, so the reset to 0 must come
        // after that call.
        if (selectedFrameId > 0) {
            (analyticsTracker as AnalyticsTracker).trackMemoriesStart("for_you", entrySource)
            onRefresh()
            selectedFrameId = 0
        }
        if (openPostedResult) {
            // The flag is cleared before launching so a later reload does not relaunch. If the
            // activity is already gone, the request is dropped.
            openPostedResult = false
            activity?.let {
                startActivityForResult(
                    ReviewIntentFactory.createMemoryDetailIntent(
                        it, entrySource, innerContentId, postedInCommunity
                    ), 23454
                )
            }
        }
    }

    /**
     * The list argument is not used. The selection is emptied and the memories are fetched again.
     */
    override fun showFrameList(deletedMemories: ArrayList<*>) {
        selectedMemories.clear()
        updateActionButtons()
        refreshPresenter()
    }

    override fun allowBack(): Boolean = false

    override fun isTopLevel(): Boolean = false

    override fun onStart() {
        super.onStart()
        // The flags overload of registerReceiver exists from API 26, so older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 26) {
            activity?.registerReceiver(
                postedReceiver,
                IntentFilter("ACTION_MEMORY_POSTED"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                postedReceiver,
                IntentFilter("ACTION_MEMORY_POSTED")
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered
        // on this activity, and that case is ignored here.
        try {
            activity?.unregisterReceiver(postedReceiver)
        } catch (_: IllegalArgumentException) {
        }
    }

    override fun onDestroy() {
        (presenter as BasePresenter).view = null
        super.onDestroy()
    }

    override fun getStripData(): StripData {
        return StripData().apply {
            screenName = BabyMemoriesFragment::class.java.simpleName
            sharedPreferences = stripDataRepository
            isFromlogin = false
        }
    }

    /**
     * With one image selected, edit and delete are shown and add is hidden. With two or more, only
     * delete is shown; for example, 3 selected hides edit. With none, add is shown. A negative
     * size cannot occur.
     */
    private fun updateActionButtons() {
        if (selectedMemories.size == 1) {
            setEditVisible(true)
            setDeleteVisible(true)
            setAddButtonVisible(false)
        } else if (selectedMemories.size > 1) {
            setEditVisible(false)
            setDeleteVisible(true)
            setAddButtonVisible(false)
        } else if (selectedMemories.size == 0) {
            setEditVisible(false)
            setDeleteVisible(false)
            setAddButtonVisible(true)
        }
    }

    private fun setAddButtonVisible(b: Boolean) {
        // The add icon exists only in home mode; otherwise this does nothing.
        if (isHomeFlag) {
            if (b) CommonUtils.showView(binding.dialogHolder.firstIcon)
            else CommonUtils.hideView(binding.dialogHolder.firstIcon)
        }
    }

    private fun setEditVisible(b: Boolean) {
        if (b) CommonUtils.showView(binding.dialogHolder.secondIcon)
        else CommonUtils.hideView(binding.dialogHolder.secondIcon)
        // The click listener is reattached on every call, even when the icon is hidden.
        binding.dialogHolder.secondIcon.setOnClickListener(MemoryClickListener(this, 0))
    }

    private fun setDeleteVisible(b: Boolean) {
        if (b) CommonUtils.showView(binding.dialogHolder.fourthIcon)
        else CommonUtils.hideView(binding.dialogHolder.fourthIcon)
        binding.dialogHolder.fourthIcon.setOnClickListener(MemoryClickListener(this, 4))
    }

    override fun onRefresh() {
        // Does nothing until showFrames has stored the frames.
        if (this::frames.isInitialized) {
            if (selectedFrameId != 0)
                editorFragment.selectFrame(selectedFrameId)

            (analyticsTracker as AnalyticsTracker).trackSimpleEvent("viewed_memory_sticker_page")
            val parentFragmentManager = parentFragmentManager
            if (!editorFragment.isAdded) {
                editorFragment.show(
                    parentFragmentManager,
                    editorFragment.tag
                )
            }
        }
    }

    /**
     * ArrayList.remove drops only the first equal entry and does nothing when the image is not in
     * the list.
     */
    override fun onImageClicked(memoryImages: MemoryImages) {
        selectedMemories.remove(memoryImages)
        updateActionButtons()
    }

    override fun onEmptyState() {
    }

    override fun showProgressBar() {
        binding.sheet?.root?.let { CommonUtils.showView(it) }
    }

    override fun hideProgressBar() {
        binding.sheet?.root?.let { CommonUtils.hideView(it) }
    }

    override fun onImageDeleted(memoryImages: MemoryImages) {
        // Added without checking for duplicates, so the size and the logged count include every
        // add. For example, a second image gives 2.
        selectedMemories.add(memoryImages)
        val selectedSize = selectedMemories.size
        (analyticsTracker as AnalyticsTracker).apply {
            buildBaseBundle().apply {
                putInt("selected_memory_size", selectedSize)
                putString("entry_source", entrySource)
            }.also { sendEvent(it, "long_click_memory") }
        }
        updateActionButtons()
    }

    override fun onCountChanged(count: Int) {
    }

    override fun onRetry() {
        refreshPresenter()
    }

    override fun onStickersCleared() {
        // Returns early when detached, before logging or building the intent.
        val context = context ?: return
        (analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_gallery_from_sticker_page")
        // The context must be a ContextWrapper, or the cast throws.
        val intent = Intent(context as ContextWrapper, ChooseImageActivity::class.java)
        intent.putExtra("FRAME_DATA", frames)
        // The chooser opens on frame 0 with the camera. Result 7889 is not handled by
        // onActivityResult here.
        intent.putExtra("SELECTED_FRAME", 0)
        intent.putExtra("OPEN_CAMERA", true)
        intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", entrySource)
        intent.putExtra("QUERY_PARAMS", "")
        startActivityForResult(intent, 7889)
    }

    override fun onDataLoaded() {
        if (memoryTagId > 0) QnATabActivity.openWithId(activity, memoryTagId.toString())
    }

    override fun onStickerSelected(frameBitmapTags: BitmapFrameTags?) {
        // A null tag is ignored. Otherwise the frame's term_id becomes the frame number for the
        // chooser.
        frameBitmapTags?.let {
            onSelectionChanged(it.frame.term_id, false)
        }
    }

    override fun onNothing() {
    }

    override fun onStickersLoaded() {
        (analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_gallery_from_sticker_page")
        onSelectionChanged(0, false)
    }

    override fun onSelectionChanged(frameNumber: Int, autoOpen: Boolean) {
        // Does nothing when detached. autoOpen is not used, and frames must already be loaded.
        val activity = activity ?: return
        val intent = AppUtils.createChooseImageIntent(
            activity, frames, frameNumber, entrySource
        )
        startActivityForResult(intent, 7889)
    }

    // BaseView (through FramesView), as MemoriesActivity has it from BaseMyloActivity: the
    // progress is the sheet showProgressBar shows; messages are toasts on the host activity, as
    // the feed detail fragments show theirs, and skipped once it is gone or finishing.
    override fun isProgressVisible(): Boolean = binding.sheet?.root?.visibility == View.VISIBLE

    override fun isNetworkConnected(): Boolean = app.util.CommonUtils.isNetworkConnected(context)

    override fun showNoInternetError() {
        showError(getString(R.string.noInternet))
    }

    override fun showError(message: String?) {
        val host = activity
        // A null message shows an empty toast. showError uses a short duration, while showToast
        // uses a long one.
        if (host != null && !host.isFinishing) Toast.makeText(host, message ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun showToast(resID: Int) {
        val host = activity
        if (host != null && !host.isFinishing) Toast.makeText(host, getString(resID), Toast.LENGTH_LONG).show()
    }
}
