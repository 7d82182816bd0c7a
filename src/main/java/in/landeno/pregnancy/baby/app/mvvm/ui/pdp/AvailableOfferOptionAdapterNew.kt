/*
 * Shows coupon and offer cards in a RecyclerView and reports how users interact with them. Each
 * CouponOrOfferData item in the list is drawn as one of three layouts: a spin card, the original
 * coupon card, or the V2 coupon card. getItemViewType chooses the layout, onCreateViewHolder
 * inflates its binding, and onBindViewHolder hands the item to that holder's bindView, which wires
 * the click listeners. Clicks open the cta deeplink, show a toast or snackbar, copy the code to
 * the clipboard, write coupon flags through SharedPreferencesUtil, or post events on EventBus. The
 * className string picks between the "PdpActivityNew" and "HomeActivity" behaviours. Analytics go
 * through handleClickedCard and handleVisibleCard, which share the adapter's screen, section and
 * impression-tracking state.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpSpinOfferBinding
import app.databinding.ItemPdpAvailableOfferNewBinding
import app.databinding.ItemPdpAvailableOfferNewV2Binding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.BundleWithKey
import app.payload.CouponHolder
import extensions.formatDeeplinkValue
import extensions.loadGifOrImage
import extensions.loadImageAny
import extensions.loadRoundedImage
import extensions.makeGone
import extensions.makeVisible
import extensions.openDeeplink
import extensions.showSnackbarWithMargin
import app.helpers3.CommonHelpers
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus
import app.analytics.params.HomeCardUtils.createExtraData as putTermId

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.comments.dpToPx

/**
 * Has two constructors: the no-argument one leaves the list empty and the analytics, preference
 * and ApiService helpers null, so it shows nothing until those are supplied.
 */
