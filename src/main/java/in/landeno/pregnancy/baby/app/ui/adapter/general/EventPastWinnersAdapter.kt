/*
 * Shows past-winner cards and reports an analytics impression the first time each card's username
 * is seen among the visible positions. The list comes from the secondary constructor.
 * onCreateViewHolder inflates one layout, and onBindViewHolder passes each item to the inner
 * holder, which sizes the image, fills the texts, avatar and badge, and sets the card colour. A
 * caller passes visible positions to handleVisibleCards, which skips usernames already held in
 * sectionImpressionIds and has fireImpressionCards build and log a Firebase bundle. Use the
 * secondary constructor: with the no-arg one, list stays null and getItemCount throws on its !!
 * dereference.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPastWinnersBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.analytics.params.HomeCardUtils.buildShortQueryParams
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.putContentBundle
import extensions.stripQueryString

class EventPastWinnersAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: ArrayList<ResponseGeneralData>? = null
    /**
     * Written again on every bind from the current display width, so the value is shared by all
     * holders.
     */
    private var screenWidths = 0
    var cardWidth = 0
    var sectionPosition = 0
    var sectionName = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sectionId: String? = null
    var redirectionKey = ""
    private var queryParams = ""
    private var screenName = ""

    // Usernames of cards whose impression has already been reported
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    override fun getItemCount(): Int = list!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemBinding = DataBindingUtil.inflate<ItemPastWinnersBinding>(layoutInflater, R.layout.item_past_winners, parent, false, null)
        return EventPastWinnersInnerViewHolder(itemBinding)
    }

    constructor(
        list: ArrayList<ResponseGeneralData>,
        sectionPosition: Int,
        sectionName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionId: String,
        queryParams: String,
        screenName: String
    ) : this() {
        this.sectionId = sectionId
        this.list = list
        this.sectionPosition = sectionPosition
        this.sectionName = sectionName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.queryParams = queryParams
        this.screenName = screenName
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only EventPastWinnersInnerViewHolder is ever created, so in practice this check always
        // passes.
        if (holder is EventPastWinnersInnerViewHolder) {
            val item = list!![position]
            holder.bindView(item, holder.itemView.context, position)
        }
    }

    inner class EventPastWinnersInnerViewHolder : RecyclerView.ViewHolder {
        val binding: ItemPastWinnersBinding
        private val defaultCardBackground: ColorStateList

        constructor(binding: ItemPastWinnersBinding) : super(binding.root) {
            this.binding = binding
            // Captured once at construction, before any bind, so a recycled holder can restore the
            // layout's own colour when an item has no descriptionBgColor. Without it, the card
            // would keep the previous item's colour.
            this.defaultCardBackground = binding.cardView.cardBackgroundColor
        }

        fun bindView(data: ResponseGeneralData, context: Context, position: Int) {
            screenWidths = itemView.resources.displayMetrics.widthPixels
            // The image takes 40% of screen width, e.g. a 1080 px wide screen gives (1080 *
            // 0.4).toInt() = 432 px.
            binding.imageCard.layoutParams.width = (screenWidths * 0.4).toInt()
            binding.footerText.text = data.username
            try {
                binding.bodyText.visibility = View.VISIBLE
                // Show only the part inside the parentheses when present
                val age = data.userAgeText ?: ""
                val bi: Int = age.indexOf("(")
                val ei: Int = age.indexOf(")")
                // Example: "Winner (3 months)" has "(" at 7 and ")" at 16, so substring(8, 16)
                // shows "3 months". A "(" at index 0 fails bi > 0 and falls to the full text. If
                // ")" comes before "(", substring throws, and the catch hides the body text.
                if (bi > 0 && ei > 0) {
                    binding.bodyText.text = age.substring(bi + 1, ei)
                } else {
                    binding.bodyText.text = data.userAgeText ?: ""
                }
            } catch (e: Exception) {
                // The body view is hidden so it does not keep a previous item's text, and the
                // failure is sent to Crashlytics.
                binding.bodyText.visibility = View.GONE
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            loadImageAny(binding.avatarImage, data.profileImage)
            // When the badge is missing or empty, the icon is hidden so a recycled holder shows no
            // stale badge.
            if (data.badge != null && data.badge!!.isNotEmpty()) {
                loadImageAny(binding.iconImage, data.badge)
                makeVisible(binding.iconImage)
            } else {
                makeGone(binding.iconImage)
            }
            binding.headingText.text = data.description
            // A non-empty value must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB". This call is outside the try block above.
            if (data.descriptionBgColor != null && data.descriptionBgColor!!.isNotEmpty()) {
                binding.cardView.setCardBackgroundColor(Color.parseColor(data.descriptionBgColor))
            } else {
                binding.cardView.setCardBackgroundColor(defaultCardBackground)
            }
        }
    }

    /**
     * responseGeneralData is the card and dataV2o the section it belongs to; section fields fall
     * back to "" when dataV2o is null. Any exception, including the !! on a null card, is recorded
     * to Crashlytics and no event is logged.
     */
    private fun fireImpressionCards(
        responseGeneralData: ResponseGeneralData?,
        dataV2o: ResponseGeneralData?,
        pos: Int,
        eventsData: EventsData,
        sendParams: Boolean,
        screenName: String,
        sectionName: String,
        sectionPosition: Int
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("name", responseGeneralData!!.username ?: "")
            bundle.putString("card_id", responseGeneralData.id)
            bundle.putString("section_name", sectionName)
            bundle.putString("card_title", responseGeneralData.heading ?: "")
            bundle.putString("card_display_style", dataV2o?.viewType ?: "")
            bundle.putString("card_ui", dataV2o?.viewType ?: "")
            bundle.putString("shape", dataV2o?.itemType ?: "")
            bundle.putString("section_position", sectionPosition.toString())
            // Positions are reported 1-based, so adapter index 0 is sent as "1".
            bundle.putString("position", (pos + 1).toString())
            bundle.putInt("deeplink", responseGeneralData.deeplink ?: 0)
            bundle.putString("card_name", responseGeneralData.username ?: "")
            bundle.putString("section_id", dataV2o?.id ?: "")
            if (responseGeneralData.sourceLogic != null && responseGeneralData.sourceLogic!!.isNotEmpty()) {
                bundle.putString("source_logic", responseGeneralData.sourceLogic)
            }
            if (responseGeneralData.serveLogic != null && responseGeneralData.serveLogic!!.isNotEmpty()) bundle.putString("serve_logic", responseGeneralData.serveLogic)
            if (responseGeneralData.textFlag != null && responseGeneralData.textFlag!!.text != null && responseGeneralData.textFlag!!.text!!.isNotEmpty())
                bundle.putString("flag", responseGeneralData.textFlag!!.text)
            bundle.putString(
                "deeplink_value",
                stripQueryString(responseGeneralData.deeplinkValue ?: "")
            )
            // The card's own queryParam is preferred. Otherwise the short params are derived from
            // deeplinkValue, or from "" when that is null too.
            if (responseGeneralData.queryParam != null
                && responseGeneralData.queryParam!!.isNotEmpty()
            ) {
                bundle.putString(
                    "query_params", buildShortQueryParams(
                        responseGeneralData.queryParam!!,
                        eventsData,
                        sectionName
                    )
                )
            } else {
                bundle.putString(
                    "query_params", buildShortQueryParams(
                        responseGeneralData.deeplinkValue ?: "",
                        eventsData,
                        sectionName
                    )
                )
            }
            responseGeneralData.content?.let {
                putContentBundle(bundle, it)
            }

            // When sendParams is false the bundle is built but nothing is logged, yet
            // handleVisibleCards still records the username as seen.
            if (sendParams) {
                bundle.putString("screen_key", eventsData.screenKey)
                // Only "topic_detail" reports the main screen name; every other screen uses
                // eventsData.screenName.
                if (screenName.equals("topic_detail")) {
                    bundle.putString("screen_name", eventsData.mainScreenName)
                } else {
                    bundle.putString("screen_name", eventsData.screenName)
                }
                bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                // Set before the profile check, so a profile screen's "profile" overwrites
                // "tools".
                if (screenName.equals("baby_music") || screenName.equals("weight_tracker"))
                    bundle.putString("screen_type", "tools")
                // A tag id of -1 or less means no tag, and screen_id is left out.
                if (eventsData.tagDetailTagId > -1) {
                    bundle.putInt("screen_id", eventsData.tagDetailTagId)
                }
                if (eventsData.screenType.equals("profile")) {
                    bundle.putString("screen_type", "profile")
                    bundle.putInt("profile_id", eventsData.profileId)
                }
                if (responseGeneralData.productData != null) {
                    bundle.putBoolean("is_product_available", true)
                    bundle.putString(
                        "id",
                        responseGeneralData.productData!!.deeplinkValue ?: ""
                    )
                }
                // With the no-arg constructor this stays null and the event is silently dropped.
                if (firebaseAnalyticsUtil != null) {
                    firebaseAnalyticsUtil!!.logEvent(
                        "impression_card_in_general_screen",
                        bundle
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Positions at or beyond the list size are skipped. Cards are deduplicated by username, with
     * null usernames mapped to "", so all cards without a username share one key and only the
     * first is reported. Example: visible [0,1,2] followed by [1,2,3] fires for 0, 1 and 2, then
     * only for 3.
     */
    fun handleVisibleCards(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        sendParams: Boolean,
        data: ResponseGeneralData,
        screenName: String,
        sectionName: String,
        sectionPosition: Int
    ) {
        for (ix in visiblePositions.indices) {
            val idxCurrent = visiblePositions[ix]
            if (list != null && list!!.size > idxCurrent) {
                val it = list!![idxCurrent]
                if (!sectionImpressionIds.contains(it.username ?: "")) {
                    fireImpressionCards(
                        it,
                        data,
                        idxCurrent,
                        eventsData,
                        sendParams,
                        screenName,
                        sectionName,
                        sectionPosition
                    )
                    // Added after the call returns, even when the bundle failed or sendParams was
                    // false, so such a card is never retried.
                    sectionImpressionIds.add(it.username ?: "")
                }
            }
        }
    }
}
