/*
 * Drives the wallet page's list. getItemViewType maps each item's itemType string to one of four
 * view types, and onCreateViewHolder inflates the matching holder for that type. onBindViewHolder
 * then hands the item at that position to its holder, along with the context and analytics util.
 * The item list is one shared ArrayList that setData appends to. handleVisibleSection is fed
 * on-screen positions and records logged ids in sectionImpressionIds, so each section id is logged
 * at most once while this adapter instance lives.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MyloCashBalanceHistoryViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MyloCashWalletDataViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MyloCashWalletHeadingViewHolder

import app.prefs.SharedPreferencesUtil

import app.analytics.FirebaseAnalyticsUtil

import app.databinding.ItemWalletCashDataBinding as MyloCashWalletDataBinding
import app.databinding.MyloCashBalanceBinding
import app.databinding.ItemMyloCashWalletHeadingBinding as MyloCashWalletHeadingBinding

import java.util.ArrayList

class MyloCashWalletAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by the secondary constructor. It is sent with every impression event and passed to
     * the balance card holder.
     */
    private var screenName: String = ""

    /**
     * Ids that have already been logged. Nothing in this class clears it, so scrolling a section
     * back into view does not log it again.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { arrayListOf<String>() }

    var context: Context? = null
    /**
     * Holds the same list object the caller passed in, so setData's appends are visible to the
     * caller too.
     */
    var list: ArrayList<MyloCashWalletPageItems>? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    /**
     * "HEADING_TEXT" and "CENTRE_TEXT" share one layout. An unknown type, a null item or a null
     * type falls to LOADING_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list?.get(position)?.itemType) {
            "MYLO_CASH_BALANCE_HISTORY" -> {
                MYLO_CASH_BALANCE_HISTORY_VIEW
            }

            "HEADING_TEXT", "CENTRE_TEXT" -> {
                HEADING_VIEW
            }

            "TRANSACTION_TEXT" -> {
                DATA_VIEW
            }

            else -> {
                LOADING_VIEW
            }
        }
    }

    // Logs an impression event once for each visible section id.
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {

        // Each value is used directly as an index into list, so it must lie within 0 until
        // list.size.
        for (index in visiblePositions) {
            val data = list!![index]
            // Items with an empty _id are never logged and never recorded.
            if (data._id.isNotEmpty() && data._id !in sectionImpressionIds) {
                val bundle = Bundle()
                // For the balance card, card_ids lists three amounts in the order available,
                // pending, expiring soon, with a missing amount written as 0. ArrayList.toString
                // renders them as, for example, "[120, 0, 35]".
                if (data.itemType == "MYLO_CASH_BALANCE_HISTORY") {
                    val cardIds = ArrayList<String>()
                    cardIds.add((data.myloCashBalanceHistory?.available?.amount ?: 0).toString())
                    cardIds.add((data.myloCashBalanceHistory?.pending?.amount ?: 0).toString())
                    cardIds.add((data.myloCashBalanceHistory?.expiringSoon?.amount ?: 0).toString())
                    bundle.putString("card_ids", cardIds.toString())
                }
                bundle.putString("id", data._id)
                bundle.putString("screen_name", screenName)
                bundle.putString("section_name", data.itemName)
                firebaseAnalyticsUtil?.logEvent("impression_section_wallet_page", bundle)
                sectionImpressionIds.add(data._id)
            }
        }
    }

    /**
     * Each view type from getItemViewType picks its layout here. Only the loading layout is
     * inflated as a plain View, without a binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MYLO_CASH_BALANCE_HISTORY_VIEW -> {
                val binding: MyloCashBalanceBinding =
                    MyloCashBalanceBinding.inflate(inflater, parent, false)

                MyloCashBalanceHistoryViewHolder(binding)
            }

            HEADING_VIEW -> {
                val binding: MyloCashWalletHeadingBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_mylo_cash_wallet_heading, parent, false
                )
                MyloCashWalletHeadingViewHolder(binding)
            }

            DATA_VIEW -> {
                val binding: MyloCashWalletDataBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_wallet_cash_data, parent, false
                )

                MyloCashWalletDataViewHolder(binding)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_loading_shipping_address, parent, false)

                LoadingViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }


    /**
     * LoadingViewHolder matches no branch, so loading rows are never bound. When context is null,
     * binding is skipped and the holder keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyloCashBalanceHistoryViewHolder -> {
                context?.let {
                    holder.bindView(
                        it,
                        list?.get(position)!!,
                        firebaseAnalyticsUtil!!,
                        screenName
                    )
                }

            }

            is MyloCashWalletHeadingViewHolder -> {
                context?.let { holder.bindView(it, list?.get(position)!!, firebaseAnalyticsUtil!!) }
            }

            is MyloCashWalletDataViewHolder -> {
                context?.let { holder.bindView(it, list?.get(position)!!, firebaseAnalyticsUtil!!) }
            }
        }
    }

    fun setData(newItems: ArrayList<MyloCashWalletPageItems>) {
        // The size must be read before addAll. For example, 5 existing items plus 3 new ones give
        // notifyItemRangeInserted(5, 3), covering positions 5 to 7.
        val sizeBeforeInsertion = this.list?.size ?: 0
        this.list?.addAll(newItems)
        notifyItemRangeInserted(sizeBeforeInsertion, newItems.size)
    }

    /**
     * Fills every nullable field that binding and impression logging read.
     */
    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<MyloCashWalletPageItems>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
    }

    /**
     * Each value links a branch in getItemViewType to one in onCreateViewHolder, so each must stay
     * distinct.
     */
    companion object {
        private const val MYLO_CASH_BALANCE_HISTORY_VIEW = 0
        private const val HEADING_VIEW = 1
        private const val DATA_VIEW = 2
        private const val LOADING_VIEW = 3
    }
}
