/*
 * Feeds a payment page RecyclerView with up to three rows: a list of previously used methods, the
 * full list of payment methods, and an optional trust strip, or a single loading row until data
 * arrives. setPaymentMethods filters the saved methods, builds the trust strip from remote config
 * in the session language, stores the result and redraws. getItemViewType then picks a type per
 * position, onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. The two
 * list holders are remembered once bound, so that a click in one list can collapse the other and a
 * later request can scroll to and expand the first method.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutCartAndOrdersummaryTrustStripBinding
import app.databinding.ItemPaymentMethodsComingSoonBinding
import app.databinding.LayoutPaymentMethodsBinding
import app.dispatch9.TaskDispatcher
import listeners.PaymentMethodCloseCallback
import listeners.PaymentMethodListener
import app.prefs.SharedPreferencesUtil
import app.cart.listeners.DelayedUiTask
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethodsOuter
import `in`.landeno.pregnancy.baby.app.data.models.UsedMethods
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TrustStripViewHolder
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Timer

class PaymentsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaymentMethodCloseCallback {
    /**
     * View type ids. The trust strip uses 9 and the loading row uses 12, and any other value falls
     * through to the coming-soon holder in onCreateViewHolder.
     */
    private val PAYMENT_METHODS = 1
    private var PAYMENT_METHOD_PREVIOUSLY_USED = 0
    private var paymentMethods: PaymentMethodsOuter? = null
    private var listener: PaymentMethodListener? = null
    private var finalPayable: String = ""
    private var finalDigitalPayable: String = ""
    private var context: Context? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * These hold the last bound list holders and stay null until onBindViewHolder runs, so every
     * caller checks them before use.
     */
    private var previouslyUsedPaymentsViewHolder: PreviouslyUsedPaymentsViewHolder? = null
    private var paymentsViewHolder: PaymentsViewHolder? = null
    /**
     * Kept so that a later setPaymentMethods call can cancel a delayed task that has not yet run
     * before scheduling a new one.
     */
    private var scrollToAndExpandFirstPaymentMethodTimer: Timer? = null

    /**
     * Unwraps a FragmentContextWrapper so the PaymentPageActivity check in setPaymentMethods can match
     * the activity underneath.
     */
    constructor(
        context: Context,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : this() {
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    /**
     * isPreviousclick true means the previously used list was tapped, so the main list collapses;
     * otherwise the previous list collapses, but only if it has entries. paymentMethods must
     * already be set.
     */
    override fun closeOtherMethod(isPreviousclick: Boolean) {
        if (isPreviousclick) {
            if (paymentsViewHolder != null) paymentsViewHolder!!.closeAllPaymentMethod()
        } else {
            val count = paymentMethods!!.previouslyUsedMethods.size
            if (count > 0) {
                if (previouslyUsedPaymentsViewHolder != null) previouslyUsedPaymentsViewHolder!!.closeAllPaymentMethod()
            }
        }
    }

    /**
     * Each non-empty section adds one row. The trust strip counts only with ctaData and a
     * non-empty image. Example: 2 used methods, 5 methods and a full strip give 3 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (paymentMethods != null) {
            if (paymentMethods!!.previouslyUsedMethods != null && paymentMethods!!.previouslyUsedMethods.size > 0) {
                ++count
            }

            if (paymentMethods!!.paymentMethods != null && paymentMethods!!.paymentMethods.size > 0) {
                ++count
            }
            if (paymentMethods!!.trustStripData != null
                && paymentMethods!!.trustStripData!!.ctaData != null
                && paymentMethods!!.trustStripData!!.image != null
                && paymentMethods!!.trustStripData!!.image!!.isNotEmpty()
            ) {
                ++count
            }
        }
        // The loading row appears only before any data is set; loaded data whose sections are all
        // empty yields zero rows.
        if (count == 0 && paymentMethods == null) {
            count++
        }
        return count

    }

    /**
     * Example without used methods but with a strip: itemCount is 2, position 0 falls to the final
     * else and returns PAYMENT_METHODS, and position 1 returns 9. With used methods and a strip,
     * positions 0, 1 and 2 map to 0, PAYMENT_METHODS and 9. The itemCount check stops a strip
     * whose image or ctaData is missing from taking the row.
     */
    override fun getItemViewType(position: Int): Int {
        if (paymentMethods == null) {
            // loading placeholder
            return 12
        } else {
            return if (paymentMethods!!.previouslyUsedMethods != null && paymentMethods!!.previouslyUsedMethods.size > 0 && position == 0) {
                PAYMENT_METHOD_PREVIOUSLY_USED
            } else if ((paymentMethods!!.previouslyUsedMethods == null || paymentMethods!!.previouslyUsedMethods.size == 0) && position == 1) {
                if (paymentMethods!!.trustStripData != null && itemCount == 2) {
                    // trust strip row
                    9
                } else {
                    PAYMENT_METHODS
                }
            } else if (paymentMethods!!.previouslyUsedMethods != null && paymentMethods!!.previouslyUsedMethods.size > 0 && position == 2) {
                if (paymentMethods!!.trustStripData != null && itemCount == 3) {
                    9
                } else {
                    PAYMENT_METHODS
                }
            } else {
                PAYMENT_METHODS
            }
        }
    }

    /**
     * The section index passed to bindDataView is 0 for used methods and 1 for all methods. Each
     * list holder gets this adapter as its close callback and is stored for closeOtherMethod and
     * the scroll methods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PreviouslyUsedPaymentsViewHolder) {
            holder.bindDataView(
                context,
                paymentMethods!!.previouslyUsedMethods,
                0,
                finalPayable,
                finalDigitalPayable
            )
            previouslyUsedPaymentsViewHolder = holder
            holder.setListener(this)
        } else if (holder is PaymentsViewHolder) {
            holder.bindDataView(
                context,
                paymentMethods!!.paymentMethods,
                1,
                finalPayable,
                finalDigitalPayable
            )
            paymentsViewHolder = holder
            holder.setListener(this)
        } else if (holder is TrustStripViewHolder) {
            // Binds only when all three dependencies are set, which the no-argument constructor
            // leaves null.
            if (context != null && sharedPreferencesUtil != null && firebaseAnalyticsUtil != null) {
                if (paymentMethods!!.trustStripData != null) {
                    holder.bindDataView(context!!, paymentMethods!!.trustStripData!!)
                }
            }
        } else if (holder is LoadingViewHolder) {
            if (context != null) {
                holder.bindDataView(context!!, sharedPreferencesUtil!!, firebaseAnalyticsUtil!!)
            }
        }
    }

    /**
     * Both list types inflate the same layout_payment_methods and differ only in their holder
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PAYMENT_METHOD_PREVIOUSLY_USED) {
            val binding = DataBindingUtil.inflate<LayoutPaymentMethodsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_payment_methods, parent, false
            )
            PreviouslyUsedPaymentsViewHolder(binding)
        } else if (viewType == PAYMENT_METHODS) {
            val binding =
                DataBindingUtil.inflate<LayoutPaymentMethodsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_payment_methods, parent, false
                )
            PaymentsViewHolder(binding)
        } else if (viewType == 9) {
            val binding = DataBindingUtil.inflate<LayoutCartAndOrdersummaryTrustStripBinding>(
                LayoutInflater.from(parent.context), R.layout.layout_cart_and_ordersummary_trust_strip, parent, false
            )
            TrustStripViewHolder(binding)
        } else if (viewType == 12) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_loading_payment_page, parent, false)
            LoadingViewHolder(view)
        } else {
            val binding =
                DataBindingUtil.inflate<ItemPaymentMethodsComingSoonBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_payment_methods_coming_soon, parent, false
                )
            return PaymentMethodComingViewHolder(binding)
        }
    }

    /**
     * Mutates the passed object in place: its previouslyUsedMethods list and trustStripData may
     * both be replaced before it is stored.
     */
    fun setPaymentMethods(paymentMethods: PaymentMethodsOuter, finalPayable: String) {
        val usedMethods = ArrayList<UsedMethods>()
        // Drops entries whose method is "saved_upi_app", so [card, saved_upi_app, wallet] becomes
        // [card, wallet]. A null or empty list is left untouched.
        if (paymentMethods.previouslyUsedMethods?.size ?: 0 > 0) {
            for (usedMethod in paymentMethods.previouslyUsedMethods) {
                if (usedMethod.method == "saved_upi_app") {
                    continue
                }
                usedMethods.add(usedMethod)
            }
            paymentMethods.previouslyUsedMethods = usedMethods
        }
        // The dispatcher target is cast to FirebaseConfig, and the cast throws ClassCastException
        // if it holds anything else.
        val config = TaskDispatcher.getInstance().target as FirebaseConfig
        config.paymentPageTrustStrip?.let { itt ->
            SessionManager2.getInstance(context).getLangObj()
                .let {
                    // Hindi sessions read the hi variant and every other language reads en. If the
                    // chosen variant is missing or its icon is empty, trustStripData keeps its
                    // incoming value.
                    if (it.language_term == Language.HINDI) {
                        itt.hi?.let {
                            if (it.icon.isNotEmpty()) {
                                paymentMethods.trustStripData = CartAndOrderSummaryItem(ctaData = CTAData()).apply {
                                    image = itt.hi!!.icon
                                    // The deeplink is copied only when it is positive, and
                                    // deeplinkValue only when it is also non-empty; otherwise the
                                    // default CTAData fields remain.
                                    if (itt.hi!!.deeplink > 0) {
                                        ctaData!!.deeplink = itt.hi!!.deeplink
                                        if (itt.hi!!.deeplinkValue.isNotEmpty())
                                            ctaData!!.deeplinkValue = itt.hi!!.deeplinkValue
                                    }
                                }
                            }
                        }
                    } else {
                        itt.en?.let {
                            if (it.icon.isNotEmpty()) {
                                paymentMethods.trustStripData = CartAndOrderSummaryItem(ctaData = CTAData()).apply {
                                    image = itt.en!!.icon
                                    if (itt.en!!.deeplink > 0) {
                                        ctaData!!.deeplink = itt.en!!.deeplink
                                        if (itt.en!!.deeplinkValue.isNotEmpty())
                                            ctaData!!.deeplinkValue = itt.en!!.deeplinkValue
                                    }
                                }
                            }
                        }
                    }
                }

        }
        this.paymentMethods = paymentMethods
        this.finalPayable = finalPayable
        // Rebuilds every row, so the counts and types above are recomputed from the new data.
        notifyDataSetChanged()
        // Copied to a local val because a mutable property cannot be smart-cast to
        // PaymentPageActivity.
        val context = this.context
        if (context is PaymentPageActivity) {
            // Cancelling first means only the newest schedule survives repeated calls. The
            // DelayedUiTask gets this adapter and the activity and runs on the Timer's own thread
            // after 1000 ms.
            scrollToAndExpandFirstPaymentMethodTimer?.cancel()
            scrollToAndExpandFirstPaymentMethodTimer = Timer()
            scrollToAndExpandFirstPaymentMethodTimer?.schedule(
                DelayedUiTask(1, context, this),
                1000
            )
        }
    }

    /**
     * Expands within the used-methods list when it has entries, otherwise within the main list;
     * does nothing if that holder has not been bound yet.
     */
    fun scrollToAndExpandFirstPaymentMethod() {
        val count = paymentMethods!!.previouslyUsedMethods.size
        if (count > 0) {
            if (previouslyUsedPaymentsViewHolder != null)
                previouslyUsedPaymentsViewHolder!!.scrollToFirstPaymentAndExpandIt()
        } else {
            if (paymentsViewHolder != null) paymentsViewHolder!!.scrollToFirstPaymentAndExpandIt()
        }
    }

    /**
     * Acts only on the main list and is a no-op until that holder is bound.
     */
    fun scrollToUPIPaymentAndExpandIt() {
        paymentsViewHolder?.scrollToUPIPaymentAndExpandIt()
    }

    /**
     * No notify is issued, so holders see the new value only on their next bind.
     */
    fun setFinalDigitalPayable(finalDigitalPayable: String) {
        this.finalDigitalPayable = finalDigitalPayable
    }

    fun setListener(listener: PaymentMethodListener) {
        this.listener = listener
    }
}
