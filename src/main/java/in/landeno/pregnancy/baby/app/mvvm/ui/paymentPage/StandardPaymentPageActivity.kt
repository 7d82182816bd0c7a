/*
 * Runs the checkout payment screen, starting from the order JSON and page configuration that
 * earlier screens saved in preferences. It shows the online, cash-on-delivery and Google Play
 * options and starts the order through PaymentViewModel with the chosen numeric payment mode. The
 * online path uses Razorpay Checkout or the HyperServiceHolder SDK, chosen by the order's
 * paymentMode. Each result posts a callback URL to the backend through notificationRepository,
 * then opens OrderSuccessOrFailureActivity, shows a polling loader or closes the page. onCreate
 * must fill prepaidDiscount, codFee, totalAmount, orderJsonObject and skuType before any click
 * handler, result callback or trackEvent reads them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import app.util2.CommonUtils as JsonUtils
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.razorpay.Checkout
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import `in`.dortarix.hyperinteg.HyperServiceHolder
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CODPopupData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.data.models.DortaRixCallbackBody
import `in`.landeno.pregnancy.baby.app.data.models.MarqueeData
import `in`.landeno.pregnancy.baby.app.data.models.PaymentLoaderState
import `in`.landeno.pregnancy.baby.app.data.models.PaymentLoaderStateData
import `in`.landeno.pregnancy.baby.app.data.models.PaymentPage
import `in`.landeno.pregnancy.baby.app.data.models.PaymentPageUiData
import `in`.landeno.pregnancy.baby.app.data.models.RazorPayCallbackBody
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PayOnlineStripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.OfferCountdownTimer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.PaymentEventHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPopUpBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MarqueeAdapter
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.selrotra.ActivityActionRunner
import apicallbacks.GooglePlayCallbackHandler
import apicallbacks.RazorpayCallbackHandler
import com.android.billingclient.api.BillingClient as GooglePlayBillingManager
import billinghandlers.BillingResponseHandler
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityStandardPaymentPageBindingImpl
import extensions.hide
import extensions.loadImage
import extensions.loadImageWithFormat
import extensions.show
import preferences.PreferenceHelper
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import observers.LiveDataObserver
import app.prefs.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.callback.DispatchRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONObject
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageHandler as PaymentPageObserver

/**
 * Implements PaymentResultWithDataListener, so the Razorpay Checkout opened with this activity in
 * openRazorpayCheckout reports back to onPaymentSuccess and onPaymentError.
 */
@AndroidEntryPoint
class StandardPaymentPageActivity : InjectingActivityBase(), PaymentResultWithDataListener {

