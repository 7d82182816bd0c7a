/*
 * Shows one of three kinds of feeding-tracker rows, chosen once by two flags set in the secondary
 * constructor: duration choices from inputList, feeding techniques from list, or feeding options
 * from feedingOptList. getItemCount, onCreateViewHolder and onBindViewHolder all test the flags in
 * the same order: duration first, then technique, otherwise options. One shared selectedPosition
 * marks the highlighted row for whichever list is shown. Every change to it is followed by
 * notifyDataSetChanged, so all rows rebind and redraw their selected state. Row taps, and the
 * outside calls changePauseStatus, selectTechnique and the two setFor…EditData methods, move that
 * selection and report it to the FeedingActionListener.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemFeedingPositionBinding
import app.databinding.ItemBannerBinding
import app.databinding.ItemFeedingTechniqueBinding
import com.bumptech.glide.Glide
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipView
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FeedingOptions
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TrackerData
import `in`.landeno.pregnancy.baby.app.utils.Language as AppLanguage
import app.tooltip.Tooltip

import java.util.ArrayList
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * The no-argument constructor leaves all three lists null, and getItemCount dereferences them with
 * !!. Use the secondary constructor, or assign the lists before the RecyclerView asks for items.
 */
class FeedTrackerNestedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as null and is reassigned from the item view on every bind. The holders use it to
     * read the language from SessionManager2 and to start Glide loads.
     */
    private var context: Context? = null
    private var list: ArrayList<ResponseGeneralData>? = null
    private var isTechniqueItems = false
    private var isDurationItem = false
    /**
     * Index into whichever list is shown; -1 means no row is selected.
     */
    private var selectedPosition = -1
    /**
     * Set to true after the first option tooltip is shown, so later binds of any row skip the
     * tooltip. Nothing in this class resets it.
     */
    var isToolTipShown = false
    var listener: FeedingActionListener? = null
    var inputList: ArrayList<TrackerData>? = null
    var feedingOptList: ArrayList<FeedingOptions>? = null
    var isPositionIconVisible = false
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Whether the timer on the selected option row counts as running; onPositionItemClick toggles
     * it.
     */
    var isPlayed = false
    /**
     * Set to true only by the setFor…EditData methods. When true, option tooltips are suppressed
     * and the technique can't be switched to another row.
     */
    private var isForEdit = false

    /**
     * Brings the option selection in line with an outside timer state; the final false argument
     * marks the call as not coming from a tap. The checks run in order and the first match wins.
     * Example: isPlaying=false with selectedPosition=1 reports option 1 as stopped and clears the
     * selection, ignoring both resume flags. isPlaying=true with isToResume2=true reports option 1
     * as running and selects it. isToResume1 beats isToResume2. If isPlaying is true and both
     * flags are false, nothing changes.
     */
    fun changePauseStatus(
        isPlaying: Boolean?,
        isToResume1: Boolean,
        isToResume2: Boolean
    ) {
        // feedingOptList and isPlaying must be non-null. An empty option list makes the call a
        // no-op, and a resume flag needs at least one or two options.
        if (feedingOptList?.size!! > 0) {
            if (!isPlaying!! && selectedPosition > -1) {
                listener?.onFeedingTimerClicked(
                    feedingOptList?.get(selectedPosition)!!,
                    false,
                    selectedPosition, false
                )
                selectedPosition = -1
                notifyDataSetChanged()
                return
            }

            // Not playing but asked to resume: the row is selected and shows the pause icon, yet
            // the listener is told the timer is not running.
            if (!isPlaying && isToResume1) {
                listener?.onFeedingTimerClicked(
                    feedingOptList?.get(0)!!,
                    false,
                    0, false
                )
                selectedPosition = 0
                notifyDataSetChanged()
                return
            }

            if (!isPlaying && isToResume2) {
                listener?.onFeedingTimerClicked(
                    feedingOptList?.get(1)!!,
                    false,
                    1, false
                )
                selectedPosition = 1
                notifyDataSetChanged()
                return
            }


            // Reached only while playing, so the listener is told the timer runs on row 0 or row
            // 1.
            if (isToResume1) {
                listener?.onFeedingTimerClicked(
                    feedingOptList?.get(0)!!,
                    true,
                    0, false
                )
                selectedPosition = 0
                notifyDataSetChanged()
                return
            }

            if (isToResume2) {
                listener?.onFeedingTimerClicked(
                    feedingOptList?.get(1)!!,
                    true,
                    1, false
                )
                selectedPosition = 1
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Uses the same flag priority as onCreateViewHolder, so the count always matches the list the
     * rows are bound from.
     */
    override fun getItemCount(): Int {
        return if (isDurationItem)
            inputList!!.size else if (isTechniqueItems)
            list!!.size else feedingOptList!!.size
    }

    /**
     * The is-checks skip binding if a holder's type does not match the current flags.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        context = holder.itemView.context
        if (isDurationItem && holder is FeedTrackerNestedViewHolderDuration) {
            val data = inputList!![position]
            holder.bindDataView(data, position, inputList!!.size)
        } else if (isTechniqueItems && holder is FeedTrackerNestedViewHolderTechnique) {
            val data = list!![position]
            holder.bindDataView(data, position, list!!.size)
        } else if (holder is FeedTrackerNestedViewHolderPosition) {
            val data = feedingOptList!![position]
            holder.bindDataView(data, position, feedingOptList!!.size)
        }
    }

    /**
     * viewType is ignored. Every row of one adapter uses the single layout picked by the flags.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (isDurationItem) {
            val binding: ItemBannerBinding =
                ItemBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            FeedTrackerNestedViewHolderDuration(binding)
        } else if (isTechniqueItems) {
            val binding: ItemFeedingTechniqueBinding =
                ItemFeedingTechniqueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            FeedTrackerNestedViewHolderTechnique(binding)
        } else {
            val binding: ItemFeedingPositionBinding =
                ItemFeedingPositionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            FeedTrackerNestedViewHolderPosition(binding)
        }
    }

    /**
     * Shows the Hindi or English label of a duration choice, depending on the session language,
     * and forwards taps to onDurationItemClick.
     */
    inner class FeedTrackerNestedViewHolderDuration(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindDataView(
            item: TrackerData,
            position: Int,
            size: Int
        ) {

            if (SessionManager2.getInstance(context)
                    .language == AppLanguage.HINDI
            ) {
                binding.title.text = item.hi
            } else {
                binding.title.text = item.en
            }

            binding.container.setOnClickListener {
                listener?.onDurationItemClick(item)
            }
        }

        lateinit var tooltipView: TooltipView


        /**
         * Loads a drawable resource through Glide only once a context has been captured, attaching
         * FeedTrackerErrorListener with this adapter and the resource id.
         */
        fun setDrawable(
            imageView: AppCompatImageView,
            resourceId: Int
        ) {
            if (context != null) {
                val context = context as Context
                Glide.with(context)
                    .load(resourceId).listener(
                        FeedTrackerErrorListener(
                            this@FeedTrackerNestedAdapter,
                            resourceId
                        )
                    ).into(imageView)
            }
        }

    }


    inner class FeedTrackerNestedViewHolderPosition(val binding: ItemFeedingPositionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Binds one feeding option: an optional one-time tooltip, a background shape based on the
         * row's place, the localized title, the play/pause icon and the tap handlers.
         */
        fun bindDataView(
            item: FeedingOptions, position: Int, size: Int
        ) {

            // The tooltip appears only outside edit mode, only for options flagged showTooltip,
            // and only if no row has shown one yet. Its text must also be non-empty in the current
            // language.
            if (!isForEdit && item.showTooltip && !isToolTipShown) {
                var tooltipText: String? = null
                if (SessionManager2.getInstance(context)
                        .language == AppLanguage.HINDI
                ) {
                    tooltipText = item.tooltipHi
                } else {
                    tooltipText = item.tooltip
                }

                if (tooltipText != null && tooltipText.isNotEmpty()) {

                    // The builder is configured in full and then built before Tooltip.make. The
                    // tooltip is anchored below rootLayout, and cancelable=false keeps touches
                    // from dismissing it.
                    val builder = TooltipBuilder()
                    builder.ensureNotBuilt()
                    builder.offset = 30
                    builder.duration = 2000
                    builder.ensureNotBuilt()
                    builder.text = tooltipText
                    builder.applyText()
                    builder.style(R.style.ToolTipLayoutDefaultStyle_Custom2)
                    builder.ensureNotBuilt()
                    builder.cancelable = false
                    builder.attachTo(
                        binding.rootLayout,
                        TooltipGravity.BOTTOM
                    )
                    builder.build()
                    tooltipView = Tooltip.make(context, builder)
                    tooltipView.show()
                    isToolTipShown = true
                }
            }

            // With three options, row 0 gets the left selector, row 2 the right selector and row 1
            // the middle one. With a single option, position 0 is also size-1, but the first
            // branch wins, so it gets the left shape.
            if (position == 0) {
                HomeCardUtils.makeVisible(binding.divider)
                binding.rootLayout.setBackgroundResource(R.drawable.bg_feeding_left_position_selector)
            } else if (position == size - 1) {
                HomeCardUtils.makeVisible(binding.view)
                binding.rootLayout.setBackgroundResource(R.drawable.bg_feeding_right_position_selector)
            } else {
                HomeCardUtils.makeVisible(binding.divider)
                HomeCardUtils.makeVisible(binding.view)
                binding.rootLayout.setBackgroundResource(R.drawable.bg_feeding_position_selector)
            }

            if (SessionManager2.getInstance(context)
                    .language == AppLanguage.HINDI
            ) {
                binding.tvCta.text = item.titleHi
            } else {
                binding.tvCta.text = item.title
            }

            // Only reveals the icon view. The selection block below always sets which icon it
            // shows.
            if (isPositionIconVisible) {
                HomeCardUtils.makeVisible(binding.ivThumbNail)
                setDrawable(
                    binding.ivThumbNail, R.drawable.ic_feeding_play_button
                )
            }

            // isSelected switches the selector backgrounds and text state. The selected row shows
            // the pause icon and every other row the play icon.
            if (selectedPosition == position) {
                binding.rootLayout.isSelected = true
                binding.tvCta.isSelected = true
                setDrawable(
                    binding.ivThumbNail, R.drawable.ic_feeding_pause_button
                )
            } else {
                setDrawable(
                    binding.ivThumbNail, R.drawable.ic_feeding_play_button
                )
                binding.rootLayout.isSelected = false
                binding.tvCta.isSelected = false
            }

            // Taps on the text area and on the icon both go through onPositionItemClick; only the
            // isIconClick argument differs.
            binding.linearContainer.setOnClickListener {
                onPositionItemClick(item, position, false)
            }

            binding.ivThumbNail.setOnClickListener {
                onPositionItemClick(item, position, true)
            }
        }

        /**
         * The tooltipView isInitialized check is needed because only a holder that built a tooltip
         * has assigned it; the first tap on such a row closes a tooltip still on screen.
         */
        private fun onPositionItemClick(item: FeedingOptions, position: Int, isIconClick: Boolean) {
            if (item.showTooltip && this::tooltipView.isInitialized) {
                if (tooltipView.isShown) {
                    tooltipView.dismiss()
                }
            }
            if (isPositionIconVisible) {
                // Tapping the selected row while it plays gives false, which pauses it. Any other
                // tap gives true. Example: row 1 is playing and row 2 is tapped, so isPlayed stays
                // true and the timer moves to row 2.
                isPlayed = !(selectedPosition == position && isPlayed)
                listener?.onFeedingTimerClicked(item, isPlayed, position,true)
            } else {
                // Without icons, rows act as plain choices. The condition below then always
                // selects the tapped row.
                listener?.onFeedingQuantityClicked(
                    item, position
                )
            }
            // Tapping the playing item again pauses it and clears the selection.
            selectedPosition =
                if (!(isPositionIconVisible && !isPlayed && selectedPosition == position)) position else -1
            // Rebinds every row so that only the new selection shows the pause icon and selected
            // background.
            notifyDataSetChanged()
        }

        fun setDrawable(
            imageView: AppCompatImageView,
            resourceId: Int
        ) {
            if (context != null) {
                val context = context as Context
                Glide.with(context)
                    .load(resourceId).listener(
                        FeedTrackerLoadListener(
                            this@FeedTrackerNestedAdapter,
                            resourceId
                        )
                    ).into(imageView)
            }
        }

        lateinit var tooltipView: TooltipView

    }

    /**
     * Binds one feeding technique with a localized label and an image, and reports taps as
     * technique selections.
     */
    inner class FeedTrackerNestedViewHolderTechnique(val binding: ItemFeedingTechniqueBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindDataView(
            item: ResponseGeneralData,
            position: Int,
            size: Int
        ) {
            if (SessionManager2.getInstance(context)
                    .language == AppLanguage.HINDI
            ) {
                binding.label.text = item.headingHi
            } else {
                binding.label.text = item.heading ?: ""

            }
            // Hindi uses imageHi unless it is null or empty, in which case it falls back to image.
            // Example: Hindi with imageHi "" loads item.image. Every other language loads image.
            var img =
                if (SessionManager2.getInstance(context)
                        .language == AppLanguage.HINDI && item.imageHi != null
                ) {
                    if (item.imageHi == null || item.imageHi?.length == 0) item.image else item.imageHi
                } else {
                    item.image
                }

            // DiskCacheStrategy.RESOURCE keeps the decoded image in Glide's disk cache.
            // FeedTrackerLabelListener receives the adapter and the URL.
            context?.let {
                Glide.with(it).load(img)
                    .apply(
                        RequestOptions().diskCacheStrategy(
                            DiskCacheStrategy.RESOURCE
                        )
                    ).listener(FeedTrackerLabelListener(this@FeedTrackerNestedAdapter, img)).into(binding.iconView)
            }

            binding.layoutWrapper.isSelected = selectedPosition == position
            binding.label.isSelected = selectedPosition == position
            binding.container.setOnClickListener {
                // In edit mode only the technique that is already selected responds. Other rows
                // show a toast and keep the current selection.
                if (isForEdit && selectedPosition != position) {
                    Toast.makeText(context!!, "Cannot Change type", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // If the listener is null or throws, the exception goes to Crashlytics and the
                // selection stays unchanged. Otherwise the row's current adapterPosition becomes
                // the selection.
                try {
                    listener!!.onFeedingTechniqueClicked(item, position, false)
                    selectedPosition = adapterPosition
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }


        fun setDrawable(
            imageView: AppCompatImageView,
            resourceId: Int
        ) {
            if (context != null) {
                val context = context as Context
                Glide.with(context)
                    .load(resourceId).listener(
                        FeedTrackerRetryListener(
                            this@FeedTrackerNestedAdapter,
                            resourceId
                        )
                    ).into(imageView)
            }
        }

        lateinit var tooltipView: TooltipView
    }

    /**
     * Selects a technique in code and passes the edit flag to the listener. list must be non-null
     * and position within range.
     */
    fun selectTechnique(position: Int, isForEdit: Boolean = false) {
        selectedPosition = position
        notifyDataSetChanged()
        listener?.onFeedingTechniqueClicked(
            list!![position],
            position,
            isForEdit
        )
    }

    private var editData: ResponseGeneralData? = null

    /**
     * Finds the option matching the record being edited: by breastOption for BREAST_MILK and by
     * feedType for BOTTLE_MILK. A missing list, no match or any other milkType selects row 0.
     * Example: breastUsed matching the third option selects 2. Unlike the technique variant, this
     * doesn't call the listener.
     */
    fun setForPositionEditData(editData: ResponseGeneralData) {
        this.editData = editData
        isForEdit = true
        if (editData.milkType == "BREAST_MILK") {
            selectedPosition = feedingOptList?.indexOfFirst { it.breastOption == editData.breastUsed}?.let { if (it==-1) {0} else {it} } ?: 0
        } else if (editData.milkType == "BOTTLE_MILK") {
            selectedPosition = feedingOptList?.indexOfFirst { it.feedType == editData.bottledMilkType }?.let { if (it==-1) {0} else {it} } ?: 0
        } else {
            selectedPosition = 0
        }
        notifyDataSetChanged()
    }

    /**
     * Selects the technique whose milkType matches the record, falling back to row 0. It then goes
     * through selectTechnique with isForEdit=true, so the listener learns of the preselection.
     */
    fun setForTechniqueEditData(editData: ResponseGeneralData) {
        this.editData = editData
        isForEdit = true
        selectedPosition = list?.indexOfFirst { it.milkType == editData.milkType}?.let { if (it==-1) {0} else {it} } ?: 0
        selectTechnique(selectedPosition,true)
    }

    /**
     * list must be non-null here because of the !!. When both flags are true, isDuration wins in
     * every branch that tests them.
     */
    constructor(
        list: ArrayList<ResponseGeneralData>?, inputList: ArrayList<TrackerData>,
        feedingOptList: ArrayList<FeedingOptions>,
        isFeedType: Boolean,
        isDuration: Boolean,
        isForEdit: Boolean,
        feedingActionListener: FeedingActionListener,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?
    ) : this() {
        this.list = list!!
        this.isTechniqueItems = isFeedType
        this.isDurationItem = isDuration
        this.listener = feedingActionListener
        this.inputList = inputList
        this.feedingOptList = feedingOptList
        this.isPositionIconVisible = isForEdit
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

}
