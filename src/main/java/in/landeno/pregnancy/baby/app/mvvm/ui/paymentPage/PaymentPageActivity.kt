/*
 * Runs the checkout payment screen for the order JSON held in preferences. onCreate parses that
 * order once into cartJson, orderJson, totalAmount, extraAmount and skuType, logs analytics built
 * from the products, binds the offer strip and wires PaymentsAdapter. A selection from the adapter
 * arrives in onPaymentSelected, which either shows the COD popup or calls submitOrder, and both
 * reach paymentViewModel.startPayment. Failures from the view model, from onActivityResult or from
 * the back button all open the same retry bottom sheet, which can re-run the last method or place
 * the default order.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject

import dagger.hilt.android.AndroidEntryPoint

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.data.models.PaytmResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2 as SessionHelper

import util.StringUtils
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityPaymentPageBindingImpl
import app.databinding.LayoutRequestACallbackBottomPopupDialogBindingImpl
import listeners.PaymentMethodListener
import app.dispatch9.TaskDispatcher
import app.analytics.params.HomeCardUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.schedule

import org.json.JSONObject

/**
 * Implements PaymentMethodListener so the adapter's selections call onPaymentSelected here; most
 * fields below are filled once in onCreate and read later by the selection, retry and result
 * handlers.
 */
