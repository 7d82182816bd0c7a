/*
 * Binds one product card in a horizontal carousel, showing its image, nickname, struck-through
 * original price, price, CTA text and top-strip label with icon. bindView stores the section
 * context in fields and sets an optional fixed card width. It also wires the card's click to
 * handleProductClick in the companion, which records a free-sample choice in preferences, logs an
 * analytics event and then follows the item's deeplink. onDestroyed cancels the Glide loads for
 * the two image views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.ItemHorizontalProdZoomCarouselBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dimens.RecyclerViewUtils
import extensions.getActivityFromContext
import extensions.loadImageAny
import extensions.setStrikeThrough
import app.helpers3.CommonHelpers
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.comments.dpToPx

class HorizontalProdZoomCarouselViewHolder(var binding: ItemHorizontalProdZoomCarouselBinding) :
    BaseViewHolder(binding.root),DestroyListener {
    private var data: ResponseGeneralData? = null
    private var eventsData: EventsData? = null
    private var dataPosition = 0
    private var isGeneralActivity: Boolean = false
    private var screenName: String = ""
    private var sectionName: String = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    fun bindView(
        data: ResponseGeneralData,
        dataPosition: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        totalItems: Int,
        firstTimeFlag: Boolean,
        applyOfferFlag: Boolean,
        allSectionImpressionFlag: Boolean,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        applyLeftMargin: Boolean,
        isProductClick: Boolean = false,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = data
        this.eventsData = eventsData
        this.dataPosition = dataPosition
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        // sectionName is taken from data.itemName, not from the sectionName argument.
        this.sectionName = data.itemName ?: ""
        this.sharedPreferencesUtil = sharedPreferencesUtil
        binding.ivProduct.loadImageAny(data.image)
        binding.subtitle.text = data.nickname ?: ""
        binding.tvSubHeading.text = data.strikePrice
        binding.tvSubHeading.setStrikeThrough()
        binding.detail.text = data.price
        binding.title.text = data.cta?.text
        binding.action.text = data.topStrip?.text
        binding.ivGiftIcon.loadImageAny(data.topStrip?.icon)
        Log.d("FATAL" ,"HorizontalViewHolder Reached:")
        val cornerRadius = itemView.context.resources.getDimension(R.dimen.value_6)

        // When set, the card gets a fixed width derived from the screen width and a left margin.
        // Otherwise the layout's own width is kept. The width subtracts dpToPx(6), which is three
        // times parentPadding, before it is passed to CommonHelpers.offsetDivide along with
        // cardVisibleWidth.
        if (applyLeftMargin) {
            val margin = RecyclerViewUtils.getDimen(R.dimen.value_4, itemView).toInt()
            val cardVisibleWidth = 25 //Visible Portion
            val parentPadding = 2
            val width = (SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context) - dpToPx(
                parentPadding * 3
            ))
            val cardWidth = CommonHelpers.offsetDivide(cardVisibleWidth, width, 2)
            val layoutParams2 = FrameLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams2.setMargins(margin, 0, 0, 0)
            binding.card.layoutParams = layoutParams2
        }
        // The listener captures this call's arguments, so a click uses the values from the most
        // recent bind rather than the stored fields.
        binding.card.setOnClickListener { view ->
            handleProductClick(
                className,
                this,
                sharedPreferencesUtil,
                data,
                eventsData,
                firebaseAnalyticsUtil,
                screenName,
                view
            )
        }
    }


    companion object {
        /**
         * Steps run in a fixed order. It finishes the host activity if the caller is
         * ChooseFreeGiftActivity, stores the product id and the coupon from the saved freebie
         * offer, and logs clicked_card_in_<screenName>. Only after these does it try the deeplink,
         * so the preferences and the event are written even when there is no link to open.
         */
        private fun handleProductClick(
            className: String,
            holder: HorizontalProdZoomCarouselViewHolder,
            sharedPreferencesUtil: SharedPreferencesUtil,
            data: ResponseGeneralData,
            eventsData: EventsData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            screenName: String,
           view:View
        ) {

                try {
                    if (className == "ChooseFreeGiftActivity") {
                        getActivityFromContext(holder.itemView.context)?.finish()
                    }
                    // Reads the offer JSON saved under NEW_OFFER_FREEBIE. Its couponCode becomes
                    // the stored coupon, paired with this card's id as the free sample.
                    val newOfferFreebieData: NewOfferFreebieData = AppPreferences.fromJson(
                        NewOfferFreebieData::class.java, sharedPreferencesUtil.contextPrefs.getString("NEW_OFFER_FREEBIE", null)
                    )
                    sharedPreferencesUtil.freeSampleProductId = data.id
                    sharedPreferencesUtil.coupon = newOfferFreebieData.couponCode
                    val params = Bundle()
                    params.putString("parent", eventsData.parentKey)
                    // screen_name is always logged as "home", whatever screenName is. The
                    // screenName value only forms the event name.
                    params.putString("screen_name", "home")
                    params.putString("card_id", data.id)
                    firebaseAnalyticsUtil.logEvent("clicked_card_in_" + screenName, params)
                    // Both deeplink and deeplinkValue are required. If either is null, the click
                    // stops after the analytics event.
                    if (data.deeplink == null || data.deeplinkValue == null) return

                    val listHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                    listHomeBannerCardsDetails.deeplink = data.deeplink.toString()
                    listHomeBannerCardsDetails.deeplink_value = data.deeplinkValue ?: ""
                    val deeplinkHandler = DeeplinkHandler(
                        holder.itemView.context
                    )
                    val intent = deeplinkHandler.getDeeplinkIntent(
                        listHomeBannerCardsDetails
                    )
                    // Nothing starts when DeeplinkHandler cannot build an intent for the link.
                    if (intent != null)
                        holder.itemView.context.startActivity(intent)

                } catch (e: Exception) {
                    // Any exception in the click path is sent to Crashlytics and then swallowed,
                    // so a failed step quietly skips the steps after it.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
    }

    /**
     * Clearing both image views cancels their pending Glide requests, so a late load cannot land
     * in a view after the holder is released.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.ivGiftIcon)
        Glide.with(itemView).clear(binding.ivProduct)
    }
}
