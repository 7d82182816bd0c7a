/*
 * Shows a list of payment methods, choosing a row layout and view holder from each method's
 * `method` string. Each bound holder is recorded in `hashMap` under its position, so the adapter
 * can expand or collapse rows and read what the user entered in them. Holders call back through
 * `PaymentOptionListener`: `viewExpanded` collapses every other bound row, and `optionSelected`
 * builds a JSON payment request from the selected holder. The request is handed to
 * `PaymentPageActivity.onPaymentSelected`, and analytics events are logged there too. `setAmount`
 * must run before rows are bound, or they receive empty amounts.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethods

import java.util.ArrayList

import org.json.JSONObject

import app.databinding.ItemPaymentCodBindingImpl
import app.databinding.ItemPaymentMethodCardBinding
import app.databinding.ItemPaymentMethodsComingSoonBindingImpl
import app.databinding.ItemPaymentMethodsUpiBindingImpl
import app.databinding.ItemPaymentMethodsWalletsBindingImpl

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import listeners.PaymentMethodCloseCallback
import listeners.PaymentOptionListener

/**
 * With the no-argument constructor, `rvPaymentMethods` and `context` stay null, so scrolling,
 * analytics and `onPaymentSelected` are all skipped.
 */
class PaymentMethodsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaymentOptionListener {
    /**
     * Most members read this with `!!`, so `setPaymentMethods` has to run before rows are bound or
     * any holder callback arrives.
     */
    var paymentMethods: ArrayList<PaymentMethods>? = null
    private var rvPaymentMethods: RecyclerView? = null
    // Bound view holders, keyed by adapter position
    var hashMap = hashMapOf<Int, RecyclerView.ViewHolder>()
    private var listener: PaymentMethodCloseCallback? = null
    private var upiPaymentViewHolder: UPIPaymentViewHolder? = null
    private var context: Context? = null

    /**
     * UPI and card rows receive `finalDigitalPayable` when it is non-empty, otherwise `amount`,
     * while COD rows always receive `amount`. For example, after `setAmount("500", "450")` a UPI
     * row gets "450" and a COD row gets "500".
     */
    private var amount: String = ""
    private var finalDigitalPayable: String = ""

    constructor(rvPaymentMethods: RecyclerView, context: Context) : this() {
        this.rvPaymentMethods = rvPaymentMethods
        // Unwrapping FragmentContextWrapper lets the later `context is PaymentPageActivity` checks
        // match. A wrapped activity would fail them, and analytics and onPaymentSelected would be
        // skipped.
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
    }

    fun setListener(listener: PaymentMethodCloseCallback) {
        this.listener = listener
    }

    /**
     * Replaces the whole list and rebinds every row, but `hashMap` is not cleared, so an entry
     * remains under a position until that position is bound again.
     */
    fun setPaymentMethods(paymentMethods: ArrayList<PaymentMethods>) {
        this.paymentMethods = paymentMethods
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paymentMethods?.size ?: 0
    }

