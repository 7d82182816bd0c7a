/*
 * Shows category cards from a list in a RecyclerView that reports an almost unbounded item count,
 * so each adapter position is mapped back onto the list with a modulo and the cards repeat as the
 * user scrolls. Each card loads its icon with Glide, shows an optional name, takes 27% of the
 * screen width and may show a coloured flag with its own icon. Clicks go through openCardDeeplink
 * using the card's deeplink fields plus the adapter's screen name and events data. The caller
 * passes visible positions to handleVisibleCard, which logs one Firebase impression per card id.
 * Only the secondary constructor fills this state.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import extensions.openCardDeeplink

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.databinding.BaseShimmerBinding
import com.bumptech.glide.request.RequestOptions
import app.jobs.ResourceUtil
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class AppHomeCategoriesItemV2Adapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is held by reference and never modified here; an empty list makes binding a no-op.
     */
    private var categoryList: ArrayList<ResponseGeneralData> = ArrayList()

    /**
     * Ids already logged as impressions, never cleared, so each id is logged at most once for this
     * adapter's lifetime.
     */
    private val impressionIds:ArrayList<String> = ArrayList()


    private var screenName = ""
    private var tabName = ""
    private var sectionName = ""
    /**
     * Set only by the secondary constructor; reading it after the no-arg constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Must be non-null for clicks and impressions, since both paths force-unwrap it.
     */
    private var eventsData: EventsData? = null

    /**
     * Must be non-null by bind time, because onBindViewHolder force-unwraps it before passing it
     * to bindData.
     */
    private  var mainRecyclerView:RecyclerView?=null




    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        tabName: String,
        sectionName: String,
        eventsData: EventsData?,
        mainrecyclerview: RecyclerView?
    ) : this() {
        this.categoryList = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.eventsData = eventsData
        this.mainRecyclerView = mainrecyclerview
    }


    // Effectively endless list; positions wrap around categoryList.
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CategoryCardsItemViewHolder) {

            if (categoryList.size>0) {
                // For example, with 5 categories, position 12 maps to index 2, the same card as
                // positions 2 and 7.
                val data = categoryList[position%categoryList.size]
                holder.bindData(data, position%categoryList.size,mainRecyclerView!!)

            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflated layout must provide every mShimmer view that the holder reads.
        val binding = DataBindingUtil.inflate<BaseShimmerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_app_home_category_item__v2_view,
            parent,
            false
        )
        return CategoryCardsItemViewHolder(
            binding
        )
    }

    inner class CategoryCardsItemViewHolder(val binding: BaseShimmerBinding): RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Captured once, before any flag colour is applied, so each bind can restore it on a
         * recycled view.
         */
        private val defaultFlagTextColors = binding.mShimmerTextOne.textColors

        fun bindData(data: ResponseGeneralData, position:Int,mainrecyclerview:RecyclerView) {




            if (data.icon?.isNotEmpty() == true) {
                val ctx = binding.mShimmerImageOne.context
                // Caches both source and transformed images on disk, and shows the placeholder
                // until the load finishes.
                Glide.with(ctx).load(data.icon)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .placeholder(R.drawable.default_placeholder_mother_baby)
                    .addListener(
                        CategoryIconV2RequestListener(
                            this@AppHomeCategoriesItemV2Adapter,
                            data
                        )
                    )
                    .into(binding.mShimmerImageOne)
            }

            // A null hideName counts as false, so the name stays visible.
            if (data.hideName ?: false) {
                binding.mShimmerTextTwo.visibility = View.GONE
            } else {
                binding.mShimmerTextTwo.visibility = View.VISIBLE
            }
            binding.mShimmerTextTwo.text = data.name

            val horizontalMargin: Int = itemView.context.resources
                .getDimension(R.dimen.value_6).toInt()
            val dm: DisplayMetrics = ResourceUtil.displayMetricsOf(itemView)
            // For example, a 1080 px wide screen gives 1080 × 0.27 = 291.6, which truncates to 291
            // px, with the value_6 margin on the left and right.
            val cardWidth = (dm.widthPixels * 0.27).toInt()
            // New ConstraintLayout params replace the card's params on every bind.
            val layoutParams = LayoutParams(
                cardWidth, LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
            binding.mShimmerLayout.setLayoutParams(layoutParams)
            val prodFlagData = data.textFlag
            // The flag gets its own copy of the background state, so recolouring it leaves other
            // cards' flags alone, and starts from the default text colour.
            binding.mShimmerTextOne.background?.mutate()
            binding.mShimmerTextOne.setTextColor(defaultFlagTextColors)
            // The flag shows only when textFlag exists and its text is non-empty; otherwise the
            // flag text and its frame are hidden.
            if (prodFlagData != null && prodFlagData.text != null && prodFlagData.text.isNotEmpty()) {
                binding.mShimmerTextOne.setText(prodFlagData.text)
                // Only shape, gradient and plain colour backgrounds take the colour; other
                // drawable types keep their own. Color.parseColor throws IllegalArgumentException
                // on an unparseable string, and nothing here catches it.
                if (prodFlagData.bgColor.isNotEmpty()) {
                    val background: Drawable? = binding.mShimmerTextOne.getBackground()
                    if (binding.mShimmerTextOne.getBackground() != null) {
                        if (background is ShapeDrawable) {
                            val shapeDrawable = background
                            shapeDrawable.getPaint()
                                .setColor(Color.parseColor(prodFlagData.bgColor))
                        } else if (background is GradientDrawable) {
                            val gradientDrawable = background
                            gradientDrawable.setColor(Color.parseColor(prodFlagData.bgColor))
                        } else if (background is ColorDrawable) {
                            val colorDrawable = background
                            colorDrawable.setColor(Color.parseColor(prodFlagData.bgColor))
                        }
                    }
                }
                if (prodFlagData.textColor.isNotEmpty()) {
                    binding.mShimmerTextOne
                        .setTextColor(Color.parseColor(prodFlagData.textColor))
                }
                if (prodFlagData.icon.isNotEmpty()) {
                    // The match is case-sensitive, so a name ending in ".GIF" goes through
                    // loadImageAny.
                    if (prodFlagData.icon.endsWith(".gif", false)
                    ) {
                        extensions.loadGifOrImage(
                            null,
                            binding.mShimmerImageTwo,
                            prodFlagData.icon
                        )
                    } else {
                        HomeCardUtils.loadImageAny(
                            binding.mShimmerImageTwo,
                            prodFlagData.icon
                        )
                    }
                    CommonUtils.showView(binding.mShimmerImageTwo)
                } else {
                    HomeCardUtils.makeGone(binding.mShimmerImageTwo)
                }
                CommonUtils.showView(binding.mShimmerTextOne)
                CommonUtils.showView(binding.mShimmerFrame)
            } else {
                HomeCardUtils.makeGone(binding.mShimmerTextOne)
                HomeCardUtils.makeGone(binding.mShimmerFrame)
            }
        }

        /**
         * Uses itemView's context and passes the card heading in the slot where the outer
         * handleClick passes sectionName. A null id becomes "", and any exception, including a
         * null eventsData, is recorded to Crashlytics instead of opening the link.
         */
        fun handleClick(data:ResponseGeneralData,position:Int,context: Context) {
            try {
                openCardDeeplink(
                    itemView.context!!,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position,
                    screenName,
                    data.heading ?: "",
                    data.id ?: "",
                    position,
                    false,
                    eventsData!!,
                    ""
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }


    /**
     * A null id or a null eventsData throws inside the try, so the exception is recorded and no
     * deeplink opens.
     */
    fun handleClick(data: ResponseGeneralData, position: Int, sectionName: String, context: Context) {
        try {
            openCardDeeplink(
                context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                position,
                screenName,
                sectionName,
                data.id!!,
                position,
                false,
                eventsData!!,
                ""
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Positions are treated as list indices, so any position at or beyond categoryList.size is
     * skipped rather than wrapped.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionName: String
    ) {
        visiblePositions.forEach { position ->
            if (categoryList.size > 0 && position < categoryList.size) {
                var data = categoryList[position]

                // A card with a null id is never added to impressionIds, so it is logged again
                // each time it is reported visible.
                if (!impressionIds.contains(data.id)) {
                    val bundle = Bundle()
                    bundle.putString("card_id", data.id)
                    bundle.putString("card_name", data.name)
                    bundle.putString("card_title", data.name)
                    // itemType goes under both card_display_style and shape, and name under both
                    // card_name and card_title.
                    bundle.putString("card_display_style", data.itemType ?: "")
                    bundle.putString("card_ui", data.viewType ?: "")
                    bundle.putString("shape", data.itemType ?: "")
                    // Logged 1-based, so position 0 is sent as "1".
                    bundle.putString("position", (position + 1).toString())
                    bundle.putInt("deeplink", data.deeplink ?: 0)
                    bundle.putString("screen_name", screenName)
                    bundle.putString("section_name", sectionName)
                    // source_logic and serve_logic are sent only when non-empty.
                    if (data.sourceLogic != null && data.sourceLogic?.isNotEmpty()!!) {
                        bundle.putString("source_logic", data.sourceLogic)
                    }
                    if (data.serveLogic != null && data.serveLogic?.isNotEmpty()!!) {
                        bundle.putString("serve_logic", data.serveLogic)
                    }
                    // The deeplink value is logged with its query string removed, and the query
                    // params are sent separately in a shortened form.
                    bundle.putString(
                        "deeplink_value",
                        HomeCardUtils.stripQueryString(data.deeplinkValue ?: "")
                    )
                    bundle.putString(
                        "query_params",
                        HomeCardUtils.buildShortQueryParams(
                            data.queryParam,
                            eventsData!!,
                            sectionName
                        )
                    )
                    // Both tracker screens share one event name; any other screen, for example
                    // "home", logs "impression_card_in_home".
                    if (screenName == "baby_tracker" || screenName == "growth_tracker") {
                        firebaseAnalyticsUtil.logEvent(
                            "impression_card_in_general_screen",
                            bundle
                        )
                    } else {
                        val name: String = "impression_card_in_" + screenName
                        firebaseAnalyticsUtil.logEvent(name, bundle)
                    }

                    // Recorded only after the event is logged, so a throw while building the
                    // bundle lets the card be tried again on the next call.
                    data.id?.let { impressionIds.add(it) }

                }
            }
        }


    }

}
