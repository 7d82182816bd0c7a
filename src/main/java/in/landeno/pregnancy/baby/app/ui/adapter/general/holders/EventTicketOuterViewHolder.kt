/*
 * Shows one ticket-style card in a list. bindView saves the section context and the analytics and
 * preferences helpers, loads three images and three texts from the response's ticket card data,
 * and can tint the background. onDestroyed cancels Glide work on those same three image views.
 * Both read binding, so the holder must be built with the binding constructor before either runs.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.view.View

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.EventTicketOuterBinding
import app.callbacks8.TabPositionListener
import extensions.loadImageAny
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.prefs.SharedPreferencesUtil

class EventTicketOuterViewHolder : BaseViewHolder, DestroyListener {

    private lateinit var eventsData: EventsData
    private var screenName: String = ""
    private var isGeneralActivity: Boolean = true
    private var productID: String = ""
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var viewPagerListener: TabPositionListener? = null
    /**
     * Created empty on first read and then kept for the life of the holder.
     */
    val sectionImpressionIds by lazy { arrayListOf<String>() }
    private var position: Int = 0
    private var sectionPosition: Int = 0
    private var  sectionId:String = ""
    private var parentKey:String = ""
    private var sectionName:String = ""
    lateinit var binding: EventTicketOuterBinding

    /**
     * Leaves binding unset, so any later bindView or onDestroyed call on a holder built this way
     * throws UninitializedPropertyAccessException.
     */
    constructor(itemView: View) : super(itemView)

    constructor(binding: EventTicketOuterBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Each call overwrites the stored context from the previous bind, so a recycled holder only
     * reflects the latest item.
     */
    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionPosition: Int,
        screenName: String,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        // When ticketCardData is null, every image and text below receives null, and TextView
        // shows null text as empty.
        binding.imageRight.loadImageAny(data.ticketCardData?.ticketImage)
        binding.imageLeft.loadImageAny(data.ticketCardData?.eventIcon)
        binding.badgeImage.loadImageAny(data.ticketCardData?.ticketWrapperImage)
        binding.titleText.text = data.ticketCardData?.subHeading
        binding.subtitleText.text = data.ticketCardData?.heading
        binding.valueText.text = data.ticketCardData?.ticketId

        // Color.parseColor accepts forms such as "#FFEEDD" (read as opaque 0xFFFFEEDD) and throws
        // IllegalArgumentException for a string it cannot parse. A null or empty value leaves the
        // background as it was.
        if (!data.sectionBgColorStart.isNullOrEmpty()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
        }

    }

    /**
     * Clearing through Glide cancels pending loads for these views and releases their resources.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.imageRight)
        Glide.with(itemView).clear(binding.imageLeft)
        Glide.with(itemView).clear(binding.badgeImage)
    }

    fun getProductID(): String {
        return productID
    }

    fun setProductID(productID: String) {
        this.productID = productID
    }

    fun getSharedPreferencesUtil(): SharedPreferencesUtil? {
        return sharedPreferencesUtil
    }

    fun setSharedPreferencesUtil(sharedPreferencesUtil: SharedPreferencesUtil?) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    fun getFirebaseAnalyticsUtil(): FirebaseAnalyticsUtil? {
        return firebaseAnalyticsUtil
    }

    fun setFirebaseAnalyticsUtil(firebaseAnalyticsUtil: FirebaseAnalyticsUtil?) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }
}
