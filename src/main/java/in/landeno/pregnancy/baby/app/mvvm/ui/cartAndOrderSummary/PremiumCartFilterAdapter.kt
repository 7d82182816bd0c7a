/*
 * Displays the products of one cart or order-summary section as a list, where each product's
 * itemType decides whether it gets a premium filler card (view type 2) or a general vertical item
 * (type 0). The secondary constructor supplies the section, the deal-price flag and the preference
 * and analytics helpers. onCreateViewHolder checks each child of the card layout by hand before
 * building its binding, and onBindViewHolder passes the product, the section and the screen width
 * to the card holder. Separately, the host calls handleVisibleSection with the positions on
 * screen, and each qualifying product id is logged as an impression at most once for the adapter's
 * lifetime.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.viewbinding.ViewBindings
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PremiumCartFillerProductsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutPremiumCartFillerProductBinding
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The no-argument constructor leaves sectionData null, and getItemCount and getItemViewType force
 * its products list with !!, so the secondary constructor, or at least a section with a non-null
 * products list, is a precondition.
 */
class PremiumCartFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sectionData: CartAndOrderSummaryItem? = null
    private var isDealPrice: Boolean = false
    /**
     * Set in the constructor and then replaced by the parent's context on every onCreateViewHolder
     * call, so widthOfTheScreen and handleVisibleSection use whichever value was assigned last.
     */
    private lateinit var context: Context
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Holds the ids of products whose impression event has already been sent, so scrolling a card
     * out of view and back does not send it again.
     */
    private var impressionFiredForItem = ArrayList<String>()


  constructor(context: Context, sectionData: CartAndOrderSummaryItem, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
              isDealPrice: Boolean) : this() {
        this.sectionData =sectionData
        this.isDealPrice =isDealPrice
        // Hilt's FragmentContextWrapper is unwrapped to its base context so that the later checks
        // for CartAndOrderSummaryActivity test the real context and not the wrapper.
        this.context = if (context is FragmentContextWrapper) {
            context.baseContext
        } else {
            context
        }

      this.sharedPreferencesUtil =sharedPreferencesUtil
      this.firebaseAnalyticsUtil =firebaseAnalyticsUtil
    }

    /**
     * Fills DisplayMetrics from the activity's default display and returns its pixel width. Any
     * context other than CartAndOrderSummaryActivity returns 0, and that 0 is passed to the holder
     * as the width.
     */
    private fun widthOfTheScreen(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        if (context is CartAndOrderSummaryActivity) {
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
        return 0

    }


    override fun getItemCount(): Int {
        // The count equals the products size, so an empty list shows nothing and a null list
        // throws.
        return this.sectionData?.products!!.size
    }

    /**
     * Both comparisons are case-sensitive. A product typed "DEAL_PRICE_PRODUCT" gets type 2, while
     * "cart_filler_product" or a null itemType falls through to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.sectionData?.products!![position].itemType.equals("CART_FILLER_PRODUCT", false) ||
            this.sectionData?.products!![position].itemType.equals(
                "DEAL_PRICE_PRODUCT",
                false
            )
        )

            2

        else 0

    }

    /**
     * Receives the adapter positions currently on screen. A position at or past the end of
     * products is skipped, so with three products, position 3 is ignored.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {
        visiblePositions.forEach { position ->
            if (sectionData?.products?.size!! >
                position
            ) {
                val product =
                    sectionData?.products!![position]
                // Only filler and deal-price products are tracked, matching the two types that
                // getItemViewType maps to the card layout.
                if (
                    product?.itemType == "CART_FILLER_PRODUCT" ||
                    product?.itemType == "DEAL_PRICE_PRODUCT"
                ) {
                    // The try sits inside the loop, so an exception for one position is sent to
                    // Crashlytics and the remaining positions are still processed.
                    try {
                        if (context is CartAndOrderSummaryActivity) {
                            (context as CartAndOrderSummaryActivity).apply {
                                // Deduplication is by product id, so two positions that hold the
                                // same id produce only one impression.
                                if (!impressionFiredForItem.contains(product!!.id)) {
                                    val params = Bundle()
                                    params.putString(
                                        "section_name",
                                        sectionData!!.itemName
                                    )
                                    params.putString(
                                        "section_id"
                                        ,sectionData?.id?:""
                                    )
                                    params.putString(
                                        "card_name"
                                        ,product!!.nickname ?: ""
                                    )
                                    params.putString(
                                        "source_logic"
                                        ,product!!.sourceLogic
                                    )
                                    params.putString(
                                        "sku_id"
                                        ,product!!.id
                                    )
                                    // The position is the adapter index at the time of the call,
                                    // stored as a string, for example "4".
                                    params.putString("position", position.toString())
                                    params.putString("deeplink", product!!.deeplink.toString())
                                    params.putString("deeplinkValue", product!!.deeplinkValue)
                                    // support_variable separates locked products ("unlock") from
                                    // unlocked ones ("add").
                                    if (product!!.locked) {
                                        params.putString("support_variable", "unlock")
                                    } else {
                                        params.putString("support_variable", "add")
                                    }
                                    // The dealPriceProduct key is added only when the type is
                                    // DEAL_PRICE_PRODUCT or the product's own flag is set, and is
                                    // otherwise left out.
                                    if (product!!.itemType == "DEAL_PRICE_PRODUCT" || product!!.dealPriceProduct){
                                        params.putString("dealPriceProduct", "true")
                                    }
                                    // trackEvent and screenType come from the activity through the
                                    // apply receiver, so with a screenType of "cart" the event
                                    // name is "impression_card_in_cart".
                                    trackEvent("impression_card_in_${this.screenType}", params, false)
                                    // The id is recorded only after trackEvent returns, so if
                                    // building the bundle or tracking throws, the id stays
                                    // unrecorded and the next visibility pass tries again.
                                    impressionFiredForItem.add(product!!.id)
                                }
                            }
                        }
                    } catch (t: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                }

            }
        }
    }

    /**
     * Only card holders are bound here. VerticalGeneralViewHolder receives no data, and a null
     * product at the position also leaves the card unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PremiumCartFillerProductsViewHolder) {
            sectionData?.let{ sectionData->
                sectionData?.products?.get(
                    position
                )?.let{ product->
                    holder.bindDataView(
                        context,
                        product,
                        this.sectionData!!,
                        position,
                        sharedPreferencesUtil,
                        widthOfTheScreen(context),
                        firebaseAnalyticsUtil,
                        isDealPrice
                    )
                }
            }
        }
    }

    /**
     * Builds the holder for the type chosen by getItemViewType, using the card layout for 2 and
     * the general layout for every other value.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reassigning context here means that later impressions and width lookups depend on the
        // parent's context being the activity itself.
        context = parent.context
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_premium_cart_filler_product, parent, false)
            // The card layout's root must be a CardView, or this cast throws a ClassCastException
            // before any child is checked.
            val rootCard = view as CardView
            // Each required child is looked up in turn; missingId holds the one that was not found
            var missingId = R.id.ctaRl
            // Each lookup happens only if the previous one succeeded, and missingId is updated
            // before each lookup, so the first view that cannot be found is the one reported.
            val ctaRl = ViewBindings.findChildViewById<View>(view, R.id.ctaRl) as RelativeLayout?
            if (ctaRl != null) {
                missingId = R.id.cvProductImage
                // cvProductImage must exist, but it is only checked and is not passed to the
                // binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.cvProductImage) as CardView?) != null) {
                    missingId = R.id.icLock
                    val icLock = ViewBindings.findChildViewById<View>(view, R.id.icLock) as ImageView?
                    if (icLock != null) {
                        missingId = R.id.image
                        val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                        if (image != null) {
                            missingId = R.id.lockCta
                            val lockCta = ViewBindings.findChildViewById<View>(view, R.id.lockCta) as AppCompatTextView?
                            if (lockCta != null) {
                                missingId = R.id.mainCl
                                val mainCl = ViewBindings.findChildViewById<View>(view, R.id.mainCl) as ConstraintLayout?
                                if (mainCl != null) {
                                    missingId = R.id.prdImg
                                    val prdImg = ViewBindings.findChildViewById<View>(view, R.id.prdImg) as ImageView?
                                    if (prdImg != null) {
                                        missingId = R.id.premiumProductBody
                                        val premiumProductBody =
                                            ViewBindings.findChildViewById<View>(view, R.id.premiumProductBody) as AppCompatTextView?
                                        if (premiumProductBody != null) {
                                            missingId = R.id.premiumProductTitle
                                            val premiumProductTitle =
                                                ViewBindings.findChildViewById<View>(view, R.id.premiumProductTitle) as AppCompatTextView?
                                            if (premiumProductTitle != null) {
                                                missingId = R.id.price
                                                val price = ViewBindings.findChildViewById<View>(view, R.id.price) as AppCompatTextView?
                                                if (price != null) {
                                                    missingId = R.id.priceCl
                                                    val priceCl = ViewBindings.findChildViewById<View>(view, R.id.priceCl) as ConstraintLayout?
                                                    if (priceCl != null) {
                                                        missingId = R.id.progress_bar_horizontal
                                                        val progressBarHorizontal =
                                                            ViewBindings.findChildViewById<View>(view, R.id.progress_bar_horizontal) as ProgressBar?
                                                        if (progressBarHorizontal != null) {
                                                            missingId = R.id.strikePrice
                                                            val strikePrice =
                                                                ViewBindings.findChildViewById<View>(view, R.id.strikePrice) as TextView?
                                                            if (strikePrice != null) {
                                                                missingId = R.id.title
                                                                val title =
                                                                    ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                                                if (title != null) {
                                                                    missingId = R.id.title_layout
                                                                    val titleLayout =
                                                                        ViewBindings.findChildViewById<View>(view, R.id.title_layout) as LinearLayout?
                                                                    if (titleLayout != null) {
                                                                        missingId = R.id.ttll
                                                                        // ttll is also only checked for presence and is not
                                                                        // passed to the binding.
                                                                        if ((ViewBindings.findChildViewById<View>(view, R.id.ttll) as LinearLayout?) != null) {
                                                                            // rootCard fills both of the binding's first two
                                                                            // parameters, and the other arguments follow the
                                                                            // order in which the views were found.
                                                                            return PremiumCartFillerProductsViewHolder(
                                                                                LayoutPremiumCartFillerProductBinding(
                                                                                    rootCard,
                                                                                    rootCard,
                                                                                    ctaRl,
                                                                                    icLock,
                                                                                    image,
                                                                                    lockCta,
                                                                                    mainCl,
                                                                                    prdImg,
                                                                                    premiumProductBody,
                                                                                    premiumProductTitle,
                                                                                    price,
                                                                                    priceCl,
                                                                                    progressBarHorizontal,
                                                                                    strikePrice,
                                                                                    title,
                                                                                    titleLayout
                                                                                )
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName gives the fully qualified
            // name of the missing id, in the form package:id/name.
            val resourceName = view.resources.getResourceName(missingId)
            // The missing view is reported by throwing rather than by returning a partly built
            // holder.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Any view type other than 2 inflates temp_home_content for a VerticalGeneralViewHolder.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.temp_home_content, parent, false)
        return VerticalGeneralViewHolder(view)
    }

}
