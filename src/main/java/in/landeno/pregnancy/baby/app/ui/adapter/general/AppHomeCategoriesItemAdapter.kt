/*
 * Renders the category cards of one home section in a RecyclerView and logs each card's first
 * impression to Firebase Analytics. The full constructor stores the card list, the enclosing
 * section (outerData), the event settings (eventsData) and the screen, tab and section names; the
 * bind code and handleVisibleCard both read this shared state. Each bind loads the icon, sizes the
 * card from the display width, sets up the optional badge and sends clicks to the listener. The
 * caller passes visible positions to handleVisibleCard, and impressionIds keeps each card id from
 * being logged twice.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import androidx.databinding.DataBindingUtil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemAppHomeCategoryItemViewBinding
import app.jobs.ResourceUtil
import app.analytics.params.HomeCardUtils
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import extensions.makeVisible

/**
 * RecyclerView adapter for the category cards of a home section.
 */
class AppHomeCategoriesItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var context: Context? = null
    private var categoryList: ArrayList<ResponseGeneralData> = arrayListOf()
    /**
     * Ids of cards whose impression has already been logged. Nothing shown clears it, so each id
     * is logged at most once per adapter instance, and cards that share an id share one
     * impression.
     */
    private val impressionIds = ArrayList<String>()
    private var screenName = ""
    private var tabName = ""
    private var sectionName = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var listener: DeeplinkRedirectListener? = null
    private var outerData: ResponseGeneralData? = null
    private var eventsData: EventsData? = null

    /**
     * Leaves the list empty, so getItemCount returns 0. outerData and eventsData stay null, and
     * the click and impression code later dereferences them with !!.
     */
    constructor() : super()

    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        listener: DeeplinkRedirectListener,
        screenName: String,
        tabName: String,
        sectionName: String,
        outerData: ResponseGeneralData,
        eventsData: EventsData,
    ) : this() {
        // Keeps the caller's list itself rather than a copy, so changes the caller makes to it
        // show up here once the adapter is notified.
        this.categoryList = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.listener = listener
        this.outerData = outerData
        this.eventsData = eventsData
    }

    override fun getItemCount() = categoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemAppHomeCategoryItemViewBinding>(LayoutInflater.from(parent.context), R.layout.item_app_home_category_item_view, parent, false)
        return CategoryCardsItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever returns CategoryCardsItemViewHolder, so this check always
        // passes.
        if (holder is CategoryCardsItemViewHolder) {
            holder.bindData(categoryList[position], position)
        }
    }

    /* ─────────────────────── ViewHolder ─────────────────────── */

    @SuppressLint("UseKtx")
    inner class CategoryCardsItemViewHolder(val binding: ItemAppHomeCategoryItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind changes the color, so a recycled
         * holder can return to the layout's badge color at the else branch below.
         */
        private val defaultBadgeTextColors = binding.textView24.textColors
        fun bindData(
            data: ResponseGeneralData,
            position: Int
        ) {

            Glide.with(itemView.context)
                .load(data.icon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .placeholder(R.drawable.default_placeholder_mother_baby)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on with its normal handling, showing the error
                    // or placeholder on failure and the image on success; this listener adds
                    // nothing else.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }

                })
                .into(binding.ivEmiIcon)

            // Both branches set visibility because a recycled holder may still carry the
            // visibility from its previous card.
            if (data.hideName == true) {
                binding.textView22.visibility = View.GONE
            } else {
                binding.textView22.visibility = View.VISIBLE
            }
            binding.textView22.text = data.name ?: ""
            // ==========================================
            // APPLY THE WIDTH AND MARGINS
            // ==========================================
            val horizontalMarginPx = itemView.context?.resources?.getDimension(R.dimen.value_6)?.toInt()
            // The card is 27% of the display width. On a 1080 px wide display that is 291.6, and
            // toInt gives 291 px, with the value_6 margin added on both the left and the right.
            val width = ResourceUtil.displayMetricsOf(itemView).widthPixels * 0.27

            val params = LayoutParams(
                width.toInt(),
                WRAP_CONTENT
            ).apply {
                // The !! needs the dimension lookup to have produced a value.
                setMargins(horizontalMarginPx!!, 0, horizontalMarginPx, 0)
            }

            binding.clEmi.layoutParams = params

            // The position is captured at bind time and handed to the listener as is. The listener
            // also receives outerData!!, so clicks need the full constructor.
            binding.clEmi.setOnClickListener {
                if (null != listener) {
                    listener?.deeplinkRedirection(data, position, outerData!!)
                }
            }


            // ── Text flag badge ───────────────────────────────────────────
            if (data.textFlag?.text != null && data.textFlag?.text?.isNotEmpty() == true) {
                binding.textView24.text = data.textFlag!!.text
                // bgColor and textColor must be strings that Color.parseColor accepts, such as
                // "#FF5722".
                if (data.textFlag!!.bgColor.isNotEmpty()) {
                    if (binding.textView24.background != null) {
                        // mutate gives this view its own drawable state, so recoloring does not
                        // change other views that share the same background resource. A drawable
                        // that is not a shape, gradient or color drawable keeps its color.
                        val drawable = binding.textView24.background.mutate()
                        when (drawable) {
                            is ShapeDrawable -> drawable.paint.color = Color.parseColor(data.textFlag!!.bgColor)
                            is GradientDrawable -> drawable.setColor(Color.parseColor(data.textFlag!!.bgColor))
                            is ColorDrawable -> drawable.color = Color.parseColor(data.textFlag!!.bgColor)
                        }
                    }
                }
                if (data.textFlag!!.textColor.isNotEmpty()) {
                    binding.textView24.setTextColor(Color.parseColor(data.textFlag!!.textColor))
                } else {
                    binding.textView24.setTextColor(defaultBadgeTextColors)
                }
                if (data.textFlag!!.icon.isNotEmpty()) {
                    // Icons whose URL ends in ".gif" go through loadGifOrImage; all others go
                    // through HomeCardUtils.loadImageAny.
                    if (data.textFlag!!.icon.endsWith(".gif")) {
                        extensions.loadGifOrImage(null, binding.ivArrow, data.textFlag!!.icon)
                    } else {
                        HomeCardUtils.loadImageAny(binding.ivArrow, data.textFlag!!.icon)
                    }
                    binding.ivArrow.makeVisible()
                } else {
                    HomeCardUtils.makeGone(binding.ivArrow)
                }
                binding.textView24.makeVisible()
                binding.shimmerEmi.makeVisible()

            } else {
                HomeCardUtils.makeGone(binding.textView24)
                HomeCardUtils.makeGone(binding.shimmerEmi)
            }
        }
    }

    /**
     * Positions outside the current list are skipped. The firebaseAnalyticsUtil argument is used
     * here in place of the field set by the constructor.
     */
    fun handleVisibleCard(
        visiblePositions: List<Int>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        for (position: Int in visiblePositions) {
            if (categoryList.size > 0 && position < categoryList.size) {
                val data = categoryList[position]
                if (!impressionIds.contains(data.id)) {
                    val bundle = Bundle()
                    bundle.putString("card_display_style", data.itemType ?: "")
                    bundle.putString("card_ui", data.viewType ?: "")
                    bundle.putString("shape", data.itemType ?: "")
                    bundle.putString("card_id", data.id ?: "")
                    bundle.putString("card_name", data.name ?: "")
                    bundle.putString("section_name", outerData?.heading ?: "")
                    bundle.putString("section_id", outerData?.id ?: "")
                    bundle.putString("card_title", data.name ?: "")
                    // The logged position is 1-based, so adapter position 0 is sent as "1".
                    bundle.putString("position", (position + 1).toString())
                    // A null deeplink is logged as 0.
                    bundle.putInt("deeplink", data.deeplink ?: 0)
                    bundle.putString("screen_name", screenName)

                    // source_logic and serve_logic are added only when present and non-empty.
                    data.sourceLogic?.takeIf { it.isNotEmpty() }?.let { bundle.putString("source_logic", it) }
                    data.serveLogic?.takeIf { it.isNotEmpty() }?.let { bundle.putString("serve_logic", it) }

                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
                    // eventsData!! needs the full constructor.
                    bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData!!, sectionName))


                    // baby_tracker and growth_tracker share one event name. Any other screen gets
                    // its own, so screenName "home" logs "impression_card_in_home".
                    if (screenName == "baby_tracker" || screenName == "growth_tracker") {
                        firebaseAnalyticsUtil.logEvent("impression_card_in_general_screen", bundle)
                    } else {
                        firebaseAnalyticsUtil.logEvent(
                            "impression_card_in_$screenName",
                            bundle
                        )
                    }
                    // When the id is null, continue skips the add, so a card with a null id is
                    // logged again on every later call that includes its position.
                    impressionIds.add(data.id ?: continue)
                }
            }
        }
    }
}
