/*
 * Adapts a RecyclerView to show one of two lists, chosen by a constructor flag: category cards
 * (image, name and an optional text badge) or single-select filter chips. getItemViewType gives
 * every row the same type, so onCreateViewHolder inflates one layout and onBindViewHolder
 * dispatches on the holder class. Taps and impressions are reported through
 * CategoryFilterListener. Category taps call deeplinkRedirection, and filter taps move the
 * selection and then call onFilterClicked. sectionImpressionIds is shared by category binding and
 * handleVisibleSection, which both skip entries already recorded. The full constructor must be
 * used before any binding, because context is lateinit and firebaseAnalyticsUtil is
 * force-unwrapped for category rows.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import extensions.makeGone
import app.databinding.ItemFilterCategoryBinding
import app.databinding.ItemFilterBinding
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.comments.dpToPx

class CategoryFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Properties
     */
    private var isCategoryViewType: Boolean = false
    /**
     * Only the full constructor sets this. With the no-arg constructor, binding any row reads it
     * unset and throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private val CATEGORY_VIEW_TYPE = 0
    private val FILTER_VIEW_TYPE = 1

    /**
     * Flipped by the view-more toggle and reset to false by replaceData; it decides whether the
     * label reads "view less" or "view more".
     */
    private var isListExpanded = false
    private var size: Int = 0
    private var limit: Int = 8

    private var listener: CategoryFilterListener? = null
    /**
     * When true, category impressions are not fired while binding, so fireCategoryEvents can
     * report them all in one pass instead.
     */
    private var isPrelaod: Boolean = false
    private var categoryList = ArrayList<ResponseGeneralData>()
    private var filterList = ArrayList<ResponseGeneralData>()
    private var screenName = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Records category ids and filter keys that have already been reported, and is used to skip
     * repeat impressions.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }


    constructor()

    constructor(
        context: Context,
        isCategoryViewType: Boolean,
        filterList: ArrayList<ResponseGeneralData>,
        categoryList: ArrayList<ResponseGeneralData>,
        listener: CategoryFilterListener,
        isPrelaod: Boolean = false,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) : this() {
        this.isCategoryViewType = isCategoryViewType
        // This is a shallow copy, so the list is separate but the elements are shared: isSelected
        // flags written by changeTheSelection are visible to the caller's objects.
        this.filterList = ArrayList(filterList)
        // Kept by reference, so replaceData's clear and addAll also change the caller's list.
        this.categoryList = categoryList
        this.context = context
        this.listener = listener
        this.isPrelaod = isPrelaod
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName

    }


    /**
     * Main adapter functions
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FILTER_VIEW_TYPE) {
            val binding = ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FilterViewHolder(binding)
        }
        val binding = ItemFilterCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count follows the mode flag, and the other list is ignored entirely.
        return if (this.isCategoryViewType) this.categoryList.size else this.filterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // Passes false for isViewMore, so bindView takes the normal category branch. The
                // !! throws if the adapter was built with the no-arg constructor.
                holder.bindView(
                    this.context,
                    this.categoryList[position],
                    false,
                    position,
                    this.firebaseAnalyticsUtil!!,
                    this.screenName
                )
            }
            is FilterViewHolder -> {
                holder.bindView(
                    this.context,
                    this.filterList[position],
                    position
                )
            }
        }

    }


    /**
     * Main helper functions
     */
    private fun changeTheSelection(position: Int) {
        // Single-select rule: for position 2 in four filters, the flags become false, false, true,
        // false. The full refresh repaints the previously selected chip.
        for (i in 0 until filterList.size) {
            filterList[i].isSelected = i == position
        }
        notifyDataSetChanged()
    }

    fun replaceData(list: ArrayList<ResponseGeneralData>) {
        this.isListExpanded = false
        this.size = 0
        // The copy is taken before clearing so that passing categoryList itself still works;
        // clearing first would empty the source and leave the adapter blank.
        val tempList: ArrayList<ResponseGeneralData> = ArrayList(list)
        this.categoryList.clear()
        this.categoryList.addAll(tempList)
        notifyDataSetChanged()
    }

    fun setListener(listener: CategoryFilterListener) {
        this.listener = listener
    }

    fun fireCategoryEvents() {
        // Fires for every category without checking sectionImpressionIds, then records each id. A
        // null id throws at the !!.
        if (categoryList.size > 0) {
            categoryList.forEachIndexed { index, data ->
                listener?.fireImpressionCategory(data, index)
                sectionImpressionIds.add(data.id!!)
            }
        }
    }

    fun handleVisibleSection(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        force: Boolean
    ) {
        // Without a listener nothing is recorded, so a later call made after a listener is set can
        // still report these filters.
        if (listener == null) return
        visiblePositions.forEach { position ->
            if (filterList.size > position) {
                val data = filterList[position]
                if (sectionImpressionIds.contains(data.key).not()) {
                    listener?.fireImpressionFilter(data, position)
                    // The key is stored, with "" substituted for a null key.
                    sectionImpressionIds.add(data.key ?: "")
                }
            }
        }
    }


    /**
     * ViewHolders Class
     */
    inner class CategoryViewHolder(val binding: ItemFilterCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created so a recycled row whose badge has no textColor
         * returns to the layout's original colors.
         */
        private val defaultTitleTextColors = binding.title.textColors

        fun bindView(
            context: Context,
            data: ResponseGeneralData,
            isViewMore: Boolean,
            position: Int,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            screenName: String
        ) {
            // View-more branch: the label reflects isListExpanded, and a tap toggles it through
            // onExpandToggleClick.
            if (isViewMore) {
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.clearImage(binding.image)
                binding.image.makeVisible()
                binding.subtitle.text =
                    if (isListExpanded) context.getString(R.string.text_view_less) else
                        context.getString(R.string.text_view_more)
                binding.card.setOnClickListener {
                    onExpandToggleClick(data, this, position)
                }
            } else {
                // With height 0, the ConstraintLayout derives the image height from its width
                // using the ratio. Both branches rewrite the params because holders are recycled;
                // the default "H,1:1" gives a square image.
                if (!data.imageRatio.isNullOrEmpty()) {
                    val params: ConstraintLayout.LayoutParams =
                        binding.image.getLayoutParams() as ConstraintLayout.LayoutParams
                    params.height = 0
                    params.dimensionRatio = data.imageRatio
                    binding.image.setLayoutParams(params);
                } else {
                    val params: ConstraintLayout.LayoutParams =
                        binding.image.getLayoutParams() as ConstraintLayout.LayoutParams
                    params.height = 0
                    params.dimensionRatio = "H,1:1"
                    binding.image.setLayoutParams(params);
                }

                // In the new UX the card is flat and unpadded and the name goes in the footer.
                // Otherwise the card has 6dp corners and 8dp padding and the name goes in the
                // subtitle. hideName set to true hides whichever label applies.
                if (data.isNewUx == true) {
                    binding.innerLayout.setPadding(0, 0, 0, 0)
                    binding.card.radius = 0f
                    if (data.hideName != true) {
                        binding.footer.makeVisible()
                    } else {
                        binding.footer.makeGone()
                    }
                    binding.subtitle.makeGone()
                } else {
                    binding.card.radius = dpToPx(6).toFloat()
                    binding.innerLayout.setPadding(
                        dpToPx(8),
                        dpToPx(8),
                        dpToPx(8),
                        dpToPx(8)
                    )
                    binding.footer.makeGone()
                    if (data.hideName != true) {
                        binding.subtitle.makeVisible()
                    } else {
                        binding.subtitle.makeGone()
                    }
                }

                // A cardView item gets elevation 2 and 4dp content padding. Otherwise elevation is
                // 0, and the padding is 0 for the new UX or 4dp for the old one.
                if (data.cardView == true) {
                    binding.card.cardElevation = 2f
                    binding.contentLayout.setPadding(
                        dpToPx(4),
                        dpToPx(4),
                        dpToPx(4),
                        dpToPx(4)
                    )
                } else {
                    // The innerLayout padding set here overrides the zero padding applied in the
                    // new-UX block above.
                    if (data.isNewUx == true) {
                        binding.contentLayout.setPadding(
                            dpToPx(0),
                            dpToPx(0),
                            dpToPx(0),
                            dpToPx(0)
                        )
                        binding.innerLayout.setPadding(
                            dpToPx(2),
                            dpToPx(0),
                            dpToPx(2),
                            dpToPx(4)
                        )
                    } else {
                        binding.contentLayout.setPadding(
                            dpToPx(4),
                            dpToPx(4),
                            dpToPx(4),
                            dpToPx(4)
                        )
                    }

                    binding.card.cardElevation = 0f
                }

                // Glide's RESOURCE strategy caches the decoded, transformed image on disk. The
                // placeholder shows until the icon loads or if it fails.
                com.bumptech.glide.Glide.with(context)
                    .load(data.icon)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .placeholder(R.drawable.default_placeholder_mother_baby)
                    .listener(
                        HomeIconRequestListener(
                            firebaseAnalyticsUtil,
                            data,
                        )
                    )
                    .into(binding.image)
                binding.subtitle.text = data.name
                binding.footer.text = data.name

                binding.card.setOnClickListener {
                    onCategoryClick(data, position)
                }
                // Each id is reported at most once per adapter here, and not at all while
                // preloading. A null id throws at the !!.
                if (listener != null && !sectionImpressionIds.contains(data.id) && isPrelaod != true) {
                    listener?.fireImpressionCategory(
                        data,
                        position
                    )
                    sectionImpressionIds.add(data.id!!)
                }

                val textFlag = data.textFlag
                // The badge title appears only when the text flag has non-empty text; otherwise
                // the title and shimmer are hidden.
                if (textFlag?.text != null && textFlag.text.isNotEmpty()) {

                    binding.title.text = textFlag.text
                    if (textFlag.bgColor.isNotEmpty()) {
                        if (binding.title.getBackground() != null) {
                            // mutate() gives this view its own drawable state, so recoloring does
                            // not tint other views that share the same background resource.
                            binding.title.getBackground().mutate()
                            val bd = binding.title.getBackground()
                            if (bd is ShapeDrawable) {
                                // Color.parseColor throws IllegalArgumentException for a malformed
                                // color string, and that would fail the bind.
                                bd.getPaint().setColor(Color.parseColor(textFlag.bgColor))
                            } else if (bd is GradientDrawable) {
                                bd.setColor(Color.parseColor(textFlag.bgColor))
                            } else if (bd is ColorDrawable) {
                                bd.setColor(Color.parseColor(textFlag.bgColor))
                            }
                        }
                    }
                    if (textFlag.textColor.isNotEmpty()) {
                        binding.title.setTextColor(Color.parseColor(textFlag.textColor));
                    } else {
                        binding.title.setTextColor(defaultTitleTextColors)
                    }

                    if (textFlag.icon.isNotEmpty()) {
                        // Icons ending in ".gif" go through the GIF-capable loader; all others go
                        // through HomeCardUtils.
                        if (textFlag.icon.endsWith(".gif")) {
                            extensions.loadGifOrImage(
                                null, binding.badgeImage, textFlag.icon
                            )
                        } else {
                            HomeCardUtils.loadImageAny(binding.badgeImage, textFlag.icon)
                        }
                        binding.badgeImage.makeVisible()
                    } else {
                        binding.badgeImage.makeGone()
                    }
                    binding.title.makeVisible()
                    binding.shimmer.makeVisible()
                } else {
                    binding.title.makeGone()
                    binding.shimmer.makeGone()
                }


            }
        }

        /**
         * ViewHolders onClick Function
         */
        private fun onCategoryClick(data: ResponseGeneralData, position: Int) {
            if (listener != null) {
                listener?.deeplinkRedirection(data, false, position)
            }
        }

        private fun onExpandToggleClick(
            data: ResponseGeneralData,
            holder: CategoryViewHolder,
            position: Int
        ) {
            // The flag flips before the callback runs. The heading sent is the label as it is
            // still displayed, and the full refresh that follows rebinds it to the opposite text.
            isListExpanded = !isListExpanded
            if (listener != null) {
                data.heading = holder.binding.subtitle.text.toString()
                listener?.deeplinkRedirection(data, true, position)
            }
            notifyDataSetChanged()
        }

    }

    inner class FilterViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            context: Context,
            data: ResponseGeneralData,
            position: Int
        ) {
            // Selection state is reapplied from the data on every bind because holders are
            // recycled.
            binding.firstLayout.isSelected = data.isSelected == true
            binding.titleView.isSelected = data.isSelected == true
            binding.titleView.text = data.key
            binding.firstLayout.setOnClickListener {
                onFilterItemClick(
                    data,
                    this,
                    position
                )
            }
        }

        private fun onFilterItemClick(
            data: ResponseGeneralData,
            holder: FilterViewHolder,
            position: Int
        ) {
            // Tapping the chip that is already selected does nothing and sends no callback.
            if (data.isSelected == true) return
            // Marks the chip selected right away, before changeTheSelection updates the data and
            // refreshes every row.
            holder.binding.firstLayout.isSelected = true
            holder.binding.titleView.isSelected = true
            changeTheSelection(position)
            if (listener != null) {
                listener?.onFilterClicked(position)
            }
        }

    }


    /**
     * Every position gets the same type, so a single adapter never mixes categories and filters.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.isCategoryViewType)
            CATEGORY_VIEW_TYPE
        else
            FILTER_VIEW_TYPE
    }


}
