/*
 * Lays out a section's child items as rows of two cards in a RecyclerView and logs analytics
 * impressions for category cards. The secondary constructor has to run first, because it sets the
 * lateinit section data, context and helpers that every other method reads. Row p pairs items 2p
 * and 2p+1 for counting and binding, and handleVisibleCards maps visible row indexes back to those
 * pairs before handing category cards to fireCategoryEvent. That method builds a Bundle of card,
 * section and screen fields, logs it, and records the card id in cardImpressionIds so ids already
 * listed are skipped later.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import extensions.putContentBundle
import androidx.databinding.DataBindingUtil

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ViewHorizontalCategoryGridBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HorizontalCategoryGridViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil

/**
 * Uses two view types: 10 for category rows bound through data binding and 0 for a plain inflated
 * holder.
 */
class HorizontalGridAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var responseGeneralData: ResponseGeneralData

    private lateinit var context: Context
    private var screenName: String = ""
    private var sectionPosition: Int = -1
    private lateinit var firebaseConfig: FirebaseConfig
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    private var isGeneralActivity = false
    private var eventsData: EventsData = EventsData()
    private lateinit var viewPagerListener: TabPositionListener
    private var parentKey: String = ""

    private var openPopUpListener: GeoPopupLoader? = null

    /**
     * Ids of cards already logged; created on first access and filled only by fireCategoryEvent,
     * but public so callers can read it.
     */
    val cardImpressionIds by lazy { arrayListOf<String>() }

    /**
     * Delegates to the empty primary constructor and then fills every field; with the primary
     * constructor alone, reading any lateinit field throws UninitializedPropertyAccessException.
     */
    constructor(
        context: Context,
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        sectionPosition: Int,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader
    ) : this() {
        this.context = context
        this.responseGeneralData = responseGeneralData
        this.firebaseConfig = firebaseConfig
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.sectionPosition = sectionPosition
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
    }

    /**
     * Takes row indexes, not item indexes: row 2 covers items 4 and 5, and both are reported with
     * position 2, which the event sends as 3.
     */
    fun handleVisibleCards(visiblePositions: ArrayList<Int>) {
        for (index in visiblePositions) {
            if (responseGeneralData.items != null) {
                if (responseGeneralData.items!!.size > index) {
                    val item: ResponseGeneralData = responseGeneralData.items!![index * 2]
                    // The last row holds a single card when the item count is odd
                    val item1: ResponseGeneralData? =
                        if (((index * 2) + 1) < responseGeneralData.items!!.size) responseGeneralData.items!![(index * 2) + 1] else null
                    // A null itemType becomes an empty string here, so only cards typed exactly
                    // CATEGORY are logged.
                    if (item.itemType ?: "" == "CATEGORY") {
                        fireCategoryEvent(item, index!!)
                    }
                    if (item1 != null && item1.itemType ?: "" == "CATEGORY") {
                        fireCategoryEvent(item1, index!!)
                    }
                }
            }
        }

    }

    fun fireCategoryEvent(cardData: ResponseGeneralData, position: Int) {
        // The id is added after the try block, so a card is marked as seen even when building or
        // logging its event threw.
        if (!cardImpressionIds.contains(cardData.id)) {
            try {
                // Fall back to the card name, capped at 99 characters, when the item name is blank
                var name = cardData.itemName ?: ""
                // Only the fallback name is truncated; a non-blank itemName is sent at full
                // length.
                if (name.isBlank()) {
                    name = cardData.name ?: ""
                    if (name.length > 99) name = name.substring(0, 99)
                }

                val bundle = Bundle()
                bundle.putString("card_id", cardData.id)
                bundle.putString("card_name", name)
                bundle.putString("section_name", responseGeneralData.itemName ?: "")
                bundle.putString("section_id", responseGeneralData.id)
                bundle.putString("card_title", cardData.name ?: "")
                bundle.putString("card_display_style", cardData.itemType ?: "")
                bundle.putString("card_ui", cardData.viewType ?: "")
                bundle.putString("shape", cardData.itemType ?: "")
                bundle.putString("section_position", sectionPosition.toString())
                // Sent one-based, so row index 0 is reported as 1.
                bundle.putString(
                    "position",
                    (position + 1).toString()
                )
                bundle.putString("shape", cardData.itemType ?: "")
                // A null deeplink is sent as the integer 0.
                bundle.putInt("deeplink", cardData.deeplink ?: 0)
                // The flag key is added only when the flag has non-empty text.
                if (cardData.textFlag != null) {
                    cardData.textFlag?.let { flag ->
                        if (flag.text != null) {
                            if (flag.text?.length ?: 0 > 0) {
                                bundle.putString("flag", flag.text)
                            }
                        }
                    }
                }
                bundle.putString(
                    "deeplink_value",
                    HomeCardUtils.stripQueryString(cardData.deeplinkValue ?: "")
                )
                // A non-empty queryParam is the source for query_params; otherwise the deeplink
                // value is used, and the section name is passed in both cases.
                if ((cardData.queryParam ?: "").length > 0) {
                    bundle.putString(
                        "query_params", HomeCardUtils.buildShortQueryParams(
                            cardData.queryParam,
                            eventsData,
                            responseGeneralData.itemName ?: ""
                        )
                    )
                } else {
                    bundle.putString(
                        "query_params", HomeCardUtils.buildShortQueryParams(
                            cardData.deeplinkValue ?: "",
                            eventsData,
                            responseGeneralData.itemName ?: ""
                        )
                    )
                }

                if (cardData.content != null) {
                    cardData.content?.let { content ->
                        putContentBundle(bundle, content)
                    }
                }

                if (eventsData != null) {
                    // The tools key is added only for non-empty tools text.
                    if (eventsData.tools.length > 0) {
                        bundle.putString("tools", eventsData.tools)
                    }
                }

                // Picks the shared general-screen event when the adapter is in the general
                // activity, when eventsData names baby_diet_chart or period_tracker, or when
                // screenName is topic_detail, baby_music or weight_tracker; all other screens take
                // the else branch.
                if ((isGeneralActivity && eventsData != null) || (eventsData != null && eventsData.screenName == "baby_diet_chart") || (eventsData != null && eventsData.screenName == "period_tracker") || screenName == "topic_detail" || (screenName == "baby_music" || screenName == "weight_tracker")) {
                    bundle.putString("screen_key", eventsData.screenKey)
                    // For topic_detail the main screen name is reported instead of the events
                    // screen name.
                    if (screenName == "topic_detail") {
                        bundle.putString("screen_name", eventsData.mainScreenName)
                    } else {
                        bundle.putString("screen_name", eventsData.screenName)
                    }
                    bundle.putString("subtab_screen_name", eventsData.subTabScreenName)

                    if (screenName == "baby_music" || screenName == "weight_tracker") {
                        bundle.putString(
                            "screen_type",
                            "tools"
                        )
                    }

                    // A tag id of -1 or below leaves screen_id out of the bundle.
                    if (eventsData.tagDetailTagId > -1) {
                        bundle.putInt("screen_id", eventsData.tagDetailTagId)

                    }

                    firebaseAnalyticsUtil.logEvent(
                        "impression_card_in_general_screen",
                        bundle
                    )
                } else {
                    // Events here are named after screenName, so a screenName of home logs
                    // impression_card_in_home.
                    bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                    if (isGeneralActivity && eventsData != null) {
                        bundle.putString("screen_key", eventsData.screenKey)
                        bundle.putString("screen_name", eventsData.screenName)
                        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                    }

                    firebaseAnalyticsUtil.logEvent(
                        "impression_card_in_" + screenName,
                        bundle
                    )
                }
            } catch (e: Exception) {
            }
            // Runs outside the catch, so a null card id throws from here to the caller.
            cardImpressionIds.add(cardData.id!!)
        }
    }

    override fun getItemCount(): Int {
        if (responseGeneralData.items != null) {
            val itemCount = responseGeneralData.items?.size ?: 0
            if (itemCount > 0) {
                // Rounds up so an odd count ends with a single-card row: 5 items give 3 rows, 4
                // items give 2.
                return ((itemCount + 1) / 2)
            }
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Looks up items[position] directly and returns 10 for a CATEGORY item and 0 for any
        // other; onCreateViewHolder switches on these same two values.
        val generalData = responseGeneralData.items!![position]

        if (generalData.itemType == "CATEGORY") {
            return 10
        } else {
            return 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only HorizontalCategoryGridViewHolder receives data; a VerticalGeneralViewHolder is left
        // as inflated.
        when (holder) {
            is HorizontalCategoryGridViewHolder -> {
                // Any exception thrown while binding, including from the !! on the section id or
                // the popup listener, is caught and ignored.
                try {
                    // The last argument is true only when the section has more than 8 items, so 9
                    // items give true and 8 give false.
                    holder.bindView(
                        responseGeneralData.items!![position * 2],
                        if (((position * 2) + 1) < responseGeneralData.items!!.size) responseGeneralData.items!![(position * 2) + 1] else null,
                        context,
                        screenName,
                        responseGeneralData.itemName ?: "",
                        responseGeneralData.id!!,
                        sectionPosition, firebaseConfig, firebaseAnalyticsUtil,
                        sharedPreferencesUtil, position, isGeneralActivity, eventsData,
                        viewPagerListener, parentKey, openPopUpListener!!,
                        responseGeneralData.items!!.size > 8
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 10) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = DataBindingUtil.inflate<ViewHorizontalCategoryGridBinding>(LayoutInflater.from(parent.context), R.layout.view_horizontal_category_grid, parent, false)
            return HorizontalCategoryGridViewHolder(binding)
        } else {
            return VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            )
        }
    }

}