    /**
     * These helpers take the activity as a parameter and read and write its public fields
     * directly. They rely on onCreate having already set up the view model, the binding and the
     * preferences.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Posts the SDK outcome to the backend and, when runState is 0, may close the page.
         * Example: orderId 42, an empty recorded mode and status S produce baseUrl +
         * "/api/callbackDortaRix?&order_id=42&prepaidConversion=false&payment_mode=12&status=S".
         * The raw response string goes in the body next to that URL.
         */
        fun sendDortarixCallback(
            activity: StandardPaymentPageActivity,
            status: String,
            runState: Int,
            response: String
        ) {
            // Any exception thrown while building or sending the callback is recorded to
            // Crashlytics and swallowed, so the caller never sees an error and the page stays
            // open.
            try {
                var paymentMode = activity.orderViewModel.paymentMode
                // With no mode recorded, mode 12 is reported, the value that selects Dortarix in
                // onCreate.
                if (paymentMode.length == 0) {
                    paymentMode = "12"
                }
                val orderId = activity.orderViewModel.orderId
                val dortarixUrl = SessionManager2.baseUrl +
                        "/api/callbackDortaRix?" +
                        "&order_id=" + orderId +
                        "&prepaidConversion=false" +
                        "&payment_mode=" + paymentMode +
                        "&status=" + status

                val dortarixCallbackBody = DortaRixCallbackBody(
                    orderId.toString(),
                    dortarixUrl,
                    response
                )

                // runState is handed to ActivityActionRunner together with the activity, and the
                // same value also decides below whether the page closes.
                activity.notificationRepository.submitDortaRixCallback(
                    dortarixCallbackBody,
                    ActivityActionRunner(activity, runState, 12)
                )

                if (runState == 0) {
                    // The page closes only when onCreate clicked Pay Online automatically and the
                    // activity is not already finishing. The InitiateOnlinePayment preference is
                    // cleared after finish(), so a reopened page will not start a payment again on
                    // its own.
                    if (activity.initiateOnlinePaymentPending &&
                        !activity.currentActivity.isFinishing
                    ) {
                        activity.finish()
                        activity.preferenceManager.initiateOnlinePayment("false")
                    }
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Shows the payment loader panel and starts a PaymentLoaderTimer over the whole loader
         * duration. Example: intervalForLoader 30 and countForScreen 3 give a step interval of 10
         * and a countdown of 30000 ms. countForScreen must not be zero, because the integer
         * division that gives the step interval would throw.
         */
        fun startPaymentLoader(
            activity: StandardPaymentPageActivity,
            data: PaymentLoaderState
        ) {
            // A timer left from an earlier call is cancelled first, so two timers never drive the
            // same panel at once.
            activity.loaderTimer?.cancel()

            // Counters shared with the loader timer, which updates them on every tick
            val intervalForLoader = data.intervalForLoader
            val screenCount = Ref.IntRef()
            screenCount.element = data.countForScreen
            val screenIndex = Ref.IntRef()
            // screenIndex starts at 1 because item 0 is bound right away below. The timer
            // therefore starts from the second screen.
            screenIndex.element = 1
            val stepInterval = Ref.IntRef()
            stepInterval.element = intervalForLoader / screenCount.element
            val totalTimeMillis = Ref.LongRef()
            totalTimeMillis.element = intervalForLoader.toLong() * 1000
            val elapsedSteps = Ref.IntRef()
            val apiInterval = Ref.IntRef()
            apiInterval.element = data.intervalForApi
            val apiCallCount = Ref.IntRef()
            apiCallCount.element = 1

            // loaderPhase is -1 until the first loader starts. bindLoaderState and the back-press
            // dialog report it as "phase:N", so this reset makes the first screen report
            // "phase:0".
            activity.loaderPhase = 0

            // The first item is bound at once, with the Hindi or English note chosen by the
            // session language. With null or empty items the panel still appears, but its text is
            // not updated here.
            if (data.items != null && data.items.size > 0) {
                if (SessionManager2.getInstance(activity).isHindi()) {
                    activity.bindLoaderState(data.items[0], data.noteHi)
                } else {
                    activity.bindLoaderState(data.items[0], data.note)
                }
            }
            // The progress bar is hidden before the loader panel becomes visible. onBackPressed
            // checks that panel's visibility to decide whether to ask for exit confirmation.
            activity.hideProgressBar()
            activity.binding.pollItemBinding.constraintLayout.show()
            // start() returns the timer itself. Keeping it in loaderTimer lets a later call or
            // onDestroy cancel it.
            activity.loaderTimer = PaymentLoaderTimer(
                totalTimeMillis,
                elapsedSteps,
                activity,
                stepInterval,
                screenIndex,
                data,
                screenCount,
                apiCallCount,
                apiInterval
            ).start()
        }
    }

    /**
     * Set in onCreate from the order's paymentMode; true only for mode 12.
     */
    var isDortarixMode = false

    var loaderTimer: CountDownTimer? = null

    /**
     * Reported as support_variable in the loader and back-press analytics. This class only reads
     * it.
     */
    var loaderStep = 0
    var uiData: PaymentPageUiData? = null
    lateinit var binding: ActivityStandardPaymentPageBindingImpl

    /**
     * Raw order JSON copied from preferences in onCreate. submitOrder parses it again on every
     * call, so order_status edits never pile up across attempts.
     */
    var orderJson: String? = null
    var orderJsonObject: JsonObject? = null

    /**
     * Taken from PriceDetail.prepaidOrderDiscount in onCreate. It is subtracted from the total
     * only after applyPrepaidDiscount sets useDiscount, and never for COD orders.
     */
    var prepaidDiscount: Int = 0
    /**
     * Taken from PriceDetail.codFee, or 0 when that key is missing. Any value above 0 can route a
     * COD click through CodFeePopupDialog.
     */
    var codFee: Int = 0
    var useDiscount: Boolean = false

    /**
     * The COD fee popup content from the page UI data. While it is null, a COD click with a fee
     * skips the popup and submits straight away.
     */
    var codPopupData: CODPopupData? = null

    /**
     * Set when onCreate clicks Pay Online automatically because of the InitiateOnlinePayment
     * preference. A cancelled or finished online payment then closes the page instead of leaving
     * it open.
     */
    var initiateOnlinePaymentPending = false

    /**
     * Last payment mode passed to initiatePayment. This class only writes it.
     */
    var paymentModeType: Int = 0

    var offerTimer: CountDownTimer? = null

    /**
     * A new sheet is built on every showPaymentFailedDialog call. onBackPressed dismisses it when
     * it is showing.
     */
    var transactionFailedDialog: BottomSheetDialog? = null

    /**
     * Becomes true only in updatePaymentOptions, when COD is neither offered nor shown as a hidden
     * option. It hides the COD button in the failure sheet.
     */
    var isCodDisabled = false

    var payOnlineStripData: PayOnlineStripData? = null

    var paymentPage: PaymentPage? = null

    /**
     * Created in onCreate only when skuType is not "1" and the DisableGooglePlayBilling preference
     * reads exactly "false". Its connection is ended in onDestroy.
     */
    var googlePlayBilling: GooglePlayBillingManager? = null

    /**
     * These three flags are set by updatePaymentOptions from the order JSON. This class does not
     * read them back.
     */
    var showHiddenCod = false

    var isMyloCashCodDisabled: Boolean = false

    var codButtonClickable: Boolean = false

    /**
     * Created and initiated in onCreate, then terminated and set to null in onDestroy. The last
     * branch of onBackPressed needs it to be non-null.
     */
    var hyperServiceHolder: HyperServiceHolder? = null

    var exitDialog: AlertDialog? = null

    /**
     * Created only once, so the first marquee dispatch is posted a single time even if that block
     * runs again.
     */
    var marqueeHandler: Handler? = null

    var itemList = ArrayList<Any>()

    val orderViewModel: PaymentViewModel by viewModels()

    /**
     * One entry per paired text and icon from the payment strip. It stays empty when the two
     * arrays differ in length.
     */
    val marqueeItems = ArrayList<MarqueeData>()

    /**
     * Built in onCreate as the strip type, then an underscore and the quick-pay type, for example
     * "marquee_small". It is sent as display_type with the page-view event.
     */
    var displayType = ""

    var extraParams: String = ""
    var pendingOrderMeta: String = ""
    var loaderPhase: Int = -1

    /**
     * Holds the JSON text of the order's "total", so a total of 499 becomes "499". Every
     * Integer.parseInt on it requires total to be a whole JSON number. Until onCreate sets it, it
     * is empty.
     */
    var totalAmount: String = ""
    /**
     * The total minus prepaidDiscount, written only by applyPrepaidDiscount.
     */
    var payableAmount: String = ""
    /**
     * Read from the query_params extra, or from deeplink_value when that is empty. It goes to
     * order creation with the in-app flag added, to the result screens and to every trackEvent
     * call.
     */
    var queryParams: String = ""
    /**
     * The profile mobile number, or the stored selected number when the profile has none.
     */
    var mobileNumber: String = ""
    var supportVariable: String = ""
    /**
     * initiatePayment clears both fields. The failure sheet shows its retry button only while
     * retryMethodName is not empty.
     */
    var retryMethodName: String = ""

    /**
     * The sku_type of the first product that has one, set by updatePaymentOptions. The value "1"
     * stops Google Play billing from being set up in onCreate.
     */
    var skuType: String = ""

    /**
     * Page-level analytics collected once in updatePaymentOptions and copied into every
     * clicked_payment_method event.
     */
    val analyticsParams = Bundle()

    /**
     * Parses the stored order again, marks it for non-COD payment and starts the order. Example:
     * mode 3 with useDiscount true and prepaidDiscount 50 sends a discount of 50, while mode 1
     * always sends 0. codFee is sent whatever the mode. Bad JSON or a non-numeric selected address
     * id is recorded, and then no order starts.
     */
    fun submitOrder(paymentMode: Int) {
        try {
            // Replaces the shared orderJsonObject with a fresh copy, so later readers such as
            // initiatePayment see the re-parsed order.
            orderJsonObject = com.google.gson.JsonParser.parseString(orderJson).asJsonObject
            if (paymentMode != Integer.parseInt("1")) {
                val details = orderJsonObject?.get("details")?.asJsonObject
                if (details != null) {
                    val products = details.get("products").asJsonArray
                    if (products.size() > 0) {
                        // Orders not paid by COD are marked with status 5
                        for (product in products.asJsonArray) {
                            // Only products that already carry order_status are rewritten. No key
                            // is added to products without it.
                            if (product.asJsonObject.has("order_status")) {
                                product.asJsonObject.addProperty("order_status", "5")
                            }
                        }
                    }
                }
            }
            orderViewModel.startPayment(
                orderJsonObject!!,
                paymentMode.toString(),
                Integer.parseInt(preferenceManager.selectedAddressId),
                mobileNumber,
                preferenceManager.adCampaign,
                CommonUtils.appendInAppFlag(queryParams),
                if (useDiscount && paymentMode != Integer.parseInt("1")) prepaidDiscount else 0,
                codFee
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Starts a mode "10" order for a payable amount of zero. It never applies a COD fee and does
     * not rewrite order_status. It returns true only when startPayment was reached without an
     * exception, which tells applyPrepaidDiscount to skip the normal flow.
     */
    fun submitZeroAmountOrder(): Boolean {
        try {
            val orderDetails = com.google.gson.JsonParser.parseString(preferenceManager.orderApiStringData).asJsonObject
            // Picks the mobile number by the same rule as onCreate, profile field first and stored
            // selection second, instead of reading mobileNumber.
            var mobile = SessionManager2.getInstance(applicationContext)
                .getProfileField(AppConfigKeys.MOBILE)
            if (mobile == "") {
                mobile = preferenceManager.selectedMobileNumber
            }
            orderViewModel.startPayment(
                orderDetails,
                "10",
                Integer.parseInt(preferenceManager.selectedAddressId),
                mobile,
                preferenceManager.adCampaign,
                CommonUtils.appendInAppFlag(queryParams),
                if (useDiscount) prepaidDiscount else 0,
                0
            )
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    /**
     * Shows the progress bar, clears retry state, prepares the payment, and then either opens a
     * COD dialog or submits. preparePayment runs before the COD checks, so it happens even when a
     * dialog takes over. The progress bar stays visible in that case.
     */
    fun initiatePayment(options: JSONObject, paymentMode: Int, paymentMethod: String, paymentMethodType: String) {
        showProgressBar()
        supportVariable = ""
        retryMethodName = ""
        paymentModeType = paymentMode
        orderViewModel.preparePayment(this, options, mobileNumber)
        // The order must be parsed and contain PriceDetail. A missing offerUserType becomes the
        // text "null" here and never matches "1".
        val offerUserTypeElement = orderJsonObject!!.get("PriceDetail").asJsonObject.get("offerUserType")
        val offerUserType = (offerUserTypeElement?.asString).toString()
        // For COD with offer user type "1" and a prepaid discount, the customer is offered online
        // payment first. Example: total 499 and discount 50 give cod_amount 499, online_amount 449
        // and extra_amount 50.
        if (paymentMode == Integer.parseInt("1") && offerUserType == "1" && prepaidDiscount > 0) {
            val fragmentManager = supportFragmentManager
            val codPaymentDialog = CodPaymentDialogFragment()
            val bundle = Bundle()
            bundle.putInt("cod_amount", Integer.parseInt(totalAmount))
            bundle.putInt("online_amount", Integer.parseInt(totalAmount) - prepaidDiscount)
            bundle.putInt("extra_amount", prepaidDiscount)
            bundle.putString("payOnlineStripPopupData", Gson().toJson(payOnlineStripData))
            codPaymentDialog.arguments = bundle
            codPaymentDialog.show(fragmentManager, "cod_popup")
            return
        }
        // Only reached when the offer dialog above did not open. A COD fee shows its popup only
        // when popup data exists; otherwise the order is submitted with the fee.
        if (paymentMode == Integer.parseInt("1") && codFee > 0) {
            val data = codPopupData
            if (data != null) {
                val fragmentManager = supportFragmentManager
                val codFeeDialog = CodFeePopupDialog()
                val bundle = Bundle()
                bundle.putString("codPopUpData", Gson().toJson(data))
                codFeeDialog.arguments = bundle
                codFeeDialog.show(fragmentManager, "cod_fee_popup")
                return
            }
        }
        submitOrder(paymentMode)
    }

    fun startPaymentFlow(skipTracking: Boolean) {
        try {
            val bundle = Bundle()
            bundle.putString("payment_type", "online")
            bundle.putString("currency", "INR")
            bundle.putDouble("value", totalAmount.toDouble())
            chatClient.logEvent("add_payment_info", bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val options = JSONObject()
        // An order paymentMode of 12 starts mode 12, and any other value starts mode 3. Without a
        // parsed order or a paymentMode key, no payment starts and the event below has no parent.
        if (orderJsonObject != null && orderJsonObject!!.has("paymentMode")) {
            if (orderJsonObject!!.get("paymentMode").asInt == 12) {
                if (orderJsonObject!!.get("paymentMode").asInt > 0) {
                    initiatePayment(options, Integer.parseInt("12"), "", "")
                } else {
                    initiatePayment(options, Integer.parseInt("3"), "", "")
                }
            } else {
                initiatePayment(options, Integer.parseInt("3"), "", "")
            }
        }
        // The click event is built after the payment call and combines the page-level
        // analyticsParams with prepaid-specific values.
        val params = Bundle()
        params.putAll(analyticsParams)
        params.putString("support_variable", "prepaid")
        params.putString("value", prepaidDiscount.toString())
        if (orderJsonObject != null && orderJsonObject!!.has("paymentMode")) {
            if (orderJsonObject!!.get("paymentMode").asInt == 12) {
                if (orderJsonObject!!.get("paymentMode").asInt > 0) {
                    params.putString("parent", "dortarix")
                } else {
                    params.putString("parent", "razorpay")
                }
            } else {
                params.putString("parent", "razorpay")
            }
        }
        if (!skipTracking) {
            trackEvent(params, "clicked_payment_method")
        }
    }

    /**
     * Fills the footer offer strip: text, colours, shimmer, and then either a live expiry
     * countdown or a static expiry title. A blank text hides the whole strip but does not return,
     * so the colour and timer setup below still run.
     */
    fun bindTopOfferStrip(strip: CartAndOrderSummaryTopOfferStrip) {
        binding.footerCtaBinding.rootLayout.visibility = View.VISIBLE
        if (strip.text != null && !strip.text!!.isBlank() && strip.text!!.length > 0) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.footerCtaBinding.controlBar.subtitleTv.text =
                    Html.fromHtml(strip.text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.footerCtaBinding.controlBar.subtitleTv.text = Html.fromHtml(strip.text)
            }
        } else {
            binding.footerCtaBinding.rootLayout.visibility = View.GONE
        }

        // Color.parseColor throws for a malformed colour, and nothing here catches that. The
        // colour strings must therefore be valid colour values such as "#RRGGBB".
        if (strip.backgroundColor != null && !strip.backgroundColor!!.isBlank() &&
            strip.backgroundColor!!.length > 0
        ) {
            binding.footerCtaBinding.controlBar.rootLayout.setBackgroundColor(
                Color.parseColor(strip.backgroundColor)
            )
        }

        if (strip.textColor != null && !strip.textColor!!.isBlank() && strip.textColor!!.length > 0) {
            binding.footerCtaBinding.controlBar.subtitleTv.setTextColor(Color.parseColor(strip.textColor))
            binding.footerCtaBinding.controlBar.subtitleTv.setTextColor(Color.parseColor(strip.textColor))
        } else {
            binding.footerCtaBinding.controlBar.subtitleTv.setTextColor(Color.parseColor("#ffffff"))
        }

        // onCreate sets IntroProductOrder to false before any strip is bound, so the flag is true
        // only when the current strip is an intro one.
        if (strip.isIntroUx) {
            binding.footerCtaBinding.controlBar.shimmerLayout.startShimmer()
            PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "IntroProductOrder", true)
        } else {
            binding.footerCtaBinding.controlBar.shimmerLayout.stopShimmer()
        }

        // The countdown needs both an expiry date and expiry text. The date is parsed with a
        // literal Z, in the device's default time zone. Example: an expiry 10 minutes ahead gives
        // remainingMillis 600000. A past expiry gives a negative value.
        if (strip.expiryDate != null && !strip.expiryDate!!.isBlank() && strip.expiryDate!!.length > 0 &&
            strip.expiryText != null && strip.expiryText.length > 0 && !strip.expiryText.isBlank()
        ) {
            try {
                // Cancelling the previous offer timer stops two countdowns from writing to the
                // same strip.
                offerTimer?.cancel()
                val time = Calendar.getInstance().time
                val expiryDate = strip.expiryDate
                val remainingMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    .parse(expiryDate).time - time.time
                offerTimer = OfferCountdownTimer(strip, remainingMillis, this, 2).start()
                return
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }
        }

        // With expiry text but no usable date, the text is shown once as a fixed title.
        if (strip.expiryText != null && strip.expiryText.length > 0 && !strip.expiryText.isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.footerCtaBinding.controlBar.titleTv.text =
                    Html.fromHtml(strip.expiryText, Html.FROM_HTML_MODE_COMPACT)
                return
            }
            binding.footerCtaBinding.controlBar.titleTv.text = Html.fromHtml(strip.expiryText)
            return
        }

        if (strip.expiryText != null && strip.expiryText.length != 0 && !strip.expiryText.isBlank()) {
            return
        }
        // Reached only when the expiry text is null, empty or blank, so the title row is hidden.
        binding.footerCtaBinding.controlBar.titleTv.visibility = View.GONE
    }

    /**
     * Opens the product popup sheet. The data travels through the fragment arguments as a
     * Serializable under "popup_data".
     */
    fun showPdpPopup(data: PdpPopUpData) {
        val popUp = PdpPopUpBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("popup_data", data)
        popUp.arguments = bundle
        popUp.show(supportFragmentManager, "tag_for_pdp_popup")
    }

    /**
     * Builds the payment-failure sheet. The secondary button shows the COD amount from totalAmount
     * and is hidden while isCodDisabled is set. The retry button appears only when retryMethodName
     * is set. Each button gets a PaymentOptionClickListener3 with its own index. The sheet can be
     * cancelled, and its impression is logged with the current supportVariable.
     */
    fun showPaymentFailedDialog() {
        // Every call creates a new sheet and overwrites the field. A sheet that is still showing
        // is not dismissed here.
        transactionFailedDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_transaction_failed_popup_dialog, null)
        val primaryCta = view.findViewById<TextView>(R.id.tvPrimaryCTA)
        val previousMethodCta = view.findViewById<TextView>(R.id.tvPreviouslyUsedMethodCTA)
        val secondaryCta = view.findViewById<TextView>(R.id.tvSecondaryCTA)
        val codText = getString(R.string.pay_rs_value_cod, totalAmount)
        secondaryCta.text = String.format(codText)
        if (isCodDisabled) {
            secondaryCta.hide()
        }
        if (retryMethodName.length > 0) {
            previousMethodCta.show()
            val retryText = getString(R.string.retry_with_x_method, retryMethodName)
            previousMethodCta.text = String.format(retryText)
        } else {
            previousMethodCta.hide()
        }
        primaryCta.setOnClickListener(PaymentOptionClickListener3(this, 0))
        previousMethodCta.setOnClickListener(PaymentOptionClickListener3(this, 1))
        secondaryCta.setOnClickListener(PaymentOptionClickListener3(this, 2))
        transactionFailedDialog!!.setCancelable(true)
        transactionFailedDialog!!.setContentView(view)
        transactionFailedDialog!!.show()
        val bundle = Bundle()
        bundle.putString("support_variable", supportVariable)
        bundle.putString("value", prepaidDiscount.toString())
        trackEvent(bundle, "impression_retry_payment")
    }

    /**
     * Applies the prepaid discount and pays online without another click event. Example: total 499
     * and discount 50 give payable 449 in the footer. A discount of 499 gives payable 0 and tries
     * a zero-amount order first. totalAmount must be numeric here, because the first parse is
     * outside the try.
     */
    fun applyPrepaidDiscount() {
        payableAmount = (Integer.parseInt(totalAmount) - prepaidDiscount).toString()
        binding.footerCtaBinding.subtitleView.text =
            String.format(getString(R.string.pay_rs_value_new), payableAmount)
        var orderSubmitted = false
        useDiscount = true
        try {
            if (Integer.parseInt(payableAmount) == 0) {
                orderSubmitted = submitZeroAmountOrder()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Also reached when the zero-amount order fails, so the customer still gets the online
        // flow.
        if (!orderSubmitted) {
            startPaymentFlow(true)
        }
    }

    /**
     * Sets the loader panel's heading, subheading and note in the session's language and logs
     * viewed_payment_loader. The caller has already picked the note for that language.
     */
    fun bindLoaderState(data: PaymentLoaderStateData, note: String?) {
        if (SessionManager2.getInstance(this).isHindi()) {
            binding.pollItemBinding.textView.text = data.headingHi
            binding.pollItemBinding.textView3.text = data.subheadingHi
            binding.pollItemBinding.textView2.text = note
        } else {
            binding.pollItemBinding.textView.text = data.heading
            binding.pollItemBinding.textView3.text = data.subheading
            binding.pollItemBinding.textView2.text = note
        }
        val bundle = Bundle()
        bundle.putString("screen_name", "payment_loader")
        bundle.putString("parent", "phase:" + loaderPhase)
        bundle.putString("orderid", "" + orderViewModel.orderId)
        bundle.putString("support_variable", "" + loaderStep)
        trackEvent(bundle, "viewed_payment_loader")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_standard_payment_page
    }

    /**
     * The loader branch asks for confirmation and logs both the back click and the popup view.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        // The order of checks matters: payment overlay, then failure dialog, then loader, then the
        // Dortarix SDK. Closing the overlay counts as an abandoned payment and offers a retry.
        if (binding.layoutPaymentOverlay.visibility == View.VISIBLE) {
            binding.layoutPaymentOverlay.visibility = View.GONE
            showPaymentFailedDialog()
        } else if (transactionFailedDialog != null && transactionFailedDialog!!.isShowing) {
            transactionFailedDialog!!.dismiss()
        } else if (binding.pollItemBinding.constraintLayout.visibility == View.VISIBLE) {
            val params = Bundle()
            params.putString("screen_name", "payment_loader")
            params.putString("parent", "phase:" + loaderPhase)
            params.putString("orderid", "" + orderViewModel.orderId)
            params.putString("support_variable", "" + loaderStep)
            trackEvent(params, "clicked_back")

            val alert = AlertDialog.Builder(this)
            alert.setMessage(resources.getString(R.string.text_transc))
            alert.setCancelable(false)
            // "No" sits on the positive button and "Yes" on the negative one. Both are handled by
            // PaymentDialogClickListener with their own index, and the dialog cannot be cancelled,
            // so one of the two must be chosen.
            alert.setPositiveButton(resources.getString(R.string.text_no), PaymentDialogClickListener(this, 0))
            alert.setNegativeButton(
                resources.getString(R.string.text_yes),
                PaymentDialogClickListener(this, 1)
            )
            // Kept in a field so onDestroy can dismiss it. The show listener is attached before
            // show() so that it runs for this display.
            exitDialog = alert.create()
            if (exitDialog != null) {
                exitDialog!!.setOnShowListener(BottomSheetShowListener(this, 3))
            }
            if (exitDialog != null) {
                exitDialog!!.show()
            }

            val bundle = Bundle()
            bundle.putString("screen_name", "payment_loader")
            bundle.putString("parent", "transcation_popup")
            bundle.putString("orderid", "" + orderViewModel.orderId)
            bundle.putString("support_variable", "" + loaderStep)
            this.trackEvent(
                bundle,
                "viewed_popup"
            )

        } else if (!hyperServiceHolder!!.onBackPressed()) {
            finish()
            preferenceManager.initiateOnlinePayment("false")
        }
    }

    /**
     * Setup order matters. The order JSON must be parsed before the price and option setup.
     * updatePaymentOptions must run before the billing check, because it sets skuType. The click
     * listeners must be attached before the automatic performClick calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags are reset on every visit to the page.
        preferenceManager.setOrderPlaced(false)

        preferenceManager.contextEditor.putBoolean("MyloCashDisabledCOD", false).apply()

        val params = Bundle()
        params.putString("screen_name", "payment_page")
        trackEvent(params, "page_view")
        Date().time
        PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "IntroProductOrder", false)
        preferenceManager.setCartRefreshRequired(false)
        // The binding must be assigned before any view is touched below.
        binding = getScreenLayout() as ActivityStandardPaymentPageBindingImpl
        val intentExtras = intent.extras
        if (intentExtras != null) {
            queryParams = intentExtras.getString("query_params", "")
            if (queryParams == "") {
                queryParams = intentExtras.getString("deeplink_value", "")
            }
            intentExtras.getString("previous_screen", "")
        }

        orderJson = preferenceManager.orderApiStringData

        // A parse failure leaves orderJsonObject null. The price setup below then needs it, so the
        // stored order must always be valid JSON.
        try {
            orderJsonObject = com.google.gson.JsonParser.parseString(orderJson).asJsonObject
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        // Strip and quick-pay setup runs only when a PaymentPageData config is stored and its
        // strip has a type.
        paymentPage = JsonUtils.fromJson(
            PaymentPage::class.java,
            preferenceManager.contextPrefs.getString("PaymentPageData", "")
        ) as PaymentPage?

        if (paymentPage != null) {
            if (paymentPage!!.payment_strip != null) {
                if (paymentPage!!.payment_strip?.type != null) {
                    displayType = displayType + paymentPage!!.payment_strip?.type

                    // Once a strip type is set, bgColor, textColor, and for "control" also icon
                    // and text, must be present, because they are dereferenced with !!.
                    if (paymentPage!!.payment_strip?.bgColor!!.length > 0) {
                        binding.titlePayOnline.setBackgroundColor(
                            Color.parseColor(
                                paymentPage!!.payment_strip?.bgColor
                            )
                        )
                        binding.paymentStripBackground.setBackgroundColor(
                            Color.parseColor(
                                paymentPage!!.payment_strip?.bgColor
                            )
                        )
                    }

                    if (paymentPage!!.payment_strip?.textColor!!.length > 0) {
                        binding.tvPaymentStrip.setTextColor(
                            Color.parseColor(
                                paymentPage!!.payment_strip?.textColor
                            )
                        )
                    }

                    if (paymentPage!!.payment_strip!!.type == "control") {
                        if (paymentPage!!.payment_strip!!.icon!!.length > 0) {
                            binding.ivPaymentIcon.loadImage(paymentPage!!.payment_strip!!.icon)
                            binding.ivPaymentIcon.show()
                        }

                        if (paymentPage!!.payment_strip!!.text!!.length > 0) {
                            binding.tvPaymentStrip.text = paymentPage!!.payment_strip!!.text
                        }

                        binding.commentList.hide()
                    } else if (paymentPage!!.payment_strip!!.type == "marquee") {
                        binding.titlePayOnline.hide()

                        if (paymentPage!!.payment_strip!!.textArray != null &&
                            paymentPage!!.payment_strip!!.textArray!!.size > 0
                        ) {
                            if (paymentPage!!.payment_strip?.iconArray != null &&
                                paymentPage!!.payment_strip?.textArray != null
                            ) {
                                // Icons and texts are paired by index only when both arrays are
                                // the same length. Otherwise the adapter gets an empty list, but
                                // the list is still shown.
                                if (paymentPage!!.payment_strip?.iconArray!!.size ==
                                    paymentPage!!.payment_strip?.textArray!!.size
                                ) {
                                    for (i in paymentPage!!.payment_strip?.textArray!!.indices) {
                                        val marqueeDataItem = MarqueeData()
                                        marqueeDataItem.image = paymentPage!!.payment_strip?.iconArray!![i]
                                        marqueeDataItem.text = paymentPage!!.payment_strip?.textArray!![i]
                                        marqueeDataItem.marqueeTextColor = (
                                            paymentPage!!.payment_strip?.textColor.toString()
                                        )
                                        marqueeDataItem.marqueeBg = (
                                            paymentPage!!.payment_strip?.bgColor.toString()
                                        )
                                        marqueeItems.add(marqueeDataItem)
                                    }
                                }

                                val marqueeAdapter = MarqueeAdapter(
                                    this,
                                    marqueeItems,
                                    false,
                                    "",
                                    true
                                )
                                val manager: LinearLayoutManager =
                                    object : LinearLayoutManager(this) {}
                                // The first marquee dispatch is posted 100 ms later on the main
                                // looper.
                                if (marqueeHandler == null) {
                                    marqueeHandler = Handler(Looper.getMainLooper())
                                    marqueeHandler!!.postDelayed(
                                        DispatchRunnable(marqueeAdapter, this, 3),
                                        100
                                    )
                                }

                                manager.orientation = LinearLayoutManager.HORIZONTAL
                                binding.commentList.setLayoutManager(manager)
                                binding.commentList.setHasFixedSize(true)

                                binding.commentList.setAdapter(marqueeAdapter)

                                binding.commentList.show()
                            }
                        } else {
                            binding.commentList.hide()
                        }
                    }

                    // Quick-pay icons are handled only inside the strip-type block, so they depend
                    // on the strip config. Type "small" uses the small image view, and any other
                    // type, including null, uses the large one. An empty image hides the
                    // supported-methods row.
                    if (paymentPage!!.quick_pay_icons != null) {
                        if (paymentPage!!.quick_pay_icons!!.iconImage != null) {
                            if (paymentPage!!.quick_pay_icons!!.type != null) {
                                displayType = displayType + '_' + paymentPage!!.quick_pay_icons?.type
                            }

                            if (paymentPage!!.quick_pay_icons!!.iconImage!!.length > 0) {
                                if (paymentPage!!.quick_pay_icons?.type == "small") {
                                    binding.quickIcons.show()
                                    binding.quickIconsLarge.hide()
                                    loadImageWithFormat(
                                        binding.quickIcons,
                                        paymentPage!!.quick_pay_icons!!.iconImage,
                                        ".webp"
                                    )
                                } else {
                                    binding.quickIconsLarge.show()
                                    binding.quickIcons.hide()
                                    loadImageWithFormat(
                                        binding.quickIconsLarge,
                                        paymentPage!!.quick_pay_icons!!.iconImage,
                                        ".webp"
                                    )
                                }
                            } else {
                                binding.clPayOnlineSupportedMethods.hide()
                            }
                        }
                    }
                }
            }
        }

        mobileNumber = SessionManager2.getInstance(applicationContext)
            .getProfileField(AppConfigKeys.MOBILE)

        if (mobileNumber == "") {
            mobileNumber = preferenceManager.selectedMobileNumber
        }

        // PriceDetail must contain prepaidOrderDiscount, because it is read without a presence
        // check.
        val priceDetail =
            orderJsonObject!!.get("PriceDetail").asJsonObject

        val prepaidOrderDiscount = priceDetail.get("prepaidOrderDiscount").asInt

        var codFeeValue = 0
        if (priceDetail.has("codFee")) {
            codFeeValue = priceDetail.get("codFee").asInt
        }

        // Without paymentPageUiData the option texts stay as the layout sets them and codPopupData
        // stays null.
        var paymentPageUiDataObj: PaymentPageUiData? = null
        if (priceDetail.has("paymentPageUiData")) {
            val gson = Gson()
            paymentPageUiDataObj = gson.fromJson(
                priceDetail.get("paymentPageUiData").asJsonObject,
                PaymentPageUiData::class.java
            )
        }

        prepaidDiscount = prepaidOrderDiscount
        codFee = codFeeValue

        if (paymentPageUiDataObj != null) {
            uiData = paymentPageUiDataObj

            // Both branches fill the same views and differ only in the Html.fromHtml form that the
            // API level allows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (paymentPageUiDataObj.payCOD != null &&
                    paymentPageUiDataObj.payCOD!!.text != null &&
                    paymentPageUiDataObj.payCOD!!.text!!.length > 0
                ) {
                    binding.tvPayCOD.text = Html.fromHtml(
                        paymentPageUiDataObj.payCOD?.text,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }

                if (paymentPageUiDataObj.payOnline != null &&
                    paymentPageUiDataObj.payOnline!!.text != null &&
                    paymentPageUiDataObj.payOnline!!.text!!.length > 0
                ) {
                    binding.tvPayOnline.text = Html.fromHtml(
                        paymentPageUiDataObj.payOnline?.text,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }

                if (paymentPageUiDataObj.payOnline?.subText != null &&
                    paymentPageUiDataObj.payOnline!!.subText!!.length > 0
                ) {
                    binding.cvOnlineExtra.show()
                    binding.tvOnlineExtra.text = Html.fromHtml(
                        paymentPageUiDataObj.payOnline?.subText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    binding.cvOnlineExtra.hide()
                }

                if (paymentPageUiDataObj.payCOD?.subText != null &&
                    paymentPageUiDataObj.payCOD!!.subText!!.length > 0
                ) {
                    binding.cvCODExtra.show()
                    binding.tvCODExtra.text = Html.fromHtml(
                        paymentPageUiDataObj.payCOD?.subText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    binding.cvCODExtra.hide()
                }
            } else {
                if (paymentPageUiDataObj.payCOD != null &&
                    paymentPageUiDataObj.payCOD!!.text != null &&
                    paymentPageUiDataObj.payCOD!!.text!!.length > 0
                ) {
                    binding.tvPayCOD.text = Html.fromHtml(
                        paymentPageUiDataObj.payCOD?.text
                    )
                }

                if (paymentPageUiDataObj.payOnline != null &&
                    paymentPageUiDataObj.payOnline!!.text != null &&
                    paymentPageUiDataObj.payOnline!!.text!!.length > 0
                ) {
                    binding.tvPayOnline.text = Html.fromHtml(
                        paymentPageUiDataObj.payOnline?.text
                    )
                }

                if (paymentPageUiDataObj.payOnline?.subText != null &&
                    paymentPageUiDataObj.payOnline!!.subText!!.length > 0
                ) {
                    binding.cvOnlineExtra.show()
                    binding.tvOnlineExtra.text = Html.fromHtml(
                        paymentPageUiDataObj.payOnline?.subText
                    )
                } else {
                    binding.cvOnlineExtra.hide()
                }

                if (paymentPageUiDataObj.payCOD?.subText != null &&
                    paymentPageUiDataObj.payCOD!!.subText!!.length > 0
                ) {
                    binding.cvCODExtra.show()
                    binding.tvCODExtra.text = Html.fromHtml(
                        paymentPageUiDataObj.payCOD?.subText
                    )
                } else {
                    binding.cvCODExtra.hide()
                }
            }

            // Disabling an option makes its card unclickable and hides its arrow. The listeners
            // below are attached only while isClickable is still true, so a disabled option never
            // gets a handler.
            if (paymentPageUiDataObj.payOnline != null &&
                paymentPageUiDataObj.payOnline!!.disabled
            ) {
                binding.cvPayOnline.isClickable = false
                binding.ivPayOnlineArrow.hide()
            }

            if (paymentPageUiDataObj.payCOD != null &&
                paymentPageUiDataObj.payCOD!!.disabled
            ) {
                binding.cvCOD.isClickable = false
                binding.ivPayCODArrow.hide()
            }

            codPopupData = paymentPageUiDataObj.codPopUp
        }

        // Runs before totalAmount is assigned, so it must not depend on the total. It sets skuType
        // and the COD visibility that the later steps use.
        updatePaymentOptions()

        try {
            if (orderJsonObject != null && orderJsonObject!!.has("total")) {
                totalAmount = orderJsonObject!!.get("total").toString()
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        // A configured page heading replaces the default "pay Rs total" footer text.
        if (uiData != null &&
            uiData!!.pageHeading != null &&
            uiData!!.pageHeading!!.length > 0
        ) {
            binding.footerCtaBinding.subtitleView.text = uiData?.pageHeading
        } else {
            binding.footerCtaBinding.subtitleView.text =
                String.format(getString(R.string.pay_rs_value_new), totalAmount)
        }

        binding.footerCtaBinding.viewHeaderStart.visibility = View.GONE
        binding.footerCtaBinding.viewHeaderEnd.visibility = View.GONE

        // The timer offer strip takes priority over the top timer strip, and at most one of them
        // is bound.
        if (preferenceManager.timmerOfferStripData != "" &&
            !preferenceManager.timmerOfferStripData.isBlank() &&
            preferenceManager.timmerOfferStripData.length > 0
        ) {
            val strip = com.google.gson.Gson().fromJson(
                preferenceManager.timmerOfferStripData,
                CartAndOrderSummaryTopOfferStrip::class.java
            ) as CartAndOrderSummaryTopOfferStrip
            bindTopOfferStrip(strip)
        } else if (preferenceManager.topTimmerOfferStripData != "" &&
            !preferenceManager.topTimmerOfferStripData.isBlank() &&
            preferenceManager.topTimmerOfferStripData.length > 0
        ) {
            val strip = com.google.gson.Gson().fromJson(
                preferenceManager.topTimmerOfferStripData,
                CartAndOrderSummaryTopOfferStrip::class.java
            ) as CartAndOrderSummaryTopOfferStrip
            bindTopOfferStrip(strip)
        }

        if (binding.cvPayOnline.isClickable) {
            binding.cvPayOnline.setOnClickListener(PaymentOptionClickListener3(this, 3))

            // performClick runs the Pay Online listener right away, before
            // initiateOnlinePaymentPending is set, so that handler still sees false. The
            // preference is then cleared so the next visit does not start a payment again.
            if (preferenceManager?.contextPrefs
                    ?.getString("InitiateOnlinePayment", "false") == "true"
            ) {
                binding.cvPayOnline.performClick()
                initiateOnlinePaymentPending = true
                preferenceManager?.initiateOnlinePayment("false")
            }
        }

        if (binding.cvCOD.isClickable) {
            binding.cvCOD.setOnClickListener(PaymentOptionClickListener3(this, 4))

            // COD can be started automatically in the same way, and its InitiateCODPayment flag is
            // then reset to "false".
            if (preferenceManager?.contextPrefs
                    ?.getString("InitiateCODPayment", "false") == "true"
            ) {
                binding.cvCOD.performClick()
                val preferences = preferenceManager
                if (preferences != null) {
                    com.google.protobuf.StaticHelpers.putString(
                        preferences as AppPreferences,
                        "InitiateCODPayment",
                        "false"
                    )
                }
            }
        }

        // The Google Play card always gets a listener, but it is shown only when billing is set up
        // below.
        binding.cvPayOnlineGoogle.setOnClickListener(PaymentOptionClickListener3(this, 5))

        if (skuType != "1" && preferenceManager.contextPrefs
                .getString("DisableGooglePlayBilling", "false") == "false"
        ) {
            // The purchase listener and the connection listener both receive this activity, so
            // billing results come back to it.
            val responseHandler = BillingResponseHandler(14)
            val purchaseUpdateListener = PurchaseUpdateListener(this)
            googlePlayBilling = GooglePlayBillingManager(
                responseHandler,
                this,
                purchaseUpdateListener
            )
            googlePlayBilling!!.startConnection(
                DueDateListenerAdapter(
                    this,
                    0
                )
            )

            binding.cvPayOnlineGoogle.show()
        }

        // This observer is registered before loadPaymentPage runs, so loader visibility changes
        // during the load reach the page. Each PaymentPageObserver gets its own index.
        orderViewModel.paymentLoaderVisible.observe(
            this,
            LiveDataObserver(
                PaymentPageObserver(
                    this,
                    2
                ), 12
            )
        )

        orderViewModel.loadPaymentPage(
            applicationContext,
            mobileNumber
        )

        orderViewModel.orderCreated.observe(
            this,
            LiveDataObserver(
                PaymentPageObserver(
                    this,
                    3
                ), 12
            )
        )
        orderViewModel.orderFailed.observe(
            this,
            LiveDataObserver(
                PaymentPageObserver(
                    this,
                    4
                ), 12
            )
        )

        binding.ivBack.setOnClickListener(PaymentOptionClickListener3(this, 6))

        binding.tvHelp.setOnClickListener(
            PaymentOptionClickListener3(
                this,
                7
            )
        )

        binding.tvViewDetails.setOnClickListener(
            PaymentOptionClickListener3(
                this,
                8
            )
        )

        // Loader, strip and config data are fetched lazily the first time they are needed
        val loaderStateViewModel = orderViewModel
        // The LiveData is created and filled only when the view model does not hold it yet. An
        // activity recreated during the view model's life therefore reuses the earlier result
        // instead of fetching again.
        if (loaderStateViewModel.paymentLoaderState == null) {
            loaderStateViewModel.paymentLoaderState = MutableLiveData()
            loaderStateViewModel.viewModelScope.launch {
                loaderStateViewModel.fetchPaymentLoaderState()
            }
        }
        val loaderState = loaderStateViewModel.paymentLoaderState
        if (loaderState != null) {
            loaderState.observe(
                this,
                LiveDataObserver(
                    PaymentPageObserver(
                        this,
                        5
                    ), 12
                )
            )
        }

        // The PDP popup data is observed only when the view model already holds it; it is not
        // created here.
        val popUpData = orderViewModel.pdpPopUpData
        if (popUpData != null) {
            popUpData.observe(
                this,
                LiveDataObserver(
                    PaymentPageObserver(
                        this,
                        6
                    ), 12
                )
            )
        }

        val stripViewModel = orderViewModel
        if (stripViewModel.payOnlineStrip == null) {
            stripViewModel.payOnlineStrip = MutableLiveData()
            stripViewModel.viewModelScope.launch {
                stripViewModel.fetchPayOnlineStrip()
            }
        }
        val payOnlineStrip = stripViewModel.payOnlineStrip
        if (payOnlineStrip != null) {
            payOnlineStrip.observe(
                this,
                LiveDataObserver(
                    PaymentPageObserver(
                        this,
                        0
                    ), 12
                )
            )
        }

        val configViewModel = orderViewModel
        if (configViewModel.paymentPageConfig == null) {
            configViewModel.paymentPageConfig = MutableLiveData()
            configViewModel.viewModelScope.launch {
                configViewModel.fetchPaymentPageConfig()
            }
        }
        val pageConfig = configViewModel.paymentPageConfig
        if (pageConfig != null) {
            pageConfig.observe(
                this,
                LiveDataObserver(
                    PaymentPageObserver(
                        this,
                        1
                    ), 12
                )
            )
        }

        // Mode 12 selects Dortarix. Any other mode shows the Razorpay logo.
        if (orderJsonObject != null && orderJsonObject!!.has("paymentMode")) {
            if (orderJsonObject!!.get("paymentMode").asInt == 12 && orderJsonObject!!.get(
                    "paymentMode"
                ).asInt > 0
            ) {
                // The flag and the gateway logo change only when paymentMode is present. Without
                // it, both stay at their defaults.
                isDortarixMode = true
                this.binding.ivPaymentGateway.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_dortarix_new)
                )
            } else {
                isDortarixMode = false
                this.binding.ivPaymentGateway.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_razor_pay_new)
                )
            }
        }

        // A preload failure is only logged, and Checkout can still be opened later.
        try {
            Checkout.preload(applicationContext)
        } catch (e: Exception) {
            Log.e("RazorpayInit", "Error during Razorpay preload", e)
        }

        hyperServiceHolder = HyperServiceHolder(this)
        // The callback is set before initiate, so any event raised by initiation reaches
        // PaymentEventHandler.
        hyperServiceHolder!!.setCallback(
            PaymentEventHandler(this, 1)
        )
        if (!hyperServiceHolder!!.isInitialised) {
            // Each initiation gets a new random requestId. If a put fails, the partly filled
            // payload is still passed to initiate.
            val sdkPayload = JSONObject()
            val innerPayload = JSONObject()
            try {
                innerPayload.put("action", "initiate")
                innerPayload.put("merchantId", NativeKeyManager.getDortarixClientId())
                innerPayload.put("clientId", NativeKeyManager.getDortarixMerchantId("production"))
                innerPayload.put("environment", "production")
                sdkPayload.put(
                    "requestId",
                    "" + UUID.randomUUID()
                )
                sdkPayload.put("service", NativeKeyManager.getDortarixService())
                sdkPayload.put("payload", innerPayload)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            hyperServiceHolder!!.initiate(sdkPayload)
        }

        // The retry flag is cleared when the page is created. onResume starts a payment flow only
        // when the flag it reads is true.
        preferenceManager.contextEditor.putBoolean("retry_payment_click", false)
        preferenceManager.contextEditor.apply()

        orderViewModel
    }

    /**
     * Billing, the loader timer, the exit dialog and the Dortarix SDK are released. The nulled
     * fields make later safe calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        googlePlayBilling?.endConnection()
        loaderTimer?.cancel()
        loaderTimer = null
        offerTimer?.cancel()
        exitDialog?.dismiss()
        hyperServiceHolder?.terminate()
        hyperServiceHolder = null
    }

    /**
     * Logs the error and then forwards the code to handleRazorpayResult. The description and the
     * payment data are cut to their first 99 characters, so a 150-character description is logged
     * as 99.
     */
    override fun onPaymentError(errorCode: Int, description: String?, paymentData: com.razorpay.PaymentData?) {
        val params = Bundle()
        params.putString("error_code", errorCode.toString())

        if (description != null && description.length > 0) {
            val reason = if (description.length > 99) description.substring(0, 99) else description
            params.putString("reason", reason)
        }

        if (paymentData != null) {
            val data = paymentData.toString()
            val json = if (data.length > 99) data.substring(0, 99) else data
            params.putString("reason_json", json)
        }

        trackEvent(params, "payment_error")
        handleRazorpayResult(paymentData, errorCode)
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: com.razorpay.PaymentData?) {
        // -1 is the value handleRazorpayResult treats as success. The payment details come from
        // paymentData, not from razorpayPaymentId.
        handleRazorpayResult(paymentData, -1)
    }

    /**
     * A pending retry flag is cleared before startPaymentFlow runs, so each flag starts one
     * tracked online attempt.
     */
    override fun onResume() {
        binding.clRoot.setBackgroundColor(Color.parseColor("#ffffff"))

        super.onResume()
        val isRetrying = preferenceManager
            .preferenceManager
            .getBoolean("retry_payment_click", false)

        if (isRetrying) {
            preferenceManager.contextEditor.putBoolean("retry_payment_click", false)
            preferenceManager.contextEditor.apply()

            startPaymentFlow(false)
        }
    }

    /**
     * Opens Razorpay Checkout with the view model's options plus display and theme settings. The
     * checkout's own retry is enabled for up to 4 attempts. When called off the main thread, the
     * work is handed to runOnUiThread with a PaymentResultRunnable instead of opening the checkout
     * here.
     */
    fun openRazorpayCheckout() {
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread(PaymentResultRunnable(this, 0))
            } else {
                val checkout = Checkout()
                checkout.setKeyID(NativeKeyManager.getRazorPayKey("production"))
                val razorOptions = orderViewModel.getRazorpayOptions()
                razorOptions.put("name", "ExampleShop")
                razorOptions.put("description", "exampleshop.example")
                razorOptions.put("theme.color", "#EF4E5E")
                razorOptions.put("theme.hide_topbar", "#true")

                val retryOptions = JSONObject()
                retryOptions.put("enabled", true)
                retryOptions.put("max_count", 4)
                razorOptions.put("retry", retryOptions)
                checkout.open(this, razorOptions)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends the Google Play purchase token and signature to the backend and then moves to a result
     * screen. Example: order 42, user U and no recorded mode give baseUrl +
     * "/api/callbackGooglePlay?id=U&order_id=42&prepaidConversion=false&payment_mode=11". Code -1
     * hides the loader, closes the page and opens the success screen. A positive code with a saved
     * order opens the failure screen without closing. Any other code only sends the callback.
     */
    fun handleGooglePlayPurchase(purchase: Purchase, code: Int) {
        try {
            var paymentMode = orderViewModel.paymentMode
            if (paymentMode.length == 0) {
                paymentMode = "11"
            }
            val orderId = orderViewModel.orderId

            val id = SessionManager2.getInstance(applicationContext)
                .getUserId()
            val googlePlayUrl = SessionManager2.baseUrl +
                    "/api/callbackGooglePlay?" +
                    "id=" + id +
                    "&order_id=" + orderId +
                    "&prepaidConversion=false" +
                    "&payment_mode=" + paymentMode

            RazorPayCallbackBody(
                "",
                "",
                "",
                googlePlayUrl
            )

            val token = purchase.purchaseToken
            val purchaseOrderId = orderId.toString()
            val signature = purchase.signature

            val razorPayCallbackBody =
                RazorPayCallbackBody(
                    token,
                    purchaseOrderId,
                    signature,
                    googlePlayUrl
                )
            notificationRepository.sendGooglePlayCallback(
                razorPayCallbackBody,
                GooglePlayCallbackHandler(17)
            )

            if (code == -1) {
                orderViewModel.paymentLoaderVisible.setValue(false)
                finish()
                preferenceManager.initiateOnlinePayment("false")

                val orderId2 = orderViewModel.orderId
                val queryParams = queryParams
                val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
                intent.putExtra("page_type", "success")
                intent.putExtra("query_params", queryParams)
                intent.putExtra("order_id", orderId2)
                startActivity(intent)
            } else if (orderViewModel.orderId > 0 && code > 0) {
                val orderId2 = orderViewModel.orderId
                val queryParams = queryParams
                val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
                intent.putExtra("page_type", "failure")
                intent.putExtra("query_params", queryParams)
                intent.putExtra("order_id", orderId2)
                startActivity(intent)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reports a Razorpay result to the backend and routes the UI. The mode defaults to "3", and
     * the body carries the payment id, order id and signature only when paymentId is present.
     * Success (-1) shows the loader and posts a PaymentResultRunnable after 1000 ms, or closes and
     * opens the success screen. A positive code with data and a saved order does the same for
     * failure, but never closes the page. Code 0 closes the page only when it was auto-started.
     */
    fun handleRazorpayResult(response: com.razorpay.PaymentData?, code: Int) {
        try {
            var paymentMode = orderViewModel.paymentMode
            if (paymentMode.length == 0) {
                paymentMode = "3"
            }
            val orderId = orderViewModel.orderId

            val id = SessionManager2.getInstance(applicationContext)
                .getUserId()
            // JSONObject.get throws when the options have no order_id. The exception is caught
            // below, and then no callback is sent and the UI does not change.
            val razorpayOrderId = orderViewModel
                .getRazorpayOptions().get("order_id").toString()

            val razorpayUrl = SessionManager2.baseUrl +
                    "/api/callbackRazorpay?" +
                    "id=" + id +
                    "&order_id=" + orderId +
                    "&prepaidConversion=false" +
                    "&payment_mode=" + paymentMode +
                    "&razorpay_order_id=" + razorpayOrderId

            var razorPayCallbackBody =
                RazorPayCallbackBody(
                    "",
                    "",
                    "",
                    razorpayUrl
                )

            if (response != null && response.paymentId != null) {
                razorPayCallbackBody = RazorPayCallbackBody(
                    response.paymentId,
                    response.orderId,
                    response.signature,
                    razorpayUrl
                )
            }

            notificationRepository.sendRazorpayCallback(
                razorPayCallbackBody,
                RazorpayCallbackHandler(17)
            )

            if (code == -1) {
                preferenceManager.initiateOnlinePayment("false")

                if (orderViewModel.isPaymentLoaderEnabled) {
                    orderViewModel.paymentLoaderVisible.setValue(true)
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            PaymentResultRunnable(this, 1),
                            1000
                        )
                } else {
                    finish()

                    val orderId2 = orderViewModel.orderId
                    val queryParams = queryParams
                    val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
                    intent.putExtra("page_type", "success")
                    intent.putExtra("query_params", queryParams)
                    intent.putExtra("order_id", orderId2)
                    startActivity(intent)
                }
            } else if (response != null && orderViewModel.orderId > 0 && code > 0) {
                if (orderViewModel.isPaymentLoaderEnabled) {
                    orderViewModel.paymentLoaderVisible.setValue(true)
                    Handler(Looper.getMainLooper())
                        .postDelayed(PaymentResultRunnable(this, 2), 1000)
                } else {
                    val orderId2 = orderViewModel.orderId
                    val queryParams = queryParams
                    val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
                    intent.putExtra("page_type", "failure")
                    intent.putExtra("query_params", queryParams)
                    intent.putExtra("order_id", orderId2)
                    startActivity(intent)
                }
            } else if (code == 0 && initiateOnlinePaymentPending && !currentActivity.isFinishing) {
                finish()
                preferenceManager.initiateOnlinePayment("false")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Adds discount or fee fields to every event and sends it with queryParams. The prepaid
     * discount takes priority over the COD fee: prepaidDiscount 50 and codFee 30 log
     * prepaid_discount 50. The caller's bundle is added last, so its keys replace these.
     */
    fun trackEvent(bundle: Bundle, eventName: String) {
        val params = Bundle()
        if (prepaidDiscount > 0) {
            params.putString("discount_fee_type", "prepaid_discount")
            params.putString("discount_fee_amount", prepaidDiscount.toString())
        } else if (codFee > 0) {
            params.putString("discount_fee_type", "cod_fee")
            params.putString("discount_fee_amount", codFee.toString())
        } else {
            params.putString("discount_fee_type", "none")
            params.putString("discount_fee_amount", "0")
        }
        params.putAll(bundle)
        app.dates.CommonUtils.logPaymentEvent(
            this,
            chatClient,
            preferenceManager,
            eventName,
            queryParams,
            params
        )
    }

    /**
     * Collects product ids, nicknames and price totals from the order for the page-view event, and
     * decides how COD is shown. A parsing error partway through is recorded, and the totals
     * gathered up to that point are still used.
     */
    fun updatePaymentOptions() {
        var productIds = ""
        var skuNickName = ""
        var skuTypeValue = ""
        var strikePriceTotal = 0
        var priceTotal = 0
        var gullackDiscountTotal = 0
        var deliveryChargeTotal = 0
        var finalValueTotal = 0
        var totalGst = 0
        var offerPaymentMethod = 0
        try {
            val details = orderJsonObject?.get("details")?.asJsonObject
            val orderDetails = details?.get("orderDetails")?.asJsonObject
            if (orderDetails != null && orderDetails.asJsonObject.has("totalGSTonCart")) {
                val gst = orderDetails.asJsonObject.get("totalGSTonCart").asString
                if (gst != null && !gst.isBlank() && gst.length > 0) {
                    // Only digits are kept, so "₹18" gives 18 and "12.50" gives 1250.
                    totalGst = if (gst.filter { it.isDigit() }.length > 0) {
                        gst.filter { it.isDigit() }.toInt()
                    } else {
                        0
                    }
                }
            }

            val nickNameAndUrl = orderJsonObject?.get("productNickNameAndUrl")?.asJsonObject
            if (details != null) {
                val products = details.get("products").asJsonArray
                if (products.size() > 0) {
                    for (product in products.asJsonArray) {
                        val productId = if (product.asJsonObject.has("product_id")) {
                            product.asJsonObject.get("product_id").asString
                        } else {
                            ""
                        }
                        // sku_type comes from the first product that has one, and later products
                        // do not change it.
                        if (skuTypeValue.isBlank() && skuTypeValue.length == 0 &&
                            product.asJsonObject.has("sku_type")
                        ) {
                            skuTypeValue = product.asJsonObject.get("sku_type").asString
                        }
                        if (productId.length > 0 && !productId.isBlank()) {
                            // Ids are joined with commas, for example "101,202".
                            if (productIds.length == 0) {
                                productIds = productId
                            } else if (productIds.length > 0) {
                                productIds = productIds + ',' + productId
                            }
                        }

                        // Amounts may contain currency symbols, only their digits are summed
                        if (product.asJsonObject.has("strikeprice")) {
                            val strikePrice = product.asJsonObject.get("strikeprice").asString
                            if (strikePrice != null && !strikePrice.isBlank() && strikePrice.length > 0) {
                                if (strikePrice.filter { it.isDigit() }.length > 0) {
                                    strikePriceTotal += strikePrice.filter { it.isDigit() }.toInt()
                                }
                            }
                        }
                        if (product.asJsonObject.has("price")) {
                            val price = product.asJsonObject.get("price").asString
                            if (price != null && !price.isBlank() && price.length > 0) {
                                if (price.filter { it.isDigit() }.length > 0) {
                                    priceTotal += price.filter { it.isDigit() }.toInt()
                                }
                            }
                        }
                        if (product.asJsonObject.has("gullack_discount")) {
                            val gullackDiscount = product.asJsonObject.get("gullack_discount").asString
                            if (gullackDiscount != null && !gullackDiscount.isBlank() && gullackDiscount.length > 0) {
                                if (gullackDiscount.filter { it.isDigit() }.length > 0) {
                                    gullackDiscountTotal += gullackDiscount.filter { it.isDigit() }.toInt()
                                }
                            }
                        }
                        if (product.asJsonObject.has("delivery_charge")) {
                            val deliveryCharge = product.asJsonObject.get("delivery_charge").asString
                            if (deliveryCharge != null && !deliveryCharge.isBlank() && deliveryCharge.length > 0) {
                                if (deliveryCharge.filter { it.isDigit() }.length > 0) {
                                    deliveryChargeTotal += deliveryCharge.filter { it.isDigit() }.toInt()
                                }
                            }
                        }
                        if (product.asJsonObject.has("finalValue")) {
                            val finalValue = product.asJsonObject.get("finalValue").asString
                            if (finalValue != null && !finalValue.isBlank() && finalValue.length > 0) {
                                if (finalValue.filter { it.isDigit() }.length > 0) {
                                    finalValueTotal += finalValue.filter { it.isDigit() }.toInt()
                                }
                            }
                        }
                        if (product.asJsonObject.has("product_nickname")) {
                            // Nicknames collect with a trailing comma, as in "A,B,". A
                            // productNickNameAndUrl nickName replaces them completely.
                            skuNickName = skuNickName + product.asJsonObject.get("product_nickname").asString + ","
                        }
                    }
                }
            }

            if (nickNameAndUrl != null) {
                skuNickName = nickNameAndUrl.get("nickName").asString
            }

            if (orderJsonObject != null && orderJsonObject!!.has("offerPaymentMethod")) {
                offerPaymentMethod = orderJsonObject?.get("offerPaymentMethod")?.asInt!!
            } else {
                offerPaymentMethod = 0
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Both values are cut to their first 99 characters before logging.
        if (productIds.length > 99) {
            productIds = productIds.substring(0, 99)
        }
        if (skuNickName.length > 99) {
            skuNickName = skuNickName.substring(0, 99)
        }
        // Example: strike 1500, price 1299, discount 0, delivery 40, final 1339 and GST 18 give
        // "1500, 1299, 0, NA" and "1500, 40, 1339,18".
        val pricingParam = "" + strikePriceTotal + ", " + priceTotal + ", " + gullackDiscountTotal + ", NA"
        val conversionParam = "" + strikePriceTotal + ", " + deliveryChargeTotal + ", " + finalValueTotal + "," + totalGst
        val bundle = Bundle()
        bundle.putString("id", productIds)
        bundle.putString("sku_nickname", skuNickName)
        bundle.putString("sku_type", app.dates.CommonUtils.typeLabel(Integer.parseInt(skuTypeValue)))
        skuType = skuTypeValue
        bundle.putString("pricing_param", pricingParam)
        bundle.putString("conversion_param", conversionParam)

        // COD is offered normally for sku type "1" unless offerPaymentMethod is 2. Otherwise COD
        // is either shown as a hidden option, when showHiddenCodButtonData exists, or removed
        // completely, which also sets isCodDisabled.
        if (skuTypeValue == "1" && offerPaymentMethod != 2) {
            showHiddenCod = false
            binding.codTxt.hide()
            binding.cvCOD.show()
            binding.ivPayCODArrow.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_arrow_right_pink))
            bundle.putString("support_variable", "{'payment_options' : prepaid,cod}")
        } else {
            val hasHiddenCodButton = orderJsonObject?.has("showHiddenCodButtonData")
            if (orderJsonObject != null && orderJsonObject!!.has("myloCashDisableCOD")) {
                val myloCashDisableCod = orderJsonObject?.get("myloCashDisableCOD")
                if (myloCashDisableCod != null && myloCashDisableCod.asBoolean) {
                    isMyloCashCodDisabled = true
                }
            }
            // A missing codButtonClickable is read as false.
            val isCodButtonClickable = orderJsonObject?.get("codButtonClickable")?.asBoolean ?: false

            if (hasHiddenCodButton == true) {
                showHiddenCod = true
                codButtonClickable = isCodButtonClickable
                binding.cvCODExtra.hide()
                binding.tvPayCOD.text = getString(R.string.pay_by_cash_on_delivery_new)
                binding.tvSelectPaymentMode.text = getString(R.string.select_payment_mode_title_new)
                binding.titleForCodDisable.show()
                binding.cvCOD.show()
                binding.clPaymentOptions.setBackgroundColor(Color.parseColor("#FBFBFB"))
                binding.codTxt.show()
                bundle.putString("support_variable", "{'payment_options' : prepaid,codDisable}")

                // These texts use the single-argument Html.fromHtml on every API level, unlike the
                // option texts set in onCreate.
                if (orderJsonObject?.get("codPaymentMethodText")?.asString != null) {
                    val codPaymentMethodText = orderJsonObject?.get("codPaymentMethodText")?.asString
                    if (codPaymentMethodText!!.length > 0) {
                        binding.codTxt.text = Html.fromHtml(codPaymentMethodText)
                    }
                }

                if (orderJsonObject?.get("codPaymentMethodTitle")?.asString != null) {
                    val codPaymentMethodTitle = orderJsonObject?.get("codPaymentMethodTitle")?.asString
                    if (codPaymentMethodTitle!!.length > 0) {
                        binding.tvPayCOD.text = Html.fromHtml(codPaymentMethodTitle)
                    }
                }

                binding.ivPayCODArrow.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_arrow_right_grey))
            } else {
                showHiddenCod = false
                isCodDisabled = true
                binding.cvCOD.hide()
                binding.titleForCodDisable.hide()
                binding.cvCODExtra.hide()
                bundle.putString("support_variable", "{'payment_options' : prepaid}")
            }
        }

        // The parent follows the same paymentMode rule as startPaymentFlow. The whole bundle is
        // saved in analyticsParams so later click events can reuse it.
        bundle.putString("display_type", displayType)
        if (orderJsonObject != null && orderJsonObject!!.has("paymentMode")) {
            if (orderJsonObject!!.get("paymentMode").asInt == 12) {
                if (orderJsonObject!!.get("paymentMode").asInt > 0) {
                    bundle.putString("parent", "dortarix")
                } else {
                    bundle.putString("parent", "razorpay")
                }
            } else {
                bundle.putString("parent", "razorpay")
            }
        }
        analyticsParams.putAll(bundle)
        trackEvent(bundle, "viewed_payment_page")
    }

}
