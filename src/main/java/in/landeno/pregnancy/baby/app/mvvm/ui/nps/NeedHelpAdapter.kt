/*
 * Feeds a need-help screen list in which each NpsScreenData item's itemType string picks one of
 * four row kinds: a recent-order card, a refund-conversation section, an FAQ block, or a loader
 * for anything else. getItemViewType maps the type to a constant, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder dispatches on the holder class, and two of those holders
 * nest their own adapters. Section impressions are logged separately: the host passes visible
 * positions to handleVisibleSection, which logs each itemType once for the life of this adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.nps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NpsScreenData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqActivity
import app.helpers.createOrderListIntent
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FaqViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil

import app.databinding.LayoutMainFaqBinding as FaqMainLayoutBinding
import bindings.RecentOrderSectionBinding
import app.databinding.ItemRefundSectionOuterBinding

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.dates.CommonUtils.Companion.hideView
import extensions.loadImageAny
import extensions.scrollToTopDelayed
import app.dates.CommonUtils.Companion.showView

/**
 * The no-argument primary constructor leaves every dependency null, and getItemCount and the
 * binders dereference them with !!, so the adapter must be built through the secondary constructor
 * before it is attached.
 */
class NeedHelpAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only handed on to RecentProductListAdapter; the events logged here put the literal
     * "need_help" in screen_name instead.
     */
    var screenName: String = ""

    /**
     * Keyed by itemType, not position, so two sections sharing an itemType produce a single
     * impression; the list is created on first access.
     */
    val sectionImpressionIds by lazy { arrayListOf<String>() }

    var context: Context? = null
    var list: ArrayList<NpsScreenData>? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    constructor(activity: Activity, context: Context, list: ArrayList<NpsScreenData>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sharedPreferencesUtil: SharedPreferencesUtil, screenName: String) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
    }

    /**
     * Positions at or beyond the list size are skipped, e.g. list size 3 with positions [1, 2, 3]
     * checks only 1 and 2. An itemType is added to sectionImpressionIds after its event is fired,
     * so repeated scroll callbacks do not log it again.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {
        val sec = visiblePositions.size
        for (i in 0 until sec){
            val index = visiblePositions[i]
            if (list != null) {
                if (list?.size!! > 0 && list?.size!! > index) {
                    val item = list?.get(index)!!
                    if (!sectionImpressionIds.contains(item.itemType)) {
                        fireImpressionSection(item,index)
                        sectionImpressionIds.add(item.itemType)
                    }
                }
            }
        }
    }

    /**
     * Any exception while building or logging the event goes to Crashlytics instead of reaching
     * the scroll handler that called this.
     */
    fun fireImpressionSection(data : NpsScreenData,index : Int){
        try {
            val bundle = Bundle()
            bundle.putString("section_name", data.itemType)
            bundle.putString("screen_name", "need_help")
            bundle.putString("section_position", index.toString())
            firebaseAnalyticsUtil?.logEvent("impression_section_in_need_help_page",bundle)

        }catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getItemCount(): Int {
        // Throws if list is null, which only happens when the primary constructor was used.
        return list?.size!!
    }

    /**
     * A null item or an unknown itemType falls through to LOADING_VIEW (0).
     */
    override fun getItemViewType(position: Int): Int {

        when (list?.get(position)?.itemType) {

            "RECENT_ORDERS" -> {
                return RECENT_ORDER_VIEW
            }

            "REFUND_TICKET_CONVERSATIONS" -> {
                return REFUND_VIEW
            }
            "FAQS" -> {
                return FAQ_VIEW
            }
        }

        return LOADING_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LoadingViewHolder has no branch, so loader rows are left as inflated.
        when (holder) {

            is RefundSectionOuterViewHolder -> {
                holder.bindView(list?.get(position)!!,position)
            }

            is RecentOrderSectionOuterViewHolder -> {

                // Binds only when the section has at least one order item. Otherwise it resets the
                // recycled holder so a previous order's text, image, click handlers and nested
                // adapter are not shown or triggered; tvCta text is not reset here.
                if (list?.get(position)?.recentOrder != null && list?.get(position)!!.recentOrder?.items != null && list?.get(position)!!.recentOrder?.items?.size!! > 0){
                    holder.bindView(list?.get(position)!!,position)
                } else {
                    holder.binding.cvCta.setOnClickListener(null)
                    holder.binding.cvMain.setOnClickListener(null)
                    holder.binding.tvHeading.text = ""
                    holder.binding.tvOrderId.text = ""
                    holder.binding.tvPlacedOn.text = ""
                    holder.binding.tvTotalProducts.text = ""
                    holder.binding.tvSideQuantity.text = ""
                    hideView(holder.binding.viewQuantity)
                    hideView(holder.binding.tvSideQuantity)
                    holder.binding.ivProdIcon.setImageDrawable(null)
                    holder.binding.rvProducts.adapter = null
                }

            }

            is FaqViewHolder ->{

                // The faqs list is force-unwrapped, so an FAQS item without faqs throws during
                // binding.
                holder.bindDataView(context!!, activity!!, sharedPreferencesUtil!!, firebaseAnalyticsUtil!!, list?.get(position)?.faqs!! ,"", "need_help_page",position)


            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {


            RECENT_ORDER_VIEW -> {

                val binding: RecentOrderSectionBinding = RecentOrderSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                RecentOrderSectionOuterViewHolder(binding)

            }

            REFUND_VIEW -> {
                val bindingRefundSection : ItemRefundSectionOuterBinding = androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_refund_section_outer, parent, false
                )

                RefundSectionOuterViewHolder(bindingRefundSection)
            }

            FAQ_VIEW -> {
                val bindingFaq : FaqMainLayoutBinding = androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.layout_main_faq, parent, false
                )

                FaqViewHolder(bindingFaq)
            }


            else -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false))

        }

    }

    companion object {


        /**
         * These values must match what getItemViewType returns and what onCreateViewHolder
         * switches on.
         */
        private const val LOADING_VIEW = 0
        private const val REFUND_VIEW = 1
        private const val RECENT_ORDER_VIEW = 2
        private const val FAQ_VIEW = 3

    }


    /**
     * Inner so it can reach the adapter's context, activity and helpers.
     */
    inner class RecentOrderSectionOuterViewHolder(val binding: RecentOrderSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: NpsScreenData,position: Int) {

            // Only the first order item is shown; its quantity drives the "+N" badge below.
            val recentOrderData = data.recentOrder?.items?.get(0)

            // A null heading throws here, so the later heading!! calls inside the click handlers
            // cannot be the first to fail.
            binding.tvHeading.text = data.recentOrder?.heading!!
            binding.tvOrderId.text = String.format(context!!.getString(R.string.total_order_id), recentOrderData?.orderId)
            binding.tvPlacedOn.text = recentOrderData?.text
            binding.tvTotalProducts.text = String.format(context!!.getString(R.string.total_product_quanty), recentOrderData?.quantity)
            binding.tvCta.text = context!!.getString(R.string.see_previous_orders)


            // Opens the order list through an intent built from a banner-details object with empty
            // deeplink values and "need_help_nps" as the previous screen. It then sets the
            // need-help refresh preference to true before logging the click.
            binding.cvCta.setOnClickListener {

                val listHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                listHomeBannerCardsDetails.setDeeplink_value("")
                listHomeBannerCardsDetails.setDeeplinkExtraValue("")

                listHomeBannerCardsDetails.previousScreenName =
                    "need_help_nps"

                val myIntent: Intent = createOrderListIntent(
                    context!!,
                    listHomeBannerCardsDetails
                )
                context!!.startActivity(myIntent)

                sharedPreferencesUtil?.setRefreshNeedHelp(true)

                try {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "need_help")
                    bundle.putString("section_name", data.itemType)
                    bundle.putString("section_position", position.toString())
                    bundle.putString("card_name",data.recentOrder?.heading!!)
                    firebaseAnalyticsUtil?.logEvent("clicked_cta",bundle)
                }catch (e : Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

            // Badge counts the other units, e.g. quantity 3 shows "+2". A quantity of 1, or no
            // order item, hides both views.
            if (recentOrderData != null && recentOrderData.quantity > 1) {
                showView(binding.viewQuantity)
                val countText = "+" + (recentOrderData.quantity - 1).toString()
                binding.tvSideQuantity.text = countText
                showView(binding.tvSideQuantity)
            } else {
                hideView(binding.viewQuantity)
                hideView(binding.tvSideQuantity)
            }

            binding.ivProdIcon.loadImageAny(recentOrderData?.image)

            binding.cvMain.setOnClickListener {

                // orderId!! is evaluated outside the try block, so a null order id throws on click
                // instead of being recorded.
                OrderFaqActivity.openOrderFaq(
                    this@NeedHelpAdapter.context!!,
                    recentOrderData?.orderId!!,
                    "need_help_page"
                )

                sharedPreferencesUtil?.setRefreshNeedHelp(true)

                try {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "need_help")
                    bundle.putString("section_name", data.itemType)
                    bundle.putString("section_position", position.toString())
                    bundle.putString("card_name", data.recentOrder?.heading!!)
                    bundle.putString("card_id", recentOrderData?.orderId)
                    firebaseAnalyticsUtil?.logEvent("clicked_card_in_need_help_page",bundle)
                }catch (e : Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }


            // A new nested adapter and layout manager are attached on every bind, replacing
            // whatever the recycled holder showed before.
            binding.rvProducts.adapter = RecentProductListAdapter(
                activity!!,
                context!!,
                recentOrderData?.names!!,
                firebaseAnalyticsUtil!!,
                sharedPreferencesUtil!!,
                screenName,
                recentOrderData.orderId!!
            )

            binding.rvProducts.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)

        }
    }


    /**
     * Shows one refund section as a vertical nested list whose rows come from
     * data.refundTicketConversations.
     */
    inner class RefundSectionOuterViewHolder(val binding: ItemRefundSectionOuterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the listener added on the last bind so a rebind can detach it; without this, each
         * rebind of a recycled holder would stack another listener on the same RecyclerView.
         */
        private var scrollListener: RefundSectionScrollListener? = null

        fun bindView(data: NpsScreenData , position: Int) {


            // Throws if the section has no refundTicketConversations items; the nested adapter
            // also receives this section's itemType and position.
            val adapter = NeedHelpRefundAdapter(activity!!, context!!,data.refundTicketConversations?.items!! ,firebaseAnalyticsUtil!!,sharedPreferencesUtil!!,data.itemType,position)

            binding.recyclerView.adapter = adapter


            val layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)

            binding.recyclerView.layoutManager = layoutManager



            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            // The listener gets the same layoutManager and adapter just attached, plus this
            // section's position and data.
            val listener = RefundSectionScrollListener(layoutManager, adapter, position, data)
            scrollListener = listener
            // Added before the nudge below, so the nudge's scroll events reach this listener and
            // not the one removed above.
            binding.recyclerView.addOnScrollListener(listener)

            // Nudge the list slightly, then let the helper scroll it back
            binding.recyclerView.smoothScrollBy(0, 2)
            scrollToTopDelayed(binding.recyclerView)


        }
    }

}
