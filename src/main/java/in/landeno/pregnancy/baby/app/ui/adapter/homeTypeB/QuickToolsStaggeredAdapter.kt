/*
 * Shows quick-tool cards in a RecyclerView and logs one impression analytics event per card id.
 * Each bind passes the card, together with the adapter's screen, section and listener context, to
 * a QuickToolsViewHolder. Each bind also adds badged card ids to a visible-ids list in
 * SharedPreferencesUtil, unless the id is already there or in the stored quick-tools ids.
 * notifyDataChange, reached through DataChangeListener, drops the head of that list when it
 * matches the given id and then rebinds every row. Callers pass handleVisibleCard the positions
 * now on screen, and ImpressionIds keeps already-logged ids for the adapter's lifetime.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB

import extensions.putContentBundle
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemQuickToolsBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.DataChangeListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Holds the section-level context in constructor fields and forwards it unchanged to every bound
 * holder, while responseGeneralData supplies the rows.
 */
class QuickToolsStaggeredAdapter(
    var data: ResponseGeneralData,
    var responseGeneralData: ArrayList<ResponseGeneralData>,
    var position: Int,
    var screenName: String,
    var sectionName: String,
    var sectionId: String,
    var sectionPosition: Int,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
    var isGeneralActivity: Boolean,
    var eventsData: EventsData,
    var openPopUpListener: GeoPopupLoader,
    var sharedPreferencesUtil: SharedPreferencesUtil,
    var geoCheck: Boolean,
    var viewPagerListener: TabPositionListener,
    var parentKey: String


) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DataChangeListener {
    var quickToolsNewViewHolder: QuickToolsViewHolder? = null
    /**
     * Holds the holder bound most recently, whatever its row, and showTooltip acts on this one.
     */
    var quickToolsViewHolder: QuickToolsViewHolder? = null
    /**
     * Card ids already logged by handleVisibleCard, never cleared, so setRefreshData does not make
     * a card log again.
     */
    var ImpressionIds=ArrayList<String>()
    var checkIds=ArrayList<String>()



    /**
     * Adds a badged card's id to the stored visible-ids list only if neither that list nor the
     * stored quick-tools ids contains it. A card with showBadge false or null leaves storage
     * untouched.
     */
    private fun setQuickToolsId(data: ResponseGeneralData) {
        var ids=sharedPreferencesUtil.getQuickToolsVisibleIds()
        var IDs=ArrayList<String>()
        if (sharedPreferencesUtil.getQuickToolsIds() != null){
            // When the stored quick-tools ids are null, IDs stays an empty list, so only the
            // visible-ids list can block the add.
            IDs = sharedPreferencesUtil.getQuickToolsIds() as ArrayList<String>
        }

        if (data.showBadge == true){
            if (!ids.contains(data.id) && !IDs.contains(data.id)){
                ids.add(data.id)
                sharedPreferencesUtil.setQuickToolsVisibleIds(ids)
            }
        }
    }

    override fun getItemCount(): Int {
        return responseGeneralData.size
    }


    /**
     * Uses the list argument rather than responseGeneralData, skips positions at or beyond its
     * size, and uses the sectionId field alongside the sectionName argument.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>, eventsData: EventsData, realtimeEnabled : Boolean, sectionIndex: String, sectionName: String, list: java.util.ArrayList<ResponseGeneralData>){
        for (position in visiblePositions) {
            if(list.size > position) {
                val responseData = list[position]
                try {
                    // A null id passes this check but is never stored, so such a card logs again
                    // on every call.
                    if (!ImpressionIds.contains(responseData.id)) {
                        // The id is stored before the bundle is built, so a card whose logging
                        // throws is not retried later.
                        responseData.id?.let { ImpressionIds.add(it) }

                        // Truncation applies only on the fallback to name. For example, a blank
                        // itemName and a 150-character name give card_name equal to the first 99
                        // characters.
                        var cardName = responseData.itemName ?: ""
                        if(cardName.isBlank()){
                            cardName = responseData.name?:""
                            if(cardName.length>99)
                            {
                                cardName = cardName.substring(0, 99)
                            }
                        }
                        val params = Bundle()
                        params.putString("name", eventsData.actualKeyName)
                        params.putString("card_id", responseData.id ?: "")
                        params.putString("card_name", cardName)
                        params.putString("section_name", sectionName)
                        params.putString("section_id", sectionId)
                        params.putString("card_title", responseData.heading ?: "")
                        params.putString(
                            "card_display_style",
                            responseData.itemType ?: ""
                        )
                        params.putString("card_ui", responseData.viewType ?: "")
                        params.putString("shape", responseData.itemType ?: "")
                        params.putString(
                            "section_position",
                            sectionIndex
                        )
                        // Reported one-based, so the first visible row sends "1".
                        params.putString(
                            "position",
                            (position + 1).toString()
                        )
                        params.putString(
                            "shape",
                            responseData.itemType ?: ""
                        )
                        // A missing deeplink is sent as 0.
                        params.putInt("deeplink", responseData.deeplink ?: 0)
                        if (responseData.sourceLogic != null) {
                            if (responseData.sourceLogic?.isNotEmpty() == true) {
                                params.putString(
                                    "source_logic",
                                    responseData.sourceLogic
                                )
                            }
                        }
                        if (responseData.serveLogic != null) {
                            if (responseData.serveLogic?.isNotEmpty() == true) {
                                params.putString(
                                    "serve_logic",
                                    responseData.serveLogic
                                )
                            }
                        }

                        if (responseData.textFlag != null && responseData.textFlag?.text != null) {
                            if (responseData.textFlag?.text!!.isNotEmpty()) {
                                params.putString(
                                    "flag",
                                    responseData.textFlag?.text
                                )
                            }

                        }
                        params.putString("deeplink_value",
                            HomeCardUtils.stripQueryString(responseData.deeplinkValue ?: ""))

                        // Query parameters come from queryParam when it is non-empty, and
                        // otherwise from the full deeplinkValue.
                        if((responseData.queryParam?:"").isNotEmpty()) {
                            params.putString("query_params", HomeCardUtils.buildShortQueryParams(responseData.queryParam,eventsData,sectionName))
                        }else{
                            params.putString("query_params", HomeCardUtils.buildShortQueryParams(responseData.deeplinkValue ?: "",eventsData,sectionName))

                        }


                        responseData.content?.let { putContentBundle(params, it) }
                        if (eventsData!!.tools.isNotEmpty()){
                            params.putString("tools", eventsData!!.tools)
                        }

                        params.putString("subtab_screen_name",eventsData.subTabScreenName)

                        // screen_key and screen_name are added only when realtimeEnabled is set.
                        if (realtimeEnabled) {
                            params.putString(
                                "screen_key",
                                eventsData.screenKey
                            )
                            params.putString(
                                "screen_name",
                                eventsData.screenName
                            )
                            params.putString("subtab_screen_name",eventsData.subTabScreenName)
                        }



                        // display_type is added only when HomeCardUtils.getCardType returns 4 for
                        // this card and screen.
                        val cardType = HomeCardUtils.getCardType(responseData, screenName)

                        // display type
                        if (cardType == 4) {
                            var displayType = ""
                            if (responseData.itemSize != null && responseData.itemSize == "LARGE") {
                                displayType = "large"
                            } else {
                                // The smartliner suffix attaches only to the "old" branch.
                                // showNewProductUI true gives "small_new". With showNewProductUI
                                // false and a smartLiner present, the value is
                                // "small_old_smartliner".
                                displayType =
                                    "small_" + (if (responseData.showNewProductUI == true) "new" else "old" + (if (responseData.smartLiner != null) "_smartliner" else ""))

                            }
                            params.putString("display_type", displayType)
                        }

                        if (firebaseAnalyticsUtil != null) {
                            // The event name is built from screenName, so "home" yields
                            // "impression_card_in_home".
                            val cardTypeAction = "impression_card_in_$screenName"
                            firebaseAnalyticsUtil?.logEvent(cardTypeAction, params)
                        }
                    }
                } catch (e: Exception) {
                    // The failure is recorded and the loop moves on to the next visible position.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }



    /**
     * Treats the stored visible-ids list as a queue and removes only its first entry, and only
     * when that entry equals id. Any other id leaves storage unchanged but still triggers a full
     * rebind.
     */
    override fun notifyDataChange(position: Int, id: String) {
        try {
            val ids=sharedPreferencesUtil.getQuickToolsVisibleIds()
            if (ids.size>0 && ids[0] == id){
                ids.removeAt(0)
                sharedPreferencesUtil.setQuickToolsVisibleIds(ids)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuickToolsViewHolder) {
            holder.let {
                // Rows are kept out of the recycling pool, so every bound holder keeps its own
                // view.
                holder.setIsRecyclable(false)
                // Binding is what records a badged card into the visible-ids list, so it happens
                // again on each rebind but adds no duplicates.
                setQuickToolsId(responseGeneralData[position])
                quickToolsViewHolder = it
                // quickToolsNewViewHolder keeps the last holder whose card has showToolTip true.
                if (responseGeneralData[position].showToolTip ==true){
                    quickToolsNewViewHolder = it
                }
                quickToolsViewHolder!!.bindDataView(
                    responseGeneralData[position],
                    position,
                    screenName,
                    data.itemName?:"",
                    sectionId,
                    sectionPosition,
                    firebaseAnalyticsUtil,
                    isGeneralActivity, eventsData, openPopUpListener,sharedPreferencesUtil,geoCheck,viewPagerListener,parentKey,isGeneralActivity,true)
            }
        }
    }

    /**
     * There is only one view type, so viewType is ignored and every row inflates item_quick_tools.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val binding = DataBindingUtil.inflate<ItemQuickToolsBinding>(
            inflater,
            R.layout.item_quick_tools,
            parent,
            false
        )

        return QuickToolsViewHolder(
            binding as ItemQuickToolsBinding,
        )
    }

    /**
     * Replaces the list reference and rebinds all rows. Ids in ImpressionIds stay, so reappearing
     * cards are not logged again.
     */
    fun setRefreshData(newdata: ArrayList<ResponseGeneralData>) {
        this.responseGeneralData = newdata
        notifyDataSetChanged()
    }

    /**
     * Does nothing before the first bind, when quickToolsViewHolder is still null.
     */
    fun showTooltip(){
        quickToolsViewHolder?.showTooltip()
    }

}
