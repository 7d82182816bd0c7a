/*
 * Shows a list of ResponseGeneralData items as tool tiles in a RecyclerView and sends analytics
 * impression events for the tiles that are visible. The secondary constructor supplies the list,
 * the screen and section context and the collaborators. onCreateViewHolder and onBindViewHolder
 * hand each item to the inner holder, which draws the tile and wires its click to analytics and
 * then to openSectionCardDefaults. handleVisibleCard is driven from outside with the visible
 * positions and uses the impression-id lists, kept for the adapter's lifetime, so each id is
 * logged only once.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import extensions.openSectionCardDefaults
import extensions.putContentBundle
import androidx.databinding.DataBindingUtil

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemInnerHelpfulToolsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide

/**
 * The no-argument primary constructor leaves an empty list and null collaborators; the click path
 * unwraps firebaseAnalyticsUtil, eventsData and viewPagerListener with !!, so real use goes
 * through the secondary constructor.
 */
class AppHomeHelpfultoolsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isEventPosted = false
    private var list = ArrayList<ResponseGeneralData>()
    private var screenName = ""
    private var tabName = ""
    private var sectionName = ""
    private var parentKey = ""
    val sectionImpressionIds by lazy { ArrayList<String>() }
    /**
     * Ids whose card impression has already been handled; filled in handleVisibleCard so that
     * scrolling back to a tile does not resend its event.
     */
    private val cardImpressionIds by lazy { ArrayList<String>() }
    /**
     * Ids whose horizontal banner impression was sent; kept apart from cardImpressionIds because a
     * type-1 card can send both events.
     */
    private val horizontalBannerImpressionIds by lazy { ArrayList<String>() }
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var outerData: ResponseGeneralData? = null
    private var eventsData: EventsData? = null
    private var isGeneralActivity = false
    private var viewPagerListener: TabPositionListener? = null

    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        tabName: String,
        sectionName: String,
        data: ResponseGeneralData,
        eventsData: EventsData,
        parentKey: String,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener
    ) : this() {
        // The caller's ArrayList is kept by reference, so later changes by the caller show up in
        // getItemCount, but the adapter is not notified of them.
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.outerData = data
        this.parentKey = parentKey
        this.eventsData = eventsData
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * For each visible position this sends at most two events: a banner impression for card type
     * 1, then a card impression for any type. Each is gated by its own id list.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>, eventsData: EventsData, isUTM: Boolean, sectionIndex: String) {
        for (i in visiblePositions.indices) {
            val position = visiblePositions[i]
            // Positions at or past the list size are skipped, e.g. with visible [0, 2] and a list
            // of 2, only index 0 is handled.
            if (list.size > position) {
                val data = list[position]
                try {
                    //Send Horizontal Banner Impression Events
                    val cardType = HomeCardUtils.getCardType(data, screenName)
                    if (cardType == 1) {
                        // A null id is never added to either list (the add goes through let), so
                        // an item with no id is logged again on every call.
                        if (data.id !in horizontalBannerImpressionIds) {
                            val bundle = android.os.Bundle()
                            bundle.putString("banner_id", data.id)
                            bundle.putString("banner_name", data.itemName ?: "")
                            bundle.putString("slot", "horz_banner")
                            bundle.putString("support_variable", "new_home")
                            bundle.putInt("deeplink", data.deeplink ?: 0)
                            val deeplinkValue = data.deeplinkValue ?: ""
                            bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(deeplinkValue))

                            // Use queryParam if present, else fall back to deeplinkValue
                            val queryParamValue = data.queryParam ?: ""
                            if (queryParamValue.isNotEmpty()) {
                                // isUTM picks the UTM query builder for banners; otherwise the
                                // short builder is used.
                                bundle.putString("query_params", if (isUTM) HomeCardUtils.buildQueryParamsWithUtm(queryParamValue, eventsData, sectionName) else HomeCardUtils.buildShortQueryParams(queryParamValue, eventsData, sectionName))
                            } else {
                                bundle.putString("query_params", if (isUTM) HomeCardUtils.buildQueryParamsWithUtm(data.deeplinkValue ?: "", eventsData, sectionName) else HomeCardUtils.buildShortQueryParams(data.deeplinkValue ?: "", eventsData, sectionName))
                            }

                            //Adding source and serve logic
                            if ((data.sourceLogic ?: null) != null && (data.sourceLogic ?: "").isNotEmpty()) {
                                bundle.putString("source_logic", data.sourceLogic)
                            }

                            if ((data.serveLogic ?: null) != null && (data.serveLogic ?: "").isNotEmpty()) {
                                bundle.putString("serve_logic", data.serveLogic)
                            }

                            // The id is recorded only after tracking returns, so if anything above
                            // throws, the outer catch runs and the banner is tried again on the
                            // next call.
                            firebaseAnalyticsUtil?.trackWithPageType(bundle,"impression_banner")
                            data.id?.let { horizontalBannerImpressionIds.add(it) }
                        }
                    }
                    //Send Events Only Once for every Card
                    if (data.id !in cardImpressionIds) {
                        try {
                            var sTitle = data.itemName ?: ""
                            // Only the fallback name is cut to 99 characters; itemName is sent in
                            // full. A 120-character name with a blank itemName becomes its first
                            // 99 characters.
                            if (sTitle.isBlank()) {
                                sTitle = data.name ?: ""
                                if (sTitle.length > 99) {
                                    sTitle = sTitle.substring(0, 99)
                                }
                            }
                            val bundle = android.os.Bundle()
                            bundle.putString("name", eventsData.actualKeyName)
                            bundle.putString("card_id", data.id ?: "")
                            bundle.putString("card_name", sTitle)
                            bundle.putString("section_name", sectionName)
                            bundle.putString("card_title", data.heading ?: "")
                            bundle.putString("card_display_style", data.itemType ?: "")
                            bundle.putString("card_ui", data.viewType ?: "")
                            bundle.putString("shape", data.itemType ?: "")
                            bundle.putString("section_position", sectionIndex)
                            // Sent as 1-based text, so index 0 becomes "1".
                            bundle.putString("position", (position + 1).toString())
                            bundle.putString("shape", data.itemType ?: "")
                            bundle.putInt("deeplink", data.deeplink ?: 0)


                            //Adding source and serve logic
                            if ((data.sourceLogic ?: null) != null && (data.sourceLogic ?: "").isNotEmpty()) {
                                bundle.putString("source_logic", data.sourceLogic)
                            }

                            if ((data.serveLogic ?: null) != null && (data.serveLogic ?: "").isNotEmpty()) {
                                bundle.putString("serve_logic", data.serveLogic)
                            }

                            val flag = data.textFlag?.text ?: ""
                            if (flag.isNotEmpty()) {
                                bundle.putString("flag", flag)
                            }

                            val deeplinkValue = data.deeplinkValue ?: ""
                            bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(deeplinkValue))

                            // Use queryParam if present, else fall back to deeplinkValue
                            val queryParamValue = data.queryParam ?: ""
                            if (queryParamValue.isNotEmpty()) {
                                // Unlike the banner event, the card impression always uses the
                                // short builder, whatever isUTM is.
                                bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(queryParamValue, eventsData, sectionName))
                            } else {
                                bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(data.deeplinkValue ?: "", eventsData, sectionName))
                            }

                            // Add content fields to bundle
                            with(data.content) {
                                if (this != null) {
                                    putContentBundle(bundle, this)
                                }
                            }
                            if (eventsData.tools.isNotEmpty()) {
                                bundle.putString("tools", eventsData.tools)
                            }
                            // If any of these conditions holds, the event name is fixed to
                            // impression_card_in_general_screen. Otherwise the name is built from
                            // screenName in the else branch.
                            if (isUTM || eventsData.isFestPage || eventsData.screenName == "baby_diet_chart" || eventsData.screenName == "period_tracker" ||
                                screenName == "topic_detail" || screenName == "baby_music" || screenName == "weight_tracker" ||
                                eventsData.screenType == "profile" || eventsData.screenName == "daily_tip" || screenName == "growth_tracker" ||
                                screenName == "baby_tracker" || screenName == "search") {
                                bundle.putString("screen_key", eventsData.screenKey)
                                // topic_detail reports the main screen's name rather than
                                // eventsData.screenName.
                                if (screenName == "topic_detail") {
                                    bundle.putString("screen_name", eventsData.mainScreenName)
                                } else {
                                    bundle.putString("screen_name", eventsData.screenName)
                                }
                                bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                                if (screenName == "baby_music" || screenName == "weight_tracker") {
                                    bundle.putString("screen_type", "tools")
                                }
                                // A tag id of 0 or more is sent; -1 or less means none.
                                if (eventsData.tagDetailTagId > -1)
                                    bundle.putInt("screen_id", eventsData.tagDetailTagId)
                                // For a profile screen this sets screen_type to "profile" after
                                // any earlier "tools" value, so "profile" wins if both apply.
                                if (eventsData.screenType == "profile") {
                                    bundle.putString("screen_type", "profile")
                                    bundle.putInt("profile_id", eventsData.profileId)
                                }
                                // Add product tracking for impression
                                if (data.productData != null) {
                                    bundle.putBoolean("is_product_available", true)
                                    bundle.putString("id", data.productData?.deeplinkValue ?: "")
                                }

                                // Track impression event
                                firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
                            } else {
                                bundle.putString("subtab_screen_name", eventsData.subTabScreenName)

                                if (isUTM) {
                                    bundle.putString("screen_key", eventsData.screenKey)

                                    bundle.putString("screen_name", eventsData.screenName)
                                    bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                                }

                                // The freebie gift popup also reports the screen name and its
                                // parent key.
                                if (parentKey == "freebie_select_gift_popup") {
                                    bundle.putString("screen_name", eventsData.screenName)
                                    bundle.putString("parent", parentKey)
                                }

                                if (HomeCardUtils.getCardType(data, screenName) == 4) {
                                    // For card type 4: itemSize "LARGE" gives "large"; otherwise
                                    // showNewProductUI true gives "small_new", else "small_old",
                                    // with "_smartliner" added when smartLiner is non-null.
                                    val displayType = if (data.itemSize != null && data.itemSize == "LARGE") "large"
                                    else "small_${if (data.showNewProductUI == true) "new" else "old${if (data.smartLiner != null) "_smartliner" else ""}"}"
                                    bundle.putString("display_type", displayType)
                                }

                                // The event name follows the screen, e.g. screenName "home" gives
                                // impression_card_in_home.
                                firebaseAnalyticsUtil?.logEvent("impression_card_in_$screenName", bundle)
                            }
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }

                        // Runs whether or not the inner try succeeded.
                        data.id?.let { cardImpressionIds.add(it) }
                    }
                } catch (ex: Exception) {
                    // Catches failures from getCardType and the banner block, so one bad item does
                    // not stop the loop over the remaining positions.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates this holder type, so every holder passes the check.
        if (holder is AppHomeToolsInnerViewHolder) {
            val data = list[position]
            holder.bindView(data, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ItemInnerHelpfulToolsBinding>(LayoutInflater.from(parent.context), R.layout.item_inner_helpful_tools, parent, false)
        LayoutInflater.from(parent.context).inflate(R.layout.item_inner_helpful_tools, parent, false)
        return AppHomeToolsInnerViewHolder(binding)
    }

    /**
     * An inner class, so the holder can read the adapter's analytics util, screen names,
     * eventsData and listener.
     */
    inner class AppHomeToolsInnerViewHolder(val binding: ItemInnerHelpfulToolsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once at creation, before any setBackgroundColor call, so a recycled holder can
         * get back the layout's own background. newDrawable gives each restore a fresh drawable.
         */
        private val defaultBackground = binding.rootLayout.background?.constantState

        fun handleClick(data: ResponseGeneralData, position: Int) {
            try {
                // Track card click
                firebaseAnalyticsUtil!!.trackToolClick(data.key ?: data.name, "home_card")

                // Navigation is handed off with the deeplink type and value, the item, its
                // position and the screen context; eventsData and viewPagerListener must be
                // non-null here.
                openSectionCardDefaults(
                    itemView.context!!,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    "",
                    data,
                    position,
                    screenName,
                    sectionName,
                    "",
                    position,
                    isGeneralActivity,
                    eventsData!!,
                    viewPagerListener!!,
                    parentKey,
                    false,
                    null
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        fun bindView(data: ResponseGeneralData, position: Int) {
            // The image is cleared when there is none, so a recycled view does not keep the
            // previous item's image.
            if (data.image != null && (data.image ?: "").isNotEmpty()) extensions.loadImage(
                binding.rightImage, data.image
            )
            else Glide.with(binding.rightImage).clear(binding.rightImage)
            if (data.name != null && (data.name ?: "").isNotEmpty()) binding.label.text = data.name
            else binding.label.text = ""
            // The color must be a string Color.parseColor accepts, such as #RRGGBB; without one
            // the saved default background is put back.
            if (data.backgroundColor != null && (data.backgroundColor
                    ?: "").isNotEmpty()
            ) binding.rootLayout.setBackgroundColor(Color.parseColor(data.backgroundColor))
            else binding.rootLayout.background = defaultBackground?.newDrawable()
            // The listener captures this bind's data and position, and the next bind replaces it.
            binding.rootLayout.setOnClickListener { handleClick(data, position) }

            // Hidden first so that a recycled view does not keep a marker. Only
            // showExclamationMark == true shows it and starts the pulse animation; null or false
            // leaves it gone.
            binding.leftImage.visibility = View.GONE
            if (data.showExclamationMark == true) {
                binding.leftImage.visibility = View.VISIBLE
                val shakeAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.pulse)
                binding.leftImage.startAnimation(shakeAnimation)
            } else binding.leftImage.visibility = View.GONE
        }
    }


}
