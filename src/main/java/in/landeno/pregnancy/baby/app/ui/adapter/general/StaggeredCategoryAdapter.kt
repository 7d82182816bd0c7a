/*
 * Renders a list of ResponseGeneralData entries as image cards. Each card is sized from the screen
 * width and an optional aspect ratio, styled by the entry's UX flags, and can be topped with a
 * colored text badge. onBindViewHolder hands each entry to CategoryViewHolder.bindView, which sets
 * the layout, styling, icon load, click handler and badge in that order. Taps go to the
 * CategoryFilterListener, which can be swapped later through setListener. replaceData loads a new
 * list and resets the expanded state before a full refresh. The five-argument constructor must be
 * used before any binding, because context is lateinit and the analytics helper is dereferenced
 * with !!.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemStaggeredCategoryBinding
import extensions.loadGifOrImage
import extensions.loadImageAny
import extensions.makeGone
import extensions.dpToPx
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class StaggeredCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for every position, so all rows share one view type; nothing in this class assigns
     * it after initialization.
     */
    private var categoryViewType: Int = 0
    private lateinit var context: Context
    private var categoryList: ArrayList<ResponseGeneralData> = ArrayList()
    /**
     * Flipped only by the loading-card click in bindView and cleared by replaceData; it picks
     * between the view-less and view-more labels.
     */
    private var isListExpanded = false
    private var listener: CategoryFilterListener? = null
    private var size = 0
    private var isPreload = false
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var screenName = ""

    constructor()

    constructor(
        context: Context,
        categoryList: ArrayList<ResponseGeneralData>,
        listener: CategoryFilterListener,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
    ) : this() {
        // The list reference is stored, not copied, so replaceData later clears and refills this
        // same caller-owned instance.
        this.categoryList = categoryList
        this.context = context
        this.listener = listener
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing the
        // parent still lets the layout's own layout params be applied.
        val binding: ItemStaggeredCategoryBinding = DataBindingUtil.inflate<ItemStaggeredCategoryBinding>(LayoutInflater.from(
                parent.context
            ), R.layout.item_staggered_category, parent, false)
        return CategoryViewHolder(binding)

    }

    override fun getItemViewType(position: Int): Int {
        return categoryViewType
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun fireCategoryEvents() {
    }

    fun handleVisibleSection(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        visibleSectionChanged: Boolean,
    ) {
        listener?.run {
            // The visible positions are walked, but nothing is logged for them here.
            visiblePositions.forEach { _ ->
            }
        }
    }

    /**
     * Always passes isLoading as false, so binds from here take the aspect-ratio layout paths
     * rather than the early-returning loading branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                holder.bindView(
                    context,
                    categoryList[position],
                    false,
                    position,
                    firebaseAnalyticsUtil!!,
                    screenName = screenName
                )
            }
        }
    }

    inner class CategoryViewHolder(val binding: ItemStaggeredCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, before any badge color is applied, so a
         * recycled holder can fall back to the layout's original colors when a flag carries no
         * textColor.
         */
        private val defaultTitleTextColors = binding.titleText.textColors

        fun bindView(
            context: Context,
            data: ResponseGeneralData,
            isLoading: Boolean,
            position: Int,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            screenName: String,
        ) {
            // Loading mode clears the image, labels the card view less or view more from
            // isListExpanded, and returns before the normal styling runs.
            if (isLoading) {
                GlideAndShareUtils.clearImage(binding.imageView)
                binding.imageView.makeVisible()
                binding.subtitleText.text = context.getString(
                    if (isListExpanded) R.string.text_view_less else R.string.text_view_more
                )
                binding.cardView.setOnClickListener {
                    // The flag is toggled before the listener runs, but the heading is taken from
                    // the label as it read before the toggle, for example view more while
                    // collapsed. notifyDataSetChanged then rebinds every card so the label flips.
                    isListExpanded = !isListExpanded
                    listener?.let {
                        data.heading = binding.subtitleText.text.toString()
                        it.deeplinkRedirection(
                            data = data,
                            isFromDeeplink = true,
                            cardPosition = position
                        )
                    }
                    notifyDataSetChanged()
                }
                return
            } else if (data.imageRatio != null && data.imageRatio?.isNotEmpty() == true) {
                val layoutParam =
                    binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                // A zero height together with a dimensionRatio lets ConstraintLayout derive the
                // height from the width and the ratio string supplied by the data.
                layoutParam.height = 0
                layoutParam.dimensionRatio = data.imageRatio
                binding.imageView.layoutParams = layoutParam
                binding.imageView.layoutParams = layoutParam

                binding.imageView.layoutParams = layoutParam

                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                val displayMetrics: DisplayMetrics = itemView.resources.displayMetrics
                // The width is 27% of the screen width, truncated: a screen 1080 px wide gives
                // 291.6, which is stored as 291.
                layoutParam.width = (displayMetrics.widthPixels * 0.27).toInt()

                // The card takes the image's width and wraps its height, so it hugs the image.
                val cardParam = FrameLayout.LayoutParams(layoutParam.width, FrameLayout.LayoutParams.WRAP_CONTENT)
                binding.cardView.layoutParams = cardParam
            } else {
                val layoutParam =
                    binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                val displayMetrics: DisplayMetrics = itemView.resources.displayMetrics
                layoutParam.width = (displayMetrics.widthPixels * 0.27).toInt()
                layoutParam.height = 0
                // Without a ratio the image is square; the H prefix makes the height the derived
                // side, so a 291 px width yields a 291 px height.
                layoutParam.dimensionRatio = "H,1:1"
                binding.imageView.layoutParams = layoutParam
                binding.imageView.layoutParams = layoutParam


                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                val cardParam = FrameLayout.LayoutParams(layoutParam.width, FrameLayout.LayoutParams.WRAP_CONTENT)
                binding.cardView.layoutParams = cardParam
            }

            //setting UX
            if (data.isNewUx == true) {

                // New UX gives a flat, edge-to-edge card with the name in the footer unless
                // hideName is true, and the subtitle stays hidden.
                binding.contentLayout.setPadding(0, 0, 0, 0)
                binding.cardView.radius = 0f

                if (data.hideName != true) {
                    binding.footerText.makeVisible()
                } else {
                    binding.footerText.makeGone()
                }

                binding.subtitleText.makeGone()
            } else {
                // Classic UX gives 6 dp rounded corners and 8 dp inner padding, with the name in
                // the subtitle instead of the footer.
                binding.cardView.radius = 6.dpToPx().toFloat()

                binding.contentLayout.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())

                binding.footerText.makeGone()

                if (data.hideName != true) {
                    binding.subtitleText.makeVisible()
                } else {
                    binding.subtitleText.makeGone()
                }
            }
            // Elevated cards get 4 dp around them for the shadow. This block runs after the UX
            // block, so the flat new-UX case below overrides the content padding set above with 2
            // dp sides and a 4 dp bottom.
            if (data.cardView == true) {
                binding.cardView.cardElevation = 2f
                binding.rootLayout.setPadding(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
            } else {
                if (data.isNewUx == true) {
                    binding.rootLayout.setPadding(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
                    binding.contentLayout.setPadding(2.dpToPx(), 0.dpToPx(), 2.dpToPx(), 4.dpToPx())
                } else {
                    binding.rootLayout.setPadding(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
                }
                binding.cardView.cardElevation = 0f
            }
            // RESOURCE caches the decoded, transformed image on disk rather than the original
            // download. The placeholder shows until the load finishes, and the request listener
            // receives the analytics helper and the entry.
            Glide.with(context).load(data.icon).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).placeholder(
                R.drawable.default_placeholder_mother_baby
            ).listener(
                ResponseIconRequestListener(
                    analyticsUtil = firebaseAnalyticsUtil, response = data
                )
            ).into(binding.imageView)
            // The name is written to both labels; the visibility set above decides which one
            // appears.
            binding.subtitleText.text = data.name
            binding.footerText.text = data.name
            // This replaces any click listener left on a recycled card and reports isFromDeeplink
            // as false, with the position captured at bind time.
            binding.cardView.setOnClickListener {
                listener?.deeplinkRedirection(data = data, isFromDeeplink = false, cardPosition = position)
            }

            // A badge is shown only for non-empty textFlag text; otherwise the title and shimmer
            // are hidden, so a recycled card drops an earlier badge.
            if (data.textFlag != null && data.textFlag?.text != null && data.textFlag?.text?.isNotEmpty() == true) {
                binding.titleText.text = data.textFlag?.text
                if (data.textFlag?.bgColor?.isNotEmpty() == true && binding.titleText.background != null) {
                    // mutate() gives this view its own drawable state, so the tint does not carry
                    // over to other views sharing the same background. The three cases cover
                    // drawable kinds that take a color, and any other kind keeps its color.
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, and nothing here catches it.
                    when (binding.titleText.background?.mutate()) {
                        is ShapeDrawable -> {
                            (binding.titleText.background as ShapeDrawable).paint?.color =
                                Color.parseColor(data.textFlag?.bgColor)
                        }
                        is GradientDrawable -> {
                            (binding.titleText.background as GradientDrawable).setColor(
                                Color.parseColor(data.textFlag?.bgColor)
                            )
                        }
                        is ColorDrawable -> {
                            (binding.titleText.background as ColorDrawable).color =
                                Color.parseColor(data.textFlag?.bgColor)
                        }
                    }
                }
                // The saved colors are the fallback because a recycled view would otherwise keep a
                // previous item's text color.
                if (data.textFlag?.textColor?.isNotEmpty() == true) {
                    binding.titleText.setTextColor(Color.parseColor(data.textFlag?.textColor))
                } else {
                    binding.titleText.setTextColor(defaultTitleTextColors)
                }

                if (data.textFlag != null && data.textFlag?.icon != null && data.textFlag?.icon?.isNotEmpty() == true) {
                    // With ignoreCase false the suffix check is case-sensitive, so a name ending
                    // in .GIF takes the non-gif loader.
                    if (data.textFlag?.icon!!.endsWith(".gif", false)) {
                        loadGifOrImage(null, binding.iconImage, data.textFlag!!.icon!!)
                    } else {
                        binding.iconImage.loadImageAny(data.textFlag!!.icon!!)
                    }
                    binding.iconImage.makeVisible()
                } else {
                    binding.iconImage.makeGone()
                }

                binding.titleText.makeVisible()
                binding.shimmerLayout.makeVisible()

            } else {
                binding.titleText.makeGone()
                binding.shimmerLayout.makeGone()
            }

        }
    }

    fun replaceData(categoryList: ArrayList<ResponseGeneralData>) {
        // The incoming list is copied first because the caller may pass the very list this adapter
        // holds; clearing it before addAll would then leave both empty.
        isListExpanded = false
        size = 0
        val newAds = ArrayList(categoryList)
        this.categoryList.clear()
        this.categoryList.addAll(newAds)
        notifyDataSetChanged()
    }

    /**
     * Click handlers read this field when tapped, so a new listener also applies to cards that are
     * already bound.
     */
    fun setListener(listener: CategoryFilterListener) {
        this.listener = listener
    }
}
