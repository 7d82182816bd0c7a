/*
 * Shows a list of coupon and offer cards, picking for each item a spin-wheel card, a classic
 * coupon card or a newer V2 coupon card. getItemViewType, onCreateViewHolder and onBindViewHolder
 * route each CouponOrOfferData to one of three inner holders. Their click handlers copy codes to
 * the clipboard, open deeplinks, store applied coupons in shared preferences or post analytics
 * bundles on EventBus. The className string decides which of those reactions run, so the same card
 * behaves differently per host screen. Click and impression analytics go through handleClickedCard
 * and handleVisibleCard, which share the section fields, the expireText value and a list of term
 * ids already reported.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import extensions.getActivityFromContext
import extensions.loadGifOrImage
import extensions.loadImageAny
import extensions.loadRoundedImage
import extensions.showSnackbarWithMargin
import extensions.stripQueryString

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpAvailableOfferNewBinding
import app.databinding.ItemPdpAvailableOfferNewV2VariantBinding
import app.databinding.ItemPdpSpinOfferBinding
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network2.ApiService
import app.payload.BundleWithKey
import app.payload.ShowOfferPopupEvent
import app.helpers3.CommonHelpers
import extensions.show
import extensions.hide
import extensions.openDeeplink
import org.greenrobot.eventbus.EventBus
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import app.comments.dpToPx

/**
 * Holds the offer list and the host settings that all three inner holders read directly, such as
 * className, comingFrom, sectionPosition and the helper fields.
 */
class AvailableOfferOptionAdapterVariantNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Supplies screen_name and subtab_screen_name for the analytics bundles; when it is null, both
     * are sent as empty strings.
     */
    var eventsData:EventsData? = null
    /**
     * Handed to every spin holder in onBindViewHolder, after bindView, and called from that
     * holder's click handler to open the spin popup.
     */
    var pdpSpinListener: PdpSpinListener? = null
    /**
     * Cached spin page content. When it is set, tapping a spin card opens the popup from it at
     * once; otherwise the tap starts a fetch with showPopup true.
     */
    var spinPageData: SpinPageData? = null
    /**
     * View type numbers returned by getItemViewType; onCreateViewHolder treats any value other
     * than SPIN_VIEW and COUPON_VIEW_NEW as the classic layout.
     */
    val SPIN_VIEW = 1
    val COUPON_VIEW = 2
    val COUPON_VIEW_NEW = 3
    /**
     * Backing data. Only the secondary constructor replaces it, and getItemViewType and
     * onBindViewHolder index it directly by position.
     */
    private var list: ArrayList<CouponOrOfferData> = arrayListOf()
    /**
     * Holds the term_id strings that already produced an impression. It only grows, so each id is
     * reported at most once for the adapter's lifetime.
     */
    private var impressionFiredForCardIds = ArrayList<String>()
    /**
     * Appended to the event names. For example, screenName "pdp" gives clicked_card_in_pdp and
     * impression_card_in_pdp, and an empty value gives clicked_card_in_.
     */
    private var screenName: String = ""
    private var sectionName: String = ""
    private var sectionId: String = ""
    /**
     * Only the value "store" turns on the toast-instead-of-deeplink path for cards with a cta.
     */
    private var comingFrom: String = ""
    /**
     * Each classic holder's getExpireText writes this and handleVisibleCard reads it, so an
     * impression's value field carries the expiry text computed last, by any card.
     */
    var expireText = ""
    /**
     * Compared case-sensitively against fixed host names (PdpActivityNew, HomeActivity,
     * GeneralActivity, NativePdpFragment) to pick click behaviour. A name matching none of them
     * makes the taps on cards without a cta do nothing.
     */
    var className: String? = null
    private var fromShopHome:Boolean = false
    /**
     * The no-argument constructor leaves this null. handleClickedCard dereferences it with !!
     * inside its try block, so a missing instance only records an exception.
     */
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Stores applied-coupon state on V2 taps and answers getShopUserType for the user_type
     * analytics field; the null-safe calls skip these when it is absent.
     */
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Only spin holders use this, to request spin data. It must be set before any spin item is
     * bound, because fetchSpinData dereferences it with !!.
     */
    private var dataManager: ApiService? = null
    /**
     * Zero-based section index. Analytics send it plus one, and the HomeActivity and
     * GeneralActivity copy paths also send it as the card position.
     */
    private var sectionPosition: Int = 0

    /**
     * Supplies every dependency that the no-argument constructor leaves unset. screenName and
     * sectionId default to empty strings, which flow unchanged into event names and bundles.
     */
    constructor(
        list: ArrayList<CouponOrOfferData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        comingFrom: String,
        screenName: String = "",
        sectionId:String ="",
        sectionPosition:Int,
        className:String
    ) : this() {
        // Keeps the caller's list reference, not a copy.
        this.list = list
        this.className = className
        this.fromShopHome = fromShopHome
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.dataManager = dataManager
        this.comingFrom = comingFrom
        this.screenName = screenName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
    }

    /**
     * Spin items win over the V2 flag: an item with itemType SPIN_POPUP and showPdpV2Ux true still
     * gets SPIN_VIEW. A non-spin item with showPdpV2Ux false gets COUPON_VIEW.
     */
    override fun getItemViewType(position: Int): Int = if (list[position].itemType =="SPIN_POPUP") SPIN_VIEW else if (list[position].showPdpV2Ux) COUPON_VIEW_NEW else COUPON_VIEW
    override fun getItemCount(): Int = list.size

    /**
     * Inflates the binding that matches the view type and wraps it in the holder class that
     * onBindViewHolder later matches on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SPIN_VIEW) {
            val itemProductBinding = DataBindingUtil.inflate<ItemPdpSpinOfferBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_spin_offer,
                parent,
                false,
            )
            return SpinOfferItemViewHolder(itemProductBinding)
        }else if (viewType == COUPON_VIEW_NEW) {
            val itemProductBinding = DataBindingUtil.inflate<ItemPdpAvailableOfferNewV2VariantBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_available_offer_new_v2_variant,
                parent,
                false,
            )
            return ShopOfferNewV2ItemViewHolder(itemProductBinding)
        }
        else{
            val itemProductBinding = DataBindingUtil.inflate<ItemPdpAvailableOfferNewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_available_offer_new,
                parent,
                false,
            )
            return ShopOfferItemViewHolder(itemProductBinding)
        }
    }
    /**
     * Calls destroy on BaseViewHolder subclasses before the base recycling. All three holders
     * register themselves as DestroyListener in bindView, and their onDestroyed bodies are empty.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }
    /**
     * Classic coupon card: a fixed-height box with the name, a localized description, the code, a
     * copy label and an optional expiry countdown.
     */
    inner class ShopOfferItemViewHolder(val binding: ItemPdpAvailableOfferNewBinding) : BaseViewHolder(binding.root), DestroyListener {
        /**
         * Position from the last bind; copyCode has no position parameter and reads it from here.
         */
        var itePosition: Int =0

        /**
         * Sizes the card, fills the texts, wires the clicks on the container, code and copy label,
         * then shows or hides the expiry row.
         */
        fun bindView(offerData: CouponOrOfferData, itePosition: Int) {
            super.setOnDestroyListener(this)
            this.itePosition = itePosition
            val margin = 13
            // Card width is whatever CommonHelpers.offsetRemainder returns for 30, 2 and the
            // screen width. The height is fixed at 134dp, with only a 13dp left margin.
            val widthOfScreen = CommonHelpers.offsetRemainder(30,2,SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context))
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(widthOfScreen, dpToPx( 134))
            params.setMargins(
                dpToPx(margin), 0, 0, 0
            )
            binding.offerContainer.layoutParams = params
            binding.tvOfferName.text = offerData.name
            val language = SessionManager2.getInstance(itemView.context).getLanguage()
            // Identity check on the language value; every other language falls back to
            // meta_description.
            if (language === Language.HINDI) {
                binding.tvOfferDescription.text = offerData.hindi_meta_description
            } else {
                binding.tvOfferDescription.text = offerData.meta_description
            }
            binding.tvCode.text = offerData.code
            // Label and colour are assigned only above Android N; on N and lower the label keeps
            // the text and colour from the layout.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                // A cta replaces the copy label with the cta's own text in the primary colour.
                if (offerData.cta !=null){
                    binding.tvCopyCode.text = offerData.cta?.text
                    binding.tvCopyCode.setTextColor( itemView.context.getColor(R.color.colorPrimary))
                }else{
                    binding.tvCopyCode.text = itemView.context.getText(R.string.text_copy_code)
                    binding.tvCopyCode.setTextColor( Color.parseColor("#63b0a8"))
                }
            }
            // On a container tap, a cta always takes priority; only cards without a cta fall
            // through to the className branches below.
            binding.offerContainer.setOnClickListener {
                if (offerData.cta!=null){
                    // Short-circuit order matters: toastText is read only when
                    // applicableOnAllProducts is true, but applicableOnAllProducts must be
                    // non-null whenever a cta is present. For example, true with a non-empty
                    // toastText and comingFrom "store" shows the toast and logs the click without
                    // opening a deeplink.
                    if (offerData.cta?.applicableOnAllProducts!! && offerData.cta?.toastText!!.isNotEmpty()  && comingFrom == "store"){
                        // A duration of 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(itemView.context, offerData.cta?.toastText,1).show()
                        handleClickedCard(offerData,itePosition)
                        return@setOnClickListener
                    }
                    // Every other cta lands here; deeplink and deeplinkValue must be non-null
                    // because of the !! operators.
                    openDeeplink(
                        itemView.context,
                        offerData.cta?.deeplink!!,
                        offerData.cta?.deeplinkValue!!, "", 48
                    )
                    handleClickedCard(offerData,itePosition)
                    return@setOnClickListener
                }
                // equals with ignoreCase false is case-sensitive and treats a null className as no
                // match, so an unknown or null host skips both branches.
                if (className.equals("PdpActivityNew", false)) {
                    // The PDP host shows the offer in its own popup through EventBus and gets the
                    // analytics bundle the same way, under the key clicked_cta; no Firebase event
                    // is logged here.
                    EventBus.getDefault().post(ShowOfferPopupEvent(offerData))
                    val cardBundle = Bundle()
                    cardBundle.also {
                        it.putString("card_id", offerData.term_id.toString())
                        it.putString("card_name", offerData.description)
                        it.putString("section_name", "avaliable_offers")
                        it.putString("display_type", "large")
                        EventBus.getDefault().post(BundleWithKey(it, "clicked_cta"))
                    }
                } else if (className.equals("HomeActivity", false)) {
                    // The Home host copies the code instead of opening a popup, then logs the
                    // click through handleClickedCard with this card's position.
                    val clipboard: ClipboardManager?
                    clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("16842753", offerData.code)
                    clipboard.setPrimaryClip(clip)
                    val cardBundle = Bundle()
                    cardBundle.also {
                        HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                        it.putString("cta", "Copy Code")
                        PdpUtils.showToastFromResource(itemView.context, itemView, R.string.text_coupon_code_successfully, Toast.LENGTH_LONG)
                    }
                    handleClickedCard(offerData,itePosition)
                }
            }
            // The code text and the copy label both run the same copyCode logic.
            binding.tvCode.setOnClickListener {
                copyCode(offerData)
            }
            binding.tvCopyCode.setOnClickListener {
                copyCode(offerData)
            }
            // Shows the expiry row only when the date string is non-empty and getExpireText
            // returns text. Past dates, dates more than 10 days away and gaps under one minute all
            // give an empty string and hide it. getExpireText runs twice here, and each run
            // overwrites expireText.
            if ((offerData.expire_date!=null&&offerData.expire_date?.length!! > 0)&&getExpireText(offerData.expire_date!!).length >0) {
                binding.tvExpireDay.text = " " + getExpireText(offerData.expire_date!!)
                show(binding.tvExpireDay)
                show(binding.tvExpire)
            } else {
                hide(binding.tvExpireDay)
                hide(binding.tvExpire)
            }
        }
        /**
         * Handles taps on the code or copy label. Unlike the container tap, a cta card is logged
         * before choosing between toast and deeplink, so both outcomes report the click.
         */
        fun copyCode(offerData: CouponOrOfferData){
            if (offerData.cta!=null){
                handleClickedCard(offerData, itePosition)
                if (offerData.cta?.applicableOnAllProducts!! && offerData.cta?.toastText!!.isNotEmpty() && comingFrom == "store"){
                    Toast.makeText(itemView.context, offerData.cta?.toastText,1).show()
                    return
                }
                openDeeplink(
                    itemView.context,
                    offerData.cta?.deeplink!!,
                    offerData.cta?.deeplinkValue!!, "", 48
                )
                return
            }
            // Without a cta, PDP hosts copy and post the analytics bundle on EventBus instead of
            // logging to Firebase; Home hosts copy and log through handleClickedCard.
            if (className.equals("PdpActivityNew", false)) {
                val clipboard: ClipboardManager
                clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", offerData.code)
                clipboard.setPrimaryClip(clip)
                val cardBundle = Bundle()
                cardBundle.also {
                    HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                    it.putString("cta", "Copy Code")
                    EventBus.getDefault().post(BundleWithKey(it, "clicked_cta"))
                }
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.text_coupon_code_successfully,
                    Toast.LENGTH_LONG
                )
            } else if (className.equals("HomeActivity", false)) {
                val clipboard: ClipboardManager
                clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", offerData.code)
                clipboard.setPrimaryClip(clip)
                val cardBundle = Bundle()
                cardBundle.also {
                    HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                    it.putString("cta", "Copy Code")
                    PdpUtils.showToastFromResource(itemView.context, itemView, R.string.text_coupon_code_successfully, Toast.LENGTH_LONG)
                }
                // Passes sectionPosition rather than itePosition, so the logged position is the
                // section index plus one, not the card's place in the row.
                handleClickedCard(offerData,sectionPosition)
            }
        }
        /**
         * Turns an end timestamp into a short remaining-time label and also stores it in
         * expireText. The end date and now go through the same pattern in the default time zone;
         * 'Z' is a quoted literal, so no zone is read. A string that does not match makes parse
         * throw, and bindView does not catch it.
         */
        fun getExpireText(enddate:String):String{
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val Date1: Date = simpleDateFormat.parse(enddate)
            // Now is formatted and parsed back, so both values come from the same pattern and time
            // zone before the subtraction.
            val Date2 = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
            val diff = Date1.time - Date2.time
            // Whole days left, then the hours and minutes left over after those days
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            // TimeUnit conversions truncate toward zero, so a past end date gives zero or negative
            // days, hours and minutes, and each of these falls to the empty string below. For
            // example, a diff of minus 90 minutes gives days 0, hours -1 and minutes -30.
            val afterDays = diff - TimeUnit.DAYS.toMillis(days)
            val hours = TimeUnit.MILLISECONDS.toHours(afterDays)
            val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
            // For example, 2 days 5 hours left gives "2" plus text_days_sm, exactly 10 days still
            // shows, and 11 days gives an empty string.
            if (days>10){
                expireText = ""
            }else if(days>1){
                expireText = "$days${itemView.context?.getString(R.string.text_days_sm)}"
            }else if(days.toInt()==1){
                expireText = "$days${itemView.context?.getString(R.string.text_day_in_sm)}"
            }else {
                // Under one day the label drops to hours, then minutes. For example, 3h 20m gives
                // "3" plus text_hours_sm, 45 minutes gives "45" plus text_minutes_sm, and under
                // one minute gives an empty string.
                expireText = if (hours > 1) {
                    "$hours${itemView.context?.getString(R.string.text_hours_sm)}"
                } else if (hours.toInt() == 1) {
                    "$hours${itemView.context?.getString(R.string.text_hour_sm)}"
                } else if (minutes > 1) {
                    "$minutes${itemView.context?.getString(R.string.text_minutes_sm)}"
                } else if (minutes.toInt() == 1) {
                    "$minutes${itemView.context?.getString(R.string.text_minute_sm)}"
                } else ""
            }
            return expireText
        }
        override fun onDestroyed() {

        }
    }
    /**
     * Newer coupon card with a tag background, an HTML heading, pre-price text, a recharge block
     * and an apply-or-copy action; getItemViewType picks it when showPdpV2Ux is true.
     */
    inner class ShopOfferNewV2ItemViewHolder(val binding: ItemPdpAvailableOfferNewV2VariantBinding) : BaseViewHolder(binding.root), DestroyListener {
        var itePosition: Int =0

        /**
         * Sizes the card, fills the texts, picks between the recharge and bottom blocks, wires
         * four click targets, then styles the tag and heading.
         */
        fun bindView(offerData: CouponOrOfferData, itePosition: Int) {
            super.setOnDestroyListener(this)
            this.itePosition = itePosition
            val margin = 6
            // Width comes from offsetRemainder with 50 and 2 instead of the classic card's 30 and
            // 2. The height wraps the content, with a 6dp left margin.
            val widthOfScreen = CommonHelpers.offsetRemainder(50,2,SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context))
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(widthOfScreen, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(
                dpToPx(margin), 0, 0, 0
            )
            binding.clOfferRoot.layoutParams = params
            binding.tvOfferName.text = offerData.name
            val language = SessionManager2.getInstance(itemView.context).getLanguage()
            if (language === Language.HINDI) {
                binding.description.text = offerData.hindi_meta_description
            } else {
                binding.description.text = offerData.meta_description
            }
            binding.textE.text = offerData.code
            // Hindi sets the action label to 14sp; other languages keep the layout's size.
            if (SessionManager2.getInstance(itemView.context).isHindi()) {
                binding.textD.textSize = 14F
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                if (offerData.cta !=null){
                    binding.textD.text = offerData.cta?.text
                    binding.textD.setTextColor( itemView.context.getColor(R.color.colorPrimary))
                }else{
                    binding.textD.text = itemView.context.getText(R.string.text_copy_code)
                    binding.textD.setTextColor( Color.parseColor("#63b0a8"))
                }
            }
            // Pre-price text is shown only when it is non-null and non-empty, and is hidden
            // otherwise, so a recycled holder does not keep another card's text.
            if (offerData.preItemPriceText!=null && offerData.preItemPriceText!!.isNotEmpty() ){
                binding.textF.text = offerData.preItemPriceText
                show(binding.textF)
            }else{
                hide(binding.textF)
            }
            // The !! requires cta and its deeplink to be non-null for every V2 card. Deeplink 186
            // swaps the bottom block for the recharge block; any other value shows the bottom
            // block.
            if (offerData.cta?.deeplink!! == 186){
                hide(binding.clBottomView)
                show(binding.clRecharge)
            }else{
                show(binding.clBottomView)
                hide(binding.clRecharge)
            }
            // Checks the deeplink again at tap time and only then opens it and logs the click.
            binding.clRecharge.setOnClickListener {
                if (offerData.cta?.deeplink!! == 186){
                    openDeeplink(
                        itemView.context,
                        offerData.cta?.deeplink!!,
                        offerData.cta?.deeplinkValue!!, "", 48
                    )
                    handleClickedCard(offerData,itePosition)
                }
            }
            // Same cta-first flow as the classic container tap, except that the PDP branch posts
            // its bundle under clicked_card_in_pdp instead of clicked_cta.
            binding.clOffer.setOnClickListener {
                if (offerData.cta!=null){
                    if (offerData.cta?.applicableOnAllProducts!! && offerData.cta?.toastText!!.isNotEmpty() && comingFrom == "store"){
                        Toast.makeText(itemView.context, offerData.cta?.toastText,1).show()
                        handleClickedCard(offerData,itePosition)
                        return@setOnClickListener
                    }
                    openDeeplink(
                        itemView.context,
                        offerData.cta?.deeplink!!,
                        offerData.cta?.deeplinkValue!!, "", 48
                    )
                    handleClickedCard(offerData,itePosition)
                    return@setOnClickListener
                }
                if (className.equals("PdpActivityNew", false)) {
                    EventBus.getDefault().post(ShowOfferPopupEvent(offerData))
                    val cardBundle = Bundle()
                    cardBundle.also {
                        it.putString("card_id", offerData.term_id.toString())
                        it.putString("card_name", offerData.description)
                        it.putString("section_name", "avaliable_offers")
                        it.putString("display_type", "large")
                        EventBus.getDefault().post(BundleWithKey(it, "clicked_card_in_pdp"))
                    }
                } else if (className.equals("HomeActivity", false)) {
                    val clipboard: ClipboardManager?
                    clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("16842753", offerData.code)
                    clipboard.setPrimaryClip(clip)
                    val cardBundle = Bundle()
                    cardBundle.also {
                        HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                        it.putString("cta", "Copy Code")
                        PdpUtils.showToastFromResource(itemView.context, itemView, R.string.text_coupon_code_successfully, Toast.LENGTH_LONG)
                    }
                    handleClickedCard(offerData,itePosition)
                }
            }
            // Only the code text uses copyCode here; the action label has its own apply-or-copy
            // handler below.
            binding.textE.setOnClickListener {
                copyCode(offerData)
            }
            // Snackbar text for the apply path: the card name, a space, then the
            // applied-successfully string.
            var couponText = "${offerData.name} ${itemView.context?.getString(R.string.text_coupon_code_applied_successfully)}"
            if (offerData.name != null && offerData.name?.isNotEmpty()!!){
                couponText = "${offerData.name} ${itemView.context?.getString(R.string.text_coupon_code_applied_successfully)}"
            }
            // Tap on the action label; isTapToCopy must be non-null. When it is true the code is
            // copied; when false the code is applied, which stores it in preferences for every
            // host and copies it for PDP and GeneralActivity hosts.
            binding.textD.setOnClickListener {
                if (offerData.cta?.isTapToCopy!!) {
                    if (className.equals("PdpActivityNew", false)) {
                        // The PDP copy path marks the code as applied and copied, clears the
                        // remove flags and asks the cart and PDP to refresh; a null code is stored
                        // as an empty string.
                        sharedPreferencesUtil?.setCoupon(offerData.code ?: "")
                        sharedPreferencesUtil?.setAppliedCouponCode(offerData.code ?: "")
                        sharedPreferencesUtil?.setRemoveCouponCode("false")
                        sharedPreferencesUtil?.setNoRemoveOfferCtaClicked(false)
                        sharedPreferencesUtil?.setCouponCopiedState("true")
                        sharedPreferencesUtil?.setCouponApplyFromPdp("true")
                        sharedPreferencesUtil?.setRefreshCartData("true")
                        sharedPreferencesUtil?.setRefreshPdpData("true")
                    }
                    // Runs right after the preference writes above, since both checks test the
                    // same name.
                    if (className.equals("PdpActivityNew", false)) {
                        val message = itemView.context?.getString(R.string.text_coupon_code_successfully)
                        val spannable = SpannableString(message)
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, message?.length!! - 1, 18)
                        // The cast throws ClassCastException if the context's activity is not a
                        // PdpActivityNew, so className must match the real host.
                        val activity = getActivityFromContext(itemView.context) as PdpActivityNew
                        showSnackbarWithMargin(
                            activity.findViewById<View>(android.R.id.content),
                            spannable,
                            itemView.context.resources.getDimension(R.dimen.value_45).toInt()
                        )
                        val clipboard: ClipboardManager
                        clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("16842753", offerData.code)
                        clipboard.setPrimaryClip(clip)
                        val cardBundle = Bundle()
                        cardBundle.also {
                            HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                            // support_variable tells analytics whether the tap copied or applied
                            // the code. The cta is non-null at this point, because isTapToCopy was
                            // read from it with !!.
                            it.putString("support_variable", "copy")
                            if (offerData.cta != null) {
                                it.putString("cta", offerData.cta?.text)
                            }
                            EventBus.getDefault().post(BundleWithKey(it, "clicked_cta"))
                        }
                        return@setOnClickListener
                    }
                    // GeneralActivity only gets the snackbar and the clipboard copy; no
                    // preferences or analytics are written.
                    if (className.equals("GeneralActivity", false)) {
                        val message = itemView.context?.getString(R.string.text_coupon_code_successfully)
                        val spannable = SpannableString(message)
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, message?.length!! - 1, 18)
                        // The snackbar is skipped if resources are null, but the clipboard copy
                        // still runs.
                        itemView.context?.resources?.let { resources ->
                            val dimension = resources.getDimension(R.dimen.value_45)
                            val activity = getActivityFromContext(itemView.context) as GeneralActivity
                            showSnackbarWithMargin(activity.findViewById<View>(android.R.id.content), spannable, dimension.toInt())
                        }
                        val clipboard: ClipboardManager
                        clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("16842753", offerData.code)
                        clipboard.setPrimaryClip(clip)
                        return@setOnClickListener
                    }
                } else {
                    // The apply path stores the code as coupon and applied code before any host
                    // check, so even hosts matching no branch record it.
                    sharedPreferencesUtil?.setCoupon(offerData.code)
                    sharedPreferencesUtil?.setAppliedCouponCode(offerData.code)
                    if (className.equals("PdpActivityNew", false)) {
                        val spannable = SpannableString(couponText)
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, couponText.length - 1, 18)
                        val activity = getActivityFromContext(itemView.context) as PdpActivityNew
                        showSnackbarWithMargin(
                            activity.findViewById<View>(android.R.id.content),
                            spannable,
                            itemView.context.resources.getDimension(R.dimen.value_45).toInt()
                        )
                        val clipboard: ClipboardManager
                        clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("16842753", offerData.code)
                        clipboard.setPrimaryClip(clip)
                        val cardBundle = Bundle()
                        cardBundle.also {
                            HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                            it.putString("support_variable", "apply")
                            if (offerData.cta != null) {
                                it.putString("cta", offerData.cta?.text)
                            }
                            EventBus.getDefault().post(BundleWithKey(it, "clicked_cta"))
                        }
                        // Refresh flags are set only for the PDP host, after the snackbar,
                        // clipboard and analytics.
                        sharedPreferencesUtil?.setRefreshCartData("true")
                        sharedPreferencesUtil?.setRefreshPdpData("true")
                    }
                    // Unlike the two-argument equals calls, this safe call followed by !! throws
                    // when className is null, because the member equals is skipped and null
                    // reaches the !!.
                    if (className?.equals(GeneralActivity::class.java.simpleName)!!) {
                        val spannable = SpannableString(couponText)
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, couponText.length - 1, 18)
                        itemView.context?.resources?.let { resources ->
                            val dimension = resources.getDimension(R.dimen.value_45)
                            val activity = getActivityFromContext(itemView.context) as GeneralActivity
                            showSnackbarWithMargin(activity.findViewById<View>(android.R.id.content), spannable, dimension.toInt())
                        }
                        val clipboard: ClipboardManager
                        clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("16842753", offerData.code)
                        clipboard.setPrimaryClip(clip)
                    }
                }
            }
            // The tag background is replaced only for a non-empty colour, and Color.parseColor
            // throws IllegalArgumentException on a value it cannot read. With no colour, the
            // layout's background stays.
            if (offerData.tag_bg_color!=null && offerData.tag_bg_color!!.isNotEmpty()){
                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_wave_offer_bg)
                if (drawable!=null){
                    binding.viewTagBg.background = drawable
                    binding.viewTagBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor(offerData.tag_bg_color))
                }
            }
            // Heading and price are each wrapped in bold tags before the substitution. For
            // example, heading "Get it at {{price}}" with offer_price 199 renders as bold "Get it
            // at 199".
            var text = "<b>"+offerData.offerHeading+"</b>"
            val offerPrice ="<b>"+ offerData.offer_price +"</b>"
            if (offerData.offerHeading!=null&&offerData.offerHeading!!.isNotEmpty()){
                if (offerData.offerHeading!!.contains("{{price}}")){
                    text = text.replace("{{price}}",offerPrice)
                }
                // Html.fromHtml turns the tags into styled text; without a non-empty heading, the
                // view is not assigned.
                binding.heading.text = Html.fromHtml(text)
            }
            if (offerData.offer_price>0){
                binding.textG.text = offerData.offer_price.toString()
                hide(binding.textG)
            }else{
                hide(binding.textG)
            }
        }
        /**
         * Copy handler for the code text. A host matching NativePdpFragment's simple class name
         * posts analytics on EventBus. HomeActivity and GeneralActivity hosts copy, toast and log
         * through handleClickedCard with sectionPosition. Other non-null names do nothing, and a
         * null name throws at the last check.
         */
        fun copyCode(offerData: CouponOrOfferData){
            if (className.equals(NativePdpFragment::class.java.simpleName, false)) {
                val clipboard: ClipboardManager
                clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", offerData.code)
                clipboard.setPrimaryClip(clip)
                val cardBundle = Bundle()
                cardBundle.also {
                    HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                    it.putString("cta", "Copy Code")
                    EventBus.getDefault().post(BundleWithKey(it, "clicked_cta"))
                }
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.text_coupon_code_successfully,
                    Toast.LENGTH_LONG
                )
            } else if (className.equals("HomeActivity", false)) {
                val clipboard: ClipboardManager
                clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", offerData.code)
                clipboard.setPrimaryClip(clip)
                val cardBundle = Bundle()
                cardBundle.also {
                    HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                    it.putString("cta", "Copy Code")
                    PdpUtils.showToastFromResource(itemView.context, itemView, R.string.text_coupon_code_successfully, Toast.LENGTH_LONG)
                }
                handleClickedCard(offerData,sectionPosition)
            }else if(className?.equals(GeneralActivity::class.java.simpleName)!!){
                val clipboard: ClipboardManager
                clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", offerData.code)
                clipboard.setPrimaryClip(clip)
                val cardBundle = Bundle()
                cardBundle.also {
                    HomeCardUtils.createExtraData(offerData, it,"term_id","parent","offer_cards")
                    it.putString("cta", "Copy Code")
                    PdpUtils.showToastFromResource(itemView.context, itemView, R.string.text_coupon_code_successfully, Toast.LENGTH_LONG)
                }
                handleClickedCard(offerData,sectionPosition)
            }
        }
        override fun onDestroyed() {

        }
    }
    /**
     * Logs one Firebase click event for a card. Any exception, such as one from a null name or
     * term_id, is recorded in Crashlytics and no event is sent.
     */
    fun handleClickedCard(offerData: CouponOrOfferData, i: Int) {
        try {
            val itemShapeString = "coupon"
            var cardName = offerData.name!!
            // Card names are cut to their first 99 characters; a 150-character name is sent as
            // characters 0 to 98.
            if (cardName.length > 99)
                cardName = cardName.substring(0,99)
            val bundle = Bundle()
            bundle.putString("card_id", offerData.term_id!!.toString())
            bundle.putString("card_name", cardName)
            bundle.putString("section_name", "Coupons for you")
            bundle.putString("section_id", sectionId)
            bundle.putString("card_title", offerData.description)
            bundle.putString("shape",itemShapeString)
            // Both positions are sent one-based: sectionPosition 0 and i 2 give section_position 1
            // and position "3", the latter as a string.
            bundle.putInt("section_position", sectionPosition+1)
            bundle.putString("position", Integer.toString(i + 1))
            bundle.putInt("coupon_id",offerData.coupon_id?:0)
            bundle.putInt("deeplink",offerData.cta?.deeplink?:0)
            // A null preferences helper, or any type other than "A", is reported as App 2.
            val user_type = if(sharedPreferencesUtil?.getShopUserType() == "A") "App 1" else "App 2"
            bundle.putString("user_type",user_type)
            // The deeplink value is sent without its query string; a missing cta sends an empty
            // string and deeplink 0.
            bundle.putString("deeplink_value",stripQueryString(offerData.cta?.deeplinkValue ?: ""))
            bundle.putString("subtab_screen_name",eventsData?.subTabScreenName?:"")
            bundle.putString("screen_name",eventsData?.screenName?:"")
            bundle.putString("display_type","large")
            firebaseAnalyticsUtil!!.logEvent(
                "clicked_card_in_" + screenName,
                bundle
            )
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    /**
     * Reports impressions for the given adapter positions. Positions at or beyond the list size
     * are skipped, and each term_id is reported once.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        for (position in visiblePositions) {
            if (list.size > position) {
                val offerData = list[position]
                try {
                    // The seen check uses the term_id's string form. The id is added only after
                    // the event is sent, so a card whose bundle fails to build is tried again on
                    // the next call.
                    if (!impressionFiredForCardIds.contains(offerData.term_id.toString())) {
                        // name must be non-null even for spin cards, since it is read before
                        // SPIN_POPUP replaces it; any failure ends in the empty catch below.
                        var cardName = offerData.name!!
                        if (offerData.itemType.equals("SPIN_POPUP", false)){
                            cardName = "SPIN_POPUP"
                        }
                        if (cardName.length > 99)
                            cardName = cardName.substring(0,99)
                        val bundle = Bundle()
                        bundle.putString("card_id", offerData.term_id!!.toString())
                        bundle.putString("card_name", cardName)
                        bundle.putString("section_name", "Coupons for you")
                        bundle.putString("section_id", sectionId)
                        bundle.putString("card_title", offerData.description)
                        bundle.putInt("section_position", sectionPosition+1)
                        bundle.putInt("coupon_id",offerData.coupon_id?:0)
                        val user_type = if(sharedPreferencesUtil?.getShopUserType() == "A") "App 1" else "App 2"
                        bundle.putString("user_type",user_type)
                        bundle.putInt("deeplink",offerData.cta?.deeplink?:0)
                        // Unlike the click event, the deeplink value is sent as is, query string
                        // included.
                        bundle.putString("deeplink_value",offerData.cta?.deeplinkValue)
                        bundle.putString("display_type","large")
                        // value is the shared expireText: the label computed last by any classic
                        // card, not necessarily this one.
                        bundle.putString("value",expireText)
                        bundle.putString("screen_name",eventsData?.screenName?:"")
                        // For the NativePdpFragment host, the impression bundle goes to EventBus
                        // under clicked_cta instead of to Firebase.
                        if(className.equals(NativePdpFragment::class.java.simpleName,false)){
                            EventBus.getDefault().post(BundleWithKey(bundle, "clicked_cta"))
                        }else{
                            firebaseAnalyticsUtil?.logEvent(
                                "impression_card_in_" + screenName,
                                bundle
                            )
                        }
                        impressionFiredForCardIds.add(offerData.term_id.toString())
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Binds by holder class rather than view type. The spin holder gets the adapter's listener
     * after bindView, which is enough because the listener is read only when the card is tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is SpinOfferItemViewHolder -> {
                holder.bindView(list[position], position)
                holder.pdpSpinListener = pdpSpinListener
            }
            is ShopOfferItemViewHolder -> {
                holder.bindView(list[position], position)
            }
            is ShopOfferNewV2ItemViewHolder -> {
                holder.bindView(list[position], position)
            }
            else -> {}
        }
    }

    /**
     * Spin-wheel promo card: loads its image, requests spin data and opens the spin popup on tap.
     */
    inner class SpinOfferItemViewHolder(val binding: ItemPdpSpinOfferBinding) : BaseViewHolder(binding.root), DestroyListener {
        var pdpSpinListener: PdpSpinListener? = null
        fun bindView(offerData: CouponOrOfferData, i: Int) {
            super.setOnDestroyListener(this)
            // image must be non-null. The loader is chosen by case-insensitive file extension:
            // .gif first, then .webp with rounding, then any other image.
            if (offerData.image!!.endsWith(".gif", false)) {
                loadGifOrImage(
                    null,
                    binding.imageView,
                    offerData.image!!
                )
            } else if(offerData.image!!.endsWith(".webp", false)){
                loadRoundedImage(
                    binding.imageView.context!!,
                    binding.imageView,
                    offerData.image!!,
                    ".webp"
                )
            } else {
                loadImageAny(
                    binding.imageView, offerData.image!!
                )
            }
            // Each bind starts a spin data request with showPopup false, so binding alone never
            // asks for the popup.
            fetchSpinData(false)
            loadImageAny(
                binding.imageView, offerData.image!!
            )
            binding.cardRoot.setOnClickListener {
                // Taps react only for the PdpActivityNew host; card_name falls back to
                // available_offer_spin when the description is null or empty.
                if (className.equals("PdpActivityNew", false)) {
                    val cardBundle = Bundle()
                    cardBundle.also {
                        it.putString("card_id", offerData.term_id.toString())
                        it.putString("card_name", if (offerData.description?.isNotEmpty() == true) offerData.description else "available_offer_spin")
                        it.putString("section_name", "available_offer_spin")
                        it.putString("display_type", "large")
                        EventBus.getDefault().post(BundleWithKey(it, "clicked_card_in_pdp"))

                    }
                    // Uses the cached spinPageData when present; otherwise it requests spin data
                    // with showPopup true.
                    if(spinPageData!=null){
                        pdpSpinListener?.showBottonSpinPopUp(spinPageData!!)
                    }else{
                        fetchSpinData(true)
                    }
                }
            }
        }
        /**
         * Passes the showPopup flag, the adapter and this holder to a SpinPageCallback and hands
         * that to dataManager.setBooleanB together with false.
         */
        private fun fetchSpinData(showPopup:Boolean) {
            dataManager!!.setBooleanB(
                SpinPageCallback(showPopup, this@AvailableOfferOptionAdapterVariantNew, this),
                false
            )
        }

        override fun onDestroyed() {
        }
    }
}