@AndroidEntryPoint
class PaymentPageActivity :
    InjectingActivityBase(),
    PaymentMethodListener {

    /**
     * Activity-scoped view model that requests the OTP, supplies payment options and starts or
     * retries payments; onCreate observes its LiveData.
     */
    val paymentViewModel: PaymentViewModel by viewModels()
    val expertDetailViewModel: ExpertDetailViewModel by viewModels()

    /**
     * Assigned in onCreate from getScreenLayout(); as a lateinit it must not be read before that,
     * and onBackPressed and updatePayableAmount rely on it.
     */
    lateinit var binding: ActivityPaymentPageBindingImpl
    /**
     * Created inside onCreate's rvDot block; updatePayableAmount dereferences it with !!, so it
     * must run only after onCreate.
     */
    var paymentsAdapter: PaymentsAdapter? = null

    /**
     * Text of the order's "total" element as JsonElement.toString() gives it; stays empty when no
     * order was parsed. It is turned into an Int for the payable amount and the COD popup
     * arguments.
     */
    var totalAmount = ""
    /**
     * Raw order string from preferences; submitOrder re-parses it so each attempt starts from the
     * stored order rather than from an earlier edited copy.
     */
    private var cartJson: String =""
    /**
     * Gson view of cartJson, or null when parsing failed; onPaymentSelected reads it with !!, so a
     * parsed order is a precondition for selecting a method.
     */
    private var orderJson: JsonObject? = null
    /**
     * totalAmount minus extraAmount as text, set by updatePayableAmount.
     */
    private var finalPayable = ""
    /**
     * Larger of the order's orderDeliveryTotal and the configured extra_discount, computed once in
     * onCreate; stays 0 without an order.
     */
    private var extraAmount = 0
    /**
     * Becomes true once updatePayableAmount shows the reduced amount; only then does submitOrder
     * pass extraAmount for modes other than 1.
     */
    private var isAmountUpdated = false
    lateinit var webView: WebView
    /**
     * Taken from the "query_params" extra, or from "deeplink_value" when that is empty; sent with
     * every analytics event and payment start.
     */
    var queryParams = ""
    /**
     * Profile mobile number, or the selected number from preferences when the profile value is
     * empty.
     */
    private var mobileNumber = ""
    /**
     * Method or package name of the latest selection; logged with the retry-sheet impression.
     */
    private var supportVariable = ""
    /**
     * Label of the latest selection; when non-empty the retry sheet shows a "retry with" button
     * for it, otherwise that button is hidden.
     */
    private var retryMethodName = ""
    var paymentType = 0


    /**
     * At most one countdown runs: bindOfferStrip cancels the old one before starting a new one,
     * and onDestroy cancels it.
     */
    private var countDownTimer : CountDownTimer?= null

    /**
     * Holds the most recent retry sheet; each showPaymentFailedDialog call replaces it, and
     * onBackPressed dismisses it while showing.
     */
    private var failedPaymentDialog : com.google.android.material.bottomsheet.BottomSheetDialog? = null
    /**
     * Keeps the request-a-callback popup to one showing per activity instance; the next back press
     * finishes.
     */
    private var callbackPopupShown = false
    /**
     * First sku_type among the order's products. "1" or empty keeps the COD button on the retry
     * sheet and skips the callback popup; other values do the opposite.
     */
    private var skuType = ""

    /**
     * Order matters: the order must be parsed and totalAmount, extraAmount and skuType set before
     * the adapter, observers and payment options are wired, because the handlers those trigger
     * read these fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // logAnalyticsEvent copies this bundle before sending it.
        val params = Bundle()
        params.putString("screen_name", "payment_page")
        logAnalyticsEvent(params, "page_view")

        // The cast only holds while getLayoutId returns activity_payment_page.
        binding = getScreenLayout() as ActivityPaymentPageBindingImpl
        // Gets the application context, which outlives this activity.
        paymentViewModel.context = applicationContext

        // getString with a "" default returns "" for an absent key, so the deeplink fallback
        // covers both a missing and an empty query_params.
        intent.extras?.let { bundle ->
            queryParams = bundle.getString("query_params", "")
            if (queryParams == "") {
                queryParams = bundle.getString("deeplink_value", "")
            }
        }

        // Read once here; a parse failure is recorded and leaves orderJson null, and every later
        // use below checks for null or sits inside a try.
        cartJson = preferenceManager.orderApiStringData

        try {
            orderJson = com.google.gson.JsonParser.parseString(cartJson).asJsonObject
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        /* =======  Firebase event ======== */
        var id = ""
        // Accumulators for the viewed_payment_page event: id gathers product ids separated by
        // commas, sku_type keeps the first value found, and the five integers sum each product's
        // amounts.
        var sku_type = ""
        var sku_nickname = ""
        var productUrl = ""
        var sp = 0
        var mrp = 0
        var gullack_discount = 0
        var delivery_charge = 0
        var finalValue = 0



        // A missing key or wrong JSON type anywhere below throws out of the whole block; the sums
        // gathered so far are kept and the event is still logged.
        try {
            val detailJson = orderJson?.get("details")?.asJsonObject
            val productJson = orderJson?.get("productNickNameAndUrl")?.asJsonObject

            if (detailJson != null) {
                // "products" must be present under details, or the outer catch ends the parsing.
                val productsArray = detailJson.get("products").asJsonArray
                if (productsArray.size() > 0) {
                    productsArray.forEach {
                        val productObj = it.asJsonObject
                        val product_id =
                            if (productObj.has("product_id")) productObj.get("product_id").asString else ""
                        // Only the first product carrying sku_type counts: products with "2" then
                        // "1" leave sku_type as "2".
                        if (sku_type.isBlank()) {
                            if (sku_type.isEmpty() && productObj.has("sku_type"))
                                sku_type = productObj.get("sku_type").asString
                        }
                        if (product_id.isNotEmpty() && !product_id.isBlank()) {
                            // Empty or blank ids are skipped, so ids "11", "" and "42" give
                            // "11,42".
                            id += "${if (id.isNotEmpty()) "," else ""}$product_id"
                        }
                        // The loop only checks that at least one digit exists; all digits are then
                        // joined and parsed. "₹1,299" adds 1299, "12.50" adds 1250, and a string
                        // with no digit adds nothing. Too many digits for an Int throw, which the
                        // outer catch handles.
                        if (productObj.has("strikeprice")) {
                            var strikeprice = productObj.get("strikeprice").asString
                            if (strikeprice != null && !strikeprice.isBlank() && strikeprice.length > 0) {
                                for (c in strikeprice) {
                                    if (Character.isDigit(c)) {
                                        val strikeprice = strikeprice.filter { it.isDigit() }
                                        sp += strikeprice.toInt()
                                        break
                                    }
                                }
                            }
                        }
                        // Same digit-stripping rule, summed into mrp from each product's price.
                        if (productObj.has("price")) {
                            var price = productObj.get("price").asString
                            if (price != null && !price.isBlank() && price.length > 0) {
                                for (c in price) {
                                    if (Character.isDigit(c)) {
                                        val price = price.filter { it.isDigit() }
                                        mrp += price.toInt()
                                        break
                                    }
                                }
                            }
                        }

                        // Same rule, summed into gullack_discount.
                        if (productObj.has("gullack_discount")) {
                            var gullack_discount2 = productObj.get("gullack_discount").asString
                            if (gullack_discount2 != null && !gullack_discount2.isBlank() && gullack_discount2.length > 0) {
                                for (c in gullack_discount2) {
                                    if (Character.isDigit(c)) {
                                        val gullack_discount3 = gullack_discount2.filter { it.isDigit() }
                                        gullack_discount += gullack_discount3.toInt()
                                        break
                                    }
                                }
                            }
                        }

                        // Same rule, summed into delivery_charge.
                        if (productObj.has("delivery_charge")) {
                            var deliver_charge2 = productObj.get("delivery_charge").asString
                            if (deliver_charge2 != null && !deliver_charge2.isBlank() && deliver_charge2.length > 0) {
                                for (c in deliver_charge2) {
                                    if (Character.isDigit(c)) {
                                        val delivery_charge3 = deliver_charge2.filter { it.isDigit() }
                                        delivery_charge += delivery_charge3.toInt()
                                        break
                                    }
                                }
                            }
                        }

                        // Same rule, summed into finalValue.
                        if (productObj.has("finalValue")) {
                            var finalValue2 = productObj.get("finalValue").asString
                            if (finalValue2 != null && !finalValue2.isBlank() && finalValue2.length > 0) {
                                for (c in finalValue2) {
                                    if (Character.isDigit(c)) {
                                        val finalValue3 = finalValue2.filter { it.isDigit() }
                                        finalValue += finalValue3.toInt()
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // nickName must exist when this object is present. productUrl has its own try, so a
            // missing URL leaves it empty without losing the nickname.
            if (productJson != null) {
                sku_nickname = productJson.get("nickName").asString
                try {
                    productUrl = productJson.get("productUrl").asString
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Trim parameter length if > 99
        id = if (id.length > 99) id.substring(0, 99) else id
        // A 150-character value keeps its first 99 characters, which can cut an id in the middle.
        sku_nickname = if (sku_nickname.length > 99) sku_nickname.substring(0, 99) else sku_nickname
        productUrl = if (productUrl.length > 99) productUrl.substring(0, 99) else productUrl

        // With sp 1299, mrp 999, gullack_discount 50, delivery_charge 40 and finalValue 1039 this
        // gives "1299, 999, 50, NA" and "1299, 40, 1039".
        val checkoutParam = "$sp, $mrp, $gullack_discount, ${"NA"}"
        val detailsParam = "$sp, $delivery_charge, $finalValue"

        // Add to bundle
        val detailsParams = Bundle()
        detailsParams.putString("id", id)
        detailsParams.putString("sku_nickname", sku_nickname)
        // set sku type
        if (sku_type.toIntOrNull() != null)
            // The sku_type key is added only when the value parses as an Int; empty or non-numeric
            // values leave it out.
            detailsParams.putString("sku_type", CommonUtils.typeLabel(sku_type.toInt()))

        // Kept raw, numeric or not, because back handling, the retry sheet and getPaymentOptions
        // compare it as text.
        this@PaymentPageActivity.skuType = sku_type

        detailsParams.putString("pricing_param", checkoutParam)
        detailsParams.putString("conversion_param", detailsParam)

        logAnalyticsEvent(detailsParams, "viewed_payment_page")

        /* =====   End Firebase event ==== */


        mobileNumber = SessionHelper.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
        // Profile value comes first; preferences are the fallback.
        if (mobileNumber == "") {
            mobileNumber = preferenceManager.selectedMobileNumber
        }

        // Config comes from TaskDispatcher, and the next statement reads it with !!, so it must be
        // non-null here.
        firebaseConfig = TaskDispatcher.getInstance().getConfig()


        val expertFlowDisabledPaymentMethods =
            firebaseConfig!!.expertFlowDisabledPaymentMethods

        // Without an order (orderJson left null by a parse failure) extraAmount stays 0.
        if (orderJson != null) {
            // This read has no catch of its own, so the stored order is expected to carry
            // PriceDetail.orderDeliveryTotal as a number.
            val offerDeliveryTotal = orderJson!!.get("PriceDetail").asJsonObject
                .get("orderDeliveryTotal").asInt

            // A null extra_discount counts as 0.
            val extraDiscount =
                TaskDispatcher.getInstance().getConfig().getGullackPrepaidConversion().extra_discount ?: 0

            // orderDeliveryTotal 40 with extra_discount 50 gives 50; 60 with 50 gives 60; equal
            // values give that value.
            extraAmount =
                if (offerDeliveryTotal <= extraDiscount)
                    extraDiscount
                else
                    offerDeliveryTotal
        }


        try {
            // Without a "total" key, totalAmount stays "".
            if (orderJson != null && orderJson!!.has("total")) {
                totalAmount = orderJson!!.get("total").toString()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }


        // Shows the full total; updatePayableAmount later swaps in the reduced amount.
        binding.includeWalletPaymentAmount.tvAmount.text =
            String.format(getString(R.string.pay_rs_value), totalAmount)

        // Offer icon and timer start hidden.
        binding.includeWalletPaymentAmount.ivOffer.visibility = View.GONE
        binding.includeWalletPaymentAmount.timer.visibility = View.GONE




        // The timer strip data wins; the top strip is bound only when the first value is empty or
        // blank, and with neither the strip stays in its layout default.
        if (preferenceManager.getTimmerOfferStripData() !="" && !preferenceManager.getTimmerOfferStripData()!!.isBlank() && preferenceManager.getTimmerOfferStripData()!!.isNotEmpty()) {
            val data: CartAndOrderSummaryTopOfferStrip =
                com.google.gson.Gson().fromJson(preferenceManager.getTimmerOfferStripData(), CartAndOrderSummaryTopOfferStrip::class.java)
            bindOfferStrip(data)
        } else {
            if (preferenceManager.getTopTimmerOfferStripData() !="" && !preferenceManager.getTopTimmerOfferStripData()!!.isBlank() && preferenceManager.getTopTimmerOfferStripData()!!.isNotEmpty()) {
                val data: CartAndOrderSummaryTopOfferStrip =
                    com.google.gson.Gson().fromJson(preferenceManager.getTopTimmerOfferStripData(), CartAndOrderSummaryTopOfferStrip::class.java)
                bindOfferStrip(data)
            }
        }




        // The adapter gets this activity as its listener, so a tapped method reaches
        // onPaymentSelected.
        binding.rvDot.apply {
            layoutManager = LinearLayoutManager(this@PaymentPageActivity)
            setHasFixedSize(true)

            paymentsAdapter = PaymentsAdapter(
                this@PaymentPageActivity,
                preferenceManager,
                chatClient
            )
            adapter = paymentsAdapter
            paymentsAdapter!!.setListener(this@PaymentPageActivity)
        }

        // Only a null emission opens the retry sheet; non-null details are not handled here.
        paymentViewModel.paymentDetailsLiveData.observe(this) { paymentDetails ->
            if (paymentDetails == null) {
                showPaymentFailedDialog()
            }
        }

        // Runs on every onCreate, including when the activity is recreated.
        paymentViewModel.requestOtp(applicationContext, mobileNumber)

        // Options depend on skuType, set above; if getPaymentOptions returns null no observer is
        // added.
        paymentViewModel.getPaymentOptions(skuType)?.observe(this) { paymentOptions ->
            paymentsAdapter?.setPaymentOptions(paymentOptions)
        }

        // Any status emission hides the progress bar, whatever its value.
        paymentViewModel.paymentStatusLiveData.observe(this) {
            hideProgressBar()
        }
    }

    /**
     * Sends a copy, so the caller's bundle is not changed by the call; onBackPressed reuses one
     * bundle for several events.
     */
    fun logAnalyticsEvent(bundle: Bundle, eventName: String) {
        var checkoutParams = Bundle()
        checkoutParams.putAll(bundle)
        CommonUtils.logPaymentEvent(this@PaymentPageActivity, chatClient, preferenceManager, eventName, queryParams, checkoutParams)
    }

    /**
     * With totalAmount "500" and extraAmount 50, finalPayable is "450". A payable of 0 places the
     * default order instead. If that call succeeds, the adapter and label are left as they were.
     * If it fails, the label shows 0.
     */
    fun updatePayableAmount() {
        finalPayable = (totalAmount.toInt() - extraAmount).toString()
        // True only when the payable is 0 and submitDefaultOrder started the payment.
        var iscodSelected  = false
        iscodSelected = try {
            if (finalPayable.toInt() == 0) {
                submitDefaultOrder()
            }else {
                false
            }
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
        if (!iscodSelected){
            paymentsAdapter?.setFinalDigitalPayable(finalPayable)
            binding.includeWalletPaymentAmount.tvAmount.text =
                String.format(getString(R.string.pay_rs_value), finalPayable)
            paymentsAdapter!!.notifyDataSetChanged()
            isAmountUpdated = true
            // Timer runs its task on a background thread, so hiding the progress bar is posted
            // back to the UI thread.
            Timer().schedule(500L) {
                runOnUiThread { hideProgressBar() }
            }
        }

    }

    /**
     * Re-parses cartJson each time, so the order_status changes below never carry over between
     * attempts. Any exception, such as a null or non-numeric address id or a null ad campaign, is
     * recorded, hides the progress bar and opens the retry sheet.
     */
    fun submitOrder(paymentMode: Int) {
        try {
            orderJson = com.google.gson.JsonParser.parseString(cartJson).asJsonObject
            // Mode 1 keeps each product's order_status; other modes set it to "5", but only on
            // products that already have the key.
            if (paymentMode != "1".toInt()) {
                orderJson?.get("details")?.asJsonObject?.let { detailsJson ->
                    val productArray = detailsJson.get("products").asJsonArray
                    if (productArray.size() > 0) {
                        productArray.forEach { product ->
                            if (product.asJsonObject.has("order_status")) {
                                product.asJsonObject.addProperty("order_status", "5")
                            }
                        }
                    }
                }
            }
            // The last argument passes extraAmount only after updatePayableAmount ran and only for
            // modes other than 1; otherwise it passes 0.
            paymentViewModel.startPayment(
                orderJson!!, paymentMode.toString(),
                preferenceManager.getSelectedAddressId()!!.toInt(),
                mobileNumber,preferenceManager.getAdCampaign()!!,CommonUtils.appendInAppFlag(queryParams),
                if (isAmountUpdated && paymentMode != "1".toInt()) extraAmount else 0)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            hideProgressBar()
            showPaymentFailedDialog()
        }
    }

    /**
     * The base class inflates this layout, and onCreate casts the binding to match it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_payment_page
    }


    /**
     * Back handling is checked in this order: a visible progress bar is hidden and the retry sheet
     * shown, an open retry sheet is dismissed, the callback popup is offered once, and only then
     * does the activity finish.
     */
    override fun onBackPressed() {
        if (binding.progressBarLayout.visibility == View.VISIBLE) {
            binding.progressBarLayout.visibility = View.GONE
            showPaymentFailedDialog()
            return
        }

        if (failedPaymentDialog != null && failedPaymentDialog!!.isShowing) {
            failedPaymentDialog!!.dismiss()
            return
        }

        // The flag is set before showing, so the next back press goes to finish().
        if (skuType != "1" && skuType !="") {
            if (!callbackPopupShown) {
                callbackPopupShown = true
                // Show callback prompt
                val dialog = Dialog(this, R.style.BottomSheetStyle)
                val dialogBinding = DataBindingUtil.inflate<LayoutRequestACallbackBottomPopupDialogBindingImpl>(layoutInflater, R.layout.layout_request_a_callback_bottom_popup_dialog, null, false)

                dialog.setContentView(dialogBinding.root)
                dialog.show()

                val callbackBundleEvent = Bundle()
                callbackBundleEvent.putString("parent","request_a_callback")
                logAnalyticsEvent(callbackBundleEvent, "viewed_popup")

                // The positive button only closes the popup; the negative button is the CTA, which
                // logs the click and leaves the screen.
                dialogBinding.positiveActionButton.setOnClickListener {
                    logAnalyticsEvent(callbackBundleEvent, "dismissed_popup")
                    dialog.dismiss()
                }
                dialogBinding.negativeActionButton.setOnClickListener {
                    logAnalyticsEvent(callbackBundleEvent, "clicked_on_popup_cta")
                    dialog.dismiss()
                    finish()
                }

                // Texts come from remote config in Hindi when the session language is Hindi,
                // otherwise English; a missing or empty title, cta or body keeps the layout's own
                // text.
                val offerPopupTextData = TaskDispatcher.getInstance().getConfig().getOfferPopupTextData()
                val lang = if (SessionHelper.getInstance(this).getLangObj().language_term == Language.HINDI){"hi"}else{"en"}
                val requestACallback = if (lang =="hi"){offerPopupTextData?.request_callback?.hi} else{offerPopupTextData?.request_callback?.en}


                val title = if (requestACallback?.title?.isNotEmpty() == true){requestACallback.title!!
                }else { ""}
                val cta = if (requestACallback?.cta?.isNotEmpty() == true){requestACallback.cta!!
                }else { ""}
                val body = if (requestACallback?.body?.isNotEmpty() == true){ requestACallback.body!! }else {""}

                if (title.isNotEmpty()){dialogBinding.heading.setText(title) }
                if (cta.isNotEmpty()){dialogBinding.negativeActionButton.setText(cta) }
                if (body.isNotEmpty()){dialogBinding.desc.setText(body)}

                return
            }
        }

        finish()
    }

    /**
     * The orderJson parameter is the adapter's JSONObject, used for prefill; this.orderJson is the
     * Gson order parsed in onCreate. When offerUserType is absent, the null passes through
     * ?.asString and toString() yields "null", so it never equals "1". For mode 1 with
     * offerUserType "1", totalAmount "500" and extraAmount 50, the popup gets cod 500, online 450
     * and extra 50.
     */
    override fun onPaymentSelected(
        orderJson: JSONObject?,
        paymentMode: Int,
        methodOrPackageName: String,
        packageAndMethodName: String
    ) {
        // The loading dialog is shown before branching; the status observer, onActivityResult and
        // the failure paths hide it.
        showLoadingDialog()
        // Stored first so the retry sheet can label and log this method even if the order fails.
        this.supportVariable = methodOrPackageName
        this.retryMethodName = packageAndMethodName
        this.paymentType = paymentMode
        paymentViewModel.setPrefillDetails(this, orderJson, mobileNumber)
        val offerUserType =
            this.orderJson!!.get("PriceDetail").asJsonObject.get("offerUserType")?.asString.toString()
        if (paymentMode == "1".toInt() && offerUserType == "1") {
            CodPaymentDialogFragment().apply {
                val bundle = Bundle()
                bundle.putInt("cod_amount", totalAmount.toInt())
                bundle.putInt("online_amount", totalAmount.toInt().minus(extraAmount))
                bundle.putInt("extra_amount", extraAmount)
                arguments = bundle
            }.show(supportFragmentManager, "cod_popup")
        } else {
            submitOrder(paymentMode)
        }
    }

    /**
     * Shows the strip, then fills text, background, shimmer, text colour and timer from whichever
     * fields are present.
     */
    private fun bindOfferStrip(data: CartAndOrderSummaryTopOfferStrip){
        binding.includeWalletPaymentAmount.strip.visibility = View.VISIBLE

        // set offer strip text
        if (data.text != null && !data.text!!.isBlank() && data.text!!.isNotEmpty()){
            // FROM_HTML_MODE_COMPACT needs API 24; older devices use the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.includeWalletPaymentAmount.stripContent.tvStripText.setText(Html.fromHtml(data.text!!, Html.FROM_HTML_MODE_COMPACT))
            } else {
                @Suppress("DEPRECATION")
                binding.includeWalletPaymentAmount.stripContent.tvStripText.setText(Html.fromHtml(data.text!!))
            }
        }

        // set offer strip backgroundColor
        if (data.backgroundColor != null && !data.backgroundColor!!.isBlank() && data.backgroundColor!!.isNotEmpty()){
            // Color.parseColor accepts forms such as "#RRGGBB".
            binding.includeWalletPaymentAmount.stripContent.rlStrip.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        // enable/disable shimmer for intro ux
        if (data.isIntroUx) {
            binding.includeWalletPaymentAmount.stripContent.shimmerLayout.startShimmer()
        } else {
            binding.includeWalletPaymentAmount.stripContent.shimmerLayout.stopShimmer()
        }

        // set offer strip textColor
        if (data.textColor != null && !data.textColor!!.isBlank() && data.textColor!!.isNotEmpty()){
            binding.includeWalletPaymentAmount.stripContent.tvStripText.setTextColor(Color.parseColor(data.textColor))
            binding.includeWalletPaymentAmount.stripContent.tvStripText.setTextColor(Color.parseColor(data.textColor))
        }else {
            // White is used when no textColor is given.
            binding.includeWalletPaymentAmount.stripContent.tvStripText.setTextColor(Color.parseColor("#ffffff")) // default color for textColor is white
        }

        // Both expiryDate and expiryText give a live countdown; expiryText alone gives static
        // text; without expiryText the timer is hidden.
        if (data.expiryDate != null && !data.expiryDate!!.isBlank() && data.expiryDate!!.isNotEmpty()
            && data.expiryText != null && data.expiryText.isNotEmpty() && !data.expiryText.isBlank()) {
            try {
                // Cancels any earlier timer so two countdowns never write to the same view.
                countDownTimer?.cancel()
                val localTime = Calendar.getInstance().time
                // timeLeft is the expiry minus now in milliseconds. An expiry already past gives
                // zero or less, and CountDownTimer then calls onFinish at once, which hides the
                // timer.
                val timeLeft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
                ).parse(data.expiryDate!!)!!.time - localTime.time
                countDownTimer = object : CountDownTimer(timeLeft, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        // 3,725,000 ms gives x 3725, so 1 hour, 2 minutes and 5 seconds; hours are
                        // not wrapped at 24, so two days show 48.
                        val x = millisUntilFinished / 1000
                        val seconds = x % 60
                        val minutes = x / 60 % 60
                        val hours = (x / 60) / 60

                        // Values are keyed hours, minutes and seconds for StringUtils.format to
                        // place into expiryText.
                        val params = HashMap<String, Any>()
                        params["hours"] = hours.toString()
                        params["minutes"] = minutes.toString()
                        params["seconds"] = seconds.toString()

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            binding.includeWalletPaymentAmount.stripContent.tvTimer.setText(Html.fromHtml(
                                StringUtils.format(data.expiryText,params),Html.FROM_HTML_MODE_COMPACT))
                        } else {
                            @Suppress("DEPRECATION") binding.includeWalletPaymentAmount.stripContent.tvTimer.setText(
                                Html.fromHtml(StringUtils.format(data.expiryText,params))
                            )
                        }
                    }

                    // Hides the timer when the countdown ends.
                    override fun onFinish() {
                        binding.includeWalletPaymentAmount.stripContent.tvTimer.visibility = View.GONE
                    }
                }.start()
            }catch (e :Exception){
                // A bad date string is recorded, and no countdown starts.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else if(data.expiryText.isNotEmpty() && !data.expiryText.isBlank()) {
            // Static HTML text with no countdown.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.includeWalletPaymentAmount.stripContent.tvTimer.setText(
                    Html.fromHtml(
                        data.expiryText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                binding.includeWalletPaymentAmount.stripContent.tvTimer.setText(Html.fromHtml(data.expiryText))
            }
        } else if (data.expiryText == null || data.expiryText.isEmpty() || data.expiryText.isBlank()) {
            // No expiry text at all, so the timer view is removed.
            binding.includeWalletPaymentAmount.stripContent.tvTimer.visibility = View.GONE
        }

    }

    /**
     * Builds a new sheet on every call. The COD button shows the total and is hidden when skuType
     * is neither "1" nor empty. The retry button appears only after a method was selected. Primary
     * just closes the sheet, retry calls retryWithSavedPaymentMethod, and COD places the default
     * order.
     */
    fun showPaymentFailedDialog() {
        failedPaymentDialog = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        val view =
            layoutInflater.inflate(R.layout.layout_bottom_sheet_transaction_failed_popup_dialog, null)

        val tvPrimaryCTA: TextView = view.findViewById(R.id.tvPrimaryCTA)
        val tvPreviouslyUsedMethodCTA: TextView = view.findViewById(R.id.tvPreviouslyUsedMethodCTA)
        val tvSecondaryCTA: TextView = view.findViewById(R.id.tvSecondaryCTA)

        // The string resource is formatted with totalAmount.
        tvSecondaryCTA.text = String.format(getString(R.string.pay_rs_value_cod, totalAmount))

        if (skuType != "1" && skuType != "" ){
            HomeCardUtils.makeGone(tvSecondaryCTA)
        }

        if (retryMethodName.isNotEmpty()) {
            HomeCardUtils.makeVisible(tvPreviouslyUsedMethodCTA)
            tvPreviouslyUsedMethodCTA.text =
                String.format(getString(R.string.retry_with_x_method, retryMethodName))
        } else {
            HomeCardUtils.makeGone(tvPreviouslyUsedMethodCTA)
        }


        tvPrimaryCTA.setOnClickListener {
            failedPaymentDialog!!.dismiss()
        }
        tvPreviouslyUsedMethodCTA.setOnClickListener {
            paymentViewModel.retryWithSavedPaymentMethod(this)
            failedPaymentDialog!!.dismiss()
        }
        tvSecondaryCTA.setOnClickListener {
            submitDefaultOrder()
            failedPaymentDialog?.dismiss()
        }

        failedPaymentDialog!!.setCancelable(true)
        failedPaymentDialog!!.setContentView(view)
        failedPaymentDialog!!.show()
        val bundle = Bundle()

        bundle.putString("support_variable",supportVariable)
        // Logged on each showing, with the last selected method, or "" before any selection.
        logAnalyticsEvent(bundle, "impression_retry_payment")
    }

    /**
     * Reads a fresh order from preferences rather than cartJson or orderJson, whose names these
     * locals shadow. It always uses mode "10" and passes no extra amount. Returns true once
     * startPayment was called and false if any step threw.
     */
    private fun submitDefaultOrder(): Boolean {
        return try {
            val cartJson = preferenceManager.orderApiStringData
            val orderJson = com.google.gson.JsonParser.parseString(cartJson).asJsonObject
            var userMobileNumber = SessionHelper.getInstance(applicationContext)
                .getProfileField(AppConfigKeys.MOBILE)
            if (userMobileNumber == ""){
                // Same fallback as in onCreate, here with !!, which throws into the catch if
                // preferences hold null.
                userMobileNumber = preferenceManager.selectedMobileNumber!!
            }
            paymentViewModel.startPayment(
                orderJson, "10",
                preferenceManager.getSelectedAddressId()!!.toInt(),
                userMobileNumber,
                preferenceManager.getAdCampaign()!!,
                CommonUtils.appendInAppFlag(queryParams)
            )
            true
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    /**
     * Any result first hides the progress bar; only request code 12332 with data is handled
     * further. An empty response, a null TXNID, a status other than TXN_SUCCESS, a parse error or
     * a missing response extra all end in the retry sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideProgressBar()
        if (requestCode == 12332 && data != null) {
            if (data.getStringExtra("response") != null && data.getStringExtra("response")!!.isEmpty()) {
                showPaymentFailedDialog()
                return
            }
            if (data.getStringExtra("response") != null && data.getStringExtra("response")!!.isNotEmpty()) {
                val response = data.getStringExtra("response")!!
                try {
                    val paytmResponse: PaytmResponse =
                        com.google.gson.Gson().fromJson(response, PaytmResponse::class.java)
                    if (paytmResponse.TXNID!= null){
                        // Sent before the status check, so failed transactions are reported as
                        // well.
                        paymentEventsLogger.sendEvents(paytmResponse) {}
                        if (paytmResponse.STATUS == "TXN_SUCCESS") {
                            val orderId = paytmResponse.ORDERID
                            // keep only the digits of the gateway order id
                            val orderID = orderId.filter { it.isDigit() }.toInt()
                            val queryParam = queryParams
                            val intent =
                                Intent(this, OrderSuccessOrFailureActivity::class.java)
                            intent.putExtra("page_type", "success")
                            intent.putExtra("query_params", queryParam)
                            intent.putExtra("order_id", orderID)
                            // This activity is not finished, so back from the result screen
                            // returns here.
                            startActivity(intent)
                        } else {
                            showPaymentFailedDialog()
                        }
                        return
                    }else {
                        showPaymentFailedDialog()
                        return
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Reached for a missing response extra or after a parse exception.
            showPaymentFailedDialog()
        }

    }

    override fun onDestroy() {
        // Stops the countdown so its ticks do not update the binding after this activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }



}
