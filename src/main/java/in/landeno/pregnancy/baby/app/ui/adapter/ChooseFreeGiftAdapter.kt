/*
 * Feeds a free-gift product carousel that scrolls without end: getItemCount reports Int.MAX_VALUE,
 * and onBindViewHolder maps each adapter position back into the list by modulo, then fills the
 * card's text and images and sets a width based on the screen. Tapping a card saves the chosen
 * product id and the stored offer's coupon to preferences, logs a click event, closes the host
 * screen when it is a ChooseFreeGiftActivity and opens the free gift screen. handleVisibleCard
 * receives visible positions and logs one impression event per card id. The list, context and
 * activity are read with !!, so the secondary constructor, or setting those fields, must come
 * before binding.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemHorizontalProdZoomCarouselBinding
import app.helpers3.CommonHelpers
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util3.AppHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils as ImageUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.activity.ChooseFreeGiftActivity
import androidx.databinding.DataBindingUtil
import app.comments.dpToPx

class ChooseFreeGiftAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<ResponseGeneralData>? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var activity: Activity? = null
    var context: Context? = null
    private lateinit var binding: ItemHorizontalProdZoomCarouselBinding
    /**
     * Ids already logged as impressions; never cleared, so each non-null card id is logged at most
     * once per adapter instance.
     */
    private val impressionIds = ArrayList<String>()
    var screenName = ""
    var isFromP2M = false

    constructor(activity: Activity, context: Context, list: ArrayList<ResponseGeneralData>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sharedPreferencesUtil: SharedPreferencesUtil, screenName: String, isFromP2M: Boolean) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.isFromP2M = isFromP2M
    }

    override fun getItemCount(): Int {
        // The true index comes from the modulo in onBindViewHolder, so the list must be non-empty
        // there, or position % 0 throws ArithmeticException.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ChooseFreeGiftProdViewHolder).binding
        // Positions wrap around the list so the carousel loops
        val pos = position % list!!.size
        // With 3 items, adapter position 7 binds item 7 % 3 = 1.
        val data = list!![pos]
        ImageUtil.loadImageAny(binding.icon, data.image)

        binding.subtitle.setText(data.nickname ?: "")

        // The strike price is shown when it is non-empty; otherwise the plain price is shown, and
        // either one gets the strike-through below.
        if (data.strikePrice != null && data.strikePrice?.length!! > 0)
            binding.tvSubHeading.setText(data.strikePrice)
        else
            binding.tvSubHeading.setText(data.price)
        ImageUtil.setStrikeThrough(binding.tvSubHeading)
        binding.title.setText(data.cta?.text)
        binding.action.setText(data.topStrip?.text)
        ImageUtil.loadImageAny(binding.image, data.topStrip?.icon)

        binding.card.setOnClickListener { view: View? -> this.handleCardClick(data, view) }

        val metrics = DisplayMetrics()
        val marginPx = context!!.resources.getDimension(R.dimen.value_4).toInt()
        // Without an activity or display, metrics.widthPixels stays 0 and the width below is
        // computed from that.
        if (activity != null && activity!!.windowManager != null && activity!!.windowManager.defaultDisplay != null) activity!!.windowManager.defaultDisplay.getMetrics(metrics)

        val widthPercentage = 25
        val extraSpace = dpToPx(6)
        // The height argument -2 is WRAP_CONTENT; the width comes from offsetDivide with 25 and
        // the screen width less 6 dp.
        val parentLayoutParams = FrameLayout.LayoutParams(CommonHelpers.offsetDivide(widthPercentage, metrics.widthPixels - extraSpace, 2), -2)
        parentLayoutParams.setMargins(marginPx, 0, 0, 0)

        binding.card.setLayoutParams(parentLayoutParams)
    }

    private fun handleCardClick(data: ResponseGeneralData, view: View?) {
        try {
            var freeGift: NewOfferFreebieData? = null
            // Gson returns null for a missing NEW_OFFER_FREEBIE string, leaving freeGift null and
            // the saved coupon null.
            if (sharedPreferencesUtil != null) freeGift = AppPreferences.gson.fromJson((sharedPreferencesUtil as AppPreferences).contextPrefs.getString("NEW_OFFER_FREEBIE", null), NewOfferFreebieData::class.java) as NewOfferFreebieData?
            if (sharedPreferencesUtil != null) (sharedPreferencesUtil as AppPreferences).setFreeSampleProductId(data.id)
            if (sharedPreferencesUtil != null) (sharedPreferencesUtil as AppPreferences).setCoupon(freeGift?.couponCode)

            val bundle = Bundle()
            if (isFromP2M) bundle.putString("parent", "p2m_select_gift_popup")
            else bundle.putString("parent", "freebie_select_gift_popup")
            bundle.putString("screen_name", screenName)
            bundle.putString("card_id", data.id)
            bundle.putString("card_name", data.name)
            if (firebaseAnalyticsUtil != null) firebaseAnalyticsUtil!!.logEvent("clicked_card_in_popup", bundle)

            // The activity is finished first; context is still passed to openFreeGiftScreen
            // afterwards.
            if (activity is ChooseFreeGiftActivity) (activity as ChooseFreeGiftActivity).finish()
            AppHelpers.openFreeGiftScreen(context!!, freeGift, screenName, data, isFromP2M)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This field keeps only the most recent inflation; each holder carries its own binding.
        binding = DataBindingUtil.inflate<ItemHorizontalProdZoomCarouselBinding>(LayoutInflater.from(parent.context), R.layout.item_horizontal_prod_zoom_carousel, parent, false)
        return ChooseFreeGiftProdViewHolder(binding)
    }

    inner class ChooseFreeGiftProdViewHolder(val binding: ItemHorizontalProdZoomCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The same view as binding.action, which shows the top strip text.
         */
        val tvTopStrip: TextView = binding.action
    }

    fun handleVisibleCard(visiblePositions: ArrayList<Int>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, screenName: String) {
        var data: ResponseGeneralData? = null
        for (i in 0..<visiblePositions.size) {
            // Raw positions at or past the list size are skipped instead of wrapped, so with 4
            // items, position 5 logs nothing, although it shows item 1.
            if (visiblePositions[i] < list!!.size) {
                if (list != null) data = list!![visiblePositions[i]]

                // A card with a null id passes this check every time, because that id is never
                // added below.
                if (data != null && !this.impressionIds.contains(data.id)) {
                    val bundle = Bundle()
                    if (isFromP2M) bundle.putString("parent", "p2m_select_gift_popup")
                    else bundle.putString("parent", "freebie_select_gift_popup")
                    bundle.putString("card_name", data.name)
                    bundle.putString("screen_name", screenName)
                    bundle.putString("card_id", data.id)

                    // The deeplink fields are added only when both values are present.
                    if (data.deeplink != null && data.deeplinkValue != null) {
                        bundle.putString("deeplink", data.deeplink.toString())
                        bundle.putString("deeplink_value", data.deeplinkValue)
                    }
                    // The raw adapter position is logged, which is always below the list size
                    // here.
                    bundle.putInt("position", visiblePositions[i])

                    firebaseAnalyticsUtil.logEvent("impression_card_in_popup", bundle)
                    val id = data.id
                    if (id != null) this.impressionIds.add(id)
                }
            }
        }
    }
}
