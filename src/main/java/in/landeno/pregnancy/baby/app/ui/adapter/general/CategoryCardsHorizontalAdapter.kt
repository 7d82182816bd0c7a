/*
 * Shows category cards in a horizontal strip, each about a quarter of the screen wide, with an
 * icon loaded through Glide, a name, and an optional text flag styled from the row's colors and
 * icon. Card shape depends on two row flags: isNewUx drops the corner radius and inner padding,
 * and cardView adds elevation and outer padding. Taps pass the row and its bound position to the
 * DeeplinkOnlyListener. The host calls handleVisibleCard with on-screen positions to log an
 * impression event, and the ids already logged are kept so each id is reported once per adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemCategoryCardHorizontalBinding
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.comments.dpToPx
import app.dates.CommonUtils

class CategoryCardsHorizontalAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same list object the caller passed in, not a copy.
     */
    private var categoryList = ArrayList<ResponseGeneralData>()
    private var listener: DeeplinkOnlyListener? = null
    private var context: Context? = null
    /**
     * Ids already logged by handleVisibleCard; this list is only ever added to, so an id is
     * reported at most once while this adapter lives.
     */
    private val impressionIds = ArrayList<String>()
    private var screenName: String = ""
    private var tabName: String = ""
    private var sectionName: String = ""
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, listener: DeeplinkOnlyListener,
        screenName: String, tabName: String, sectionName: String
    ) :
            this() {
        this.categoryList = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.listener = listener
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val withId: ItemCategoryCardHorizontalBinding = ItemCategoryCardHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CategoryCardsViewHolder(withId)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryCardsViewHolder) {
            val model: ResponseGeneralData = categoryList[position]
            holder.bindData(model, position)
        }
    }

    inner class CategoryCardsViewHolder(val binding: ItemCategoryCardHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind recolors the title, so a recycled
         * holder bound to a flag without textColor gets the layout's own colors back instead of
         * the previous card's.
         */
        private val defaultFlagTextColors = binding.titleText.textColors

        fun bindData(data: ResponseGeneralData, position: Int) {
            // Refreshed from the item view on each bind; this adapter field is shared by all
            // holders and is what the null checks below read.
            context = itemView.context
            Glide.with(context!!)
                .load(data.icon)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .placeholder(R.drawable.default_placeholder_mother_baby)
                .listener(
                    CategoryCardsRequestListener(
                        this@CategoryCardsHorizontalAdapter,
                        data
                    )
                )
                .into(binding.iconView)
            binding.subtitleText.text = data.name

            // isNewUx true gives square corners and no inner padding; false or null gives a 6dp
            // radius and 8dp padding on each side.
            if (data.isNewUx != null && data.isNewUx!!) {
                binding.detailsLayout.setPadding(0, 0, 0, 0)
                binding.cardContainer.radius = 0f
            } else {
                binding.cardContainer.radius = dpToPx(6).toFloat()
                binding.detailsLayout.setPadding(
                    dpToPx(8), dpToPx(8),
                    dpToPx(8), dpToPx(8)
                )
            }

            // When cardView is not true, new-UX cards replace the zero inner padding set above
            // with 2dp sides and 4dp top and bottom, while new-UX cards with cardView true keep
            // zero inner padding.
            if (data.cardView == true) {
                binding.cardContainer.cardElevation = 2f
                binding.layoutRoot.setPadding(
                    dpToPx(4), dpToPx(4),
                    dpToPx(4), dpToPx(4)
                )
            } else {
                if (data.isNewUx == true) {
                    binding.layoutRoot.setPadding(
                        dpToPx(0), dpToPx(0),
                        dpToPx(0), dpToPx(0)
                    )
                    binding.detailsLayout.setPadding(
                        dpToPx(2), dpToPx(4),
                        dpToPx(2), dpToPx(4)
                    )
                } else {
                    binding.layoutRoot.setPadding(
                        dpToPx(4), dpToPx(4),
                        dpToPx(4), dpToPx(4)
                    )
                }
                binding.cardContainer.cardElevation = 0f
            }
            var dpValue: Float = 0f
            if (context != null && context?.resources != null) {
                dpValue = context?.resources!!.getDimension(R.dimen.value_6)
            }
            // Read from the value_10 dimension and used for both the left and the right margin.
            var valueMarginRight: Int? = null
            if (context != null && context?.resources != null) {
                valueMarginRight = context?.resources!!.getDimension(R.dimen.value_10).toInt()
            }
            val displayMetrics: DisplayMetrics = itemView.context.resources.displayMetrics
            // Truncated to whole pixels: a 1080px-wide screen gives 291.6, so each card is 291px
            // wide plus its side margins.
            val width: Int =
                (displayMetrics.widthPixels * 0.27).toInt()
            val params = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(valueMarginRight!!, 0, valueMarginRight, 0)
            binding.cardContainer.layoutParams = params

            // The position passed on is the one captured at bind time, not re-read at click time.
            binding.cardContainer.setOnClickListener {
                if (listener != null) {
                    listener?.deeplinkRedirection(data, position)
                }
            }

            //Text flag
            if (data.textFlag != null &&
                (data.textFlag?.text != null && data.textFlag?.text?.isNotEmpty() == true)
            ) {
                // Reached only when the flag has non-empty text; the !! reads below then require
                // bgColor, textColor and icon to be non-null, though each may be empty.
                binding.titleText.text = data.textFlag?.text
                // Non-empty colors go through Color.parseColor, which throws
                // IllegalArgumentException on strings it cannot parse, such as an unknown color
                // name or a hex value without the leading '#'.
                if (data.textFlag?.bgColor!!.isNotEmpty() && binding.titleText.background != null) {
                    // mutate gives this view its own drawable state, so recoloring does not spread
                    // to other views built from the same background resource; only shape, gradient
                    // and plain color drawables are recolored, and other kinds keep their color.
                    val bgDrawable: Drawable = binding.titleText.background.mutate()
                    if (bgDrawable is ShapeDrawable) {
                        bgDrawable.paint.color =
                            Color.parseColor(data.textFlag?.bgColor)
                    } else if (bgDrawable is GradientDrawable) {
                        bgDrawable.setColor(
                            Color.parseColor(data.textFlag?.bgColor)
                        )
                    } else if (bgDrawable is ColorDrawable) {
                        bgDrawable.color =
                            Color.parseColor(data.textFlag?.bgColor)
                    }
                }
                if (data.textFlag?.textColor!!.isNotEmpty()) {
                    binding.titleText.setTextColor(
                        Color.parseColor(data.textFlag?.textColor)
                    )
                } else {
                    binding.titleText.setTextColor(defaultFlagTextColors)
                }
                if (data.textFlag?.icon!!.isNotEmpty()) {
                    // The check is case-sensitive, so an icon ending in ".GIF" goes to
                    // loadImageAny instead.
                    if (data.textFlag?.icon!!.endsWith(".gif", false)) {
                        extensions.loadGifOrImage(
                            null,
                            binding.arrowIcon,
                            data.textFlag?.icon!!
                        )
                    } else {
                        HomeCardUtils.loadImageAny(
                            binding.arrowIcon,
                            data.textFlag?.icon!!
                        )
                    }
                    CommonUtils.showView(binding.arrowIcon)
                } else {
                    HomeCardUtils.makeGone(binding.arrowIcon)
                }
                // The shimmer layout is shown and hidden together with the flag text.
                CommonUtils.showView(binding.titleText)
                CommonUtils.showView(binding.shimmerLayout)
            } else {
                HomeCardUtils.makeGone(binding.titleText)
                HomeCardUtils.makeGone(binding.shimmerLayout)
            }
        }
    }

    /**
     * Out-of-range positions are skipped: with 5 cards, visible positions [2, 3, 9] log at most
     * cards 2 and 3. The logged position is the list index, and shape and card_id are added only
     * when itemType is non-null and the id is non-empty.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        for (index in visiblePositions) {
            if (categoryList.size > 0 && index < categoryList.size) {
                val responseDailyCard = categoryList[index]
                // Cards whose id is null are never added to impressionIds, so they are logged
                // again on every call that sees them.
                val contains = impressionIds.contains(responseDailyCard.id)
                if (!contains) {
                    val bundle = Bundle()
                    bundle.putString("screen_name", screenName)
                    bundle.putString("subtab_screen_name", tabName)
                    bundle.putString("section_name", sectionName)
                    bundle.putInt("position", index)
                    bundle.putString("card_name", responseDailyCard?.name)
                    if (responseDailyCard.itemType != null) {
                        bundle.putString("shape", responseDailyCard.itemType)
                    }
                    if (responseDailyCard?.id != null &&
                        responseDailyCard?.id!!.isNotEmpty()
                    ) {
                        bundle.putString("card_id", responseDailyCard?.id)
                    }
                    firebaseAnalyticsUtil.logEvent(
                        "impression_card_in_general_screen",
                        bundle
                    )
                    // A card without an id is not recorded.
                    if (responseDailyCard.id == null) continue
                    impressionIds.add(responseDailyCard.id!!)
                }
            }
        }
    }
}