    /**
     * Matching is exact and case-sensitive, so "UPI" or "netbanking" falls through to
     * `TYPE_DEFAULT`, which `onCreateViewHolder` turns into a coming-soon row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (paymentMethods!![position].method) {
            "upi" -> {
                TYPE_UPI
            }
            "card" -> {
                TYPE_CARD
            }
            "wallet" -> {
                TYPE_WALLET
            }
            "cod" -> {
                TYPE_COD
            }
            else -> {
                TYPE_DEFAULT
            }
        }
    }

    /**
     * Each branch registers this adapter as the holder's listener, which is how taps and
     * expansions in a row reach `optionSelected` and `viewExpanded`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UPIPaymentViewHolder -> {
                holder.bindDataView(paymentMethods!!.get(position), context, position, if (finalDigitalPayable != "") finalDigitalPayable else amount)
                upiPaymentViewHolder = holder
                holder.setListener(this)
            }
            is CardPaymentMethodViewHolder -> {
                holder.bindDataView(paymentMethods!!.get(position), context, position, if (finalDigitalPayable != "") finalDigitalPayable else amount)
                holder.setListener(this)
            }
            is WalletsPaymentViewHolder -> {
                holder.bindDataView(paymentMethods!!.get(position), context, position)
                holder.setListener(this)
            }
            is CODPaymentViewHolder -> {
                holder.bindDataView(paymentMethods!!.get(position), context, position, amount)
                holder.setListener(this)
            }
            is PaymentMethodComingViewHolder -> {
                holder.bindDataView(paymentMethods!!.get(position), context, position)
                holder.setListener(this)
            }
        }
        // Only positions bound at least once have an entry, and rebinding a position overwrites
        // it. Loops over hashMap therefore skip positions that were never bound.
        // A recycled holder is first dropped from the earlier position it was listed under.
        hashMap.values.removeAll { it === holder }
        hashMap[position] = holder
    }

    /**
     * Any view type not listed here, including `TYPE_DEFAULT` (0), gets the coming-soon layout and
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_UPI -> {
                val itemUPIPaymentMethodBinding: ItemPaymentMethodsUpiBindingImpl = DataBindingUtil.inflate<ItemPaymentMethodsUpiBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_payment_methods_upi, parent, false)!!
                UPIPaymentViewHolder(itemUPIPaymentMethodBinding)
            }
            TYPE_CARD -> {
                val itemCardBinding: ItemPaymentMethodCardBinding = DataBindingUtil.inflate<ItemPaymentMethodCardBinding>(LayoutInflater.from(parent.context), R.layout.item_payment_method_card, parent, false)!!
                CardPaymentMethodViewHolder(itemCardBinding)
            }
            TYPE_WALLET -> {
                val itemWalletBinding: ItemPaymentMethodsWalletsBindingImpl = DataBindingUtil.inflate<ItemPaymentMethodsWalletsBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_payment_methods_wallets, parent, false)!!
                WalletsPaymentViewHolder(itemWalletBinding)
            }
            TYPE_COD -> {
                val itemCodBinding: ItemPaymentCodBindingImpl = DataBindingUtil.inflate<ItemPaymentCodBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_payment_cod, parent, false)!!
                CODPaymentViewHolder(itemCodBinding)
            }
            else -> {
                val itemCodBinding: ItemPaymentMethodsComingSoonBindingImpl = DataBindingUtil.inflate<ItemPaymentMethodsComingSoonBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_payment_methods_coming_soon, parent, false)!!
                PaymentMethodComingViewHolder(itemCodBinding)
            }
        }
    }

    /**
     * The branch is chosen by the kind of holder stored in `hashMap` for the position, not by the
     * model's method string. `paymentmode` starts from the model and is overridden only for a
     * "paytm" wallet (2) and for COD (1). `paymentmethodFinal` and `paymentMethod` stay empty in
     * the branches that do not set them.
     */
    override fun optionSelected(position: Int, vpaJsonElement: JsonObject?) {
        val bundle = Bundle()
        val jsonRequest = JSONObject()
        var paymentmode : Int = paymentMethods!!.get(position).payment_mode
        var paymentmethodFinal : String = ""
        var paymentMethod : String = ""

        jsonRequest.put("currency", "INR")
        if (hashMap.get(position) is UPIPaymentViewHolder) {
            jsonRequest.put("method", "upi")
            // A null VPA object means an app was picked, so the intent flow uses that app's
            // package. Otherwise the VPA and the flow both come from the object the holder passed
            // in.
            if (vpaJsonElement == null) {
                jsonRequest.put("_[flow]", "intent")
                jsonRequest.put(
                    "upi_app_package_name",
                    (hashMap.get(position) as UPIPaymentViewHolder).paymentMethodApp!!.appPackageName
                )
                paymentmethodFinal = (hashMap.get(position) as UPIPaymentViewHolder).paymentMethodApp!!.appPackageName
                paymentMethod = (hashMap.get(position) as UPIPaymentViewHolder).paymentMethodApp!!.appName + " Upi"
                bundle.putString("support_variable", (hashMap.get(position) as UPIPaymentViewHolder).paymentMethodApp!!.appPackageName)
            } else {
                jsonRequest.put("vpa", vpaJsonElement.get("vpa").asString)
                jsonRequest.put("_[flow]", vpaJsonElement.get("flow").asString)
                paymentMethod = "Upi ID"
            }
        } else if (hashMap.get(position) is CardPaymentMethodViewHolder) {
            paymentmethodFinal = "card"
            bundle.putString("support_variable", "card")
            jsonRequest.put("method", "card")
            val cardJsonRequest = JSONObject()
            cardJsonRequest.put("number", (hashMap.get(position) as CardPaymentMethodViewHolder).getCardDetails().card_number)
            cardJsonRequest.put("name", (hashMap.get(position) as CardPaymentMethodViewHolder).getCardDetails().name)
            // Expiry is read as "MM/YY": "07/29" gives month "07" (characters 0–1) and year "29"
            // (characters 3–4). An expiry shorter than five characters makes `substring` throw.
            cardJsonRequest.put("expiry_month", (hashMap.get(position) as CardPaymentMethodViewHolder).getCardDetails().expiry.substring(0, 2))
            cardJsonRequest.put("expiry_year", (hashMap.get(position) as CardPaymentMethodViewHolder).getCardDetails().expiry.substring(3, 5))
            cardJsonRequest.put("cvv", (hashMap.get(position) as CardPaymentMethodViewHolder).getCardDetails().cvv)
            jsonRequest.put("save", if ((hashMap.get(position) as CardPaymentMethodViewHolder).getCardDetails().save) 1 else 0)
            jsonRequest.put("card", cardJsonRequest)
        } else if (hashMap.get(position) is WalletsPaymentViewHolder) {
            // Only a wallet whose package name is exactly "paytm" switches the payment mode to 2.
            if ((hashMap.get(position) as WalletsPaymentViewHolder)!!.getPaymentMethodApp()!!.appPackageName == "paytm") {
                paymentmode = 2;
            }
            paymentMethod = (hashMap.get(position) as WalletsPaymentViewHolder).getPaymentMethodApp()!!.appName + " Wallet"
            paymentmethodFinal = (hashMap.get(position) as WalletsPaymentViewHolder).getPaymentMethodApp()!!.appPackageName
            bundle.putString(
                "support_variable",
                (hashMap.get(position) as WalletsPaymentViewHolder).getPaymentMethodApp()!!.appPackageName
            )
            jsonRequest.put("method", "wallet")
            jsonRequest.put(
                "wallet",
                (hashMap.get(position) as WalletsPaymentViewHolder).getPaymentMethodApp()!!.appPackageName
            )
        } else if (hashMap.get(position) is CODPaymentViewHolder) {
            paymentmethodFinal = "cod"
            jsonRequest.put("method", "cod")
            paymentmode = 1
            bundle.putString("support_variable", "cod")
        } else {
            paymentmethodFinal = paymentMethods!!.get(position).name.lowercase()
        }
        // The analytics name is lowercased here, unlike in `viewExpanded`, where it is logged as
        // stored.
        if (context is PaymentPageActivity) {
            if (paymentMethods != null && paymentMethods!!.size > 0) {
                bundle.putString(
                    "name",
                    paymentMethods!!.get(position).name.lowercase()
                )
                (context as PaymentPageActivity).logAnalyticsEvent(bundle, "clicked_payment_method")
            }
        }
        // This is called even when no branch added a "method" to the request.
        if (context is PaymentPageActivity) {
            (context as PaymentPageActivity).onPaymentSelected(
                jsonRequest,
                paymentmode,
                paymentmethodFinal,
                paymentMethod
            )
        }
    }

