/*
 * Fills the issue page's RecyclerView from a list of OrderFaqInnerData, choosing each row's layout
 * from its itemType. RECENT_ORDERS gives an expandable order card, FAQS gives a FaqViewHolder, and
 * any other value gives a loader row. The secondary constructor supplies the list, context,
 * activity and utilities. Binding reads these with !!, so they must be set before any row is
 * bound. Each order card nests an OrderFaqDetailStatusAdapter for its items and opens a deeplink
 * when tapped. handleVisibleCards logs at most one impression per itemType and tracks the logged
 * types in cardImpressionIds, while taps on a card's header log click events.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectIssueBindingImpl
import app.databinding.LayoutMainFaqBindingImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadDrawable
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import helpers.setHtmlTextWithCoin
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqInnerData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FaqViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.SharedPreferencesUtil

class OrderFaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    constructor() : super() {}

    /**
     * Holds the item types already logged as impressions; nothing in this class clears it, so each
     * type is logged at most once per adapter instance.
     */
    val cardImpressionIds by lazy {
        ArrayList<String>()
    }

    var screenName = ""
    /**
     * Starts at 0 and is set by neither constructor; fireClickEvent sends it as section_position.
     */
    var sectionPosition = 0
    var orderId = ""
    var previousScreen = ""
    var context: Context? = null
    var list: ArrayList<OrderFaqInnerData>? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<OrderFaqInnerData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        orderId: String,
        previousScreen: String,
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.orderId = orderId
        this.previousScreen = previousScreen
    }

    override fun getItemViewType(position: Int): Int {
        // A null list, or an itemType that is null or not one of the two known strings, maps to
        // LOADING_VIEW.
        return when (this.list?.get(position)?.itemType) {
            "RECENT_ORDERS" -> return ORDER_DETAIL_VIEW
            "FAQS" -> return FAQ_VIEW
            else -> return LOADING_VIEW
        }
    }

    companion object {
        /**
         * These values are only compared with each other in getItemViewType and
         * onCreateViewHolder, so they only need to be distinct.
         */
        private const val LOADING_VIEW = 0
        private const val ORDER_DETAIL_VIEW = 1
        private const val FAQ_VIEW = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ORDER_DETAIL_VIEW -> {
                val inflater = LayoutInflater.from(parent.context)
                // Inflated with attachToRoot false because RecyclerView attaches the row view
                // itself.
                val binding = ItemSelectIssueBindingImpl.inflate(
                    inflater,
                    parent,
                    false
                )
                return OrderDetailOuterViewHolder(binding)
            }

            FAQ_VIEW -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = LayoutMainFaqBindingImpl.inflate(
                    inflater,
                    parent,
                    false
                )
                return FaqViewHolder(
                    binding
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_loader, parent, false
                )
                return LoadingViewHolder(view)
            }
        }
    }

    private fun fireImpressionCards(
        e: OrderFaqInnerData,
        position: Int,
        sectionPosition: Int,
        screenName: String,
    ) {
        try {
            val bundle = Bundle()
            // The screen name sent is always issue_page.
            bundle.putString("screen_name", "issue_page")
            bundle.putString("section_name", e.itemType)
            // The adapter position goes under section_position here, whereas fireClickEvent puts
            // the sectionPosition field under that key.
            bundle.putString("section_position", position.toString())
            bundle.putString("previous_screen", previousScreen)

            if (this.firebaseAnalyticsUtil != null) {
                this.firebaseAnalyticsUtil!!.logEvent("impression_section_in_issue_page", bundle)
            }
        } catch (e: Exception) {
            // Any exception raised while building or logging the event is recorded to Crashlytics
            // and then swallowed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun handleVisibleCards(visiblePositions: ArrayList<Int>) {
        // Example: positions [0, 1, 2] holding RECENT_ORDERS, RECENT_ORDERS and FAQS log two
        // events, for positions 0 and 2. A later call with [1] logs nothing.
        visiblePositions.forEach { position ->
            if (this.list != null && this.list!!.size > 0 && (this.list!!.size > position)) {
                // Positions at or beyond the list size were skipped by the check above, so this
                // lookup stays in range.
                val data = this.list!![position]
                // A row with a null itemType (the loader row) logs no impression
                if (data.itemType == null) return@forEach
                if (!cardImpressionIds.contains(data.itemType)) {
                    fireImpressionCards(data, position, sectionPosition, screenName)
                    // Recorded after logging, so the same itemType is not logged again even when
                    // it appears at another position.
                    cardImpressionIds.add(data.itemType!!)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Requires list to be set, as the secondary constructor does.
        return list!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type chosen in onCreateViewHolder decides the binding; LoadingViewHolder rows
        // get no data.
        if (holder is OrderDetailOuterViewHolder) {
            holder.bindView(list!![position], position)

        } else if (holder is FaqViewHolder) {
            // A FAQS row must have non-null faqs, and the screen name passed is always issue_page.
            holder.bindDataView(
                context!!,
                activity!!,
                sharedPreferencesUtil!!,
                firebaseAnalyticsUtil!!,
                list!![position].faqs!!,
                orderId,
                "issue_page",
                position

            )
        }
    }

    inner class OrderDetailOuterViewHolder(val binding: ItemSelectIssueBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: OrderFaqInnerData, position: Int) {
            // Inside itemView.run, context resolves to the row view's context, not to the
            // adapter's context field.
            itemView.run {
                binding.run {
                    // A new nested adapter is built on every bind, so a recycled card shows the
                    // items of the order it is now bound to.
                    recyclerView.adapter = OrderFaqDetailStatusAdapter(
                        activity!!,
                        context,
                        data.items,
                        firebaseAnalyticsUtil!!,
                        sharedPreferencesUtil!!,
                        screenName
                    )
                    recyclerView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
                    descriptionView.text = data.orderId
                    countView.text = data.orderPlacedText
                    labelView.text = data.currentStatus

                    // Null or empty arrivingText hides the line with GONE, which also removes the
                    // space it takes.
                    if (data.arrivingText != null && data.arrivingText.isNotEmpty()) {
                        tvArriving.text = data.arrivingText
                        tvArriving.makeVisible()
                    } else {
                        tvArriving.makeGone()
                    }
                    shapeImageView.loadImageAny(data.productImage)
                    statusView.text = data.productName
                    dateView.text = data.quantity
                    // coinsText is unwrapped with !!, so every RECENT_ORDERS row must carry it.
                    data.coinsText!!.setHtmlTextWithCoin(tvEarnXCoins, context)

                    // Opens the order's deeplink
                    rootLayout.setOnClickListener {
                        // The order's deeplink and value are wrapped in a banner-card details
                        // object so DeeplinkHandler can build the intent from it.
                        val details = ResponseListHomeBannerCardsDetails()
                        details.deeplink = data.deeplink.toString()
                        details.deeplink_value = data.deeplinkValue
                        val intent: Intent = DeeplinkHandler(context)
                            .getIntent(details)
                        context.startActivity(intent)
                    }

                    // A recycled row starts collapsed for the order it is now bound to
                    contentLayout.visibility = View.GONE
                    // The label and arrow are reset along with the visibility so that they match
                    // the collapsed state.
                    badgeView.text = context!!.getString(R.string.view_all_details)
                    imageView.rotation = 0f

                    // Expands or collapses the order details
                    headerLayout.setOnClickListener {
                        // The click is logged before toggling, on both expand and collapse.
                        fireClickEvent(data, position)
                        // The content's visibility is the only expansion state kept, with nothing
                        // stored per position, so a card that is scrolled away and bound again is
                        // collapsed.
                        if (contentLayout.visibility == View.GONE) {
                            contentLayout.visibility = View.VISIBLE
                            badgeView.text = context!!.getString(R.string.hide_all_details)
                            imageView.setImageDrawable(
                                context!!.loadDrawable(
                                    R.drawable.ic_down_arrow_pink
                                )
                            )
                            // Both branches set the same arrow drawable; only the rotation, 180
                            // when open and 0 when closed, shows the direction.
                            imageView.rotation = 180f
                        } else {
                            contentLayout.visibility = View.GONE
                            badgeView.text = context!!.getString(R.string.view_all_details)
                            imageView.setImageDrawable(
                                context!!.loadDrawable(
                                    R.drawable.ic_down_arrow_pink
                                )
                            )
                            imageView.rotation = 0f
                        }
                    }

                }
            }
        }

        private fun fireClickEvent(data: OrderFaqInnerData, position: Int) {
            try {
                val bundle = Bundle()
                bundle.putString("screen_name", "issue_page")
                bundle.putString("section_name", data.itemType)
                // section_position carries the sectionPosition field, while the adapter position
                // is sent under position.
                bundle.putString("section_position", sectionPosition.toString())
                bundle.putString("card_name", data.productName)
                bundle.putString("previous_screen", previousScreen)
                bundle.putString("position", position.toString())
                if (firebaseAnalyticsUtil != null) {
                    firebaseAnalyticsUtil!!.logEvent("clicked_card_in_issue_page", bundle)
                }
            } catch (e: Exception) {
                // The exception is recorded to Crashlytics and swallowed, so the header's expand
                // and collapse still run.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
