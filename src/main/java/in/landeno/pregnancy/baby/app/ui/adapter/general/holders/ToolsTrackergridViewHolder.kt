/*
 * Binds a section card whose heading and optional subheading sit above a nested four-column grid
 * of child items, filled by ToolsTrackerAdapter. An extra content area is shown only for two
 * specific caller class names. While binding, it logs one analytics impression per child item and
 * keeps the ids it has logged in cardImpressionIds, so rebinding this holder with the same items
 * sends no repeat events. bindView stores the screen and event context in fields before
 * fireImpression runs, because fireImpression reads them from there. setRecyclerPool lets several
 * such grids share one pool of item views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.databinding.ItemToolTrackerNewGridViewBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ToolsTrackerAdapter

class ToolsTrackergridViewHolder(var binding:ItemToolTrackerNewGridViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A new adapter is created on every bind, so nothing from a previous row's items carries over.
     */
    private var filterAdapter: ToolsTrackerAdapter? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sectionName=""
    private var screenName=""
    /**
     * These ids outlive a single bind because the holder is reused, and nothing in this class
     * clears the list.
     */
    val cardImpressionIds by lazy {
        ArrayList<String>()
    }
    /**
     * Starts as an empty EventsData until bindView replaces it with the caller's context.
     */
    private var eventsData = EventsData()
    @SuppressLint("SetTextI18n")
    fun bindView(
        data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String, eventsData: EventsData, sectionName: String, logImp: Boolean, parentKey: String,
        viewPagerListener: TabPositionListener, className: String
    ) {
        this.eventsData = eventsData
        this.screenName=screenName
        this.sectionName=sectionName
        this.firebaseAnalyticsUtil=firebaseAnalyticsUtil
        binding.titleView.text = data.heading?:""
        // The subtitle is shown only when the text is non-null and non-empty; both other cases
        // hide it so a recycled view loses the previous row's subtitle.
        if (data.subHeading != null) {
            if (data.subHeading?.isNotEmpty()!!) {
                binding.subtitleView.text = data.subHeading
                CommonUtils.showView(binding.subtitleView)
            } else {
                CommonUtils.hideView(binding.subtitleView)
            }
        } else {
            CommonUtils.hideView(binding.subtitleView)
        }

        // Only these two exact class names show the content layout; any other value, blank
        // included, hides it, and both branches set visibility explicitly because the view may be
        // recycled.
        if(className.equals("GrowthTrackerActivity") || className.equals("BabySizeComparisonNew")) {
            CommonUtils.showView(binding.contentLayout)

        }else{
            CommonUtils.hideView(binding.contentLayout)

        }
        // data.items must be non-null, since the !! here and on the next line throws otherwise;
        // the item name falls back to an empty string.
        filterAdapter = ToolsTrackerAdapter(itemView.context, data.items!!,firebaseAnalyticsUtil,screenName,"",data.itemName?:"",data,eventsData,logImp,parentKey,viewPagerListener)
        // Impressions are logged at bind time, for every child item at once, not as each grid cell
        // scrolls into view.
        fireImpression(data.items!!, data.itemName?:"")
        val layoutManager: GridLayoutManager = GridLayoutManager(itemView.context,4)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = filterAdapter

    }


    /**
     * Sharing the pool lets grids in different rows reuse each other's item views; nested
     * scrolling is turned off so the outer list does the scrolling, and fixed size tells
     * RecyclerView that adapter changes do not resize the grid.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.listView.setRecycledViewPool(sharedViewPool); binding.listView.setNestedScrollingEnabled(false); binding.listView.setHasFixedSize(true)
    }

    // Logs one impression per card id that has not been logged yet
    private fun fireImpression(rowItem: ArrayList<ResponseGeneralData>,mName:String){
        // An item whose id is null is never added to cardImpressionIds, so it is logged again on
        // every bind; a failure on one item goes to Crashlytics and the loop moves on.
        for (i in rowItem.indices) {
            var data = rowItem[i]
            try {
                if (cardImpressionIds.contains(data.id)){
                    continue
                }
                try {
                    // The card name is itemName when it is not blank, otherwise name cut to its
                    // first 99 characters; for example, a 120-character name is logged as its
                    // first 99, while a long itemName is not cut.
                    var nameCard=data.itemName?:""
                    if (nameCard.isBlank()) {
                        nameCard=data.name?:""
                        if (nameCard.length > 99) {
                            nameCard = nameCard.substring(0, 99)
                        }
                    }
                    var bundle = Bundle()
                    bundle.putString("name", eventsData.actualKeyName)
                    bundle.putString("card_id", data.id?:"")
                    bundle.putString("card_name", nameCard)
                    bundle.putString("section_name", mName)
                    bundle.putString("card_title",data.heading?:"")
                    bundle.putString("card_display_style",data.itemType?:"")
                    bundle.putString("card_ui",data.viewType?:"")
                    bundle.putString("shape",data.itemType?:"")
                    // Position is 1-based: the first item is logged as "1".
                    bundle.putString("position",(i+1).toString())
                    bundle.putString("shape",data.itemType?:"")
                    // A missing deeplink is logged as 0.
                    bundle.putInt("deeplink",data.deeplink?:0)

                    data.sourceLogic.let {
                        if (it != null && it.isNotEmpty()){
                            bundle.putString("source_logic",data.sourceLogic)
                        }
                    }
                    data.serveLogic.let {
                        if (it != null && it.isNotEmpty()){
                            bundle.putString("serve_logic",data.serveLogic)
                        }
                    }
                    data.textFlag.let{
                        if (it != null){
                            if( !it.text.isNullOrEmpty() && it.text?.isNotEmpty() == true){
                                bundle.putString("flag",it.text)
                            }
                        }
                    }
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue?:""))
                    var query=data.queryParam?:""
                    var queryParamLength=query.length
                    // Query params come from queryParam when it is non-empty, otherwise from the
                    // full deeplinkValue.
                    if (queryParamLength>0){
                        bundle.putString("query_params",HomeCardUtils.buildShortQueryParams(query,eventsData,mName))
                    }else{
                        bundle.putString("query_params",HomeCardUtils.buildShortQueryParams(data.deeplinkValue?:"",eventsData,mName))
                    }
                    data.content?.let { putContentBundle(bundle, it) }
                    if (eventsData.tools.isNotEmpty()) {
                        bundle.putString("tools", eventsData.tools)
                    }
                    bundle.putString("screen_key", eventsData.screenKey)
                    // On "topic_detail" the main screen name is logged in place of the current
                    // screen name.
                    if(screenName.equals("topic_detail")){
                        bundle.putString("screen_name", eventsData.mainScreenName)
                    }else{
                        bundle.putString("screen_name", eventsData.screenName)
                    }

                    bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                    // This "tools" value is overwritten below when eventsData.screenType is
                    // "profile", because a later putString with the same key replaces it.
                    if(screenName.equals("baby_music") || screenName.equals("weight_tracker")){
                        bundle.putString("screen_type", "tools")
                    }

                    // screen_id is added only when the tag id is 0 or more, so -1 leaves it out.
                    if (eventsData.tagDetailTagId > -1) {
                        bundle.putInt("screen_id", eventsData.tagDetailTagId)
                    }
                    if (eventsData.screenType == "profile") {
                        bundle.putString("screen_type", "profile")
                        bundle.putInt("profile_id", eventsData.profileId)
                    }
                    // Cards that carry product data also get an "id" key holding the product's
                    // deeplink value.
                    if (data.productData != null){
                        bundle.putBoolean("is_product_available",true)
                        bundle.putString(
                            "id", data.productData?.deeplinkValue?:""
                        )
                    }
                    firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The id is recorded even when building or logging the event failed, because this
                // line sits outside the inner try, so a failed item is not retried on a later
                // bind.
                data.id?.let { cardImpressionIds.add(it) }
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