    /**
     * Expands only the lowest-positioned bound UPI row and stops there. It does not call
     * `scrollToPosition`.
     */
    fun scrollToUPIPaymentAndExpandIt() {
        for (index in 0..paymentMethods!!.size - 1) {
            if (hashMap[index] is UPIPaymentViewHolder) {
                (hashMap[index] as UPIPaymentViewHolder)!!.expandView()
                break
            }
        }
    }

    /**
     * Collapses every bound row. Positions never bound have no entry and are skipped, and an empty
     * list gives the empty range 0..-1, so nothing happens.
     */
    fun closeAllPaymentMethod() {
        for (index in 0..paymentMethods!!.size - 1) {
            if (hashMap[index] is UPIPaymentViewHolder) {
                (hashMap[index] as UPIPaymentViewHolder).collapseView()
            } else if (hashMap[index] is CardPaymentMethodViewHolder) {
                (hashMap[index] as CardPaymentMethodViewHolder).collapseView()
            } else if (hashMap[index] is WalletsPaymentViewHolder) {
                (hashMap[index] as WalletsPaymentViewHolder).collapseView()
            } else if (hashMap[index] is PaymentMethodComingViewHolder) {
                (hashMap[index] as PaymentMethodComingViewHolder).collapseView()
            } else if (hashMap[index] is CODPaymentViewHolder) {
                (hashMap[index] as CODPaymentViewHolder).collapseView()
            }
        }
    }

