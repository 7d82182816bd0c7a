/*
 * Shows the refund screen's outer list of sections and picks a holder for each RefundDataNew by
 * its itemType. ACTIVE and REFUNDED sections both inflate the same outer layout, which holds a
 * nested RecyclerView with its own inner adapter, and any other type shows a loader row. Each
 * section holder builds a new inner adapter, layout manager and scroll listener on every bind. The
 * adapter keeps the most recently bound completed holder so hideRefundStrip can reach that
 * holder's inner adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow


import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil

import app.databinding.ItemMyRefundsOuterBinding

import extensions.scrollToTopDelayed

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.RefundDataNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import java.util.ArrayList

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx

/**
 * The no-argument constructor leaves list and the helpers null, and getItemCount and both bindView
 * methods dereference them with !!, so only the secondary constructor gives a usable adapter.
 */
class RefundAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: ArrayList<RefundDataNew>? = null
    var context: Context? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var screenName: String = ""
    var supportFragmentManager: FragmentManager? = null
    /**
     * Overwritten on each bind of a REFUNDED section, so with several such sections only the last
     * one bound is reachable; it is null until one is bound.
     */
    var completedRefundViewHolder: CompletedRefundViewHolder? = null
    companion object {
        private const val LOADING_VIEW = 0
        private const val ACTIVE_REFUND_VIEW = 1
        private const val COMPLETED_REFUND_VIEW = 2
    }
    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<RefundDataNew>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        supportFragmentManager: FragmentManager
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.supportFragmentManager = supportFragmentManager
    }

    /**
     * A null item or any itemType other than ACTIVE or REFUNDED maps to LOADING_VIEW, so the
     * loader row is also the fallback for unknown types.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list?.get(position)
        return when (item?.itemType) {
            "ACTIVE" -> ACTIVE_REFUND_VIEW
            "REFUNDED" -> COMPLETED_REFUND_VIEW
            else -> LOADING_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both section types inflate the same layout; only the holder class, and so the inner
        // adapter and listener it sets up, differs.
        return when (viewType) {
            ACTIVE_REFUND_VIEW -> {
                val binding =
                    DataBindingUtil.inflate<ItemMyRefundsOuterBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_refunds_outer,
                        parent,
                        false
                    )
                ActiveRefundViewHolder(binding)
            }
            COMPLETED_REFUND_VIEW -> {
                val binding =
                    DataBindingUtil.inflate<ItemMyRefundsOuterBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_refunds_outer,
                        parent,
                        false
                    )
                CompletedRefundViewHolder(binding)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
                LoadingViewHolder(view)
            }
        }
    }


    /**
     * LoadingViewHolder rows fall through both checks and are left unbound, and a null element at
     * a section position makes it!! throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ActiveRefundViewHolder){
            val data: RefundDataNew? = list!![position]
            data.let { holder.bindView(it!!, position) }
        }else if(holder is CompletedRefundViewHolder){
            completedRefundViewHolder = holder
            val data: RefundDataNew? = list!![position]
            data.let { holder.bindView(it!!, position) }
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * screen_name is the fixed string my_refund, not the screenName field; any exception while
     * logging is recorded to Crashlytics and swallowed.
     */
    private fun fireImpressionSection(cardDetail: RefundDataNew, position: Int) {
        try {
            val params = Bundle()
            params.putString("section_name", cardDetail.itemType)
            params.putString("screen_name", "my_refund")
            params.putString("section_position", position.toString())
            firebaseAnalyticsUtil?.logEvent("impression_section_in_myrefund", params)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Item types whose section impression has been logged; a type is added after its first event,
     * so each type is reported at most once per adapter instance.
     */
    val sectionImpressionIds by lazy {
        arrayListOf<String>()
    }
    /**
     * Positions past the end of list are skipped. Example: visible [0, 1] with types ACTIVE and
     * REFUNDED logs two events and stores both types, and the same call again logs nothing. An
     * exception, such as a null element reaching cardDetail!!, is recorded and ends the loop, so
     * later positions in that call are not checked.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {
        try {
            for (i in 0 until visiblePositions.size) {
                val cardPosition = visiblePositions[i]
                list?.let { products ->
                    if (products.size > 0 && products.size > cardPosition) {
                        val cardDetail: RefundDataNew? = products[cardPosition]
                        if (!sectionImpressionIds.contains(cardDetail?.itemType)) {
                            fireImpressionSection(cardDetail!!, cardPosition)
                            sectionImpressionIds.add(cardDetail.itemType)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    inner class ActiveRefundViewHolder(val binding: ItemMyRefundsOuterBinding): RecyclerView.ViewHolder(binding.root){
        fun bindView(data: RefundDataNew, parentPos: Int){
            // data.items and data.heading must be non-null, and the adapter's activity, context
            // and helpers must be set, or the !! calls throw.
            val refundOuterAdapter = ActiveRefundAdapter(activity!!, context!!,
                data.items!!, firebaseAnalyticsUtil!!, sharedPreferencesUtil!!, screenName,parentPos)
            binding.recyclerView.adapter = refundOuterAdapter
            val layoutManager: WrapContentLinearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            binding.titleText.text = data.heading!!
            val layoutParams = binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            // Active sections always get a 12dp top title margin, while completed sections change
            // it only at parent position 1.
            layoutParams.setMargins(0, dpToPx(12), 0, 0)
            binding.titleText.layoutParams = layoutParams
            binding.titleText.requestLayout()
            binding.recyclerView.addOnScrollListener(
                VisibleCardsScrollListener(layoutManager, refundOuterAdapter, parentPos, data)
            )
            // When the list can scroll, the 2px smooth scroll takes it through settling to idle,
            // so the listener just added runs its visibility check once without a user scroll
            // before scrollToTopDelayed is called.
            binding.recyclerView.smoothScrollBy(0,2)
            binding.recyclerView.scrollToTopDelayed()
        }
    }

    inner class CompletedRefundViewHolder(val binding: ItemMyRefundsOuterBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on every bind and null before the first one; ImpressionScrollListener and
         * hideRefundStrip read it through this holder, so they reach the latest bind's adapter.
         */
        var completedAdapter: CompletedRefundAdapter? = null
        fun bindView(data: RefundDataNew, parentPos: Int) {
            completedAdapter = CompletedRefundAdapter(
                activity!!,
                context!!,
                data.items!!,
                firebaseAnalyticsUtil!!,
                sharedPreferencesUtil!!,
                screenName,
                supportFragmentManager!!,
                parentPos
            )
            binding.recyclerView.adapter = completedAdapter

            val layoutManager = WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.layoutManager = layoutManager
            binding.titleText.text = data.heading!!

            // Only the section at parent position 1 gets a 10dp top margin here; at other
            // positions the margin is not touched.
            if (parentPos == 1) {
                val layoutParams = binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, dpToPx(10), 0, 0)
                binding.titleText.layoutParams = layoutParams
                binding.titleText.requestLayout()
            }

            // Passing this holder rather than the adapter lets the listener read completedAdapter
            // at scroll time.
            binding.recyclerView.addOnScrollListener(
                ImpressionScrollListener(layoutManager, this, parentPos, data)
            )
            binding.recyclerView.smoothScrollBy(0,2)
            binding.recyclerView.scrollToTopDelayed()
        }
        fun hideRefundStrip(orderId: String) {
            completedAdapter?.hideRefundStrip(orderId)
        }
    }

    /**
     * Does nothing when no completed section has been bound; otherwise it reaches only the last
     * bound completed holder's inner adapter.
     */
    fun hideRefundStrip(orderId: String) {
        completedRefundViewHolder?.hideRefundStrip(orderId)
    }


}
