/*
 * Shows a list of category cards, each with an optional icon and a label, and reacts to taps in
 * one of two modes chosen by isGridViewOn. In grid mode a tap routes onward: it posts
 * NavigationArgs on EventBus or opens a deeplink intent, depending on className. Otherwise a tap
 * marks that card as the single selected item in dataList and may post selection events. The host
 * calls handleVisibleCard with the positions on screen, and cardImpressionIds keeps each card id
 * from being reported more than once. dataList is shared by binding, selection and impression
 * logging.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemSmartCategGridNewBinding
import org.greenrobot.eventbus.EventBus
import app.payload.NameHolder
import app.payload.NamePair
import app.payload.NavigationArgs
import app.payload.StatusHolder
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

/**
 * className is compared against exact string literals, so any other value turns off those
 * className-specific branches. screenName is used both as a bundle value and as part of an
 * impression event name.
 */
class SmartCategoryGridAdapterNew(
    val dataList: java.util.ArrayList<ResponseGeneralData>,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val screenName: String,
    val isGridViewOn: Boolean,
    val isFromGrid: Boolean,
    val className: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the ids of cards whose impression has already been handled. Nothing in this class
     * clears it, so each id is processed at most once for the life of the adapter.
     */
    val cardImpressionIds: ArrayList<String> by lazy { ArrayList() }
    val sectionName = "SMART_CATEGORIES_NEW"
    /**
     * Sets isSelected to true only at position and false everywhere else. For example, position 2
     * in a five-item list leaves only index 2 selected, and a position outside the list clears
     * every card. notifyDataSetChanged then rebinds every row so the highlight is redrawn.
     */
    fun changeTheSelection(position: Int) {
        val lengthSize = dataList.size
        for (index in 0 until lengthSize) {
            dataList[index].isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class SmartCategoryGridInnerViewHolder(val binding: ItemSmartCategGridNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds a bundle from the card and the adapter's screen and section fields. The same
         * bundle is used as navigation extras or as analytics parameters, depending on the branch.
         */
        private fun handleCardClick(data: ResponseGeneralData, position: Int, view: View) {
            val bundle = Bundle()
            bundle.putString("name", data.name ?: "")
            bundle.putString("card_id", data.id ?: "")
            bundle.putString("card_name", data.name ?: "")
            bundle.putString("section_name", sectionName)
            bundle.putString("screen_name", screenName)

            // In grid mode nothing is selected. A className other than the two checked here makes
            // the tap do nothing beyond building the bundle.
            if (isGridViewOn) {
                if (className == "SelroTraDetailActivityNew") {
                    // deeplink is treated as an Int and passed as the tab index, with 0 when it is
                    // null. The card id travels in the url field for the EventBus subscriber.
                    val tabIndex = data.deeplink ?: 0
                    val title = data.deeplinkValue ?: ""
                    val id = data.id ?: ""
                    val navigationArgs = NavigationArgs()
                    navigationArgs.tabIndex = tabIndex
                    navigationArgs.title = title
                    navigationArgs.extras = bundle
                    navigationArgs.url = id
                    EventBus.getDefault().post(navigationArgs)
                }

                if (className == "GeneralActivity") {
                    try {
                        val details = ResponseListHomeBannerCardsDetails()
                        // Kotlin's toString on a null deeplink yields the text "null". That text
                        // is then given to DeeplinkHandler unchanged.
                        details.deeplink = (data.deeplink).toString()
                        details.deeplink_value = data.deeplinkValue ?: ""
                        details.setFromCategory(true)
                        val deeplinkHandler = DeeplinkHandler(binding.root.context)
                        val intent = deeplinkHandler.getDeeplinkIntent(details)
                        // When no intent can be built, no activity starts, but the click is still
                        // logged below.
                        intent?.let {
                            binding.root.context.startActivity(it)
                        }
                        val firebaseAnalyticsUtils = firebaseAnalyticsUtil as AnalyticsTracker
                        firebaseAnalyticsUtils.logEvent("clicked_card_in_general_screen", bundle)
                    } catch (exception: Exception) {
                        // Any failure in this block is recorded to Crashlytics instead of crashing
                        // the tap. That covers the intent lookup, startActivity and the cast to
                        // AnalyticsTracker.
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            } else {
                // Selection is updated before the events are posted, so the list redraws with the
                // new highlight.
                changeTheSelection(position)

                if (className == "SelroTraDetailActivityNew") {
                    // Three separate events are posted. The first two carry the card id, and the
                    // pair carries the name first and the id second.
                    EventBus.getDefault().post(StatusHolder().apply { status = data.id ?: "" })
                    EventBus.getDefault().post(NameHolder().apply { name = data.id ?: "" })
                    EventBus.getDefault().post(
                        NamePair().apply {
                            first = data.name ?: ""
                            second = data.id ?: ""
                        })
                }

                val firebaseAnalyticsUtils = firebaseAnalyticsUtil as AnalyticsTracker
                firebaseAnalyticsUtils.logEvent("clicked_card_in_general_screen", bundle)
            }
        }

        /**
         * The icon is loaded and made visible only when the card has one. The click listener
         * captures the position known at bind time.
         */
        fun bindView(data: ResponseGeneralData, position: Int) {
            if (data.icon != null) {
                GlideAndShareUtils.loadUrl(binding.imageIcon, data.icon)
                HomeCardUtils.makeVisible(binding.imageIcon)
            }
            binding.textLabel.text = data.name ?: ""
            binding.constraintRoot.setOnClickListener { view -> handleCardClick(data, position, view) }
        }
    }

    /**
     * positions at or beyond dataList.size are skipped. A card is reported only if its id is not
     * already in cardImpressionIds. Each new card produces at most one event: either the
     * screen-specific impression or the general one.
     */
    fun handleVisibleCard(visiblePositions: java.util.ArrayList<Int>, eventsData: EventsData, isSticky: Boolean, sectionIndex: String) {
        for (i in visiblePositions) {
            if (dataList.size > i) {
                try {
                    // A null id never matches, because only non-null ids are added. Cards without
                    // an id are therefore processed again on every call.
                    if (cardImpressionIds.contains(dataList[i].id)) {
                        continue
                    }
                } catch (ignored: Exception) {
                    continue
                }
                val bundle = Bundle()
                // Cleared when the screen specific impression was sent or building the bundle failed
                var sendContinue = true
                try {
                    // When itemName is blank it falls back to name, cut to its first 99
                    // characters. A 150-character name, for example, becomes 99 characters.
                    var itemName = dataList[i].itemName ?: ""
                    if (itemName.isBlank()) {
                        itemName = dataList[i].name ?: ""
                        if (itemName.length > 99) itemName = itemName.substring(0, 99)
                    }
                    bundle.putString("name", eventsData.actualKeyName)
                    bundle.putString("card_id", dataList[i].id ?: "")
                    bundle.putString("card_name", itemName)
                    bundle.putString("section_name", sectionName)
                    bundle.putString("card_title", dataList[i].heading ?: "")
                    bundle.putString("card_display_style", dataList[i].itemType ?: "")
                    bundle.putString("card_ui", dataList[i].viewType ?: "")
                    bundle.putString("shape", dataList[i].itemType ?: "")
                    bundle.putString("section_position", sectionIndex)
                    // Positions are reported starting from 1, so index 0 is sent as "1".
                    bundle.putString("position", (i + 1).toString())
                    bundle.putString("shape", dataList[i].itemType ?: "")
                    bundle.putInt("deeplink", dataList[i].deeplink ?: 0)

                    if (!dataList[i].sourceLogic.isNullOrEmpty()) {
                        bundle.putString("source_logic", dataList[i].sourceLogic)
                    }
                    if (!dataList[i].serveLogic.isNullOrEmpty()) {
                        bundle.putString("serve_logic", dataList[i].serveLogic)
                    }
                    if (dataList[i].textFlag != null && dataList[i].textFlag!!.text != null && dataList[i].textFlag!!.text.length > 0) {
                        bundle.putString("flag", dataList[i].textFlag!!.text)
                    }
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(dataList[i].deeplinkValue ?: ""))
                    // query_params come from queryParam when it is non-empty. Otherwise they are
                    // built from deeplinkValue.
                    if ((dataList[i].queryParam ?: "").length > 0) {
                        bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(dataList[i].queryParam, eventsData, sectionName))
                    } else {
                        bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(dataList[i].deeplinkValue ?: "", eventsData, sectionName))
                    }
                    if (dataList[i].content != null) {
                        putContentBundle(bundle, dataList[i].content!!)
                    }
                    if (eventsData.tools.length > 0) {
                        bundle.putString("tools", eventsData.tools)
                    }
                    // The screen-specific event is used only for non-sticky cards on screens
                    // outside this excluded list. Sticky cards and the listed screens fall through
                    // to the general event.
                    if (!isSticky && !eventsData.isFestPage && !eventsData.screenName.equals("baby_diet_chart") && !eventsData.screenName.equals("period_tracker") && screenName != "topic_detail" && screenName != "baby_music" && screenName != "weight_tracker" && eventsData.screenType != "profile" && !eventsData.screenName.equals("daily_tip")) {
                        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        if (isSticky) {
                            bundle.putString("screen_key", eventsData.screenKey)
                            bundle.putString("screen_name", eventsData.screenName)
                            bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        }
                        val firebaseAnalyticsUtils = firebaseAnalyticsUtil as AnalyticsTracker
                        // The event name embeds screenName, for example "home" gives
                        // "impression_card_in_home". Clearing sendContinue stops the general event
                        // from also being sent.
                        firebaseAnalyticsUtils.logEvent("impression_card_in_$screenName", bundle)
                        sendContinue = false
                    }
                } catch (ignored: Exception) {
                    // If building the bundle fails, neither event is sent. The id is still
                    // recorded below.
                    sendContinue = false
                }
                if (sendContinue) {
                    try {
                        bundle.putString("screen_key", eventsData.screenKey)
                        // On topic_detail the screen name comes from mainScreenName rather than
                        // screenName.
                        if (screenName == "topic_detail") {
                            bundle.putString("screen_name", eventsData.mainScreenName)
                        } else {
                            bundle.putString("screen_name", eventsData.screenName)
                        }
                        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        if (screenName == "baby_music" || screenName == "weight_tracker") {
                            bundle.putString("screen_type", "tools")
                        }
                        // screen_id is added only for a non-negative tagDetailTagId.
                        if (eventsData.tagDetailTagId > -1) {
                            bundle.putInt("screen_id", eventsData.tagDetailTagId)
                        }
                        // For profile screens, screen_type is set to "profile" together with the
                        // profile id.
                        if (eventsData.screenType == "profile") {
                            bundle.putString("screen_type", "profile")
                            bundle.putInt("profile_id", eventsData.profileId)
                        }
                        if (dataList[i].productData != null) {
                            bundle.putBoolean("is_product_available", true)
                            bundle.putString("id", dataList[i].productData!!.deeplinkValue ?: "")
                        }
                        val firebaseAnalyticsUtils = firebaseAnalyticsUtil as AnalyticsTracker
                        firebaseAnalyticsUtils.logEvent("impression_card_in_general_screen", bundle)
                    } catch (ignored: Exception) {
                    }
                }

                try {
                    // The id is recorded whether an event was sent or not, so a card whose logging
                    // failed is not retried. Null ids are not recorded.
                    dataList[i].id?.let { cardImpressionIds.add(it) }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the inner holder type is bound; any other holder is left untouched.
        when (holder) {
            is SmartCategoryGridInnerViewHolder -> {
                holder.bindView(dataList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // The row is inflated without attaching it to parent, because RecyclerView attaches item
        // views itself.
        val binding: ItemSmartCategGridNewBinding = DataBindingUtil.inflate(inflater, R.layout.item_smart_categ_grid_new, parent, false)
        return SmartCategoryGridInnerViewHolder(binding)
    }

}
