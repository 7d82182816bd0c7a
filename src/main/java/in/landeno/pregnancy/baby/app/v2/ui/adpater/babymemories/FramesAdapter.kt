/*
 * Shows frame thumbnails in a RecyclerView and reports section and card analytics for them. In
 * main mode the list is cut to six frame tiles plus a "+N" tile that calls onRefresh; otherwise
 * every frame gets a tile. Binding a frame tile loads its icon into the view and starts a second
 * bitmap load that goes to a BitmapFrameTarget tagged with the tile's position. The sticker click
 * reads bitmapFrameTags by that same position. setFrameList fills both lists before binding.
 * handleServedSection or handleVisibleSection stores the sectionName that later click tracking
 * sends.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemViewChooseFrameBinding
import app.databinding.ItemViewAllFramesBinding
import com.bumptech.glide.Glide
import community.ImageLoadListener2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.launch.AppEntryPoint
import dagger.hilt.EntryPoints
import app.helpers3.CommonHelpers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.BitmapFrameTags
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.StickerListener
import layoutparams.DrawerDataTypeToken
import androidx.databinding.DataBindingUtil
import app.comments.dpToPx

/**
 * activity may be null, and then no images load. isMainAdapter picks the capped layout with the
 * "+N" tile. isMemoryActivity picks the tile sizing and what a click does.
 */