class AvailableOfferOptionAdapterNew : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copied onto each SpinOfferItemViewHolder in onBindViewHolder, so a new value reaches only
     * holders that are bound after it is set.
     */
    var pdpSpinListener: PdpSpinListener? = null
    /**
     * Supplies screenName, and for clicks also subTabScreenName, to the analytics bundles; when it
     * is null both are logged as empty strings.
     */
    var eventsData: EventsData? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * SPIN_VIEW, COUPON_VIEW and COUPON_VIEW_NEW are returned by getItemViewType and matched in
     * onCreateViewHolder; any value that is neither SPIN_VIEW nor COUPON_VIEW_NEW inflates the
     * original coupon layout.
     */
    val SPIN_VIEW = 1
    val COUPON_VIEW = 2
    val COUPON_VIEW_NEW = 3
    /**
     * Assigned by reference from the constructor argument, so the adapter and its caller share the
     * same list object.
     */
    private var list = ArrayList<CouponOrOfferData>()
    /**
     * Zero-based section index; every analytics bundle logs it plus one.
     */
    private var sectionPosition = 0
    private var fromShopHome = false
    /**
     * Spin page content: when it is non-null, a spin-card click shows the popup at once, otherwise
     * the click triggers fetchSpinData(true).
     */
    var spinPageData: SpinPageData? = null
    /**
     * term_id strings whose impression has already been sent; entries are only added, so each
     * term_id is reported at most once for the life of this adapter, and items that share a
     * term_id share a single impression.
     */
    private var impressionFiredForCardIds = ArrayList<String>()
    /**
     * Appended to the analytics event names, e.g. "pdp" gives "clicked_card_in_pdp"; the default
     * "" gives "clicked_card_in_".
     */
    private var screenName = ""
    /**
     * Compared with "PdpActivityNew" and "HomeActivity"; for any other value, including null,
     * cta-less card clicks, copy clicks and spin clicks take no action.
     */
    var className: String? = null
    private var sectionName = ""
    private var sectionId = ""
    /**
     * Only the value "store" lets a cta marked applicableOnAllProducts with a non-empty toastText
     * show that toast instead of opening the deeplink.
     */
    private var comingFrom = ""
    /**
     * Holds the text from the most recent getExpireText call on any ShopOfferItemViewHolder;
     * handleVisibleCard logs it under "value".
     */
    var expireText = ""
    /**
     * The helpers below stay null with the no-argument constructor: firebaseAnalyticsUtil!! then
     * throws inside handleClickedCard's try block, and dataManager!! throws from fetchSpinData.
     */
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var dataManager: ApiService? = null

    constructor()

    constructor(
        list: ArrayList<CouponOrOfferData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        comingFrom: String,
        screenName: String = "",
        sectionId: String = "",
        sectionPosition: Int,
    className : String
    ) {
        // Stores the references it is given; screenName and sectionId default to empty strings
        // when they are omitted.
        this.list = list
        this.fromShopHome = fromShopHome
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.dataManager = dataManager
        this.comingFrom = comingFrom
        this.screenName = screenName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.className = className;
    }


    /**
     * Reads list.size on every call, so the count follows whatever the shared list holds at that
     * moment.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * "SPIN_POPUP" is checked first, so an item with that itemType is a spin card even if
     * showPdpV2Ux is true; a null or false showPdpV2Ux falls through to COUPON_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        if (list?.get(position)?.itemType == "SPIN_POPUP") {
            return SPIN_VIEW
        } else if (list?.get(position)?.showPdpV2Ux == true) {
            return COUPON_VIEW_NEW
        } else {
            return COUPON_VIEW
        }
    }

    /**
     * All three holder types extend BaseViewHolder, so every recycled holder receives destroy();
     * each holder registers itself as the DestroyListener in bindView, and their onDestroyed
     * bodies are empty.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
    }

    /**
     * Builds the click analytics bundle and logs it through firebaseAnalyticsUtil. A null name or
     * term_id, or a missing analytics helper, throws inside the try block, so the exception is
     * recorded in Crashlytics and no event is logged.
     */
    fun handleClickedCard(offerData: CouponOrOfferData, positon: Int) {
        try {
            var name = offerData.name!!

            // Caps the name at 99 characters, e.g. a 120-character name is logged as its first 99.
            if (name.length > 99)
                name = name.substring(0, 99)

            val bundle = Bundle()
            bundle.putString("card_id", offerData.term_id!!.toString())
            bundle.putString("card_name", name)
            bundle.putString("section_name", "Coupons for you")
            bundle.putString("section_id", sectionId)
            bundle.putString("card_title", offerData.description)
            bundle.putString("shape", "coupon")
            bundle.putInt("section_position", sectionPosition + 1)
            // Logged one-based and as a string, e.g. adapter position 0 becomes "1", while
            // section_position is stored as an Int.
            bundle.putString(
                "position",
                (positon + 1).toString()
            )
            bundle.putInt("coupon_id", offerData.coupon_id?: 0)
            bundle.putInt("deeplink", offerData.cta?.deeplink?:0)
            // A shopUserType of "A" maps to "App 1"; any other value, or a missing preferences
            // helper, maps to "App 2".
            var userTypeValue: String =
                if (sharedPreferencesUtil?.shopUserType == "A") "App 1" else "App 2"
            bundle.putString("user_type", userTypeValue)
            var deeplinkValue = offerData.cta?.deeplinkValue ?: ""
            // Passes the deeplink value through formatDeeplinkValue here, whereas impressions log
            // it unformatted.
            bundle.putString("deeplink_value", formatDeeplinkValue(deeplinkValue))
            var subTabScreenName = eventsData?.subTabScreenName ?: ""
            bundle.putString("subtab_screen_name",subTabScreenName)
            var screen = eventsData?.screenName ?: ""
            bundle.putString("screen_name", screen)
            bundle.putString("display_type", "large")

            firebaseAnalyticsUtil!!.logEvent("clicked_card_in_" + screenName, bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Receives adapter positions that are on screen and logs one impression per item that has not
     * been reported yet; positions at or beyond list.size are skipped.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        visiblePositions.forEachIndexed { index, i ->
            if (list.size > i) {
                var couponOrOffer: CouponOrOfferData = list[i]
                try {
                    // The dedup key is term_id.toString(); the id is added only after the event is
                    // sent, so an item whose bundle building throws is tried again on the next
                    // call.
                    if (!impressionFiredForCardIds.contains(couponOrOffer.term_id.toString())) {
                        // name!! runs before the SPIN_POPUP check, so a spin item with a null name
                        // throws and is silently skipped rather than logged as "SPIN_POPUP".
                        var name = couponOrOffer.name!!
                        if (couponOrOffer.itemType.equals("SPIN_POPUP")) {
                            name = "SPIN_POPUP"
                        }
                        if (name.length > 99)
                            name = name.substring(0, 99)

                        val bundle = Bundle()

                        bundle.putString("card_id", couponOrOffer.term_id!!.toString())
                        bundle.putString("card_name", name)
                        bundle.putString("section_name", "Coupons for you")
                        bundle.putString("section_id", sectionId)
                        bundle.putString("card_title", couponOrOffer?.description)
                        bundle.putInt("section_position", sectionPosition + 1)
                        bundle.putInt("coupon_id", couponOrOffer.coupon_id?: 0)

                        var userTypeValue: String =
                            if (sharedPreferencesUtil?.shopUserType == "A") "App 1" else "App 2"
                        bundle.putString("user_type", userTypeValue)
                        bundle.putInt("deeplink", couponOrOffer?.cta?.deeplink ?: 0)
                        // Unlike handleClickedCard, the deeplink value is not formatted, and a
                        // null value is stored as null.
                        bundle.putString("deeplink_value", couponOrOffer?.cta?.deeplinkValue)
                        bundle.putString("display_type", "large")
                        bundle.putString("value", expireText)
                        var screen = eventsData?.screenName ?: ""
                        bundle.putString("screen_name", screen)

                        // Kotlin's equals on a nullable String returns false for null, so a null
                        // className logs straight to Firebase; on "PdpActivityNew" the bundle goes
                        // to EventBus instead.
                        if (className.equals("PdpActivityNew")) {
                            EventBus.getDefault().post(BundleWithKey(bundle, "impression_card_in_pdp"))
                        } else {
                            firebaseAnalyticsUtil?.logEvent("impression_card_in_" + screenName, bundle)
                        }

                        impressionFiredForCardIds.add(couponOrOffer.term_id.toString())
                    }
                } catch (e: Exception) {
                    // Impression logging failures are ignored
                }
            }
        }
    }

    /**
     * For spin holders, the listener is assigned after bindView has already started
     * fetchSpinData(false); it is in place before any click can call onSpinCardClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SpinOfferItemViewHolder)
            holder.apply {
                bindView(list[position],position)
                holder.pdpSpinListener = this@AvailableOfferOptionAdapterNew.pdpSpinListener
            }
        else if (holder is ShopOfferItemViewHolder)
            holder.apply {
                bindView(list[position],position)
            }
          else if (holder is ShopOfferNewV2ItemViewHolder)
            holder.apply {
                bindView(list[position],position)
            }

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; each cast
     * matches the generated binding of the layout it inflates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SPIN_VIEW) {
            val listItemBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_spin_offer, parent, false
            ) as ItemPdpSpinOfferBinding
            return SpinOfferItemViewHolder(listItemBinding)
        } else if (viewType == COUPON_VIEW_NEW) {
            val listItemBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_available_offer_new_v2, parent, false
            ) as ItemPdpAvailableOfferNewV2Binding
            return ShopOfferNewV2ItemViewHolder(listItemBinding)
        } else {
            val listItemBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_pdp_available_offer_new, parent, false
            ) as ItemPdpAvailableOfferNewBinding
            return ShopOfferItemViewHolder(listItemBinding)
        }
    }

    /**
     * Original coupon card: it shows the name, description, code, a copy label and an optional
     * expiry countdown.
     */
    inner class ShopOfferItemViewHolder(val binding: ItemPdpAvailableOfferNewBinding) :
        BaseViewHolder(binding.root), DestroyListener {
        /**
         * Position from the latest bind; copyCode passes it to handleClickedCard.
         */
        var itePosition = 0

        override fun onDestroyed() {

        }

        /**
         * Layout params are rebuilt on every bind so a recycled view gets this card's size: the
         * width comes from CommonHelpers.offsetRemainder(30, 2, screen width), the height is 134dp
         * and the left margin is 13dp.
         */
        fun bindView(couponOrOfferData: CouponOrOfferData,position: Int) {
            itePosition = position
            setOnDestroyListener(this)
            val params = RelativeLayout.LayoutParams(
                CommonHelpers.offsetRemainder(
                    30,
                    2,
                    SessionManager2.getInstance(binding.root.context).getScreenWidth(binding.root.context)
                ), dpToPx(134)
            )
            params.setMargins(dpToPx(13), 0, 0, 0)
            binding.offerContainer.layoutParams = params
            binding.tvOfferName.text = couponOrOfferData.name
            // In Hindi the description comes from hindi_meta_description; in every other language
            // it comes from meta_description.
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.tvOfferDescription.text = couponOrOfferData.hindi_meta_description
            } else {
                binding.tvOfferDescription.text = couponOrOfferData.meta_description
            }
            binding.tvCode.text = couponOrOfferData.code
            // Runs only above API 24; at API 24 and below the copy label and colour are never set
            // here, so they keep the layout default or whatever an earlier bind left.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                if (couponOrOfferData?.cta != null) {
                    binding.tvCopyCode.text = couponOrOfferData?.cta?.text
                    binding.tvCopyCode.setTextColor(itemView.context.getColor(R.color.colorPrimary))
                } else {
                    binding.tvCopyCode.text = itemView.context?.getText(R.string.text_copy_code)
                    binding.tvCopyCode.setTextColor(Color.parseColor("#63b0a8"))
                }

            }
            // The listeners capture this bind's item and position, and rebinding replaces them.
            binding.offerContainer.setOnClickListener {
                onCardClick(couponOrOfferData, this@AvailableOfferOptionAdapterNew, this@ShopOfferItemViewHolder, position, it)
            }



            binding.tvCode.setOnClickListener {
                copyCode(couponOrOfferData)
            }
            binding.tvCopyCode.setOnClickListener {
                copyCode(couponOrOfferData)
            }
            // getExpireText is called twice, once in the test and once for the label, and each
            // call recomputes and overwrites expireText. The label has a leading space and is
            // shown only when the result is non-empty.
            binding.apply {
                if (couponOrOfferData?.expire_date != null && couponOrOfferData.expire_date!!.isNotEmpty() && getExpireText(
                        couponOrOfferData.expire_date!!
                    ).isNotEmpty()
                ) {
                    tvExpireDay.text = " " + getExpireText(couponOrOfferData.expire_date!!)
                    binding.tvExpireDay.makeVisible()
                    binding.tvExpire.makeVisible()
                } else {
                    binding.tvExpireDay.makeGone()
                    binding.tvExpire.makeGone()
                }
            }
        }


        /**
         * With a cta, the toast branch needs applicableOnAllProducts true, a non-empty toastText
         * and comingFrom "store"; && short-circuits, so toastText!! is only read when
         * applicableOnAllProducts is true. Any other case opens the deeplink, whose deeplink!! and
         * deeplinkValue!! throw if either is null. Both branches log the click. Without a cta,
         * PdpActivityNew posts the coupon and a click bundle to EventBus, and HomeActivity copies
         * the code, shows a toast and logs the click.
         */
        private fun onCardClick(
            couponOrOfferData: CouponOrOfferData,
            adapter: AvailableOfferOptionAdapterNew,
            holder: ShopOfferItemViewHolder,
            position: Int,
            view: View
        ) {
            // Check if cta is not null
            if (couponOrOfferData.cta != null) {
                // Show toast if applicable and comingFrom is "store"
                if ((couponOrOfferData.cta?.applicableOnAllProducts!!) && (couponOrOfferData.cta?.toastText!!.isNotEmpty()) && (adapter.comingFrom == "store")) {
                    Toast
                        .makeText(
                            holder.itemView.context,
                            couponOrOfferData.cta?.toastText ?: "",
                            Toast.LENGTH_LONG
                        ).show()
                    adapter.handleClickedCard(couponOrOfferData, position)
                    return
                }

                // Open deeplink with the cta parameters
                openDeeplink(
                    holder.itemView.context,
                    couponOrOfferData.cta?.deeplink!!,
                    couponOrOfferData.cta?.deeplinkValue!!,
                    ""
                )

                // Handle clicked card
                adapter.handleClickedCard(couponOrOfferData, position)
            } else {
                // Handle the case when cta is null
                if (adapter.className.equals("PdpActivityNew")) {
                    // CouponHolder is posted before the analytics bundle, so subscribers see the
                    // coupon first.
                    EventBus.getDefault().post(CouponHolder(couponOrOfferData))
                    val bundle = Bundle()
                    bundle.putString("card_id", couponOrOfferData.term_id.toString())
                    bundle.putString("card_name", couponOrOfferData.description)
                    bundle.putString("section_name", "avaliable_offers")
                    bundle.putString("display_type", "large")
                    EventBus.getDefault().post(BundleWithKey(bundle, "clicked_card_in_pdp"))
                } else if (adapter.className.equals("HomeActivity")) {
                    val clipboard: ClipboardManager? =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData? =
                        ClipData.newPlainText("16842753", couponOrOfferData.code)
                    clipboard!!.setPrimaryClip(clip!!)
                    val bundle = Bundle()
                    putTermId(couponOrOfferData, bundle, "term_id", "parent", "offer_cards")
                    bundle.putString("cta", "Copy Code")
                    PdpUtils.showToastFromResource(
                        holder.itemView.context,
                        holder.itemView,
                        R.string.text_coupon_code_successfully,
                        Toast.LENGTH_LONG
                    )
                    adapter.handleClickedCard(couponOrOfferData, position)
                }
            }
        }


        /**
         * Reached from both the code text and the copy label. With a cta, the click is logged
         * before the toast or deeplink runs; without one, PdpActivityNew copies the code and posts
         * a clicked_cta bundle, and HomeActivity copies the code, shows a toast and logs through
         * handleClickedCard with sectionPosition.
         */
        fun copyCode(couponOrOfferData: CouponOrOfferData) {
            // Check if cta is not null
            if (couponOrOfferData.cta != null) {
                // Handle the clicked card
                handleClickedCard(couponOrOfferData, itePosition)

                // Show toast if applicable and comingFrom is "store"
                if ((couponOrOfferData.cta?.applicableOnAllProducts!!) && (couponOrOfferData.cta?.toastText!!.isNotEmpty()) && (comingFrom == "store")) {
                    Toast
                        .makeText(
                            itemView.context,
                            couponOrOfferData.cta?.toastText ?: "",
                            Toast.LENGTH_LONG
                        )
                        .show()
                } else {
                    // Open deeplink with the cta parameters
                    openDeeplink(
                        itemView.context,
                        couponOrOfferData.cta?.deeplink!!,
                        couponOrOfferData.cta?.deeplinkValue!!,
                        ""
                    )
                }
            } else {
                // Handle the case when cta is null
                if (className.equals("PdpActivityNew")) {
                    val clipboard =
                        itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("16842753", couponOrOfferData.code)
                    clipboard.setPrimaryClip(clip)
                    val bundle = Bundle()
                    putTermId(
                        couponOrOfferData,
                        bundle,
                        "term_id",
                        "parent",
                        "offer_cards"
                    )
                    bundle.putString("cta", "Copy Code")
                    EventBus.getDefault().post(BundleWithKey(bundle, "clicked_cta"))

                    // Show toast message
                    PdpUtils.showToastFromResource(
                        itemView.context,
                        itemView,
                        R.string.text_coupon_code_successfully,
                        Toast.LENGTH_LONG
                    )
                } else if (className.equals("HomeActivity")) {
                    val clipboard =
                        itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("16842753", couponOrOfferData.code)
                    clipboard.setPrimaryClip(clip)
                    val bundle = Bundle()
                    putTermId(
                        couponOrOfferData,
                        bundle,
                        "term_id",
                        "parent",
                        "offer_cards"
                    )
                    bundle.putString("cta", "Copy Code")

                    // Show toast message
                    PdpUtils.showToastFromResource(
                        itemView.context,
                        itemView,
                        R.string.text_coupon_code_successfully,
                        Toast.LENGTH_LONG
                    )

                    // Handle clicked card
                    handleClickedCard(couponOrOfferData, sectionPosition)
                }
            }
        }


        /**
         * Turns an ISO-like end timestamp into a countdown label using truncating integer
         * division. For example, 3 days 5 hours gives "3" plus text_days_sm, 26 hours gives days 1
         * and text_day_in_sm, 90 minutes gives hours 1 and text_hour_sm, and 45 minutes gives "45"
         * plus text_minutes_sm. More than 10 days, under one minute, or a past date (negative
         * units) gives "". An unparseable string makes parse throw ParseException out of bindView.
         */
        fun getExpireText(enddate: String): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val endDateTime: Date? = formatter.parse(enddate)
            // The current time is formatted and re-parsed with the same formatter, so both
            // instants go through the same pattern and default time zone before they are
            // subtracted.
            val currentDateTime: Date? = formatter.parse(formatter.format(Calendar.getInstance().time))
            val diff = endDateTime?.time?.minus(currentDateTime?.time ?: 0)
            val seconds = diff!! / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            // The check is strictly greater than 10, so exactly 10 days still shows "10" plus the
            // days string.
            if (days > 10) {
                expireText= ""
            } else {
                if (days > 1) {
                    expireText = days.toString() + itemView.context?.getString(R.string.text_days_sm)

                }else if(days.toInt() == 1){
                    expireText = days.toString() + itemView.context?.getString(R.string.text_day_in_sm)
                }  else if (hours > 1) {
                    expireText = hours.toString() + itemView.context?.getString(R.string.text_hours_sm)
                } else if (hours.toInt() == 1) {
                    expireText = hours.toString() + itemView.context?.getString(R.string.text_hour_sm)
                } else if (minutes > 1) {
                    expireText = minutes.toString() + itemView.context?.getString(R.string.text_minutes_sm)
                } else if (minutes.toInt() == 1) {

                    expireText = minutes.toString() + itemView.context?.getString(R.string.text_minute_sm)
                } else {
                    expireText = ""
                }

            }
            return expireText
        }

    }

    /**
     * Spin card: it shows an image, requests spin data on bind, and on click opens the spin popup
     * through pdpSpinListener.
     */
    inner class SpinOfferItemViewHolder(val binding: ItemPdpSpinOfferBinding) :
        BaseViewHolder(binding.root), DestroyListener {
        var pdpSpinListener: PdpSpinListener? = null

        override fun onDestroyed() {

        }

        /**
         * image!! throws for a null image. The loader is chosen by a case-sensitive suffix match:
         * ".gif" uses loadGifOrImage, ".webp" uses loadRoundedImage, and anything else, including
         * ".GIF", uses loadImageAny.
         */
        fun bindView(couponOrOfferData: CouponOrOfferData,position: Int) {
            setOnDestroyListener(this)
            if (couponOrOfferData.image!!.endsWith(".gif")) {
                loadGifOrImage(null, binding.imageView, couponOrOfferData.image!!)
            } else if (couponOrOfferData.image!!.endsWith(".webp")) {
                loadRoundedImage(
                    binding.imageView.context,
                    binding.imageView,
                    couponOrOfferData.image!!,
                    ".webp"
                )
            } else {
                loadImageAny(binding.imageView, couponOrOfferData.image!!)
            }

            // Runs on every bind, including rebinds of recycled views, with isFromClick false.
            fetchSpinData(false)
            binding.cardRoot.setOnClickListener {
                onSpinCardClick(
                    this@AvailableOfferOptionAdapterNew,
                    couponOrOfferData,
                    this@SpinOfferItemViewHolder,
                    it
                )
            }
        }

        /**
         * Hands a SpinOfferCallback carrying the click flag, this adapter and this holder to
         * dataManager.setBooleanB; dataManager!! throws when the adapter was built without an
         * ApiService.
         */
        private fun fetchSpinData(isFromClick: Boolean) {
            dataManager!!.setBooleanB(
                SpinOfferCallback(
                    isFromClick,
                    this@AvailableOfferOptionAdapterNew,
                    this@SpinOfferItemViewHolder
                ), false
            )
        }

        /**
         * Acts only when className is "PdpActivityNew". It posts a clicked_card_in_pdp bundle
         * whose card_name is the description, or "available_offer_spin" when the description is
         * null or empty. It then shows the cached spinPageData, or fetches it with isFromClick
         * true; a null pdpSpinListener means no popup is shown.
         */
        fun onSpinCardClick(
            adapter: AvailableOfferOptionAdapterNew,
            data: CouponOrOfferData,
            holder: SpinOfferItemViewHolder,
            view: View
        ) {
            if (adapter.className.equals("PdpActivityNew")) {
                val bundle = Bundle()
                bundle.putString("card_id", data?.term_id.toString())
                var name = ""
                if (data.description != null && data?.description!!.isNotEmpty()) {
                    name = data?.description!!;
                } else {
                    name = "available_offer_spin"
                }
                bundle.putString("card_name", name)
                bundle.putString("section_name", "available_offer_spin")
                bundle.putString("display_type", "large")
                EventBus.getDefault().post(BundleWithKey(bundle, "clicked_card_in_pdp"))
                if (adapter.spinPageData != null) {
                    holder.pdpSpinListener?.showBottonSpinPopUp(adapter.spinPageData!!)
                } else {
                    holder.fetchSpinData(true)
                }
            }
        }
    }

    /**
     * V2 coupon card: besides name, heading and code, it has a tap-to-copy or apply label, an
     * optional per-unit price and an offer heading with a price placeholder.
     */
    inner class ShopOfferNewV2ItemViewHolder(val binding: ItemPdpAvailableOfferNewV2Binding) :
        BaseViewHolder(binding.root), DestroyListener {
        var itePosition = 0

        override fun onDestroyed() {

        }

        /**
         * The width comes from CommonHelpers.offsetRemainder(50, 2, screen width), the height
         * wraps its content, and the left margin is 9dp; they are reset on every bind because
         * views are recycled.
         */
        fun bindView(couponOrOfferData: CouponOrOfferData,position: Int) {
            itePosition = position;
            setOnDestroyListener(this)
            val params = RelativeLayout.LayoutParams(
                CommonHelpers.offsetRemainder(
                    50,
                    2,
                    SessionManager2.getInstance(binding.root.context).getScreenWidth(binding.root.context)
                ),
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(dpToPx(9), 0, 0, 0)
            binding.rootLayout.layoutParams = params
            binding.description.text = couponOrOfferData.name
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.heading.text = couponOrOfferData.hindi_meta_description
            } else {
                binding.heading.text = couponOrOfferData.meta_description
            }
            binding.tvCodeV2.text = couponOrOfferData.code
            // The 14f size is only ever set here and never restored, so a recycled view keeps it
            // after a switch away from Hindi.
            if (SessionManager2.getInstance(itemView.context).isHindi()) {
                binding.taptoCopyTv.textSize = 14f
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                if (couponOrOfferData?.cta != null) {
                    binding.taptoCopyTv.text = couponOrOfferData?.cta?.text
                    binding.taptoCopyTv.setTextColor(itemView.context.getColor(R.color.colorPrimary))
                } else {
                    binding.taptoCopyTv.text = itemView.context?.getText(R.string.text_copy_code)
                    binding.taptoCopyTv.setTextColor(Color.parseColor("#63b0a8"))
                }

            }

            // The per-unit price line is shown only for a non-null, non-empty preItemPriceText.
            if ((couponOrOfferData.preItemPriceText != null) && (couponOrOfferData.preItemPriceText!!.isNotEmpty())) {
                binding.tvPricePerUnit.text = couponOrOfferData.preItemPriceText
                binding.tvPricePerUnit.makeVisible()
            } else {
                binding.tvPricePerUnit.makeGone()
            }
            // The three targets differ: the card runs onCardClick, the code text runs copyCode
            // through onCopyCodeClick, and the label runs onApplyCodeClick.
            binding.rootLayout.setOnClickListener {
                onCardClick(couponOrOfferData, this@AvailableOfferOptionAdapterNew, this@ShopOfferNewV2ItemViewHolder, position, it)
            }
            binding.tvCodeV2.setOnClickListener {
                onCopyCodeClick(this@ShopOfferNewV2ItemViewHolder, couponOrOfferData, it)
            }
            // The snackbar text used when onApplyCodeClick applies a code: the item name, a space,
            // then text_coupon_code_applied_successfully.
            var successText = ""
            successText = "${couponOrOfferData.name} ${itemView.context?.getString(
                R.string.text_coupon_code_applied_successfully
            )}"
            if ((!couponOrOfferData.name.isNullOrEmpty()) && (couponOrOfferData.name!!.isNotEmpty())) {
                successText = "${couponOrOfferData.name} ${itemView.context?.getString(
                    R.string.text_coupon_code_applied_successfully
                )}"
            }
            val successTextFinal = successText

                with(binding.taptoCopyTv) {
                    setOnClickListener {
                        onApplyCodeClick(couponOrOfferData, this@AvailableOfferOptionAdapterNew, this@ShopOfferNewV2ItemViewHolder, successTextFinal, it)
                    }
                }
                // English uses the value_10_minus dimension, and other languages use
                // value_5_minus, as the left and right margins of valueTv; getDimension returns a
                // float that toInt truncates.
                if (SessionManager2.getInstance(binding.root.context).isEnglish()) {
                    val extraPadding =
                        (itemView.context?.resources?.getDimension(R.dimen.value_10_minus)?.toInt())!!
                    val params = FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(extraPadding, 0, extraPadding, 0)
                    binding.valueTv.layoutParams = params
                } else {
                    val extraPadding =
                        (itemView.context?.resources?.getDimension(R.dimen.value_5_minus)?.toInt())!!
                    val params = FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(extraPadding, 0, extraPadding, 0)
                    binding.valueTv.layoutParams = params
                }

            binding.valueTv.text = couponOrOfferData.offerText
            // A {{price}} placeholder in offerHeading is replaced by the bold offer_price and the
            // result is rendered as HTML, e.g. "Get it at {{price}}" with 199 shows "Get it at
            // 199" with 199 in bold. A null or empty heading leaves getThisTv with its previous
            // text.
            if ((couponOrOfferData.offerHeading != null) && couponOrOfferData.offerHeading!!.isNotEmpty()) {
                var offers = couponOrOfferData.offerHeading
                var cost = "<b>" + couponOrOfferData.offer_price + "</b>"
                if (couponOrOfferData.offerHeading!!.contains("{{price}}")) {
                    offers = offers!!.replace(
                        "{{price}}",
                        cost
                    )
                }
                binding.getThisTv.text = Html.fromHtml(offers)
            }
            if (couponOrOfferData.offer_price > 0) {
                binding.valueTv.text = couponOrOfferData.offer_price.toString()
                binding.valueTv.makeGone()
            } else {
                binding.valueTv.makeGone()
            }
        }


        /**
         * Same rules as the original card's onCardClick: with a cta, either the store toast or the
         * deeplink, each followed by click logging; without one, the PdpActivityNew EventBus posts
         * or the HomeActivity copy, toast and log.
         */
        private fun onCardClick(
            couponOrOfferData: CouponOrOfferData,
            adapter: AvailableOfferOptionAdapterNew,
            holder: ShopOfferNewV2ItemViewHolder,
            position: Int,
            view: View
        ) {
            // Check if cta is not null
            if (couponOrOfferData.cta != null) {
                // Show toast if applicable and comingFrom is "store"
                if ((couponOrOfferData.cta?.applicableOnAllProducts!!) && (couponOrOfferData.cta?.toastText!!.isNotEmpty()) && (adapter.comingFrom == "store")) {
                    Toast
                        .makeText(
                            holder.itemView.context,
                            couponOrOfferData.cta?.toastText ?: "",
                            Toast.LENGTH_LONG
                        ).show()
                    adapter.handleClickedCard(couponOrOfferData, position)
                    return
                }
                else {
                    // Open deeplink with the cta parameters
                    openDeeplink(
                        holder.itemView.context,
                        couponOrOfferData.cta?.deeplink!!,
                        couponOrOfferData.cta?.deeplinkValue!!,
                        ""
                    )

                    // Handle clicked card
                    adapter.handleClickedCard(couponOrOfferData, position)
                }
            } else {
                // Handle the case when cta is null
                if (adapter.className.equals("PdpActivityNew")) {
                    EventBus.getDefault().post(CouponHolder(couponOrOfferData))
                    val bundle = Bundle()
                    bundle.putString("card_id", couponOrOfferData.term_id.toString())
                    bundle.putString("card_name", couponOrOfferData.description)
                    bundle.putString("section_name", "avaliable_offers")
                    bundle.putString("display_type", "large")
                    EventBus.getDefault().post(BundleWithKey(bundle, "clicked_card_in_pdp"))
                } else if (adapter.className.equals("HomeActivity")) {
                    val clipboard: ClipboardManager? =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData? =
                        ClipData.newPlainText("16842753", couponOrOfferData.code)
                    clipboard!!.setPrimaryClip(clip!!)
                    val bundle = Bundle()
                    putTermId(couponOrOfferData, bundle, "term_id", "parent", "offer_cards")
                    bundle.putString("cta", "Copy Code")
                    PdpUtils.showToastFromResource(
                        holder.itemView.context,
                        holder.itemView,
                        R.string.text_coupon_code_successfully,
                        Toast.LENGTH_LONG
                    )
                    adapter.handleClickedCard(couponOrOfferData, position)
                }
            }
        }


        /**
         * Never checks cta, so it always copies when className is "PdpActivityNew" or
         * "HomeActivity". PdpActivityNew posts clicked_cta; HomeActivity logs through
         * handleClickedCard with sectionPosition.
         */
        fun copyCode(couponOrOfferData: CouponOrOfferData) {
            if (className.equals("PdpActivityNew")) {
                val clipboard =
                    itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", couponOrOfferData.code)
                clipboard.setPrimaryClip(clip)
                val bundle = Bundle()
                putTermId(
                    couponOrOfferData,
                    bundle,
                    "term_id",
                    "parent",
                    "offer_cards"
                )
                bundle.putString("cta", "Copy Code")
                EventBus.getDefault().post(BundleWithKey(bundle, "clicked_cta"))

                // Show toast message
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.text_coupon_code_successfully,
                    Toast.LENGTH_LONG
                )
            } else if (className.equals("HomeActivity")) {
                val clipboard =
                    itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("16842753", couponOrOfferData.code)
                clipboard.setPrimaryClip(clip)
                val bundle = Bundle()
                putTermId(
                    couponOrOfferData,
                    bundle,
                    "term_id",
                    "parent",
                    "offer_cards"
                )
                bundle.putString("cta", "Copy Code")

                // Show toast message
                PdpUtils.showToastFromResource(
                    itemView.context,
                    itemView,
                    R.string.text_coupon_code_successfully,
                    Toast.LENGTH_LONG
                )

                // Handle clicked card
                handleClickedCard(couponOrOfferData, sectionPosition)
            }

        }

        /**
         * cta?.isTapToCopy!! throws when either cta or isTapToCopy is null. With tap-to-copy on
         * "PdpActivityNew", it stores the code and resets the remove, refresh and popup flags,
         * then shows the copy snackbar, copies the code and posts "copy". Otherwise it stores the
         * code as the applied coupon for any className, and only on "PdpActivityNew" shows
         * successText, copies the code, posts "apply" and sets the two popup flags.
         */
        private fun onApplyCodeClick(couponOrOfferData: CouponOrOfferData,adapter: AvailableOfferOptionAdapterNew,holder: ShopOfferNewV2ItemViewHolder,successText: String,view: View) {
            if (couponOrOfferData?.cta?.isTapToCopy!!) {
                if (adapter.className.equals("PdpActivityNew")) {
                    adapter.sharedPreferencesUtil?.setCoupon(couponOrOfferData?.code ?: "")
                    adapter.sharedPreferencesUtil?.setCouponApplyFromPdp(couponOrOfferData?.code ?: "")
                    adapter.sharedPreferencesUtil?.setRemoveCouponCode("false")
                    adapter.sharedPreferencesUtil?.setNoRemoveOfferCtaClicked(false)
                    adapter.sharedPreferencesUtil?.setRefreshCartData("true")
                    adapter.sharedPreferencesUtil?.setRefreshOrderSummaryData("true")
                    adapter.sharedPreferencesUtil?.setShowOfferAppliedSuccessPopup("true")
                    adapter.sharedPreferencesUtil?.setShowOfferAppliedUnsuccessfulPopup("true")
                }
                // The span is centre-aligned so the snackbar message is centred; the bottom margin
                // comes from the value_45 dimension.
                if (adapter.className.equals("PdpActivityNew")) {
                    val copySuccessText =
                        holder.binding.root.context.getString(R.string.text_coupon_code_successfully)
                    val spannableString = SpannableString(copySuccessText)
                    spannableString.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0,
                        copySuccessText.length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    showSnackbarWithMargin(
                        holder.itemView,
                        spannableString,
                        holder.binding.root.context.resources.getDimension(R.dimen.value_45).toInt()
                    )
                    val clipboard =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("16842753", couponOrOfferData?.code)
                    clipboard.setPrimaryClip(clip)
                    val bundle = Bundle()
                    putTermId(
                        couponOrOfferData,
                        bundle,
                        "term_id",
                        "parent",
                        "offer_cards"
                    )
                    bundle.putString("support_variable", "copy")
                    if (couponOrOfferData.cta != null) {
                        bundle.putString("cta", couponOrOfferData.cta?.text)
                    }
                    EventBus.getDefault().post(BundleWithKey(bundle, "clicked_cta"))
                }
            } else {
                // The code is stored here for every className, before the PdpActivityNew check;
                // code is passed as it stands, with no empty-string fallback.
                adapter.sharedPreferencesUtil?.setCoupon(couponOrOfferData.code)
                adapter.sharedPreferencesUtil?.setCouponApplyFromPdp(couponOrOfferData.code)
                if (adapter.className.equals("PdpActivityNew")) {

                    val spannableString =
                        SpannableString(successText)
                    spannableString.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0,
                        successText.length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    showSnackbarWithMargin(
                        holder.itemView,
                        spannableString,
                        holder.binding.root.context.resources.getDimension(R.dimen.value_45).toInt()
                    )
                    val clipboard =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("16842753", couponOrOfferData?.code)
                    clipboard.setPrimaryClip(clip)
                    val bundle: Bundle = Bundle()
                    putTermId(
                        couponOrOfferData,
                        bundle,
                        "term_id",
                        "parent",
                        "offer_cards"
                    )
                    bundle.putString("support_variable", "apply")
                    if (couponOrOfferData.cta != null) {
                        bundle.putString("cta", couponOrOfferData.cta?.text)
                    }

                    EventBus.getDefault().post(BundleWithKey(bundle, "clicked_cta"))
                    // The popup flags are written after the EventBus post; unlike the tap-to-copy
                    // branch, this branch does not touch the remove or refresh flags.
                    adapter.sharedPreferencesUtil?.setShowOfferAppliedSuccessPopup("true")
                    adapter.sharedPreferencesUtil?.setShowOfferAppliedUnsuccessfulPopup("true")
                }
            }

        }

        /**
         * Delegates to the holder's copyCode; the clicked view is not used.
         */
        fun onCopyCodeClick(holder: ShopOfferNewV2ItemViewHolder,data: CouponOrOfferData,view: View) {
            holder.copyCode(data)
        }

    }

}
