package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import `in`.landeno.pregnancy.baby.app.R

import androidx.databinding.DataBindingUtil

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding6 as CardFrameBinding
import app.payload.CountValue
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * ADAPTER FOR ARTICLE HIGHLIGHT CARDS. FIREBASEANALYTICSUTIL MUST BE A FIREBASEANALYTICSUTILIMPL,
 * BECAUSE EVERY LOG CASTS TO IT. IN THE CLICK LISTENER THAT CAST IS NOT INSIDE A TRY.
 */
class ArticleHighlightsAdapter(
    val dataList: ArrayList<ResponseGeneralData>,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val screenName: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val sectionName: String = "ARTICLE_HIGHLIGHTS"
    /**
     * IDS OF CARDS WHOSE IMPRESSION IS ALREADY RECORDED. IT IS NEVER CLEARED HERE, SO EACH ID IS
     * LOGGED AT MOST ONCE FOR THE LIFE OF THIS ADAPTER.
     */
    val cardImpressionIds by lazy { ArrayList<String>() }

    // FUNCTION TO CHANGE THE SELECTION OF ITEM
    fun changeTheSelection(position: Int) {
        // LEAVES AT MOST ONE ITEM SELECTED. FOR EXAMPLE, POSITION 2 IN A LIST OF 4 MARKS ONLY
        // INDEX 2. AN OUT-OF-RANGE POSITION SUCH AS -1 CLEARS THEM ALL.
        for (index in dataList.indices) {
            dataList[index].selected = index == position
        }
        // A FULL REFRESH, SINCE ANY ITEM'S SELECTED FLAG MAY HAVE CHANGED.
        notifyDataSetChanged()
    }


    // FUNCTION TO RECORD THE BEHAVIOUR OF VISUALIZED CARD BY USER
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isSubTab: Boolean,
        sectionIndex: String,
    ) {
        var bundle: Bundle

        // POSITIONS ARE 0-BASED ADAPTER INDEXES. ANY POSITION PAST THE END OF DATALIST IS SKIPPED.
        for (visiblePosition in visiblePositions) {
            // LOGGED 1-BASED BELOW, SO INDEX 0 IS SENT AS "1".
            var position: Int = visiblePosition
            if (dataList.size > position) {
                val itemData: ResponseGeneralData = dataList[position]
                try {
                    // SKIPS CARDS ALREADY RECORDED, SO REPEATED SCROLLING DOES NOT LOG A CARD
                    // TWICE.
                    if (cardImpressionIds.contains(itemData.id)) {
                        continue
                    }
                } catch (e: Exception) {
                    continue
                }
                try {

                    // TAKING A STRING AS ITEMNAME, FALLING BACK TO THE NAME IF IT IS BLANK
                    var itemName: String = itemData.itemName ?: ""
                    // ONLY THE FALLBACK NAME IS CUT. A 150-CHARACTER NAME KEEPS ITS FIRST 99
                    // CHARACTERS, WHILE ITEMNAME IS SENT AS IT IS.
                    if (itemName.isBlank()) {
                        itemName = itemData.name ?: ""

                        // CHECKING THE LENGTH IF ITS MORE THAN 99 THEN FETCHING THE FIRST 99
                        if (itemName.length > 99) {
                            itemName = itemName.substring(0, 99)
                        }
                    }

                    // CREATING A BUNDLE FOR LOGGING OF EVENT
                    bundle = Bundle()

                    // PUTTING THE NAME OF TRIGGERING EVENT
                    bundle.putString("name", eventsData.actualKeyName)

                    // PUTTING THE ID FROM ITEMDATA IF NULL PUTTING EMPTY STRING
                    bundle.putString("card_id", itemData.id ?: "")

                    // PUTTING THE NAME AND AS ITEMNAME
                    bundle.putString("card_name", itemName)

                    // SETTING THE SECTION NAME
                    bundle.putString("section_name", sectionName)

                    // PUTTING THE TITLE
                    bundle.putString("card_title", itemData.heading ?: "")

                    // PUTTING THE DISPLAYSTYLE OR ITEM_TYPE
                    bundle.putString("card_display_style", itemData.itemType ?: "")

                    // PUTTING VIEWTYPE
                    bundle.putString("card_ui", itemData.viewType ?: "")

                    // PUTTING SHAPE
                    bundle.putString("shape", itemData.itemType ?: "")

                    // PUTTING SECTION POSITION
                    bundle.putString("section_position", sectionIndex)

                    // PUTTING POSITION OF ITEM IN ACTUAL LIST
                    bundle.putString("position", (position.inc()).toString())

                    // PUTTING SHAPE
                    bundle.putString("shape", itemData.itemType ?: "")

                    // PUTTING DEEPLINK
                    bundle.putInt("deeplink", itemData.deeplink ?: 0)

                    // CHECKING IF SOURCELOGIC IS NULL
                    if (itemData.sourceLogic != null && itemData.sourceLogic!!.isNotEmpty()) {

                        // PUTTING THE SOURCELOGIC ID
                        bundle.putString("source_logic", itemData.sourceLogic)
                    }

                    // CHECKING IF SERVELOGIC IS NULL
                    if (itemData.serveLogic != null && itemData.serveLogic!!.isNotEmpty()) {

                        // PUTTING THE SERVELOGIC ID
                        bundle.putString("serve_logic", itemData.serveLogic)
                    }

                    // CHECKING IF THE TEXTFLAG IS NULL
                    if (itemData.textFlag != null) {
                        if (itemData.textFlag!!.text != null && itemData.textFlag!!.text!!.isNotEmpty()) {

                            // PUTTING THE TEXT VALUE
                            bundle.putString("flag", itemData.textFlag!!.text)
                        }
                    }

                    // PUTTING THE FORMATTED DEEPLINK_VALUE
                    bundle.putString(
                        "deeplink_value",
                        HomeCardUtils.formatDeeplinkValue(itemData.deeplinkValue ?: "")
                    )

                    // IF QUERYPARAM IS AVAILABLE IT IS USED, ELSE THE DEEPLINKVALUE IS USED
                    if ((itemData.queryParam ?: "").isNotEmpty()) {

                        // FORMATTING THE QUERY WITH QUERYPARAM
                        bundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(itemData.queryParam, eventsData, sectionName)
                        )
                    } else {

                        // FORMATTING THE QUERY WITH DEEPLINKVALUE
                        bundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(itemData.deeplinkValue ?: "", eventsData, sectionName)
                        )
                    }

                    // FORMATTING THE CONTENT
                    if (itemData.content != null) {
                        putContentBundle(bundle, itemData.content!!)
                    }

                    // PUTTING THE TOOLS IF ITS AVAILABLE
                    if (eventsData.tools.isNotEmpty()) {

                        // PUTTING THE TOOLS IF AVAILABLE
                        bundle.putString("tools", eventsData.tools)
                    }

                    // CHECKING IF IT IS A SUBTAB OR EVENTSDATA IS AVAILABLE IN FESTPAGE OR BABY_DIET_CHART OR PERIOD_TRACKER OR TOPIC_DETAIL PAGE OR BABY MUSIC OR WEIGHT TRACKER OR PROFILE OR DAILY TIP
                    if (isSubTab ||
                        eventsData.isFestPage ||
                        eventsData.screenName == "baby_diet_chart" ||
                        eventsData.screenName == "period_tracker" ||
                        screenName == "topic_detail" ||
                        screenName == "baby_music" ||
                        screenName == "weight_tracker" ||
                        eventsData.screenType == "profile" ||
                        eventsData.screenName == "daily_tip"
                    ) {

                        // SETTING THE SCREENKEY WHICH IS ALWAYS FROM EVENTSDATA
                        bundle.putString("screen_key", eventsData.screenKey)
                        // TOPIC_DETAIL REPORTS THE MAIN SCREEN NAME INSTEAD OF
                        // EVENTSDATA.SCREENNAME.
                        if (screenName == "topic_detail") {
                            bundle.putString("screen_name", eventsData.mainScreenName)
                        } else {
                            bundle.putString("screen_name", eventsData.screenName)
                        }
                        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        // THIS RUNS BEFORE THE PROFILE CHECK, SO WHEN BOTH APPLY THE SCREEN_TYPE
                        // "PROFILE" OVERWRITES "TOOLS".
                        if (screenName == "baby_music" || screenName == "weight_tracker") {
                            bundle.putString("screen_type", "tools")
                        }
                        // PUTTING THE SCREENID IF AVAILABLE
                        if (eventsData.tagDetailTagId > -1) {
                            // A TAGDETAILTAGID OF -1 OR LESS MEANS THERE IS NO SCREEN ID, AND THE
                            // KEY IS LEFT OUT.
                            bundle.putInt("screen_id", eventsData.tagDetailTagId)
                        }
                        if (eventsData.screenType == "profile") {
                            bundle.putString("screen_type", "profile")
                            bundle.putInt("profile_id", eventsData.profileId)
                        }
                        if (itemData.productData != null) {
                            bundle.putBoolean("is_product_available", true)
                            // "ID" CARRIES THE PRODUCT'S DEEPLINKVALUE, NOT THE CARD ID.
                            bundle.putString("id", itemData.productData!!.deeplinkValue ?: "")
                        }

                        // SHOTING THE LOG TO FIREBASE
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                            "impression_card_in_general_screen",
                            bundle
                        )
                    } else {

                        // SETTING THE SUBTAB SCREEN NAME
                        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        if (isSubTab) {
                            bundle.putString("screen_key", eventsData.screenKey)
                            bundle.putString("screen_name", eventsData.screenName)
                            bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        }

                        // SHOTING THE LOG TO FIREBASE
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                            "impression_card_in_" + screenName,
                            bundle
                        )
                    }
                } catch (e: Exception) {
                    // A FAILED LOG STILL MARKS THE CARD AS SEEN BELOW
                }

                // THIS RUNS EVEN WHEN LOGGING ABOVE THREW, SO A FAILED LOG IS NOT RETRIED. A NULL
                // ID MAKES !! THROW, SO CARDS WITHOUT AN ID ARE NEVER RECORDED AND ARE LOGGED
                // AGAIN EACH TIME THEY ARE VISIBLE.
                try {
                    cardImpressionIds.add(itemData.id!!)
                } catch (e: Exception) {
                    // IGNORING CARDS WITHOUT ID
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // ONLY THIS HOLDER TYPE IS EVER CREATED, SO THE CHECK ALWAYS PASSES.
        if (holder is ArticleHighlightsInnerViewHolder) {
            holder.bindView(dataList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<CardFrameBinding>(LayoutInflater.from(parent.context), R.layout.item_article_highlights_new, parent, false)
        // A SINGLE LAYOUT IS USED, SO VIEWTYPE IS IGNORED.
        return ArticleHighlightsInnerViewHolder(binding)
    }

    /**
     * INNER SO THE CLICK LOG CAN READ SECTIONNAME, SCREENNAME AND FIREBASEANALYTICSUTIL.
     */
    inner class ArticleHighlightsInnerViewHolder(val binding: CardFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // BINDING OF THE ITEM
        fun bindView(data: ResponseGeneralData, position: Int) {

            // CHECKING IF IMAGEURL IS NULL
            if (data.image != null) {


                // BINDING OF THE IMAGEVIEW WITH IMAGE
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.imageView, data.image)

                HomeCardUtils.makeVisible(binding.imageView)
            } else {
                binding.imageView.visibility = View.GONE
            }
            // BINDING THE HEADING TO THE HEADING VIEW
            binding.textView.text = data.heading ?: ""


            // BINDING OF THE CLICKLISTENER TO VIEW
            binding.cardView.setOnClickListener { view -> // CREATING A BUNDLE FOR LOGGING OF DATA
                val bundle = Bundle()

                // PUTTING THE HEADING TO NAME
                bundle.putString("name", data.heading ?: "")

                // PUTTING THE ID OF THE ITEM
                bundle.putString("card_id", data.id ?: "")

                // PUTTING THE HEADING TO CARD NAME
                bundle.putString("card_name", data.heading ?: "")

                // PUTTING THE NAME OF THE SECTION
                bundle.putString("section_name", sectionName)

                // PUTTING THE NAME OF THE SCREEN
                bundle.putString("screen_name", screenName)

                // SHOTING THE LOG TO FIREBASE
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "clicked_card_in_general_screen",
                    bundle
                )

                // THE CLICK IS LOGGED FIRST, WHETHER OR NOT THERE IS A DEEPLINK.
                if (data.deeplinkValue != null && data.deeplinkValue!!.isNotEmpty()) {
                    if (data.deeplinkValue!!.toIntOrNull() == null) return@setOnClickListener
                    // DEEPLINKVALUE MUST HOLD A BASE-10 INT SUCH AS "42". TOINT THROWS
                    // NUMBERFORMATEXCEPTION ON ANYTHING ELSE, SUCH AS "ABC" OR A VALUE OUTSIDE THE
                    // INT RANGE.
                    val countValue: CountValue = CountValue(data.deeplinkValue!!.toInt())
                    org.greenrobot.eventbus.EventBus.getDefault().post(countValue)
                }

            }
        }
    }
}