class FramesAdapter(
    val activity: Activity?, val mainCardClickListener: MemoriesListener? = null,
    val stickerListener: StickerListener? = null,
    val memoryEntrySource: String,
    val isMainAdapter: Boolean = false,
    val isMemoryActivity: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * VIEW_TYPE_MORE_FRAMES is only returned in main mode, and only for position 6.
     */
    companion object {
        const val VIEW_TYPE_FRAME = 0
        const val VIEW_TYPE_MORE_FRAMES = 1
    }

    inner class FrameVieHolder(private val binding: ItemViewChooseFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            // Tiles map one-to-one onto frameList indices in both modes, so the adapter position
            // is also the frame index.
            val frame: Frame = frameList[adapterPosition]

            binding.dayLabel.visibility = View.GONE

            // Both Glide loads are skipped for a null or finishing activity. The frame's
            // bitmapFrameTags entry then keeps what setFrameList gave it.
            if (activity != null && !activity.isFinishing) {
                Glide.with(activity).load(frame.icon)
                    .apply(
                        RequestOptions.placeholderOf(R.drawable.pattern)
                            .error(R.drawable.pattern)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(
                        FrameLoadListener(
                            this@FramesAdapter,
                            frame
                        )
                    )
                    .into(binding.dayIcon)
                // saveBitmap dereferences activity with !!, which the null check above makes hold
                // here.
                saveBitmap(frame, adapterPosition)
            }
            val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            if (isMemoryActivity) {
                layoutParams.setMargins(
                    dpToPx(15),
                    dpToPx(6),
                    dpToPx(6),
                    dpToPx(15)
                )
                // Takes the helper's pixel result, subtracts 40dp, divides by 3.5 and truncates.
                // For example, a result of 1080 with 40dp at 120px gives 960 / 3.5 = 274px, so
                // about three and a half tiles fit across.
                val width = ((CommonHelpers.offsetRemainder(
                    6, 3, widthOfTheScreen()
                ) - dpToPx(40)) / 3.5).toInt()
                // The computed width goes on daySquare with a wrap-content height. In other
                // screens daySquare keeps its inflated size.
                binding.daySquare.layoutParams = DrawerDataTypeToken(width, WRAP_CONTENT)
            } else {
                layoutParams.setMargins(
                    dpToPx(0),
                    dpToPx(8),
                    dpToPx(12),
                    dpToPx(0)
                )

            }
            binding.dayContainer.layoutParams = layoutParams
            // In the memories screen a click is tracked under the current sectionName, which stays
            // empty until a handle method has run. Elsewhere the tile's bitmapFrameTags entry is
            // also sent to the sticker listener.
            itemView.setOnClickListener {
                if (isMemoryActivity) {
                    if (activity is MemoriesActivity) {
                        val act = activity as MemoriesActivity
                        act.trackSectionClick(frame, sectionName)
                    }
                    mainCardClickListener?.onSelectionChanged(
                        frame.term_id,
                        true
                    )
                } else {
                    mainCardClickListener?.onSelectionChanged(
                        frame.term_id,
                        true
                    )
                    stickerListener?.onStickerSelected(
                        bitmapFrameTags[adapterPosition]
                    )
                }
            }
        }
    }


    inner class MoreFrameVieHolder(private val binding: ItemViewAllFramesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            binding.primaryTv.visibility = View.GONE
            // This tile only exists when there are more than six frames. With 10 frames it reads
            // "+4", the number not shown.
            binding.secondaryTv.text = "+${frameList.size - 6}"
            itemView.setOnClickListener {
                if (activity is MemoriesActivity) {
                    val act = activity as MemoriesActivity
                    val frame = Frame(
                        false,
                        "", "View More", 0, false, false
                    )
                    act.trackSectionClick(frame, sectionName)
                }
                mainCardClickListener?.onRefresh()
            }
        }
    }

    /**
     * setFrameList replaces this whole list. The main-mode slot math caps what is shown of it.
     */
    private var frameList: List<Frame> = ArrayList()
    /**
     * setFrameList appends one entry per frame, in frameList order, and never removes any. The
     * sticker click reads entries by adapter position.
     */
    var bitmapFrameTags: MutableList<BitmapFrameTags> = ArrayList()
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * The adapter is built with a plain constructor, so the analytics helper is pulled from the
     * Hilt entry point on the application instance.
     */
    init {
        val memoryEntryPoint = EntryPoints.get(MyloApplication.instance, AppEntryPoint::class.java)
        firebaseAnalyticsUtil = memoryEntryPoint.getCache()
    }
    private var sectionName: String = ""
    /**
     * Holds the term_ids already logged as impressions, so each card is logged at most once for
     * this adapter's lifetime.
     */
    val sectionImpressionIds by lazy {
        ArrayList<Int>()
    }
    /**
     * Outside main mode the viewType is ignored and every row is a frame tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isMainAdapter == true) {
            if (viewType == VIEW_TYPE_FRAME) {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemViewChooseFrameBinding>(
                    inflater, R.layout.item_view_choose_frame,
                    parent, false
                )
                return FrameVieHolder(binding)
            } else {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemViewAllFramesBinding>(
                    inflater, R.layout.item_view_all_frames,
                    parent, false
                )
                return MoreFrameVieHolder(binding)
            }
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemViewChooseFrameBinding>(
                inflater, R.layout.item_view_choose_frame,
                parent, false
            )
            return FrameVieHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FrameVieHolder) {
            holder.bindView()
        } else if (holder is MoreFrameVieHolder) {
            holder.bindView()
        }
    }

    /**
     * Outside main mode the default type is 0, which equals VIEW_TYPE_FRAME.
     */
    override fun getItemViewType(position: Int): Int {
        if (isMainAdapter == true) {
            return if (position < 6) {
                VIEW_TYPE_FRAME
            } else {
                VIEW_TYPE_MORE_FRAMES
            }
        } else {
            return super.getItemViewType(position)
        }
    }

    /**
     * In main mode 10 frames give 7 rows (six frames plus "+4"). Exactly 6 frames give 6 rows and
     * no "+N" tile.
     */
    override fun getItemCount() =
        if (isMainAdapter == true) {
            if (frameList.size > 6) {
                7
            } else frameList.size
        } else {
            frameList.size
        }

    /**
     * A second request decodes the same icon as a Bitmap, using the application context so it does
     * not depend on the view. The listener gets the adapter and frame, and the target gets the
     * position.
     */
    fun saveBitmap(frame: Frame, position: Int) {
        val glideRequest =
            Glide.with(
                activity!!.applicationContext
            )
                .asBitmap()
                .load(frame.icon)
                .listener(ImageLoadListener2(29, this@FramesAdapter, frame) as com.bumptech.glide.request.RequestListener<android.graphics.Bitmap>)

        glideRequest.into(BitmapFrameTarget(this@FramesAdapter, position))
    }

    /**
     * Calls no notify method itself, so the caller has to refresh the RecyclerView after setting
     * the list.
     */
    fun setFrameList(frameList: List<Frame>) {
        this.frameList = frameList

        for (frame in frameList) {
            bitmapFrameTags.add(BitmapFrameTags(frame, null))
        }
    }

    // Utility function to tell the width of the screen in pixels
    fun widthOfTheScreen(): Int {
        // When the activity, window manager or display is missing, the fresh DisplayMetrics is
        // returned unfilled and its widthPixels is 0.
        val metrics = DisplayMetrics()
        if (null != activity) {
            val windowManager: WindowManager = activity.windowManager ?: return metrics.widthPixels
            val defaultDisplay: Display = windowManager.defaultDisplay ?: return metrics.widthPixels
            defaultDisplay.getMetrics(metrics)
        }
        return metrics.widthPixels
    }

    fun handleServedSection(
        screenName: String,
        queryParams: String,
        memoryEntrySource: String,
        sectionName: String
    ) {
        val paramsEvents = Bundle()
        // The stored sectionName is what later tile clicks pass to trackSectionClick. The
        // memoryEntrySource parameter shadows the constructor property here.
        this@FramesAdapter.sectionName = sectionName
        with(paramsEvents) {
            putString("screen_name", screenName)
            putString("screen_type", "tool")
            putString("query_params", queryParams)
            putString("previous_screen", memoryEntrySource)
            putString("section_name", sectionName)
        }
        firebaseAnalyticsUtil.logEvent("served_section_in_general_screen", paramsEvents)
    }

    fun handleVisibleSection(
        screenName: String,
        queryParams: String,
        memoryEntrySource: String,
        visiblePositions: ArrayList<Int>,
        sectionName: String
    ) {
        // Positions at or past the end of frameList are skipped. Each visible frame is logged
        // once, keyed by term_id.
        this@FramesAdapter.sectionName = sectionName
        visiblePositions.forEach {
            if (frameList.size > it) {
                frameList[it]?.let { frame ->
                    try {
                        if (!sectionImpressionIds.contains(frame.term_id)) {
                            val paramsEvents = Bundle().apply {
                                putInt("card_id", frame.term_id)
                                putString("card_name", frame.description)
                                putString("screen_name", screenName)
                                putString("screen_type", "tool")
                                putString("query_params", queryParams)
                                putString("previous_screen", memoryEntrySource)
                                putString("section_name", sectionName)
                            }
                            firebaseAnalyticsUtil.logEvent(
                                "impression_card_in_general_screen",
                                paramsEvents
                            )
                            sectionImpressionIds.add(frame.term_id)
                        }
                    } catch (e: Exception) {
                        // A failure while building or logging one impression is recorded and does
                        // not stop the loop over the other positions.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
