/*
 * Shows previously used payment methods in a RecyclerView. Entries whose method is "saved_card"
 * get an expandable card row, and all others get a pay row. Each bound holder is kept in hashMap
 * by position, so that selection, expansion, collapse-all and scroll-to-first can reach visible
 * rows directly. Rows call back through PaymentOptionListener. A selection becomes a JSON payment
 * option that is handed, with analytics, to the hosting PaymentPageActivity when the context is
 * one. setPaymentMethods must run before binding, and setListener before any row expands.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUsedCardViewBinding
import com.google.gson.JsonObject
import listeners.PaymentMethodCloseCallback
import listeners.PaymentOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.UsedMethods
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.json.JSONObject
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.Locale

class UsedPaymentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaymentOptionListener {

    /**
     * Null until setPaymentMethods runs. getItemCount treats null as an empty list, but
     * getItemViewType and the callbacks use !! and throw on null.
     */
    var paymentMethods: ArrayList<UsedMethods>? = null
    /**
     * Amount shown on card rows, used only when finalDigitalPayable is empty.
     */
    private var amount: String = ""
    private var finalDigitalPayable: String = ""
    /**
     * Holds only holders bound so far. A position that was never bound gives null, so the `is`
     * checks below skip it.
     */
    var hashMap = hashMapOf<Int, RecyclerView.ViewHolder>()
    private var listener: PaymentMethodCloseCallback? = null
    private var context: Context? = null

    private var rvPaymentMethods: RecyclerView? = null

    constructor(rvPaymentMethods: RecyclerView, context: Context) : this() {
        this.rvPaymentMethods = rvPaymentMethods
        // Unwrapping FragmentContextWrapper lets the later `is PaymentPageActivity` checks match the
        // activity underneath.
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
    }

    fun setPaymentMethods(paymentMethods: ArrayList<UsedMethods>) {
        this.paymentMethods = paymentMethods
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paymentMethods?.size ?: 0
    }

    // 11: saved card row, 10: pay row
    override fun getItemViewType(position: Int): Int {
        // For example, a method of "saved_card" gives type 11, a card row built from
        // item_used_card_view. Any other method gives type 10, a pay row.
        return if (paymentMethods!![position].method == "saved_card") {
            11
        } else {
            10
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UsedMethodCardsViewHolder) {
            val paymentOption: UsedMethods = paymentMethods!![position]
            holder.bindDataView(
                paymentOption,
                context,
                position,
                if (finalDigitalPayable != "") finalDigitalPayable else amount
            )
            holder.setListener(this)
        } else if (holder is UsedMethodPayViewHolder) {
            holder.bindDataView(context)
            holder.setListener(this)
        }

        // Keyed by adapter position. A later bind at the same position replaces the entry. A
        // recycled holder may also still be listed under an earlier position.
        // Such a stale entry is dropped first, so each holder keeps one key.
        hashMap.values.removeAll { it === holder }
        hashMap[position] = holder

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 11) {
            val binding: ItemUsedCardViewBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_used_card_view,
                    parent, false
                )
            UsedMethodCardsViewHolder(binding)
        } else {
            val view: View = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_used_payment_pay_view, parent, false)
            UsedMethodPayViewHolder(view)
        }
    }

    /**
     * The option starts as {currency: 'INR'}. Only a card row adds method, token and the CVV typed
     * into it. For a pay row, payment_method_main stays "" and the option carries only the
     * currency.
     */
    override fun optionSelected(position: Int, selectedOption: JsonObject?) {
        var paymentOptionSelected: JSONObject?
        val bundle = Bundle()
        bundle.putBoolean("previously_used_method", true)
        paymentOptionSelected = JSONObject("{currency: 'INR'}")
        val method_type: Int = paymentMethods!![position].payment_mode
        // If this position was never bound, holder is null and the card branch is skipped.
        val holder = hashMap.get(position)
        var payment_method_main: String = ""
        if (holder is UsedMethodCardsViewHolder) {
            payment_method_main = "card"
            val cvv: String = holder.cVV
            bundle.putString("support_variable", "card")
            paymentOptionSelected.put("method", "card")
            paymentOptionSelected.put("token", paymentMethods!![position].token)
            val `object` = JSONObject()
            `object`.put("cvv", cvv)
            paymentOptionSelected.put("card", `object`)
        }
        if (context is PaymentPageActivity) {
            if (paymentMethods != null && paymentMethods!!.size > 0) {
                // The name is lowercased with Locale.ROOT, so the logged value does not vary with
                // the device locale.
                bundle.putString(
                    "name",
                    paymentMethods!![position].name.lowercase(Locale.ROOT)
                )
                (context as PaymentPageActivity?)!!.logAnalyticsEvent(
                    bundle,
                    "clicked_payment_method"
                )
            }
        }
        // The selection reaches the activity only when context is a PaymentPageActivity. With any
        // other context, nothing further happens.
        if (context is PaymentPageActivity) (context as PaymentPageActivity?)!!.onPaymentSelected(
            paymentOptionSelected,
            method_type,
            payment_method_main,
            ""
        )
    }

    fun scrollToFirstPaymentAndExpandIt() {
        try {
            // Only position 0 is tried, and only if it is a bound card row. Any exception is
            // reported to Crashlytics instead of being thrown.
            val holder = hashMap.get(0)
            if (holder is UsedMethodCardsViewHolder) {
                holder.expandView()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun viewExpanded(position: Int) {
        // Tells the outside listener to close other method lists. This throws if setListener was
        // never called.
        listener!!.closeOtherMethod(true)
        val len = paymentMethods!!.size
        // Collapses every other bound card row so that at most one stays open. Pay rows are left
        // as they are.
        for (i in 0 until len) {
            if (i != position) {
                val holder = hashMap[i]
                if (holder is UsedMethodCardsViewHolder) {
                    holder.collapseView()
                }
            }
        }
        rvPaymentMethods?.scrollToPosition(position)
        if (context is PaymentPageActivity) {
            if (paymentMethods != null && paymentMethods!!.size > 0) {
                val bundle = Bundle()
                // Unlike in optionSelected, the name is logged here without lowercasing.
                bundle.putString("name", paymentMethods!![position].name)
                bundle.putBoolean("previously_used_method", true)
                (context as PaymentPageActivity?)!!.logAnalyticsEvent(
                    bundle,
                    "expanded_payment_method"
                )
            }
        }
    }

    fun closeAllPaymentMethod() {
        // Only rows present in hashMap are collapsed, so positions that were never bound are
        // skipped.
        val len = paymentMethods!!.size
        for (i in 0 until len) {
            val holder = hashMap[i]
            if (holder is UsedMethodCardsViewHolder) {
                holder.collapseView()
            }
        }
    }

    fun setListener(listener: PaymentMethodCloseCallback) {
        this.listener = listener
    }

    /**
     * Stores the values for the next bind only. No notify is sent, so rows that are already bound
     * keep the amount they were given.
     */
    fun setAmount(amount: String, finalDigitalPayable: String) {
        this.amount = amount
        this.finalDigitalPayable = finalDigitalPayable
    }
}
