/*
 * Shows one of four kinds of list, picked by boolean flags: instruction texts, memory entries, the
 * images of one memory, or the tags of one memory. The flags are checked in the fixed order
 * instruction, memory, images, tag, and the first true flag sets both the row count and the single
 * view type used for every row. A memory row builds two nested instances of this same adapter, one
 * for its images and one for its distinct tags, passing on the same context, activity and
 * listener. Image rows open a detail screen for result, show an edit/delete popup, or toggle a
 * selection kept by the hosting MemoriesActivity. Tag rows log an analytics event and open a topic
 * or Q&A screen.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys
import app.helpers2.SharedHelpers
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Memory
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoryImageListener

import app.jobs.ResourceUtil
import app.analytics.FirebaseAnalyticsUtil
import app.helpers.ServiceLocator
import app.utils.helpers.AppUiUtils
import extensions.hide
import extensions.makeVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.launch.AppEntryPoint
import app.databinding.ItemMainMemoryBinding
import app.databinding.ItemMemoryGridBinding
import app.databinding.ItemMemoryInstructionBinding
import app.databinding.ItemMemorySingleBinding
import app.databinding.ItemMemoryTagNameBinding
import app.util2.CommonUtils

/**
 * The no-argument constructor leaves context, activity and firebaseAnalyticsUtil unset; they are
 * lateinit, so creating or binding a row before they are assigned throws
 * UninitializedPropertyAccessException.
 */
class MemoriesNewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed into every detail intent; the nested adapters built in MainMemoryViewHolder never
     * copy it, so their detail screens get this default value.
     */
    var memoryEntrySource: String = ""
    /**
     * Only the first true flag in the order instruction, memory, images, tag matters; with none
     * set, getItemCount returns 0 and nothing is shown.
     */
    var isForInstruction = false
    var isForMemory = false
    var isForMemoryImages = false
    var isForTag = false
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * The constructor stores the caller's list references rather than copies, so the caller's
     * later changes show up only after it notifies the adapter.
     */
    var instructionList: ArrayList<MultiLanguageKeys> = ArrayList()
    var memoryList: ArrayList<Memory> = ArrayList()
    var memoryImageList: ArrayList<MemoryImages> = ArrayList()
    var tagFrameList: ArrayList<Frame> = ArrayList()
    /**
     * Nullable here, but MainMemoryViewHolder passes it with !! to the nested adapters, so binding
     * a memory row with a null listener throws.
     */
    var onMemorySelectionListener: MemoryImageListener? = null
    /**
     * Per-instance record used only by the grid long click; in this file it is only added to and
     * read with contains.
     */
    var selectedMemoriesList: ArrayList<MemoryImages> =
        ArrayList<MemoryImages>()
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Delegates to the empty primary constructor and then overwrites every field, so all lateinit
     * fields are set before any row is created.
     */
    constructor(
        context: Context, activity: Activity, isForInstruction: Boolean,
        instructionList: ArrayList<MultiLanguageKeys>,
        isForMemory: Boolean,
        memoryList: ArrayList<Memory>,
        isForMemoryImages: Boolean,
        memoryImageList: ArrayList<MemoryImages>,
        isForTag: Boolean,
        tagFrameList: ArrayList<Frame>,
        onMemorySelectionListener: MemoryImageListener
    ) : this()
     {
        this.context = context
        this.activity = activity
        this.isForInstruction = isForInstruction
        this.instructionList = instructionList
        this.isForMemory = isForMemory
        this.memoryList = memoryList
        this.isForMemoryImages = isForMemoryImages
        this.memoryImageList = memoryImageList
        this.isForTag = isForTag
        this.tagFrameList = tagFrameList
        this.onMemorySelectionListener = onMemorySelectionListener
        // Each nested adapter built while binding a memory row runs this constructor, so this
        // lookup repeats on every such bind.
        firebaseAnalyticsUtil =
            ServiceLocator.get(context, AppEntryPoint::class.java).getCache()
    }

    /**
     * For example, with isForMemory and isForTag both true, the count is memoryList.size and
     * tagFrameList is ignored.
     */
    override fun getItemCount(): Int {
        if (isForInstruction) return instructionList.size
        else if (isForMemory) return memoryList.size
        else if (isForMemoryImages) return memoryImageList.size
        else if (isForTag) return tagFrameList.size
        else return 0
    }

    /**
     * The type depends only on the flags, never on position, so one instance never mixes row
     * kinds; 0 falls through to the fallback layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (isForInstruction) return TYPE_INSTRUCTION
        else if (isForMemory) return TYPE_MEMORIES_MAIN
        else if (isForMemoryImages) return TYPE_MEMORIES_INNER
        else if (isForTag) return TYPE_TAG
        else return 0
    }

    /**
     * Dispatches on the holder's class rather than the view type, because TYPE_MEMORIES_INNER can
     * produce either of two holder classes; position indexes the same list getItemCount measured.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InstructionViewHolder) {
            val instruction = (instructionList[position] as MultiLanguageKeys)
            holder.handleUi(instruction)
        } else if (holder is MainMemoryViewHolder) {
            val memory = (memoryList[position] as Memory)
            holder.handleUi(memory, position)
        } else if (holder is InnerMemoryViewHolder) {
            val memory = (memoryImageList[position] as MemoryImages)
            holder.handleUi(memory)
        } else if (holder is InnerMemoryViewHolderNew) {
            val memory = (memoryImageList[position] as MemoryImages)
            holder.handleUi(memory)
        } else if (holder is TagMemoryViewHolder) {
            val frame = (tagFrameList[position] as Frame)
            holder.handleUi(frame)
        }
    }

    /**
     * Every layout is inflated from the adapter's own context with attachToRoot false, since
     * RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_INSTRUCTION -> {
                val instructionBinding =
                    ItemMemoryInstructionBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return InstructionViewHolder(instructionBinding)
            }

            TYPE_MEMORIES_MAIN -> {
                val mainMemoryBinding =
                    ItemMainMemoryBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return MainMemoryViewHolder(mainMemoryBinding)
            }

            TYPE_MEMORIES_INNER -> {
                // A single image gets the large layout, several images the grid layout
                if (memoryImageList.size == 1) {
                    val innerMemoryBinding =
                        ItemMemorySingleBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), parent, false
                        )
                    // Inside this branch the flag is always true, because the list holds exactly
                    // one image.
                    return InnerMemoryViewHolder(
                        innerMemoryBinding, (memoryImageList.size == 1)
                    )
                } else {
                    val innerMemoryGridBinding =
                        ItemMemoryGridBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), parent, false
                        )
                    // Inside this branch the flag is always false; for example, 0 or 4 images both
                    // end up here.
                    return InnerMemoryViewHolderNew(
                        innerMemoryGridBinding, (memoryImageList.size == 1)
                    )
                }
            }

            TYPE_TAG -> {
                val tagBinding =
                    ItemMemoryTagNameBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return TagMemoryViewHolder(tagBinding)
            }

            else -> {
                // Reached only for view type 0, when no flag is set; the !! throws if the layout
                // inflation returns null.
                return VerticalGeneralViewHolder(
                    ResourceUtil.inflateLayout(
                        parent,
                        R.layout.temp_home_content,
                        parent,
                        false
                    )!!
                )
            }
        }
    }

    /**
     * Holds one instruction row; the text comes from the localized value of the key.
     */
    inner class InstructionViewHolder(val binding: ItemMemoryInstructionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun handleUi(instruction: MultiLanguageKeys) {
            binding.text.setText(AppUiUtils.getLocalizedKeyText(context, instruction))
        }
    }

    /**
     * Binds one memory entry: the date subtitle, its images in a nested image adapter, week
     * labels, and its distinct tags in a nested tag adapter.
     */
    inner class MainMemoryViewHolder(val binding: ItemMainMemoryBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun handleUi(memory: Memory, position: Int) {
            // Only the first row shows the top spacer; because holders are recycled, the else
            // branch is needed to hide it on later rows.
            if (position == 0) binding.viewBlankTop.makeVisible() else binding.viewBlankTop.hide()
            binding.subtitleText.setText(if (memory.day != null) memory.day else "")
            // A fresh nested adapter is built on every bind with only the image flag set, so its
            // rows follow the single-or-grid choice made in onCreateViewHolder.
            var adapter = MemoriesNewAdapter(
                context, activity, false, ArrayList(), false,
                ArrayList(),
                true,
                memory.images,
                false, ArrayList(), onMemorySelectionListener!!
            )
            // One image gets a linear layout, and the nested adapter picks the large single layout
            // for it; a null list or any other count gets a 3-column grid, so 4 images fill two
            // rows, 3 in the first and 1 in the second.
            if (memory.images != null && memory.images.size == 1) {
                binding.primaryList.layoutManager = WrapContentLinearLayoutManager()
                binding.primaryList.setAdapter(adapter)
            } else {
                binding.primaryList.layoutManager = GridLayoutManager(context,3)
                binding.primaryList.setAdapter(adapter)
            }
            // Made visible before the check so that a recycled holder whose label was hidden for
            // an earlier memory shows it again when this memory has a value.
            binding.tvYearsOld.makeVisible()
            if (memory.weekPreg != null && memory.weekPreg.length > 0) binding.tvYearsOld.setText(
                memory.weekPreg
            )
            else binding.tvYearsOld.hide()
            binding.titleText.makeVisible()
            if (memory.weekText != null && memory.weekText.length > 0) binding.titleText.setText(
                memory.weekText
            )
            else binding.titleText.hide()
            // The tag list is hidden when no image has frames, so a recycled holder does not keep
            // an earlier memory's tags.
            var frameList: ArrayList<Frame> = getFrameList(memory)
            if (frameList.size > 0) {
                binding.secondaryList.makeVisible()
                setUpTagsData(frameList)
            } else binding.secondaryList.hide()
        }

        // Collects the distinct tags of all images of a memory
        private fun getFrameList(memory: Memory): ArrayList<Frame> {
            // Keeps the first-seen order; contains uses Frame's equals, which is reference
            // identity unless Frame overrides it.
            var list: ArrayList<Frame> = ArrayList<Frame>()
            for (images in memory.images) {
                if (images.frames != null && images.frames.size > 0) {
                    for (frame in images.frames) {
                        if (!list.contains(frame)) list.add(frame)
                    }
                }
            }
            return list
        }

        /**
         * Builds a nested adapter with only the tag flag set, and gives it a horizontal staggered
         * grid.
         */
        private fun setUpTagsData(frameList: ArrayList<Frame>) {
            var adapter = MemoriesNewAdapter(
                context, activity, false, ArrayList(), false,
                ArrayList(),
                false, ArrayList(), true, frameList, onMemorySelectionListener!!
            )
            // Fewer than 3 tags fit in one row, and 3 or more are split over two rows; for
            // example, 5 tags sit in 2 rows that scroll sideways.
            var spanSize = if (frameList.size < 3) 1 else 2
            binding.secondaryList.layoutManager =
                StaggeredGridLayoutManager(spanSize, StaggeredGridLayoutManager.HORIZONTAL)
            binding.secondaryList.setAdapter(adapter)
        }
    }

    /**
     * Grid cell for one image of a memory with several images; isSingleItem is stored, and this
     * class's binding code does not read it.
     */
    inner class InnerMemoryViewHolderNew(
        val binding: ItemMemoryGridBinding,
        var isSingleItem: Boolean
    ) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        ) {
        /**
         * The popup is anchored on the menu button of this holder's layout, not on the clicked
         * view v.
         */
        private fun onGridMenuClick(
            imvhn: InnerMemoryViewHolderNew,
            images: MemoryImages,
            v: View
        ) {
            imvhn.showPopUp(images, imvhn.binding.relativeLayoutThird)
        }

        /**
         * When a listener is set, the host is MemoriesActivity and that activity already has a
         * selection, the click toggles: an image it already holds gets its overlay hidden and
         * onImageClicked, and any other image gets the overlay shown and onImageDeleted. In every
         * other case the click opens the detail screen with REQUEST_OPEN_DETAIL.
         */
        private fun onGridItemClick(
            imvhn: InnerMemoryViewHolderNew,
            images: MemoryImages,
            v: View
        ) {
            if (onMemorySelectionListener != null && activity is MemoriesActivity) {
                if ((activity as MemoriesActivity).selectedMemories.size > 0) {
                    if ((activity as MemoriesActivity).selectedMemories.contains(images)) {
                        imvhn.binding.relativeLayoutFirst.hide()
                        onMemorySelectionListener!!.onImageClicked(images)
                    } else {
                        imvhn.binding.relativeLayoutFirst.makeVisible()
                        onMemorySelectionListener!!.onImageDeleted(images)
                    }
                } else activity.startActivityForResult(
                    MemoryDetailActivity.buildIntent(
                        activity,
                        images,
                        memoryEntrySource
                    ),
                    REQUEST_OPEN_DETAIL
                )
            } else activity.startActivityForResult(
                MemoryDetailActivity.buildIntent(
                    activity,
                    images,
                    memoryEntrySource
                ),
                REQUEST_OPEN_DETAIL
            )
        }

        // Starts the selection with this image when nothing is selected yet
        private fun onGridItemLongClick(
            imvhn: InnerMemoryViewHolderNew,
            images: MemoryImages,
            v: View
        ): Boolean {
            // Does nothing unless a listener is set and the host is MemoriesActivity. When the
            // activity's selection is not empty, membership is checked in this adapter's own
            // selectedMemoriesList rather than in the activity's list.
            if (onMemorySelectionListener != null && activity is MemoriesActivity) {
                val selectedMemories: List<MemoryImages> =
                    (activity as MemoriesActivity).selectedMemories
                if (selectedMemories != null && selectedMemories.size > 0) {
                    if (selectedMemoriesList.contains(images)) {
                        imvhn.binding.relativeLayoutFirst.hide()
                        onMemorySelectionListener!!.onImageClicked(images)
                    } else {
                        imvhn.binding.relativeLayoutFirst.makeVisible()
                        onMemorySelectionListener!!.onImageDeleted(images)
                    }
                } else {
                    // Starts a selection: shows the overlay, records the image locally, and
                    // reports it through onImageDeleted.
                    imvhn.binding.relativeLayoutFirst.setVisibility(View.VISIBLE)
                    selectedMemoriesList.add(images)
                    onMemorySelectionListener!!.onImageDeleted(images)
                }
            }
            // Returning true consumes the long press, so Android does not also deliver a click for
            // the same gesture.
            return true
        }

        /**
         * Delete and edit are handed to MemoriesActivity only when it is the host; the click is
         * reported as handled for every item, including ids not listed here.
         */
        private fun onGridPopUpItemClick(images: MemoryImages, item: MenuItem): Boolean {
            when (item.getItemId()) {
                R.id.menu_memory_delete -> {
                    if (activity is MemoriesActivity) {
                        (activity as MemoriesActivity).confirmDeleteMemory(
                            images
                        )
                    }
                }

                R.id.menu_memory_edit -> {
                    if (activity is MemoriesActivity) {
                        (activity as MemoriesActivity).editMemory(images)
                    }
                }
            }
            return true
        }

        /**
         * Opens the detail screen for result; its result arrives in the activity's
         * onActivityResult with REQUEST_OPEN_DETAIL.
         */
        private fun onGridDetailClick(
            images: MemoryImages,
            v: View
        ) {
            activity.startActivityForResult(
                MemoryDetailActivity.buildIntent(
                    activity,
                    images,
                    memoryEntrySource
                ),
                REQUEST_OPEN_DETAIL
            )
        }

        fun handleUi(memoryImages: MemoryImages) {
            handleAsPerGrid(memoryImages)
        }

        /**
         * Skips the image load while the activity is finishing; the same pattern drawable serves
         * as placeholder and error image, and RESOURCE caching stores the decoded, transformed
         * image on disk.
         */
        private fun handleAsPerGrid(memoryImages: MemoryImages) {
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity)
                    .load(memoryImages.image)
                    .apply(
                        CommonUtils.createDefaultRequest()
                            .placeholder(R.drawable.pattern)
                            .centerInside()
                            .error(R.drawable.pattern)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(MemoryThumbLoadListener(this@MemoriesNewAdapter, memoryImages))
                    .into(binding.imageView)
            }
            // The bottom badge shows only for images not yet posted to the community; the else
            // branch resets holders that were recycled.
            if (!memoryImages.postedInCommunity) {
                binding.relativeLayoutSecond.makeVisible()
            } else {
                binding.relativeLayoutSecond.hide()
            }
            binding.cardView.setOnClickListener { v ->
                onGridDetailClick(memoryImages, v)
            }
            // The three-dot area opens the edit/delete popup.
            binding.relativeLayoutThird.setOnClickListener { v ->
                onGridMenuClick(this@InnerMemoryViewHolderNew, memoryImages, v)
            }
            // The long press runs alongside the click listener set just below, which handles
            // selection or detail.
            binding.cardView.setOnLongClickListener { v ->
                onGridItemLongClick(this@InnerMemoryViewHolderNew, memoryImages, v)
            }
            // Replaces the detail click listener set above
            binding.cardView.setOnClickListener { v ->
                onGridItemClick(this@InnerMemoryViewHolderNew, memoryImages, v)
            }
        }

         /**
          * Inflates menu_memory_detail and sends the chosen item to onGridPopUpItemClick with this
          * cell's image.
          */
         private fun showPopUp(
            memoryImages: MemoryImages,
            v: View
        ) {
            val popup = PopupMenu(this@MemoriesNewAdapter.activity, v)
            val inflater: MenuInflater = popup.getMenuInflater()
            inflater.inflate(R.menu.menu_memory_detail, popup.getMenu())
            popup.setOnMenuItemClickListener { item ->
                onGridPopUpItemClick(memoryImages, item)
            }
            popup.show()
        }
    }

    /**
     * Large layout used when the memory has exactly one image.
     */
    inner class InnerMemoryViewHolder(
        val binding: ItemMemorySingleBinding,
        var isSingleItem: Boolean
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        /**
         * Unlike the grid cell, this does not require a listener: with MemoriesActivity as host
         * and a non-empty selection, the overlay still toggles, and the callbacks are skipped
         * through ?. when the listener is null.
         */
        private fun onSingleItemClick(
            itemHolder: InnerMemoryViewHolder,
            images: MemoryImages,
            v: View
        ) {
            if (activity is MemoriesActivity) {
                if ((activity as MemoriesActivity).selectedMemories.size > 0) {
                    if ((activity as MemoriesActivity).selectedMemories.contains(images)) {
                        itemHolder.binding.topLayout.hide()
                        onMemorySelectionListener?.onImageClicked(images)
                    } else {
                        itemHolder.binding.topLayout.makeVisible()
                        onMemorySelectionListener?.onImageDeleted(images)
                    }
                } else activity.startActivityForResult(
                    MemoryDetailActivity.buildIntent(
                        activity,
                        images,
                        memoryEntrySource
                    ),
                    REQUEST_OPEN_DETAIL
                )
            } else {
                activity.startActivityForResult(
                    MemoryDetailActivity.buildIntent(
                        activity,
                        images,
                        memoryEntrySource
                    ),
                    REQUEST_OPEN_DETAIL
                )
            }
        }

        /**
         * Anchors the popup on the binding's imageView, which is the view that received this
         * click.
         */
        private fun onSingleDotsClick(
            itemHolder: InnerMemoryViewHolder,
            images: MemoryImages,
            v: View
        ) {
            itemHolder.showPopUp(images, itemHolder.binding.imageView)
        }

        /**
         * Same routing as the grid popup: delete and edit reach MemoriesActivity only when it is
         * the host, and every item counts as handled.
         */
        private fun onSingleMenuItemClick(
            images: MemoryImages,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {
                R.id.menu_memory_delete -> {
                    if (activity is MemoriesActivity) {
                        (activity as MemoriesActivity).confirmDeleteMemory(images)
                    }
                }

                R.id.menu_memory_edit -> {
                    if (activity is MemoriesActivity) {
                        (activity as MemoriesActivity).editMemory(images)
                    }
                }
            }
            return true
        }

        fun handleUi(memoryImages: MemoryImages) {
            // The holder is created only when the list has one image, so the flag is true and the
            // row gets bound.
            if (isSingleItem) handleAsPerSingle(memoryImages)
        }

        private fun handleAsPerSingle(memoryImages: MemoryImages) {
            if (activity != null && !activity.isFinishing()) {
                // The image is loaded into badgeView with its own load listener; as in the grid
                // cell, the load is skipped while the activity is finishing.
                Glide.with(activity)
                    .load(memoryImages.image)
                    .apply(
                        CommonUtils.createDefaultRequest()
                            .placeholder(R.drawable.pattern)
                            .centerInside()
                            .error(R.drawable.pattern)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(MemoryImageLoadListener(this@MemoriesNewAdapter, memoryImages))
                    .into(binding.badgeView)
            }
            // The bottom layout shows only for images not posted to the community; the else branch
            // resets recycled holders.
            if (!memoryImages.postedInCommunity) {
                binding.bottomLayout.makeVisible()
            } else {
                binding.bottomLayout.hide()
            }
            // Here imageView is the menu trigger, while the card handles selection or detail.
            binding.imageView.setOnClickListener { v ->
                onSingleDotsClick(this@InnerMemoryViewHolder, memoryImages, v)
            }
            binding.cardView.setOnClickListener { v ->
                onSingleItemClick(this@InnerMemoryViewHolder, memoryImages, v)
            }
            // The long press is delegated to a listener object that receives the adapter, the
            // image and this holder.
            binding.cardView.setOnLongClickListener(
                MemoryLongClickListener(
                this@MemoriesNewAdapter, memoryImages, this)
            )
        }
        
        /**
         * Inflates the same menu resource as the grid cell but routes items to
         * onSingleMenuItemClick.
         */
        private fun showPopUp(
            memoryImages: MemoryImages,
            v: View
        ) {
            val popup = PopupMenu(this@MemoriesNewAdapter.activity, v)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_memory_detail, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                onSingleMenuItemClick(memoryImages, item)
            }
            popup.show()
        }
    }

    /**
     * Shows one tag's description; a tap logs analytics and then navigates.
     */
    inner class TagMemoryViewHolder(val binding: ItemMemoryTagNameBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun handleUi(frame: Frame) {
            binding.text.text = frame.description
            binding.container.setOnClickListener { v ->
                onTagClick(frame, v)
            }
        }

         /**
          * The analytics event is sent only when the host is MemoriesActivity, using its screen
          * name, query params and entry source. The navigation below runs for any host.
          */
         private fun onTagClick(frame: Frame, view: View) {
            if (activity is MemoriesActivity) {
                val eventDataBundle = Bundle()
                eventDataBundle.putInt(
                    "card_id",
                    frame.term_id
                )
                eventDataBundle.putString(
                    "card_name",
                    frame.description
                )
                eventDataBundle.putString(
                    "screen_name",
                    (activity as MemoriesActivity).screenName
                )
                eventDataBundle.putString(
                    "screen_type",
                    "tool"
                )
                eventDataBundle.putString(
                    "query_params",
                    (activity as MemoriesActivity).queryParams
                )
                eventDataBundle.putString(
                    "previous_screen",
                    (activity as MemoriesActivity).memoryEntrySource
                )
                eventDataBundle.putString(
                    "section_name",
                    "memory_tags"
                )
                eventDataBundle.putString(
                    "parent",
                    "memory_tags"
                )
                (activity as MemoriesActivity).chatClient.sendEvent(
                    eventDataBundle,
                    "clicked_card_in_general_screen"
                )
            }
            // Tags eligible for the general tab open topic detail; the term id is passed as text,
            // so 42 becomes "42".
            if (frame.is_general_tab_eligible) {
                SharedHelpers.startTopicDetail(
                    context,
                    "" + frame.term_id
                )
            } else {
                // Other tags open QnATabActivity with the term id, the interest flag and a
                // memory-origin marker.
                val bundle = Bundle()
                bundle.putString("id", "" + frame.term_id)
                bundle.putInt("fromNotification", 0)
                bundle.putBoolean("IS_INTEREST", frame.isInterestTag)
                bundle.putBoolean("IS_FROM_MEMORY", true)
                val intent = Intent(context, QnATabActivity::class.java)
                intent.putExtras(bundle)
                // NEW_TASK allows context to start the activity even when it is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The four view types are distinct and non-zero, so 0 stays free for the fallback layout.
     */
    companion object {
        const val TYPE_INSTRUCTION = 1
        const val TYPE_MEMORIES_MAIN = 2
        const val TYPE_MEMORIES_INNER = 3
        const val TYPE_TAG = 4

        /**
         * Request code shared by every detail launch in this adapter.
         */
        const val REQUEST_OPEN_DETAIL = 23454
    }
}
