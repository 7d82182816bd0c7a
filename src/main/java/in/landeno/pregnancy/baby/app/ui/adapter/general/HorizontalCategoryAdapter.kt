/*
 * A RecyclerView adapter that shows a horizontal row of category cards, one for each
 * ResponseGeneralData item. Each card is sized to 27% of the display width and styled from the
 * item's isNewUx, cardView and hideName flags. It loads its icon through Glide and can show a
 * text-flag badge. Clicks go to the listener's deeplinkRedirection. Impressions are reported at
 * most once per id from bindView, which checks sectionImpressionIds, and fireCategoryEvents also
 * fills that list. replaceData resets the expand state and redraws the whole list.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

import extensions.dpToPx
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemHorizontalCategoryBinding
import app.jobs.ResourceUtil
import extensions.loadGifOrImage
import extensions.loadImageAny
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import extensions.makeVisible

/**
 * Build this through the five-argument constructor so that context and firebaseAnalyticsUtil are
 * set before any binding; the no-argument constructor leaves context lateinit and the analytics
 * helper null.
 */
class HorizontalCategoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position returns the same type, 0, so onBindViewHolder only ever receives a
     * CategoryViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return CATEGORY_VIEW_TYPE
    }

    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null


    /**
     * Ids whose impression has already been reported. bindView checks this list before firing.
     * fireCategoryEvents appends without checking, so an id can appear more than once; contains
     * still answers correctly.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * While true, bindView skips its per-item impression. Nothing shown here sets it.
     */
    private var isPrelaod = false
    /**
     * Reports an impression for every item in list order and records each id, whether or not it
     * was already recorded. A null id throws at the !! assertion.
     */
    fun fireCategoryEvents() {

        if (categoryList?.isNotEmpty() == true) {
            categoryList.forEachIndexed { index, responseGeneralData ->
                listener?.fireImpressionCategory(responseGeneralData, index)
                sectionImpressionIds.add(responseGeneralData.id!!)
            }

        }

    }

    private var CATEGORY_VIEW_TYPE = 0

    private var listener: CategoryFilterListener? = null
    /**
     * The adapter keeps this list and changes it in place; replaceData clears and refills it
     * rather than swapping the reference.
     */
    private var categoryList: ArrayList<ResponseGeneralData>
    private lateinit var context: Context
    private var screenName: String
    /**
     * replaceData resets this to 0.
     */
    private var size = 0
    /**
     * Chooses the view-more or view-less label; onExpandToggleClick flips it and replaceData sets
     * it back to false.
     */
    private var isListExpanded = false



    /**
     * Delegating to this() runs the init block first, so the empty list and empty screenName are
     * replaced by the arguments assigned here.
     */
    constructor(
        context: Context,
        categoryList: ArrayList<ResponseGeneralData>,
        listener: CategoryFilterListener,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) : this() {
        this.categoryList = categoryList
        this.context = context
        this.listener = listener
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
    }

    /**
     * Gives the non-null fields a starting value, since Kotlin requires them to be set before any
     * constructor body runs.
     */
    init {
        categoryList = ArrayList()
        screenName = ""

    }


    fun handleVisibleSection(visiblePositions: ArrayList<Int>, eventsData: EventsData, isVisible: Boolean) {
        if (listener != null) {
            // Only reads the visible positions; nothing is fired for them
            for (index in 0 until visiblePositions.size) {
                val position: Int = visiblePositions[index]
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemBinding: ItemHorizontalCategoryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_horizontal_category, parent, false)
        return CategoryViewHolder(itemBinding)
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // isViewMore is always false here, so the view-more branch of bindView is not
                // reached from this call. The !! throws if the adapter was built without the
                // analytics helper.
                holder.bindView(
                    context, categoryList[position], false, position, firebaseAnalyticsUtil!!, screenName
                )
            }
        }
    }

    /**
     * The items are copied before clearing. If newData is the same instance as categoryList,
     * clear() would empty it first and addAll would then add nothing.
     */
    fun replaceData(newData: ArrayList<ResponseGeneralData>) {
        isListExpanded = false
        size = 0
        val copy = ArrayList<ResponseGeneralData>(newData)
        categoryList.clear()
        categoryList.addAll(copy)
        notifyDataSetChanged()
    }


    /**
     * An inner class so it can read the adapter's listener, isListExpanded and
     * sectionImpressionIds, and call notifyDataSetChanged.
     */
    inner class CategoryViewHolder(val binding: ItemHorizontalCategoryBinding) : RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("CheckResult")
        fun bindView(
            context: Context,
            data: ResponseGeneralData,
            isViewMore: Boolean,
            position: Int,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            screenName: String
        ) {

            // The view-more card has no icon image and shows "view more" or "view less" depending
            // on isListExpanded.
            if (isViewMore) {
                GlideAndShareUtils.clearImage(binding.ivIcon)
                binding.ivIcon.makeVisible()
                binding.tvSubtitle.text =
                    if (!isListExpanded) context.getString(R.string.text_view_more) else context.getString(R.string.text_view_less)
                binding.cvCard.setOnClickListener {
                    onExpandToggleClick(data, this, position, it)
                }
            } else {
                // With a ratio given, height 0 together with dimensionRatio lets ConstraintLayout
                // derive the icon's height from its width. The width is 27% of the screen: on a
                // 1080 px display, 1080 * 0.27 = 291.6, truncated to 291. The card is given that
                // same width.
                if (!data.imageRatio.isNullOrEmpty() && data?.imageRatio?.length!! > 0) {
                    val params = binding.ivIcon.layoutParams
                    val cardParams = (params as ConstraintLayout.LayoutParams)
                    cardParams.height = 0
                    cardParams.dimensionRatio = data.imageRatio
                    binding.ivIcon.layoutParams = cardParams
                    binding.ivIcon.layoutParams = cardParams
                    binding.ivIcon.layoutParams = cardParams

                    val params1 = (ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                    cardParams.width = (ResourceUtil.displayMetricsOf(
                        itemView
                    ).widthPixels * 0.27).toInt()
                    val width = cardParams.width
                    val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.cvCard.layoutParams = layoutParams

                } else {
                    // Without a ratio, the icon is forced square by "H,1:1" at the same 27% width.
                    val params = binding.ivIcon.layoutParams
                    val cardParams = (params as ConstraintLayout.LayoutParams)
                    cardParams.width = (ResourceUtil.displayMetricsOf(
                        itemView
                    ).widthPixels * 0.27).toInt()
                    cardParams.height = 0
                    cardParams.dimensionRatio = "H,1:1"
                    binding.ivIcon.layoutParams = cardParams
                    binding.ivIcon.layoutParams = cardParams

                    val params1 = (ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                    val width = cardParams.width
                    val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.cvCard.layoutParams = layoutParams
                }
                // New-UX cards are flush and square-cornered and show the caption instead of the
                // subtitle. Old cards get a 6 dp radius and 8 dp padding and show the subtitle. In
                // both, hideName hides the label.
                if (data.isNewUx == true) {
                    binding.clContent.setPadding(0, 0, 0, 0)
                    binding.cvCard.radius = 0f
                    if (data.hideName != true) {
                        binding.tvCaption.makeVisible()
                    } else {
                        binding.tvCaption.makeGone()
                    }
                    binding.tvSubtitle.makeGone()
                } else {
                    binding.cvCard.radius = 6.dpToPx().toFloat()
                    binding.clContent.setPadding(
                        8.dpToPx(),
                        8.dpToPx(),
                        8.dpToPx(),
                        8.dpToPx()
                    )
                    binding.tvCaption.makeGone()
                    if (data.hideName != true) {
                        binding.tvSubtitle.makeVisible()
                    } else {
                        binding.tvSubtitle.makeGone()
                    }
                }

                // Only cardView items get elevation. Every other branch sets padding and elevation
                // explicitly, so a recycled holder does not keep the previous item's values.
                if (data.cardView == true) {
                    binding.cvCard.cardElevation = 2f
                    binding.clRoot.setPadding(
                        4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx()
                    )
                } else {
                    if (data.isNewUx == true) {
                        binding.clRoot.setPadding(
                            0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx()
                        )
                        binding.clContent.setPadding(
                            2.dpToPx(), 0.dpToPx(), 2.dpToPx(), 4.dpToPx()
                        )
                    } else {
                        binding.clRoot.setPadding(
                            4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx()
                        )
                    }
                    binding.cvCard.cardElevation = 0f
                }
                // DiskCacheStrategy.RESOURCE caches the decoded image rather than the original
                // download. The placeholder shows until the load finishes.
                Glide.with(context).load(data.icon).apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                    .placeholder(R.drawable.default_placeholder_mother_baby)
                    .listener(ItemIconRequestListener(firebaseAnalyticsUtil, data)).into(binding.ivIcon)
                binding.tvSubtitle.text = data.name
                binding.tvCaption.text = data.name
                // The position is captured at bind time and passed unchanged to the listener.
                binding.cvCard.setOnClickListener {
                    onCategoryClick(
                        data, position, it
                    )
                }

                // Fires once per id for as long as this adapter lives. A null id passes the
                // contains check and then throws at the !! assertion.
                if (listener != null && !sectionImpressionIds.contains(data.id) && !isPrelaod) {
                    listener?.fireImpressionCategory(data, position)
                    sectionImpressionIds.add(data.id!!)

                }
                // The badge colour is written into whatever background drawable tvTitle already
                // has, handled by its type. Color.parseColor throws IllegalArgumentException on a
                // malformed colour string.
                data?.textFlag?.let { flag ->
                    if (flag.text?.isNotEmpty() == true) {
                        binding.tvTitle.text = flag.text
                        if (flag.bgColor.isNotEmpty() == true && binding.tvTitle.background != null) {
                            val background: Drawable = binding.tvTitle.background
                            if (background is ShapeDrawable) {
                                background.paint.color = Color.parseColor(flag.bgColor)
                            } else if (background is GradientDrawable) {
                                background.setColor(Color.parseColor(flag.bgColor))
                            } else if (background is ColorDrawable) {
                                background.color = Color.parseColor(flag.bgColor)
                            }
                        }
                        if (flag.textColor.isNotEmpty()) {
                            binding.tvTitle.setTextColor(Color.parseColor(flag.textColor))
                        }

                        if (flag.icon.isNotEmpty()) {
                            // The loader is chosen only by the ".gif" suffix of the URL.
                            if (flag.icon.endsWith(".gif")) {
                                loadGifOrImage(null, binding.ivThumb, flag.icon)
                            } else {
                                binding.ivThumb.loadImageAny(flag.icon)
                            }
                            binding.ivThumb.makeVisible()
                        } else binding.ivThumb.makeGone()

                        binding.tvTitle.makeVisible()
                        binding.shimmerLayout.makeVisible()
                    } else {
                        binding.tvTitle.makeGone()
                        binding.shimmerLayout.makeGone()
                    }
                } ?: run {
                    binding.tvTitle.makeGone()
                    binding.shimmerLayout.makeGone()

                }


            }
        }

        /**
         * Flips the expand state, then copies the label currently shown into data.heading before
         * telling the listener with true. The full refresh then redraws the label in its new
         * state.
         */
        private fun onExpandToggleClick(
            data: ResponseGeneralData, holder: CategoryViewHolder, position: Int, view: View
        ) {
            isListExpanded = !isListExpanded


            if (listener != null) {

                data.heading=holder.binding.tvSubtitle.text.toString()
                listener?.deeplinkRedirection(data, true, position)

            }

            notifyDataSetChanged()
        }

        /**
         * A plain category tap reaches the same listener method as the toggle, with false to tell
         * the two apart.
         */
        private fun onCategoryClick(data: ResponseGeneralData, position: Int, it: View) {
            if (listener != null) {
                listener?.deeplinkRedirection(data, false, position)
            }
        }
    }

    /**
     * Replaces the listener set by the constructor; later binds and clicks use the new one.
     */
    fun setListener(listener: CategoryFilterListener) {
        this.listener = listener
    }

}