    /**
     * Acts only on the holder bound at position 0, doing nothing if that position was never bound.
     * Any exception thrown while expanding is swallowed.
     */
    fun scrollToFirstPaymentAndExpandIt(rvPaymentMethods: RecyclerView) {
        try {
            if (hashMap[0] is UPIPaymentViewHolder) {
                (hashMap[0] as UPIPaymentViewHolder)?.expandView()
            } else if (hashMap[0] is CardPaymentMethodViewHolder) {
                (hashMap[0] as CardPaymentMethodViewHolder)?.expandView()
            } else if (hashMap[0] is WalletsPaymentViewHolder) {
                (hashMap[0] as WalletsPaymentViewHolder)?.expandView()
            } else if (hashMap[0] is PaymentMethodComingViewHolder) {
                (hashMap[0] as PaymentMethodComingViewHolder)?.expandView()
            } else if (hashMap[0] is CODPaymentViewHolder) {
                (hashMap[0] as CODPaymentViewHolder)?.expandView()
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their old amount until they
     * are rebound.
     */
    fun setAmount(
        amount: String,
        finalDigitalPayable: String
    )
    {
        this.amount = amount
        this.finalDigitalPayable = finalDigitalPayable
    }

    /**
     * Keeps at most one bound row expanded: the callback is told first, then every other bound row
     * is collapsed and the list scrolls to this one. `listener!!` requires `setListener` to have
     * been called.
     */
    override fun viewExpanded(position: Int) {
        listener!!.closeOtherMethod(false)
        for (index in 0..paymentMethods!!.size - 1) {
            if (index != position) {
                if (hashMap[index] is UPIPaymentViewHolder) {
                    (hashMap[index] as UPIPaymentViewHolder).collapseView()
                } else if (hashMap[index] is CardPaymentMethodViewHolder) {
                    (hashMap[index] as CardPaymentMethodViewHolder).collapseView()
                } else if (hashMap[index] is WalletsPaymentViewHolder) {
                    (hashMap[index] as WalletsPaymentViewHolder).collapseView()
                } else if (hashMap[index] is PaymentMethodComingViewHolder) {
                    (hashMap[index] as PaymentMethodComingViewHolder).collapseView()
                } else if (hashMap[index] is CODPaymentViewHolder) {
                    (hashMap[index] as CODPaymentViewHolder).collapseView()
                }
            }
        }
        if (rvPaymentMethods != null) {
            rvPaymentMethods!!.scrollToPosition(position)
        }

        if (context is PaymentPageActivity) {
            if (paymentMethods != null && paymentMethods!!.size > 0) {
                val bundle = Bundle()
                bundle.putString(
                    "name",
                    paymentMethods!!.get(position).name
                )

                (context as PaymentPageActivity).logAnalyticsEvent(bundle, "expanded_payment_method")
            }
        }
    }

    /**
     * `TYPE_DEFAULT` is what `getItemViewType` returns for any method string it does not
     * recognise.
     */
    companion object {
        private const val TYPE_UPI = 1
        private const val TYPE_CARD = 2
        private const val TYPE_WALLET = 3
        private const val TYPE_COD = 4
        private const val TYPE_DEFAULT = 0
    }
}
