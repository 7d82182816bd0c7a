/*
 * Shows gift cards in an effectively endless horizontal carousel and lets the user pick one as a
 * free gift. onBindViewHolder maps each adapter position onto the list by modulo and wires a click
 * that saves the choice to preferences, logs a click event and opens the free gift screen.
 * handleVisibleCard is called separately with the positions currently on screen and logs one
 * impression event per card id, tracked in impressionIds for the adapter's lifetime. The fields
 * are filled by the secondary constructor; with the no-argument one the list stays null and
 * binding throws.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.prefs.AppPreferences
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemHorizontalProdZoomCarouselNewBinding as HomeNewTodayDigestV2Binding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.activity.FreeGiftSelectedActivityNew
import app.helpers3.CommonHelpers as MathUtils
import app.prefs.SharedPreferencesUtil
import app.utils.helpers.AppUiUtils
import app.comments.dpToPx

class ChooseFreeGiftAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var list: List<ResponseGeneralData>? = null
    var activity: Activity? = null
    var screenName: String = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var isFromP2M:Boolean=false
   /**
    * Card ids already logged as impressions; never cleared, so each id is logged at most once per
    * adapter instance.
    */
   private val impressionIds: ArrayList<String> = ArrayList()
    private var freebieData: NewOfferFreebieData? = null
    private lateinit var binding: HomeNewTodayDigestV2Binding

    constructor(activity: Activity,
                context: Context,
                list: ArrayList<ResponseGeneralData>,
                firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                sharedPreferencesUtil: SharedPreferencesUtil,
                screenName : String,
                isFromP2M: Boolean,
                data: NewOfferFreebieData
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.isFromP2M = isFromP2M
        this.freebieData = data
    }

    /**
     * Only positions below the list size are considered; list must be set, since the !! on its
     * size throws when it is null.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, screenName: String, src: String) {
        visiblePositions.forEachIndexed { index, integer ->
            if (integer < list?.size!!) {
                list?.get(integer)?.let { data ->
                    if (!this.impressionIds.contains(data.id)) {
                        val bundle1: Bundle = Bundle()
                        if (isFromP2M){
                            bundle1.putString("parent", "p2m_select_gift_popup")
                        }else{
                            bundle1.putString("parent", "freebie_select_gift_popup")
                        }
                        bundle1.putString("support_variable", "p2m_new")

                        bundle1.putString("card_name", data.name)
                        bundle1.putString("screen_name", screenName)
                        bundle1.putString("src", src)
                        bundle1.putString("card_id", data.id)
                        if (data.deeplink != null && data.deeplinkValue != null) {
                            bundle1.putString("deeplink", data.deeplink.toString())
                            bundle1.putString("deeplink_value", data.deeplinkValue)
                        }
                        // This equals integer, the visible position itself, not the index into
                        // visiblePositions.
                        bundle1.putInt("position", visiblePositions[index])
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                            "impression_card_in_popup",
                            bundle1
                        )
                        data.id?.let {
                            impressionIds.add(it)
                        }
                    }
                }
            }
        }
    }


    // Effectively endless carousel; positions wrap around the list.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This local binding shadows the field, which holds only the most recently inflated
        // binding, so each holder must use its own.
        val binding = (holder as ChooseFreeGiftProdViewHolder).binding
        list!!.let {
            // Wraps the huge position onto the list: with 4 items, position 9 binds item 1. An
            // empty list makes the modulo divide by zero and throw.
            it[position % it.size].apply {
                HomeCardUtils.loadImageAny(binding.ivProduct,image)
                binding.subtitleText.text = nickname ?: ""
                binding.priceText.text = if (!strikePrice.isNullOrEmpty()) strikePrice else {
                    price
                }
                binding.titleText.text = cta?.text
                binding.priceText.text = topStrip?.text
                HomeCardUtils.loadImageAny(binding.leftIcon, topStrip?.icon)
                val dm = DisplayMetrics()
                // If activity is null, dm keeps its zero width and the width below is computed
                // from zero pixels.
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
                val reqWidth = MathUtils.offsetDivide(25, (dm.widthPixels - dpToPx(6)), 2 )
                val layoutParams = binding.cardView.layoutParams
                layoutParams.width = reqWidth
                // Preferences are written before the click event is logged and the free gift
                // screen is opened.
                binding.cardView.setOnClickListener {
                    try {
                            (sharedPreferencesUtil as AppPreferences?)?.setFreeSampleProductId(id)
                            (sharedPreferencesUtil as AppPreferences?)?.setCoupon(freebieData?.couponCode)
                            (sharedPreferencesUtil as AppPreferences?)?.editor?.putString("freeGiftImg", image)?.apply()
                            (sharedPreferencesUtil as AppPreferences?)?.editor?.putBoolean("refreshGiftImg", true)?.apply()
                             val bundle: Bundle = Bundle()
                        if (isFromP2M){
                            bundle.putString("parent", "p2m_select_gift_popup")
                        }else{
                            bundle.putString("parent", "freebie_select_gift_popup")
                        }
                            bundle.putString("screen_name", screenName)
                            bundle.putString("card_id", id)
                            bundle.putString("card_name", name)
                            (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("clicked_card_in_popup" , bundle)

                        AppUiUtils.showFreeGiftScreen(context!!, freebieData, screenName, this, isFromP2M)

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same field is overwritten on each call; the returned holder keeps its own binding.
        binding =  HomeNewTodayDigestV2Binding.inflate(LayoutInflater.from(parent.context),  parent, false)
        // The plainly inflated view is not used.
        LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_prod_zoom_carousel_new, parent, false)
        return ChooseFreeGiftProdViewHolder(binding)
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class ChooseFreeGiftProdViewHolder(val binding: HomeNewTodayDigestV2Binding) : RecyclerView.ViewHolder(binding.root) {
        val tvTopStrip: TextView = binding.priceText
    }
}
