/*
 * Binds a list of coupon or offer cards into a RecyclerView and wires each card's click according
 * to fromShopHome. On the product page a click applies the offer; on shop home it broadcasts the
 * selection. Shop-home clicks and card impressions are logged to Firebase Analytics with a shared
 * set of card fields, and the event names end with the screen name. The host passes visible
 * positions to handleVisibleCard, and the adapter remembers which card ids it has already logged.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemShopAvailableOfferBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import extensions.getActivityFromContext
import extensions.loadImageAny
import extensions.stripQueryString
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.payload.BundleWithKey
import app.payload.CouponSelection
import app.prefs.SharedPreferencesUtil
import utils.AppUtils

class AvailableOfferOptionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: ArrayList<CouponOrOfferData> = ArrayList()
    /**
     * Holds the term ids, as strings, of cards whose impression was already logged. It is never
     * cleared, so scrolling a card away and back does not log it again, and cards that share a
     * term id log only one impression.
     */
    private val impressionFiredForCardIds = ArrayList<String>()
    private var screenName: String = ""
    private var sectionName: String = ""
    private var sectionId : String = ""
    /**
     * True selects bindViewShop with adapter-side analytics; false selects bindView with the
     * product-page flow.
     */
    private var fromShopHome: Boolean = false
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var eventsData: EventsData? = null
    private var sectionPosition: Int = 0
    private var sharedPreferencesUtil : SharedPreferencesUtil? = null

    /**
     * Keeps the given list itself rather than a copy, so getItemCount and binding follow whatever
     * the caller later does to that list.
     */
    constructor(
        list: ArrayList<CouponOrOfferData>,
        fromShopHome: Boolean = false,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        eventsData: EventsData?,
        sectionPosition: Int = 0,
        screenName: String = "",
        sectionName: String = "",
        sectionId : String = "",
        sharedPreferencesUtil : SharedPreferencesUtil,
    ) : this() {
        this.list = list
        this.fromShopHome = fromShopHome
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.sectionPosition = sectionPosition
        this.screenName = screenName
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemShopAvailableOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopOfferItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only ShopOfferItemViewHolder is created, so this branch always runs, and fromShopHome picks
     * which binder fills it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShopOfferItemViewHolder -> {
                if (fromShopHome) holder.bindViewShop(
                    list[position],
                    position
                ) else holder.bindView(
                    list[position],
                    position
                )
            }
        }
    }

    inner class ShopOfferItemViewHolder(val binding: ItemShopAvailableOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The second text line uses the Hindi meta description only when the session language is
         * Hindi; otherwise it uses the default one.
         */
        fun bindView(offerData: CouponOrOfferData, index: Int) {
            binding.tvOfferDescription.setText(offerData.name)
            binding.ivOfferImage.loadImageAny(offerData.icon)
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.tvOfferName.setText(offerData.hindi_meta_description)
            } else {
                binding.tvOfferName.setText(offerData.meta_description)
            }
            // Assumes the host activity is PdpActivityNew with a non-null viewModel; otherwise the
            // cast or !! throws. The offer is applied with an empty second argument, and the click
            // bundle is posted on EventBus under clicked_card_in_pdp for a subscriber to handle,
            // instead of being logged here.
            binding.lComboProductItem.setOnClickListener {
                (itemView.context.getActivityFromContext() as PdpActivityNew)
                    .viewModel!!.applyOffer(
                        offerData, ""
                    )
                val bundle = Bundle()
                bundle.putString(
                    "card_id",
                    offerData.term_id.toString()
                );bundle.putString(
                    "card_name", offerData.description
                );bundle.putString(
                    "section_name",
                    "avaliable_offers"
                )
                EventBus.getDefault().post(
                    BundleWithKey(
                        bundle, "clicked_card_in_pdp"
                    )
                )
            }
        }

        /**
         * Sets the same text and image as bindView, but the click goes through EventBus and this
         * adapter's own analytics.
         */
        fun bindViewShop(offerData: CouponOrOfferData, index: Int) {
            binding.tvOfferDescription.setText(offerData.name)
            binding.ivOfferImage.loadImageAny(offerData.icon)
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.tvOfferName.setText(offerData.hindi_meta_description)
            } else {
                binding.tvOfferName.setText(offerData.meta_description)
            }
            binding.lComboProductItem.setOnClickListener {
                // The screen name travels in the selection's code field. The selection is posted
                // before analytics run, so a logging failure cannot stop it.
                val couponSelection = CouponSelection()
                couponSelection.offer = offerData
                couponSelection.code = screenName
                EventBus.getDefault()
                    .post(couponSelection)
                handleClickedCard(offerData, index)
            }
        }
    }

    /**
     * Logs clicked_card_in_<screenName> with the card fields. Any exception, such as a null name
     * or term_id reaching !!, is sent to Crashlytics instead of crashing the click.
     */
    fun handleClickedCard(offerData: CouponOrOfferData, position: Int) {
        try {
            var shortenedName = offerData.name!!
            // Names are cut to their first 99 characters, so a 150-character name is logged as
            // characters 0 through 98.
            if (shortenedName.length > 99) shortenedName = shortenedName.substring(0, 99)
            val bundle = Bundle()
            bundle.putString(
                "card_id",
                offerData.term_id!!.toString()
            )
            bundle.putString(
                "card_name", shortenedName
            )
            bundle.putString(
                "section_name",
                "Coupons for you"
            )
            bundle.putString("section_id", sectionId)
            bundle.putString(
                "card_title",
                offerData.description
            )
            bundle.putString("shape", "coupon")
            bundle.putString("section_position", sectionPosition.toString())
            // Positions are logged one-based, so adapter position 0 is reported as 1.
            bundle.putString("position", position.inc().toString())
            bundle.putInt("coupon_id", offerData.coupon_id ?:0)
            bundle.putInt("deeplink", offerData.cta?.deeplink ?: 0)
            val userTypeStr = sharedPreferencesUtil?.getShopUserType() ?:""
            // Shop user type A maps to App 1, and any other value, including a missing one, maps
            // to App 2.
            bundle.putString("user_type", if (userTypeStr == "A") "App 1" else "App 2")
            // A missing deeplink value becomes an empty string before its query string is
            // stripped.
            bundle.putString("deeplink_value", (offerData.cta?.deeplinkValue ?: "").stripQueryString())
            bundle.putString("subtab_screen_name", eventsData?.subTabScreenName?:"")
            firebaseAnalyticsUtil!!.logEvent(
                "clicked_card_in_$screenName", bundle
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs an impression for each given position that lies inside the list and whose term id has
     * not been logged yet. Repeated positions in one call are logged once, because the id is
     * recorded right after logging.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        if (visiblePositions.isNotEmpty()) {
            for (pos in visiblePositions){
                val visiblePos = pos
                // Skips positions at or past the list size, so positions left over after the list
                // shrinks do nothing.
                if (list.size > visiblePos ) {
                    val offerData = list[visiblePos]
                    try {
                        // If building or logging the bundle throws, the empty catch drops that
                        // card without recording its id, so a later call tries it again.
                        if (!impressionFiredForCardIds.contains(offerData.term_id.toString())){
                            var shortenedName = offerData.name!!
                            if (shortenedName.length > 99) shortenedName = shortenedName.substring(0, 99)
                            val bundle = Bundle()
                            bundle.putString(
                                "card_id",
                                offerData.term_id!!.toString()
                            )
                            bundle.putString(
                                "card_name", shortenedName
                            )
                            bundle.putString(
                                "section_name",
                                "Coupons for you"
                            )
                            bundle.putString("section_id", sectionId)
                            bundle.putString(
                                "card_title",
                                offerData.description
                            )
                            bundle.putString("shape", "coupon")
                            bundle.putString(
                                "section_position",
                                sectionPosition.toString()
                            )
                            bundle.putString("position", visiblePos.inc().toString())
                            bundle.putInt("coupon_id", offerData.coupon_id?:0)
                            val userTypeStr = sharedPreferencesUtil?.getShopUserType() ?:""
                            bundle.putString("user_type", if (userTypeStr == "A") "App 1" else "App 2")
                            bundle.putInt("deeplink", offerData.cta?.deeplink ?: 0)
                            bundle.putString("deeplink_value", (offerData.cta?.deeplinkValue ?: "").stripQueryString())
                            bundle.putString("subtab_screen_name", eventsData?.subTabScreenName ?: "")
                            firebaseAnalyticsUtil!!.logEvent(
                                "impression_card_in_$screenName", bundle
                            )
                            // The id is recorded only after logEvent returns, so a card counts as
                            // seen once its event has gone to analytics.
                            impressionFiredForCardIds.add(offerData.term_id.toString())
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        }
    }
}
