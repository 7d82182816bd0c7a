/*
 * Shows a section of category cards as a nested grid and reports an analytics impression for each
 * card when the section is bound. bindView must run first: it stores the screen name, event
 * context and analytics helper that fireImpression reads, then builds the grid adapter and sets
 * the column count. cardImpressionIds is kept across rebinds of the same holder, so a card id is
 * logged only once until onDestroyed clears it. onDestroyed also drops the adapter and analytics
 * reference, and setRecyclerPool lets several such grids share item views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemSmartCategNewGridViewBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class SmartCategoriesgridViewHolder(var binding: ItemSmartCategNewGridViewBinding) :
    BaseViewHolder(binding.root), DestroyListener {
    private var filterAdapter: SmartCategoryGridAdapterNew? = null
    /**
     * Ids already reported; it grows across binds and is emptied only in onDestroyed.
     */
    val cardImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Sent as section_name in every impression and passed to buildShortQueryParams.
     */
    private val sectionName = "SMART_CATEGORIES_NEW"
    private var screenName: String = ""
    /**
     * Placeholder until bindView supplies the real event context.
     */
    private var eventsData: EventsData = EventsData()

    // Logs an impression event once per card id
    private fun fireImpression(responseGeneralDataArrayList: ArrayList<ResponseGeneralData>) {
        val size = responseGeneralDataArrayList.size
        for (i in 0 until size) {
            val generalData = responseGeneralDataArrayList[i]
            try {
                // A card with a null id never matches and is never stored, so it is logged again
                // on every bind.
                if (cardImpressionIds.contains(generalData.id)) {
                    continue
                }
                try {
                    // The name falls back to name only when itemName is blank, and only that
                    // fallback is cut to 99 characters, e.g. a 150-character name keeps its first
                    // 99.
                    var cardName: String = generalData.itemName ?: ""
                    if (cardName.isBlank()) {
                        cardName = generalData.name ?: ""
                        if (cardName.length > 99) cardName =
                            cardName.substring(0, 99)
                    }
                    val bundle = Bundle()
                    bundle.putString("name", eventsData.actualKeyName)
                    bundle.putString("card_id", generalData.id ?: "")
                    bundle.putString("card_name", cardName)
                    bundle.putString("section_name", sectionName)
                    bundle.putString("card_title", generalData.heading ?: "")
                    bundle.putString("card_display_style", generalData.itemType ?: "")
                    bundle.putString("card_ui", generalData.viewType ?: "")
                    bundle.putString("shape", generalData.itemType ?: "")
                    // Positions are 1-based, so the first card reports "1".
                    bundle.putString("position", (i + 1).toString())
                    bundle.putString("shape", generalData.itemType ?: "")
                    bundle.putInt("deeplink", generalData.deeplink ?: 0)
                    if (generalData.sourceLogic != null && generalData.sourceLogic!!.isNotEmpty()) {
                        bundle.putString("source_logic", generalData.sourceLogic)
                    }
                    if (generalData.serveLogic != null && generalData.serveLogic!!.isNotEmpty()) {
                        bundle.putString("serve_logic", generalData.serveLogic)
                    }
                    if (generalData.textFlag != null && generalData.textFlag!!.text != null && generalData.textFlag!!.text.isNotEmpty()) bundle.putString(
                        "flag",
                        generalData.textFlag!!.text
                    )
                    bundle.putString(
                        "deeplink_value",
                        HomeCardUtils.stripQueryString(generalData.deeplinkValue ?: "")
                    )
                    // query_params comes from queryParam when it is non-empty, otherwise from
                    // deeplinkValue.
                    if ((generalData.queryParam ?: "").isNotEmpty()) {
                        bundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(
                                generalData.queryParam,
                                eventsData,
                                sectionName
                            )
                        )
                    } else {
                        bundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(
                                generalData.deeplinkValue ?: "",
                                eventsData,
                                sectionName
                            )
                        )
                    }
                    if (generalData.content != null) {
                        putContentBundle(bundle, generalData.content!!)
                    }
                    if (eventsData.tools.isNotEmpty()) {
                        bundle.putString("tools", eventsData.tools)
                    }
                    bundle.putString("screen_key", eventsData.screenKey)

                    if (screenName.equals("topic_detail")) {
                        bundle.putString("screen_name", eventsData.mainScreenName)
                    } else {
                        bundle.putString("screen_name", eventsData.screenName)
                    }
                    bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                    // If screenType is "profile", the later putString replaces this "tools" value,
                    // since a Bundle keeps one value per key.
                    if (screenName.equals("baby_music") || screenName.equals("weight_tracker")) {
                        bundle.putString("screen_type", "tools")
                    }
                    // Only non-negative tag ids are sent as screen_id.
                    if (eventsData.tagDetailTagId > -1) {
                        bundle.putInt("screen_id", eventsData.tagDetailTagId)
                    }

                    if (eventsData.screenType == "profile") {
                        bundle.putString("screen_type", "profile")
                        bundle.putInt("profile_id", eventsData.profileId)
                    }
                    if (generalData.productData != null) {
                        bundle.putBoolean("is_product_available", true)
                        bundle.putString("id", generalData.productData!!.deeplinkValue ?: "")
                    }
                    // bindView sets the helper before calling fireImpression, so events are
                    // dropped only after onDestroyed.
                    if (firebaseAnalyticsUtil != null) firebaseAnalyticsUtil?.logEvent(
                        "impression_card_in_general_screen",
                        bundle
                    )
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The id is stored even when building the bundle failed above, so that card is not
                // retried on the next bind.
                generalData.id?.let { cardImpressionIds.add(it) }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        isAnimationRequired: Boolean,
        eventsData: EventsData,
        className: String
    ) {
        this.eventsData = eventsData
        this.screenName = screenName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // items must be non-null here, or the !! throws; the same list feeds the adapter and the
        // impressions.
        filterAdapter = SmartCategoryGridAdapterNew(data.items!!, firebaseAnalyticsUtil, screenName, data.isNewUx?:false, isAnimationRequired,className)
        // Impressions are sent for every item at bind time, whether or not the card is on screen
        // yet.
        fireImpression(data.items!!)
        // A positive gridSize sets the column count, e.g. 3 gives three columns; null or 0 gives a
        // single column.
        val layoutManager = GridLayoutManager(itemView.context, when {
            (data.gridSize?:0)>0 -> data.gridSize?:0
            else -> 1
        })
        binding.rvLevelWisePlan.layoutManager = layoutManager
        binding.rvLevelWisePlan.adapter = filterAdapter
    }

    /**
     * Releases the adapter and analytics helper and clears the logged ids, so a later bind reports
     * every card again.
     */
    override fun onDestroyed() {
        filterAdapter = null
        binding.rvLevelWisePlan.adapter = null
        firebaseAnalyticsUtil = null
        cardImpressionIds.clear()
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // Sharing the pool lets sibling grids reuse item views; nested scrolling is turned off so
        // the outer list handles scrolling, and fixed size tells the grid its size does not depend
        // on its contents.
        binding.rvLevelWisePlan.setRecycledViewPool(sharedViewPool); binding.rvLevelWisePlan.setNestedScrollingEnabled(false); binding.rvLevelWisePlan.setHasFixedSize(true)
    }
}
