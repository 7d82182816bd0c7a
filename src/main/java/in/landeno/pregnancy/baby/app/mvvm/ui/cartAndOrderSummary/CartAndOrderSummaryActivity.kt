/*
 * Runs the cart and order-summary screen for one screenType, either "cart" or "order_summary".
 * onCreate reads the intent extras and calls setupTabs, which puts a single loading row in the
 * list and observes the view models. Each summary the cart view model publishes goes to
 * bindCartData, which fills the adapter, price strip, offer strips and popups, and keeps
 * per-response state in fields. A bottom-strip click either stores a patched order JSON through
 * markFreebieProducts and starts quick pay via PaymentViewModel, or sends its CTA through BOGO
 * popups, the OTP dialog or handleDeeplink. Payment SDK results come back through
 * sendDortaRixCallback to onOrderResult, and AppPreferences flags and @Subscribe handlers trigger
 * reloadCartData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cartactions.updateCartProduct
import coupon.ui.DataViewModel
import coupon.ui.RemoveProductConfirmDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCartAndOrderSummaryBinding
import app.databinding.LayoutChatWithUsBottomPopupDialogBinding
import app.databinding.LayoutExpertSlotSelectionPopupDialogBinding
import app.databinding.LayoutBottomSheetBogoBackpressBindingImpl
import app.databinding.LayoutBottomSheetOfferPopupDialogBindingImpl
import events.FinishCartEvent
import app.payload.TimerWorkRequest as KeyHolder
import app.payload.PositionFlag
import events.RefreshData
import events.RemoveData
import app.payload.TextFlagPair
import extensions.makeGone
import extensions.loadImage
import extensions.trackBeginCheckout
import extensions.makeVisible
import app.util2.CommonUtils
import `in`.dortarix.hyperinteg.HyperServiceHolder
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.BackPressBogoData
import `in`.landeno.pregnancy.baby.app.data.models.BackPressData
import `in`.landeno.pregnancy.baby.app.data.models.CTA
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.ExpertDateTimeSlots
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.DortaRixCallbackBody
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferStrip
import `in`.landeno.pregnancy.baby.app.data.models.PopupData
import `in`.landeno.pregnancy.baby.app.data.models.RequestProductMoveToCartOrSaveForLaterBody
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferPopupText
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.VerticalCTAListAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BuyOneGetOneBottomPopup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CouponFailureDialogFragment as OfferAppliedFailurePopup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CouponSuccessDialogFragment as OfferAppliedSuccessPopup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertDateSlotAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertTimeSlotAdapter
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.dialog.ShipRocketOtpDialog
import app.storage.PreferenceWriter
import app.prefs.AppPreferences
import app.dispatch9.TaskDispatcher
import app.bogo.BogoFilterBottomSheet
import app.bogo.BogoPopupSheet
import app.bogo.CartFillerBottomSheet
import app.bogo.GiftPopupSheet
import app.bogo.ProductSelectionSheet
import app.util3.AppHelpers as HtmlHelper
import app.dates.CommonUtils as EventHelper
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Lifecycle order matters here. onCreate must set screenType and queryParams before setupTabs
 * runs, because setupTabs branches on screenType and builds the adapter with it. onResume then
 * acts on preference flags left by other screens. onDestroy terminates the payment SDK holder,
 * dismisses the BOGO filter dialog and cancels the offer timer.
 */
@AndroidEntryPoint
class CartAndOrderSummaryActivity : InjectingActivityBase(), AddressViewModel {
    /**
     * The ProductSelectionSheet opened by openBogoProductSheetWithoutData. It is separate from
     * bogoProductsSheet (BogoPopupSheet) and bogoProductsDialog (BogoFilterBottomSheet), and
     * cartUpdate dismisses all three before it reloads.
     */
    private var bogoProductSheet: ProductSelectionSheet? = null
    /**
     * Kept after onBottomStripClick shows the OTP dialog, so that onActivityResult can push the
     * code extracted from the retrieved SMS into it.
     */
    private var otpPopup: ShipRocketOtpDialog? = null
    /**
     * Copied from the top offer strip in bindCartData. While it is true, the scroll listener in
     * setupRecyclerView shows the control bar only when the list is scrolled away from the top.
     */
    private var showStripOnScroll: Boolean = false
    /**
     * bindCartData only ever sets this to true, when a response carries srAddressFetch. After
     * that, bottom-strip CTA clicks may open the OTP dialog instead of going straight to
     * handleDeeplink.
     */
    private var isSrAddressFetch: Boolean = false
    private var premiumFlag: Boolean = false
    /**
     * Replaced whenever a layout manager is created: for the cart list in setupRecyclerView and
     * for the CTA lists inside both BOGO popup layouts.
     */
    private var cartLayoutManager: WrapContentLinearLayoutManager? = null
    var cartAdapter: CartAndOrderSummaryAdapter? = null
    lateinit var cartRecyclerView: RecyclerView
    /**
     * Raw order JSON from the latest summary. markFreebieProducts rewrites a parsed copy of it
     * into the order-API preference, which payWithQuickPay, startQuickPay and handleDeeplink later
     * read back. A blank value makes onBottomStripClick skip quick pay.
     */
    private var addOrderApiBody: String? = null
    /**
     * Set from each response's backPress block. handleBackPress clears it once the welcome offer
     * popup is shown, and offerPopupShown keeps a later rebind from showing that popup again.
     */
    private var hasBackPressOffer: Boolean = false
    private var showChatPopupOnBack: Boolean = false
    private var offerPopupShown: Boolean = false
    var backPressData: BackPressData? = null
    /**
     * Only one countdown runs at a time. bindCartData cancels the previous timer before it starts
     * a new one or when the strip disappears, and onDestroy cancels it so no tick touches a
     * destroyed binding.
     */
    private var offerTimer: CountDownTimer? = null
    /**
     * These three hold the BOGO popup that onBottomStripClick shows in place of CTA handling.
     * bindCartData sets or clears them together on every response.
     */
    private var showBogoPopup: Boolean = false
    private var isNewBogoOffer: Boolean = false
    private var bogoPopup: PopupData? = null
    var appliedOffer: CouponOrOfferData? = null
    var offerBottomSheet: BottomSheetDialog? = null
    var bogoBottomSheet: BottomSheetDialog? = null
    /**
     * cartItemCount, cartProductCount and conversionQuantity are only read in this class. They
     * feed the comma-joined analytics strings built in trackEvent and the BOGO sheet openers.
     */
    private var cartItemCount: Int = 0
    private var cartProductCount: Int = 0
    /**
     * Coins result held back while a coupon code is applied. The next bindCartData that takes the
     * no-popup branch passes it to showCoinsPopup.
     */
    private var pendingMyloCoins: Int = 0
    private var pendingCoinPrice: Int = 0
    private var conversionQuantity: Int = 0
    /**
     * Digits-only value of the strip's totalPayable text. For example "₹1,299" filters to "1299",
     * which gives 1299. It is used as the analytics value and in the conversion parameter strings.
     */
    var totalPayable: Int = 0
    private var gstAmount: Int = 0
    /**
     * These two make the page-view events fire at most once per activity, even though bindCartData
     * runs again on every reload.
     */
    private var orderSummaryTracked: Boolean = false
    private var cartTracked: Boolean = false
    var expertDateAdapter: ExpertDateSlotAdapter? = null
    var expertTimeAdapter: ExpertTimeSlotAdapter? = null
    private var showBogoBackPopup: Boolean = false
    var bogoBackPressData: BackPressBogoData? = null
    /**
     * Assigned only in onCreate. handleBackPress therefore measures its 10-second chat-popup
     * threshold from the moment the screen was created, not from an earlier back press.
     */
    private var lastBackPressTime: Long? = null
    lateinit var cartAndSummaryBinding: ActivityCartAndOrderSummaryBinding
    /**
     * When true, the next bindCartData scrolls the list to the available coupon codes section once
     * and clears the flag.
     */
    var scrollToCoupon: Boolean = false
    private var showTooltip: Boolean = false
    /**
     * Suppresses the proceed-to-buy/pay event for one bottom-strip click. onBottomStripClick
     * resets it at the end on every path.
     */
    private var skipProceedTracking: Boolean = false
    /**
     * Created and initiated in onCreate. handleBackPress offers it every back press first, and
     * onDestroy terminates it and drops the reference.
     */
    var hyperServiceHolder: HyperServiceHolder? = null
    /**
     * One-shot hand-off from fetchBogoProducts to openBogoProductSheet. When it is null, the open
     * call fetches first; when it is set, the open call shows the sheet and clears it, so the next
     * open fetches again.
     */
    private var cartResponse: ResponseGeneralList? = null
    /**
     * Order JSON parsed in startQuickPay. The second try block in that method reuses it to read
     * the prepaid discount.
     */
    private var cartJson: JsonObject? = null
    private var bogoProductsSheet: BogoPopupSheet? = null
    /**
     * Set to true when quick pay starts from the strip, and reset to false in onResume and
     * onBackPressed.
     */
    private var backPressed: Boolean = false
    private var bogoProductsDialog: BogoFilterBottomSheet? = null
    /**
     * Prepaid discount read from the order JSON in startQuickPay. If that read throws, the field
     * keeps its earlier value and the payment-method event is not sent.
     */
    private var prepaidDiscount: Int = 0
    private val cartViewModelHolder: CartAndOrderSummaryViewModel by viewModels()
    private val summaryViewModelHolder: ExpertDetailViewModel by viewModels()
    private val paymentViewModelHolder: PaymentViewModel by viewModels()
    val couponViewModel: DataViewModel by viewModels()
    /**
     * Page variant taken from the page_type extra. A missing extra becomes the text "null" through
     * toString, which matches neither branch in setupTabs, bindCartData or reloadCartData.
     */
    var screenType: String = ""
    /**
     * Query string for analytics and deeplinks. onCreate falls back to deeplink_value when
     * query_params is empty.
     */
    private var queryParams: String = ""
    /**
     * Both start at -1 and appear as-is in the pricing and cash analytics strings until something
     * assigns them.
     */
    var pricingQuantity: Int = -1
    var pricingExtra: Int = -1
    /**
     * Parsed with toInt() in bindCartData and onBottomStripClick. It must therefore hold an
     * integer string before the first summary binds, because the empty default throws
     * NumberFormatException there.
     */
    var skuType: String = ""
    var productId: String = ""
    var productName: String = ""
    // Cart totals (strike price, price, delivery charges) that CartAndOrderSummaryAdapter sums from the items' digit text
    var listPrice: Int = 0
    var dealPrice: Int = 0
    var deliveryCharges: Int = 0
    private var previousScreen: String = ""
    private var lastSelectedIndex: Int = -1
    private var isFirstLoad: Boolean = true
    /**
     * Tooltip text and the showTooltip flag both come from the latest summary. onResume passes
     * them along when it scrolls to the coupon or cash section.
     */
    private var tooltipText: String = ""
    /**
     * Target position handed to smoothScrollToSection when the PremiumCartScrollToPos preference
     * is set during a bind.
     */
    var premiumScrollPosition: Int = -1

    /**
     * Applies one summary response to the whole screen. It runs from the getCartSummary observer
     * each time data is published, so every branch sets or resets its views and fields instead of
     * assuming a fresh layout. It also persists offer, strip and payment-page data to
     * AppPreferences for later steps.
     */
    fun bindCartData(data: CartAndOrderSummaryData) {
        // The cast needs data.cards to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        cartAdapter?.setCartAndOrderSummaryList(
            data.cards as ArrayList<CartAndOrderSummaryItem>,
            data.offerDetails,
            data.addOrderApiBody
        )
        // Pre-ordered users get the new bottom layout and everyone else gets the old one. Exactly
        // one of the two is visible after this block.
        if (data.isUserPreOrdered) {
            cartAndSummaryBinding.secondHolder.newCl?.visibility = View.VISIBLE
            cartAndSummaryBinding.secondHolder.oldCl?.visibility = View.GONE
        } else {
            cartAndSummaryBinding.secondHolder.oldCl?.visibility = View.VISIBLE
            cartAndSummaryBinding.secondHolder.newCl?.visibility = View.GONE
        }
        // The quick-pay row is shown by tracking its impression on every bind that carries
        // userLastPrepaidData, so reloads track it again.
        if (data.userLastPrepaidData != null) {
            val quickPayBundle = Bundle()
            quickPayBundle.putString("parent", "quick_pay")
            trackEvent("viewed_proceed_to_pay", quickPayBundle, false)
            val userLastPrepaidData = data.userLastPrepaidData ?: return
            val lastBottomStrip = data.bottomStrip
            cartAndSummaryBinding.secondHolder.tvAmount?.let { view ->
                val builder = StringBuilder("\u20b9")
                val totalPayableText = lastBottomStrip?.priceDetails?.totalPayable
                // If the strip has no totalPayable, StringBuilder.append(null) adds the literal
                // text "null" after the currency sign.
                view.text = builder.append(totalPayableText).toString()
            }
            cartAndSummaryBinding.secondHolder.tvMethod?.text = userLastPrepaidData.paymentInfo?.text
            cartAndSummaryBinding.secondHolder.icon?.loadImage(userLastPrepaidData.paymentInfo?.img)
            // The new pay button patches the order body and starts quick pay directly. It skips
            // onBottomStripClick, so no proceed event is tracked from here.
            cartAndSummaryBinding.secondHolder.cvProceedToBuyOrPayNew?.setOnClickListener {
                addOrderApiBody?.let { markFreebieProducts(it) }
                backPressed = true
                startQuickPay()
            }
            // Delegates to the standard proceed button, so the click runs onBottomStripClick with
            // the strip bound further down in this same call.
            cartAndSummaryBinding.secondHolder.payUsingCl?.setOnClickListener {
                cartAndSummaryBinding.secondHolder.cvProceedToBuyOrPay.performClick()
            }
        }
        val bottomStrip = data.bottomStrip
        if (bottomStrip != null) {
            val priceDetails = bottomStrip.priceDetails
            cartAndSummaryBinding.secondHolder.root.visibility = View.VISIBLE
            cartAndSummaryBinding.secondHolder.tvPriceAmount.text = priceDetails?.totalPayable
            cartAndSummaryBinding.secondHolder.tvIncOfTax.text = priceDetails?.tax
            val totalPayableText = priceDetails?.totalPayable
            // totalPayable changes only for non-blank text; blank text keeps the previous value.
            // After filtering, the text must hold at least one digit and fit an Int, otherwise
            // toInt throws.
            if (totalPayableText != null && !totalPayableText.isBlank()) {
                totalPayable = priceDetails.totalPayable?.filter { it.isDigit() }?.toInt() ?: 0
            }
            val gstPriceText = priceDetails?.gstPrice
            // Same digit extraction as totalPayable. For example "₹45.00" becomes "4500", because
            // the decimal point is dropped along with the other non-digits.
            if (gstPriceText != null && !gstPriceText.isBlank()) {
                gstAmount = priceDetails.gstPrice?.filter { it.isDigit() }?.toInt() ?: 0
            }
            cartAndSummaryBinding.secondHolder.tvPriceDetailLink.text = priceDetails?.detail
            cartAndSummaryBinding.secondHolder.tvProceedToBuyOrPay.text = bottomStrip.cta?.text ?: ""
            // Captures this response's strip, so a later click always acts on the data from the
            // most recent bind.
            cartAndSummaryBinding.secondHolder.cvProceedToBuyOrPay.setOnClickListener { onBottomStripClick(bottomStrip) }
            cartAndSummaryBinding.secondHolder.clPriceDetailLink.setOnClickListener { scrollToPriceDetails(true) }
        } else {
            cartAndSummaryBinding.secondHolder.root.visibility = View.GONE
        }
        val topOfferStrip = data.topOfferStrip
        // Two layouts exist. The new UI fills topCard/firstHolder with label, heading and
        // subheading; the old UI fills the control bar with subtitle, shimmer and an expiry
        // countdown. Each branch hides the other layout.
        if (topOfferStrip != null) {
            showStripOnScroll = topOfferStrip.showStripOnScroll
            if (topOfferStrip.isNewUi) {
                cartAndSummaryBinding.thirdHolder.controlBar.root.visibility = View.GONE
                cartAndSummaryBinding.topCard.visibility = View.VISIBLE
                val text = topOfferStrip.text
                if (text != null && !text.isBlank()) {
                    // Large-font users get a fixed 14sp label so the HTML strip text fits.
                    if (SessionManager2.getInstance(this).isLargeFontEnabled()) {
                        cartAndSummaryBinding.firstHolder?.labelText?.textSize = 14.0f
                    }
                    cartAndSummaryBinding.firstHolder?.labelText?.text =
                        HtmlHelper.fromHtml(63, topOfferStrip.text ?: "")
                    cartAndSummaryBinding.firstHolder?.labelText?.makeVisible()
                    val stripBundle = Bundle()
                    stripBundle.putString("text", topOfferStrip.text)
                    trackEvent("impression_strip", stripBundle, true)
                } else {
                    cartAndSummaryBinding.firstHolder?.labelText?.makeGone()
                }
                val heading = topOfferStrip.heading
                if (heading != null && !heading.isBlank()) {
                    // The two-argument Html.fromHtml exists only from API 24; older devices use
                    // the deprecated single-argument form. 63 is Html.FROM_HTML_MODE_COMPACT.
                    if (Build.VERSION.SDK_INT >= 24) {
                        cartAndSummaryBinding.firstHolder?.titleText?.text = Html.fromHtml(topOfferStrip.heading, 63)
                    } else {
                        cartAndSummaryBinding.firstHolder?.titleText?.text = Html.fromHtml(topOfferStrip.heading)
                    }
                    cartAndSummaryBinding.firstHolder?.titleText?.makeVisible()
                    cartAndSummaryBinding.firstHolder?.rightLayout?.makeVisible()
                } else {
                    cartAndSummaryBinding.firstHolder?.titleText?.makeGone()
                    cartAndSummaryBinding.firstHolder?.rightLayout?.makeGone()
                }
                val subHeading = topOfferStrip.subHeading
                if (subHeading != null && !subHeading.isBlank()) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        cartAndSummaryBinding.firstHolder?.valueText?.text = Html.fromHtml(topOfferStrip.subHeading, 63)
                    } else {
                        cartAndSummaryBinding.firstHolder?.valueText?.text = Html.fromHtml(topOfferStrip.subHeading)
                    }
                    cartAndSummaryBinding.firstHolder?.valueText?.makeVisible()
                    cartAndSummaryBinding.firstHolder?.rightLayout?.makeVisible()
                } else {
                    cartAndSummaryBinding.firstHolder?.valueText?.makeGone()
                    cartAndSummaryBinding.firstHolder?.rightLayout?.makeGone()
                }
                val backgroundColor = topOfferStrip.backgroundColor
                if (backgroundColor != null && !backgroundColor.isBlank()) {
                    // The shared rounded drawable is tinted with the server colour before it
                    // becomes the left layout's background. Color.parseColor throws
                    // IllegalArgumentException on a malformed colour, and nothing here catches it.
                    val drawable = AppCompatResources.getDrawable(this, R.drawable.bg_add_one_more_product)
                    val backgroundColor1 = topOfferStrip.backgroundColor
                    if (backgroundColor1 != null && drawable != null) {
                        drawable.setTint(Color.parseColor(backgroundColor1))
                    }
                    cartAndSummaryBinding.firstHolder?.leftLayout?.background = drawable
                }
                // Each text colour falls back to a fixed default when the server sends none, so a
                // reused view never keeps a colour from an earlier response.
                val textColor = topOfferStrip.textColor
                if (textColor != null && !textColor.isBlank()) {
                    cartAndSummaryBinding.firstHolder?.labelText?.setTextColor(Color.parseColor(topOfferStrip.textColor))
                } else {
                    cartAndSummaryBinding.firstHolder?.labelText?.setTextColor(Color.parseColor("#de000000"))
                }
                val headingColor = topOfferStrip.headingColor
                if (headingColor != null && !headingColor.isBlank()) {
                    cartAndSummaryBinding.firstHolder?.titleText?.setTextColor(Color.parseColor(topOfferStrip.headingColor))
                } else {
                    cartAndSummaryBinding.firstHolder?.titleText?.setTextColor(Color.parseColor("#de000000"))
                }
                val subHeadingColor = topOfferStrip.subHeadingColor
                if (subHeadingColor != null && !subHeadingColor.isBlank()) {
                    cartAndSummaryBinding.firstHolder?.valueText?.setTextColor(Color.parseColor(topOfferStrip.subHeadingColor))
                } else {
                    cartAndSummaryBinding.firstHolder?.valueText?.setTextColor(Color.parseColor("#de000000"))
                }
            } else {
                cartAndSummaryBinding.thirdHolder.controlBar.root.visibility = View.VISIBLE
                cartAndSummaryBinding.topCard.visibility = View.GONE
                val text = topOfferStrip.text
                if (text != null && !text.isBlank()) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        cartAndSummaryBinding.thirdHolder.controlBar.subtitleTv.text = Html.fromHtml(topOfferStrip.text, 63)
                    } else {
                        cartAndSummaryBinding.thirdHolder.controlBar.subtitleTv.text = Html.fromHtml(topOfferStrip.text)
                    }
                }
                val backgroundColor = topOfferStrip.backgroundColor
                if (backgroundColor != null && !backgroundColor.isBlank()) {
                    cartAndSummaryBinding.thirdHolder.controlBar.rootLayout.setBackgroundColor(
                        Color.parseColor(topOfferStrip.backgroundColor)
                    )
                }
                // Intro UX strips keep the shimmer running; otherwise the shimmer is hidden and
                // stopped.
                if (topOfferStrip.isIntroUx) {
                    cartAndSummaryBinding.thirdHolder.controlBar.shimmerLayout.showShimmer(true)
                    cartAndSummaryBinding.thirdHolder.controlBar.shimmerLayout.makeVisible()
                    cartAndSummaryBinding.thirdHolder.controlBar.shimmerLayout.startShimmer()
                } else {
                    cartAndSummaryBinding.thirdHolder.controlBar.shimmerLayout.hideShimmer()
                    cartAndSummaryBinding.thirdHolder.controlBar.shimmerLayout.stopShimmer()
                }
                val textColor = topOfferStrip.textColor
                if (textColor != null && !textColor.isBlank()) {
                    cartAndSummaryBinding.thirdHolder.controlBar.subtitleTv.setTextColor(Color.parseColor(topOfferStrip.textColor))
                    cartAndSummaryBinding.thirdHolder.controlBar.subtitleTv.setTextColor(Color.parseColor(topOfferStrip.textColor))
                } else {
                    cartAndSummaryBinding.thirdHolder.controlBar.subtitleTv.setTextColor(Color.parseColor("#ffffff"))
                }
                val expiryDate = topOfferStrip.expiryDate
                val expiryText = topOfferStrip.expiryText
                // The countdown runs only when both the expiry date and the expiry text are
                // present. Otherwise a static expiry text is shown, or the title is hidden when
                // that text is blank.
                if (expiryDate != null && !expiryDate.isBlank() && expiryText != null && !expiryText.isBlank()) {
                    try {
                        offerTimer?.cancel()
                        val now = Calendar.getInstance().time
                        val expiryDate1 = topOfferStrip.expiryDate
                        // The trailing Z is matched as a literal, and SimpleDateFormat parses in
                        // the device's default time zone. A parse failure goes to the catch, which
                        // leaves no timer running. An expiry already in the past gives a
                        // non-positive duration, and CountDownTimer then calls onFinish at once,
                        // hiding the title.
                        val remainingMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            .parse(expiryDate1).time - now.time
                        // Counts down to the offer expiry and shows the remaining time beside the expiry text
                        offerTimer = object : CountDownTimer(remainingMillis, 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Hours are not wrapped at 24. For example 93,725,000 ms remaining
                                // gives 26 hours, 2 minutes and 5 seconds, shown as "<expiryText>
                                // 26:02:05".
                                val hours = millisUntilFinished / 3600000
                                val minutes = millisUntilFinished / 60000 % 60
                                val seconds = millisUntilFinished / 1000 % 60
                                cartAndSummaryBinding.thirdHolder.controlBar.titleTv.text = String.format(
                                    Locale.getDefault(), "%s %02d:%02d:%02d",
                                    topOfferStrip.expiryText, hours, minutes, seconds
                                )
                            }

                            override fun onFinish() {
                                cartAndSummaryBinding.thirdHolder.controlBar.titleTv.visibility = View.GONE
                            }
                        }.start()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if (topOfferStrip.expiryText?.isNotEmpty() == true && topOfferStrip.expiryText?.isBlank() == false) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        cartAndSummaryBinding.thirdHolder.controlBar.titleTv.text = Html.fromHtml(topOfferStrip.expiryText, 63)
                    } else {
                        cartAndSummaryBinding.thirdHolder.controlBar.titleTv.text = Html.fromHtml(topOfferStrip.expiryText)
                    }
                } else if (topOfferStrip.expiryText.isNullOrBlank()) {
                    cartAndSummaryBinding.thirdHolder.controlBar.titleTv.visibility = View.GONE
                }
            }
            // The serialised strip is stored under topTimmerOfferStripData. The no-strip branch
            // stores an empty string there, so readers never see data from an earlier response.
            StaticHelpers.putString(preferenceManager as AppPreferences, "topTimmerOfferStripData", Gson().toJson(topOfferStrip))
        } else {
            cartAndSummaryBinding.thirdHolder.controlBar.root.visibility = View.GONE
            cartAndSummaryBinding.topCard.visibility = View.GONE
            offerTimer?.cancel()
            StaticHelpers.putString(preferenceManager as AppPreferences, "topTimmerOfferStripData", "")
        }
        val backPress = data.backPress
        // Back-press data is replaced on every bind. This re-arms hasBackPressOffer, but
        // offerPopupShown still keeps the welcome popup to one showing.
        hasBackPressOffer = backPress != null
        backPressData = backPress
        showChatPopupOnBack = data.backPressChatPopup
        val popupHeading = data.backPressBogoData?.popPupHeading
        // The BOGO back popup is armed only when its heading is non-empty, and is disarmed
        // otherwise.
        if (data.backPressBogoData != null && popupHeading != null && popupHeading.length > 0) {
            showBogoBackPopup = true
            bogoBackPressData = data.backPressBogoData
        } else {
            showBogoBackPopup = false
        }
        addOrderApiBody = data.addOrderApiBody
        // isNewBogoOffer picks which popup layout onBottomStripClick inflates, so it is reset
        // together with showBogoPopup.
        if (data.bogoPopup != null) {
            showBogoPopup = true
            bogoPopup = data.bogoPopup
            isNewBogoOffer = data.bogoPopup?.isNewBogoOffer == true
        } else {
            showBogoPopup = false
            isNewBogoOffer = false
        }
        showTooltip = data.showToolTip
        tooltipText = data.toolTipText
        val notAutoApplied = "0"
        if (data.offerDetails != null) {
            val offerDetails = data.offerDetails
            appliedOffer = offerDetails
            if (offerDetails != null) {
                (preferenceManager as AppPreferences).getContextEditor()
                    .putString("offer_term_id", offerDetails.term_id.toString()).apply()
                val bundle = Bundle()
                bundle.putString("coupon_id", offerDetails.coupon_id.toString())
                bundle.putString("term_id", offerDetails.term_id.toString())
                bundle.putString("offer_name", offerDetails.name)
                bundle.putString("auto_applied", "0")
                // A non-empty error marks the offer as partially applied, and an empty error marks
                // it as applied. A null error adds no parent key at all.
                val offerError = appliedOffer?.offerError
                if (offerError != null && offerError.length > 0) {
                    bundle.putString("parent", "partially_applied")
                } else if (appliedOffer?.offerError != null && appliedOffer?.offerError?.length == 0) {
                    bundle.putString("parent", "applied")
                }
                val newOfferStrip = data.newOfferStrip
                if (newOfferStrip != null) {
                    bindNewOfferStrip(newOfferStrip)
                } else {
                    hideOfferStrip()
                }
                // The success popup wins over the failure popup, and the pending coins popup is
                // tried only when neither is shown. The success branch also records the applied
                // coupon code, which onCoinsApplyResult later checks.
                if (CommonUtils.isPreferenceEqual(preferenceManager as AppPreferences, "showOfferAppliedSuccessPopup", "true", "true")
                    && data.offerSuccessPopup != null
                ) {
                    val offerSuccessPopup = data.offerSuccessPopup
                    (preferenceManager as AppPreferences).setLastOfferPopupFailed("false")
                    (preferenceManager as AppPreferences).setLastOfferPopupSucceeded("true")
                    (preferenceManager as AppPreferences).setAppliedCouponCode(offerSuccessPopup?.code ?: "")
                    val fragmentManager = supportFragmentManager
                    val successPopup = OfferAppliedSuccessPopup()
                    val args = Bundle()
                    if (offerSuccessPopup != null) {
                        args.putString("offerSuccess", Gson().toJson(offerSuccessPopup))
                    }
                    successPopup.arguments = args
                    successPopup.show(fragmentManager, "offer_applied_success")
                    val popupBundle = Bundle()
                    popupBundle.putString("parent", "offer_applied_success")
                    trackEvent("viewed_popup", popupBundle, false)
                    trackEvent("coupon_applied", bundle, true)
                } else if (CommonUtils.isPreferenceEqual(preferenceManager as AppPreferences, "showOfferAppliedUnsuccessfulPopup", "true", "true")
                    && data.offerFailurePopup != null
                ) {
                    val offerFailurePopup = data.offerFailurePopup
                    (preferenceManager as AppPreferences).setLastOfferPopupFailed("true")
                    (preferenceManager as AppPreferences).setLastOfferPopupSucceeded("false")
                    val fragmentManager = supportFragmentManager
                    val failurePopup = OfferAppliedFailurePopup()
                    val args = Bundle()
                    if (offerFailurePopup != null) {
                        args.putString("offerFailure", Gson().toJson(offerFailurePopup))
                    }
                    failurePopup.arguments = args
                    failurePopup.show(fragmentManager, "offer_applied_failed")
                    val popupBundle = Bundle()
                    popupBundle.putString("parent", "offer_applied_invalid")
                    trackEvent("viewed_popup", popupBundle, false)
                    trackEvent("coupon_not_applied", bundle, true)
                } else {
                    trackEvent("coupon_applied", bundle, true)
                    val coins = pendingMyloCoins
                    if (coins > 0) {
                        showCoinsPopup(coins, pendingCoinPrice)
                    }
                }
                // The flag is reset on every bind that has an offer. Trace: onCoinsApplyResult
                // sets it to "true" and stores pending coins, the reload binds, the no-popup
                // branch calls showCoinsPopup (which sees "true", shows the popup and resets it),
                // and this line keeps it "false" afterwards.
                StaticHelpers.putString(preferenceManager as AppPreferences, "showCoinsAppliedPopup", "false")
            }
        } else {
            CommonUtils.putPreferenceString(preferenceManager as AppPreferences, "offer_term_id", "")
        }
        // Reconciles the coupon carried over from the product page with what the server applied. A
        // different applied code replaces it, and a response with no offer clears it. An absent
        // key reads as "false", which skips the block.
        val couponFromPdp = (preferenceManager as AppPreferences).getContextPrefs()
            .getString("CouponApplyFromPdp", "false")!!
        if (couponFromPdp.length > 0 && couponFromPdp != "false") {
            val code = data.offerDetails?.code
            if (code != null && code.length != 0 && code != couponFromPdp) {
                (preferenceManager as AppPreferences).setCouponApplyFromPdp(code)
                (preferenceManager as AppPreferences).setCouponApplyFromPdpDetails("")
            } else if (data.offerDetails == null) {
                (preferenceManager as AppPreferences).setCouponApplyFromPdp("")
                (preferenceManager as AppPreferences).setCouponApplyFromPdpDetails("")
            }
        }
        // noCoupon is 1 only when the stored PDP coupon is empty. An absent key reads as "false",
        // which is non-empty, so it too reports auto_applied as "1".
        val couponFromPdp1 = (preferenceManager as AppPreferences).getContextPrefs()
            .getString("CouponApplyFromPdp", "false")
        val noCoupon: Int
        if (couponFromPdp1.length <= 0) {
            val couponFromPdp2 = (preferenceManager as AppPreferences).getContextPrefs()
                .getString("CouponApplyFromPdp", "false")
            noCoupon = if (couponFromPdp2.isBlank()) 1 else 0
        } else {
            noCoupon = 0
        }
        val pageBundle = Bundle()
        pageBundle.putString("sku_type", app.dates.CommonUtils.typeLabel(skuType.toInt()))
        pageBundle.putString("auto_applied", if (noCoupon == 0) "1" else notAutoApplied)
        // The page-view events fire once per activity for their screen type, guarded by the
        // tracked flags. The order-summary page also starts the checkout-tracking extension.
        if (screenType == "order_summary" && !orderSummaryTracked) {
            orderSummaryTracked = true
            trackBeginCheckout()
            trackEvent("viewed_order_summary_page", pageBundle, true)
        } else if (screenType == "cart" && !cartTracked) {
            cartTracked = true
            trackEvent("viewed_cart_page", pageBundle, true)
        }
        // Expert slots are requested again on every bind. The observers in setupTabs only hide the
        // loader when slots arrive.
        summaryViewModelHolder.fetchExpertSlots()
        if (scrollToCoupon) {
            scrollToCoupon = false
            cartAdapter?.smoothScrollToSection("AVAILABLE_COUPON_CODES", cartRecyclerView, false, "")
        }
        if (data.payment_page != null) {
            StaticHelpers.putString(preferenceManager as AppPreferences, "PaymentPageData", Gson().toJson(data.payment_page))
        }
        if (data.srAddressFetch == true) {
            isSrAddressFetch = true
        }
        // A one-shot request from elsewhere to scroll to the premium deal section. The preference
        // is cleared after the first bind that honours it.
        if ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("PremiumCartScrollToPos", false)) {
            cartAdapter?.smoothScrollToSection("PREMIUM_DEAL_PRICE", cartRecyclerView, false, "", premiumScrollPosition)
            PreferenceWriter.putBoolean(preferenceManager as AppPreferences, "PremiumCartScrollToPos", false)
        }
    }

    /**
     * Handles the proceed button. With quick pay enabled and a non-blank order body, it patches
     * the body, starts quick pay and tracks the click. Otherwise it patches and tracks, then shows
     * a BOGO popup if one is armed and an offer is applied, else acts on the strip CTA.
     * skipProceedTracking is cleared at the end on every path.
     */
    fun onBottomStripClick(strip: CartAndOrderSummaryBottomStrip) {
        val quickPay = strip.quickPay
        val orderBody = addOrderApiBody
        if (quickPay && orderBody != null && !orderBody.isBlank()) {
            addOrderApiBody?.let { markFreebieProducts(it) }
            backPressed = true
            startQuickPay()
            val bundle = Bundle()
            bundle.putString("sku_type", app.dates.CommonUtils.typeLabel(skuType.toInt()))
            val freebieId = (preferenceManager as AppPreferences).getFreeSampleProductId()
            // added_freebie is "1" when a free sample product id is stored, and "0" otherwise.
            bundle.putString("added_freebie", (if (freebieId != null && freebieId.length > 0) 1 else 0).toString())
            if (!skipProceedTracking) {
                if (screenType == "cart") {
                    trackEvent("clicked_proceed_to_buy", bundle, true)
                } else {
                    trackEvent("clicked_proceed_to_pay", bundle, true)
                }
            } else {
                skipProceedTracking = false
            }
        } else {
            val body = addOrderApiBody
            if (body != null && !body.isBlank()) {
                addOrderApiBody?.let { markFreebieProducts(it) }
            }
            val bundle = Bundle()
            bundle.putString("sku_type", app.dates.CommonUtils.typeLabel(skuType.toInt()))
            val freebieId = (preferenceManager as AppPreferences).getFreeSampleProductId()
            bundle.putString("added_freebie", (if (freebieId != null && freebieId.length > 0) 1 else 0).toString())
            if (!skipProceedTracking) {
                if (screenType == "cart") {
                    trackEvent("clicked_proceed_to_buy", bundle, true)
                } else {
                    trackEvent("clicked_proceed_to_pay", bundle, true)
                }
            } else {
                skipProceedTracking = false
            }
            // The BOGO popup takes priority over the strip's CTA. It needs both the popup data and
            // an applied offer; the new layout shows popup fields, and the legacy one shows the
            // applied offer's error, icon and name.
            if (showBogoPopup && appliedOffer != null) {
                if (isNewBogoOffer) {
                    if (bogoPopup != null) {
                        val popupBinding = DataBindingUtil.inflate<LayoutBottomSheetBogoBackpressBindingImpl>(
                            layoutInflater, R.layout.layout_bottom_sheet_bogo_backpress, null, false
                        )
                        val tvBody = popupBinding.tvThird
                        val tvOfferText = popupBinding.tvFourth
                        val ivOffer = popupBinding.ivSecond
                        val tvHeading = popupBinding.tvSecond
                        val tvErrorInfoo = popupBinding.tvFirst
                        val rvCtaLists = popupBinding.rvItem
                        // The sheet is kept in a field so the close icon dismisses this instance.
                        // Each click builds and shows a new sheet.
                        BottomSheetDialog(this, R.style.BottomSheetStyle).also { bogoBottomSheet = it }
                            .setContentView(popupBinding.root)
                        bogoBottomSheet?.show()
                        trackBogoEvent(null, "viewed_popup")
                        popupBinding.ivFirst.setOnClickListener { bogoBottomSheet?.dismiss() }
                        val popup = bogoPopup
                        if (popup != null) {
                            val ctaList = ArrayList<CTAData>()
                            // A primary/secondary pair takes precedence over the ctas list.
                            // Setting type and text colour changes the shared bogoPopup objects,
                            // so the changes last until the next bind replaces bogoPopup.
                            if (popup.cta != null) {
                                popup.cta?.primary?.let { primary ->
                                    primary.type = "BOGO"
                                    ctaList.add(primary)
                                }
                                popup.cta?.secondary?.let { secondary ->
                                    secondary.type = "BOGO"
                                    secondary.textColor = "#ef4e5e"
                                    ctaList.add(secondary)
                                }
                            } else {
                                val ctas = popup.ctas
                                if (ctas != null && !ctas.isEmpty()) {
                                    popup.ctas?.forEach { it.type = "BOGO" }
                                    popup.ctas?.let { ctaList.addAll(it) }
                                }
                            }
                            // The CTA list gets an adapter only when there is at least one CTA;
                            // otherwise the RecyclerView stays empty.
                            if (ctaList.size > 0) {
                                rvCtaLists.adapter = VerticalCTAListAdapter(this, ctaList, preferenceManager, chatClient)
                                val manager = WrapContentLinearLayoutManager()
                                cartLayoutManager = manager
                                manager.initialPrefetchItemCount = 2
                                rvCtaLists.layoutManager = cartLayoutManager
                                rvCtaLists.setItemViewCacheSize(2)
                            }
                            val heading = popup.heading
                            if (heading != null && heading.length > 0) {
                                tvHeading?.text = popup.heading
                                tvHeading?.makeVisible()
                            } else {
                                tvHeading?.makeGone()
                            }
                            // When an error is shown, the CTA list is re-anchored directly below
                            // the error text with zero margins.
                            val offerError = popup.offerError
                            if (offerError != null && offerError.length > 0) {
                                tvErrorInfoo.makeVisible()
                                tvErrorInfoo.text = popup.offerError
                                val layoutParams = ConstraintLayout.LayoutParams(rvCtaLists.layoutParams)
                                layoutParams.setMargins(0, 0, 0, 0)
                                layoutParams.topToBottom = tvErrorInfoo.id
                                rvCtaLists.layoutParams = layoutParams
                            } else {
                                tvErrorInfoo.makeGone()
                            }
                            val image = popup.image
                            if (image != null && image.length > 0) {
                                ivOffer.visibility = View.VISIBLE
                                ivOffer.loadImage(popup.image)
                            } else {
                                ivOffer.visibility = View.GONE
                            }
                            val offerText = popup.offerText
                            if (offerText != null && offerText.length > 0) {
                                tvOfferText?.text = popup.offerText
                                tvOfferText?.makeVisible()
                            } else {
                                tvOfferText?.makeGone()
                            }
                            val popupBody = popup.body
                            if (popupBody != null && popupBody.length > 0) {
                                tvBody?.text = popup.body
                                tvBody?.makeVisible()
                            } else {
                                tvBody?.makeGone()
                            }
                        }
                    }
                } else if (bogoPopup != null) {
                    val popupBinding = DataBindingUtil.inflate<LayoutBottomSheetOfferPopupDialogBindingImpl>(
                        layoutInflater, R.layout.layout_bottom_sheet_offer_popup_dialog, null, false
                    )
                    val tvOfferText = popupBinding.tvOfferText
                    val ivIcon = popupBinding.ivOfferImage
                    val tvErrorInfo = popupBinding.tvErrorInfo
                    val rvCtaList = popupBinding.rvCtaList
                    BottomSheetDialog(this, R.style.BottomSheetStyle).also { offerBottomSheet = it }
                        .setContentView(popupBinding.root)
                    offerBottomSheet?.show()
                    trackBogoEvent(null, "viewed_popup")
                    popupBinding.ivBottomPopupDissmiss.setOnClickListener { offerBottomSheet?.dismiss() }
                    val popup = bogoPopup
                    if (popup != null) {
                        val offer = appliedOffer
                        if (offer != null) {
                            val ctaList = ArrayList<CTAData>()
                            if (popup.cta != null) {
                                popup.cta?.primary?.let { primary ->
                                    primary.type = "BOGO"
                                    ctaList.add(primary)
                                }
                                popup.cta?.secondary?.let { secondary ->
                                    secondary.type = "BOGO"
                                    secondary.textColor = "#ef4e5e"
                                    ctaList.add(secondary)
                                }
                            } else {
                                val ctas = popup.ctas
                                if (ctas != null && !ctas.isEmpty()) {
                                    popup.ctas?.forEach { it.type = "BOGO" }
                                    popup.ctas?.let { ctaList.addAll(it) }
                                }
                            }
                            if (ctaList.size > 0) {
                                rvCtaList.adapter = VerticalCTAListAdapter(this, ctaList, preferenceManager, chatClient)
                                val manager = WrapContentLinearLayoutManager()
                                cartLayoutManager = manager
                                manager.initialPrefetchItemCount = 2
                                rvCtaList.layoutManager = cartLayoutManager
                                rvCtaList.setItemViewCacheSize(2)
                            }
                            if (!offer.offerError.isNullOrEmpty()) {
                                tvErrorInfo.makeVisible()
                                tvErrorInfo.text = offer.offerError
                                val layoutParams = ConstraintLayout.LayoutParams(rvCtaList.layoutParams)
                                layoutParams.setMargins(0, 0, 0, 0)
                                layoutParams.topToBottom = tvErrorInfo.id
                                rvCtaList.layoutParams = layoutParams
                            } else {
                                tvErrorInfo.makeGone()
                            }
                            val icon = offer.icon
                            if (icon != null && !icon.isBlank()) {
                                ivIcon.visibility = View.VISIBLE
                                ivIcon.loadImage(offer.icon)
                            }
                            val offerTextFormat = getString(R.string.offer_text_bogo)
                            // The offer name is wrapped in bold tags and inserted into the string
                            // resource, then rendered as HTML.
                            val offerTextHtml = String.format(offerTextFormat, "<b>" + offer.name + "</b>")
                            if (Build.VERSION.SDK_INT >= 24) {
                                tvOfferText.text = Html.fromHtml(offerTextHtml, 63)
                            } else {
                                tvOfferText.text = Html.fromHtml(offerTextHtml)
                            }
                        }
                    }
                }
            } else if (strip.cta != null) {
                // Deeplink 113 bypasses handleDeeplink and goes straight to DeeplinkHandler,
                // saving the CTA's addressId first when it is positive. Any other CTA opens the
                // OTP dialog only when srAddressFetch was seen, the order body is non-blank and no
                // popup address is stored; in every other case it goes to handleDeeplink.
                val cta = strip.cta ?: return
                val deeplink = cta.deeplink
                if (deeplink == null || deeplink != 113) {
                    if (isSrAddressFetch) {
                        val orderBody1 = addOrderApiBody
                        if (orderBody1 != null && !orderBody1.isBlank()) {
                            val addressForPopup = (preferenceManager as AppPreferences).getContextPrefs()
                                .getString("SelectedAddressIdForPopUp", "")
                            // onCreate clears SelectedAddressIdForPopUp. The first qualifying
                            // click on a fresh screen therefore opens the OTP dialog, carrying the
                            // whole strip as JSON in cta_data.
                            if (addressForPopup.length == 0) {
                                try {
                                    val details = ResponseListHomeBannerCardsDetails()
                                    details.deeplink_value = ""
                                    details.previousScreenName = screenType
                                    details.deeplinkExtraValue = queryParams
                                    val ctaJson = Gson().toJson(strip)
                                    val otpDialog = ShipRocketOtpDialog()
                                    val args = Bundle()
                                    args.putString("deeplink_value", details.deeplink_value)
                                    args.putString("query_params", details.deeplinkExtraValue)
                                    args.putString("previous_screen", details.previousScreenName)
                                    args.putString("order_ids", details.title)
                                    args.putString("cta_data", ctaJson)
                                    otpDialog.arguments = args
                                    otpPopup = otpDialog
                                    otpDialog.show(supportFragmentManager, "verify_otp_popup")
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            } else {
                                handleDeeplink(cta.deeplink.toString(), cta.deeplinkValue, cta)
                            }
                        } else {
                            handleDeeplink(cta.deeplink.toString(), cta.deeplinkValue, cta)
                        }
                    } else {
                        handleDeeplink(cta.deeplink.toString(), cta.deeplinkValue, cta)
                    }
                } else {
                    try {
                        val details = ResponseListHomeBannerCardsDetails()
                        details.deeplink = cta.deeplink.toString()
                        details.deeplink_value = cta.deeplinkValue
                        details.addressId = cta.addressId ?: 0
                        if ((cta.addressId ?: 0) > 0) {
                            (preferenceManager as AppPreferences).setSelectedAddressId(cta.addressId.toString())
                        }
                        details.previousScreenName = screenType
                        details.deeplinkExtraValue = queryParams
                        val deeplinkIntent = DeeplinkHandler(this).getIntent(details)
                        startActivity(deeplinkIntent)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            val adapter = cartAdapter
            // On the non-quick-pay path, the tooltip is hidden after the click whenever the last
            // response asked for one.
            if (adapter != null && showTooltip) {
                adapter.hideTooltip()
            }
        }
        skipProceedTracking = false
    }

    /**
     * Reports a payment SDK result to the backend. It shows the loader, builds a callback URL from
     * the base URL, order id, payment mode (defaulting to "12" when empty) and status, and submits
     * it with the raw event text. onOrderResult(resultCode) runs when the repository calls back. A
     * throw before submission hides the loader instead.
     */
    fun sendDortaRixCallback(status: String, resultCode: Int, message: String) {
        try {
            getCartViewModel().loadingLiveData.setValue(true)
            val paymentMode = getPaymentViewModel().paymentMode
            val mode = if (paymentMode.length == 0) "12" else paymentMode
            val orderId = getPaymentViewModel().orderId
            val callbackUrl = SessionManager2.baseUrl + "/api/callbackDortaRix" + "?&order_id=" + orderId +
                "&prepaidConversion=false&payment_mode=" + mode + "&status=" + status
            val body = DortaRixCallbackBody(orderId.toString(), callbackUrl, message)
            notificationRepository.submitDortaRixCallback(body) { onOrderResult(resultCode) }
        } catch (e: Exception) {
            hideProgressBar()
            getCartViewModel().loadingLiveData.setValue(false)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * -1 is Activity.RESULT_OK, which the SDK callback passes for a non-error result: the screen
     * finishes and opens the success page. A positive code with a positive order id opens the
     * failure page and leaves this screen open. Anything else only clears the loader, which every
     * path does.
     */
    fun onOrderResult(resultCode: Int) {
        if (resultCode == -1) {
            getCartViewModel().loadingLiveData.setValue(false)
            finish()
            val orderId = getPaymentViewModel().orderId
            val query = queryParams
            val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
            intent.putExtra("page_type", "success")
            intent.putExtra("query_params", query)
            intent.putExtra("order_id", orderId)
            startActivity(intent)
        } else if (getPaymentViewModel().orderId > 0 && resultCode > 0) {
            val orderId = getPaymentViewModel().orderId
            val query = queryParams
            val intent = Intent(this, OrderSuccessOrFailureActivity::class.java)
            intent.putExtra("page_type", "failure")
            intent.putExtra("query_params", query)
            intent.putExtra("order_id", orderId)
            startActivity(intent)
        }
        getCartViewModel().loadingLiveData.setValue(false)
    }

    /**
     * Tags BOGO popup events with the BOGO parent and the applied offer's term id (empty when
     * there is none), layered over any caller bundle.
     */
    fun trackBogoEvent(bundle: Bundle?, eventName: String) {
        val extraBundle = Bundle()
        bundle?.let { extraBundle.putAll(it) }
        extraBundle.putString("parent", "BOGO_proceed_to_pay")
        extraBundle.putString("term_id", appliedOffer?.term_id?.toString() ?: "")
        trackEvent(eventName, extraBundle, false)
    }

    /**
     * Builds and sends one analytics event. Generic events add the product id and name plus
     * comma-joined parameter strings. For example, item count 2, product count 3 and
     * pricingQuantity -1 give "2, 3, -1, NA". The caller's params are added last, so they override
     * query_params or ad_params when the same keys are used.
     */
    fun trackEvent(eventName: String, extraParams: Bundle?, isGeneric: Boolean) {
        val params = Bundle()
        extraParams?.let { params.putAll(it) }
        if (isGeneric) {
            val pricingParam = "$cartItemCount, $cartProductCount, $pricingQuantity, NA"
            val conversionParam = "$cartItemCount, $conversionQuantity, $totalPayable,$gstAmount"
            val myloCashParam = "$pricingQuantity, $pricingExtra"
            params.putString("id", productId)
            params.putString("name", productName)
            params.putString("pricing_param", pricingParam)
            params.putString("conversion_param", conversionParam)
            params.putString("mylo_cash_param", myloCashParam)
        }
        if (eventName == "viewed_cart_page" || eventName == "viewed_order_summary_page") {
            val analyticsUtil = chatClient
            if (analyticsUtil != null) {
                val itemName = productName
                val value = totalPayable.toString()
                try {
                    val cartBundle = Bundle()
                    cartBundle.putString("currency", "INR")
                    val itemBundle = Bundle()
                    itemBundle.putString("item_name", itemName)
                    cartBundle.putParcelableArray("items", arrayOf(itemBundle))
                    cartBundle.putDouble("value", value.toDouble())
                    (analyticsUtil as AnalyticsTracker).logEvent("view_cart", cartBundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        val eventBundle = Bundle()
        eventBundle.putString("query_params", app.dates.CommonUtils.trimQueryParams(queryParams, true))
        val adParams = app.dates.CommonUtils.filterAdParams(queryParams)
        if (adParams.length > 0) {
            eventBundle.putString("ad_params", adParams)
        }
        eventBundle.putAll(params)
        app.dates.CommonUtils.sendAnalyticsEvent(this, chatClient, preferenceManager, screenType, eventName, eventBundle)
    }

    fun trackWelcomeGiftEvent(eventName: String) {
        val params = Bundle()
        params.putString("parent", "free_welcome_gift")
        trackEvent(eventName, params, true)
    }

    /**
     * Starts payment with payment type "10" from the stored order JSON. The contact falls back to
     * the selected mobile number when the profile has none. A stored address id that is not an
     * integer, or unparseable order JSON, lands in the catch. handleDeeplink treats the true/false
     * return as whether the link was handled.
     */
    fun payWithQuickPay(): Boolean {
        try {
            val orderJson = JsonParser.parseString((preferenceManager as AppPreferences).getOrderApiStringData()).asJsonObject
            var contact = SessionManager2.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
            if (contact == "") {
                contact = (preferenceManager as AppPreferences).getSelectedMobileNumber()
            }
            val addressId = (preferenceManager as AppPreferences).getSelectedAddressId().toInt()
            val adCampaign = (preferenceManager as AppPreferences).getAdCampaign()
            getPaymentViewModel().startPayment(
                orderJson,
                "10",
                addressId,
                contact,
                adCampaign,
                EventHelper.appendInAppFlag(queryParams)
            )
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    fun getPaymentViewModel(): PaymentViewModel {
        return paymentViewModelHolder
    }

    fun getCartViewModel(): CartAndOrderSummaryViewModel {
        return cartViewModelHolder
    }

    /**
     * Tries the back-press popups in a fixed priority: the BOGO back popup (once, unless
     * BogoBottomPopup is set), then the welcome offer popup (once), then the chat popup (once, and
     * only more than 10 s after onCreate), and finally the default back action. The payment SDK is
     * offered the press first; when it consumes it, no popup or default back runs.
     */
    fun handleBackPress() {
        val pushData = Bundle()
        val onHyperBackPressed = hyperServiceHolder?.onBackPressed() ?: false
        if (showBogoBackPopup && !(preferenceManager as AppPreferences).getContextPrefs().getBoolean("BogoBottomPopup", false)) {
            if (bogoBackPressData != null) {
                pushData.putInt("saving_price", bogoBackPressData?.savingAmount ?: 0)
            }
            if (!onHyperBackPressed) {
                val backPressBogo = bogoBackPressData
                if (backPressBogo != null) {
                    val fragment = BuyOneGetOneBottomPopup()
                    val bundle = Bundle()
                    bundle.putSerializable("dialog_data", backPressBogo)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "call_back_popup")
                    // The BOGO back popup is disarmed after showing, so the next press falls
                    // through to the other branches only if a rebind does not arm it again.
                    showBogoBackPopup = false
                }
            }
        } else {
            var offerTextData: OfferPopupText? = null
            if (hasBackPressOffer && !offerPopupShown) {
                if (!onHyperBackPressed) {
                    val fragmentManager = supportFragmentManager
                    val fragment = WelcomeOfferPopupFragment()
                    val bundle = Bundle()
                    bundle.putString("welcomeOfferPopupData", Gson().toJson(backPressData))
                    fragment.arguments = bundle
                    fragment.show(fragmentManager, "offer_popup")
                    hasBackPressOffer = false
                    offerPopupShown = true
                    trackWelcomeGiftEvent("viewed_popup")
                    val cta = backPressData?.cta
                    // An auto-apply CTA is acted on as soon as the popup appears, without waiting
                    // for a tap. It passes no CTA data, so no address id is saved.
                    if (cta != null && cta.autoApply) {
                        try {
                            handleDeeplink(cta.deeplink.toString(), cta.deeplinkValue, null)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            } else {
                if (showChatPopupOnBack &&
                    (preferenceManager as AppPreferences).getContextPrefs()
                        .getString("chatWithUsPopupOnBackPressShownOnce", "false") != "true" &&
                    !(preferenceManager as AppPreferences).getContextPrefs().getBoolean("clinicCheckoutFlowPopup", false)
                ) {
                    val currentTime = Date().time
                    val lastTime = lastBackPressTime
                    // Seconds are counted with integer division. For example, 10,900 ms since
                    // onCreate gives 10, which is not above 10, so the popup needs at least 11
                    // whole seconds.
                    if (lastTime != null && (currentTime - lastTime) / 1000 > 10L) {
                        if (!onHyperBackPressed) {
                            (preferenceManager as AppPreferences).setChatPopupShown(true)
                            val appPreferences = preferenceManager as AppPreferences
                            appPreferences.getContextEditor().putString("chatWithUsPopupOnBackPressShownOnce", "true")
                            appPreferences.getContextEditor().apply()
                            val popupBinding = DataBindingUtil.inflate<LayoutChatWithUsBottomPopupDialogBinding>(
                                layoutInflater, R.layout.layout_chat_with_us_bottom_popup_dialog, null, false
                            )
                            val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
                            bottomSheetDialog.setContentView(popupBinding.root)
                            bottomSheetDialog.show()

                            val bundle = Bundle()
                            bundle.putString("parent", "chat_with_us")
                            trackEvent("viewed_popup", bundle, true)

                            popupBinding.icon.setOnClickListener { bottomSheetDialog.dismiss() }
                            val tvCta = popupBinding.subtitleText
                            tvCta.setOnClickListener { onChatClick(bundle, bottomSheetDialog) }

                            val remoteConfig = TaskDispatcher.getInstance().getConfig() as FirebaseConfig
                            if (remoteConfig.offerPopupTextData != null) {
                                offerTextData = (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).offerPopupTextData
                            }
                            val languageTerm = SessionManager2.getInstance(this).getLangObj().language_term
                            var body = ""
                            val title: String
                            val ctaText: String
                            // Hindi users get the Hindi remote-config copy and everyone else gets
                            // the English one. Any empty title, CTA or body leaves the layout's
                            // own text in place.
                            if (languageTerm == Language.HINDI) {
                                val titleHi = offerTextData?.chat_with_us?.hi?.title
                                title = if (titleHi != null && titleHi.length > 0) offerTextData?.chat_with_us?.hi?.title ?: "" else ""
                                val ctaHi = offerTextData?.chat_with_us?.hi?.cta
                                ctaText = if (ctaHi != null && ctaHi.length > 0) offerTextData?.chat_with_us?.hi?.cta ?: "" else ""
                                val bodyHi = offerTextData?.chat_with_us?.hi?.body
                                if (bodyHi != null && bodyHi.length > 0) {
                                    offerTextData?.chat_with_us?.hi?.body?.let { body = it }
                                }
                            } else {
                                val titleEn = offerTextData?.chat_with_us?.en?.title
                                title = if (titleEn != null && titleEn.length > 0) offerTextData?.chat_with_us?.en?.title ?: "" else ""
                                val ctaEn = offerTextData?.chat_with_us?.en?.cta
                                ctaText = if (ctaEn != null && ctaEn.length > 0) offerTextData?.chat_with_us?.en?.cta ?: "" else ""
                                val bodyEn = offerTextData?.chat_with_us?.en?.body
                                if (bodyEn != null && bodyEn.length > 0) {
                                    offerTextData?.chat_with_us?.en?.body?.let { body = it }
                                }
                            }
                            if (title.length > 0) {
                                popupBinding.footerText.text = title
                            }
                            if (ctaText.length > 0) {
                                tvCta.text = ctaText
                            }
                            if (body.length > 0) {
                                popupBinding.titleText.text = body
                            }
                        }
                        // This branch tracks clicked_back and returns, so the shared tracking call
                        // at the end does not count this press twice.
                        trackEvent("clicked_back", pushData, true)
                        return
                    }
                }
                if (!onHyperBackPressed) {
                    super.onBackPressed()
                }
            }
        }
        trackEvent("clicked_back", pushData, true)
    }

    private fun onChatClick(bundle: Bundle, bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.dismiss()
        trackEvent("clicked_chat_with_us", bundle, true)
    }

    /**
     * Handles a few codes in place. "3201" scrolls to the cart products and "420" removes the
     * offer. "86" pays at once only when the stored order's total is 0, while a missing total
     * reads as -1 and a non-zero total falls through. Every other code, a failed "86" and a
     * declined payWithQuickPay go to DeeplinkHandler, saving a positive CTA addressId first.
     */
    fun handleDeeplink(deeplink: String, deeplinkValue: String?, ctaData: CTA?) {
        var handled = true
        when (deeplink) {
            "3201" -> {
                cartAdapter?.smoothScrollToSection("CART_PRODUCTS", cartRecyclerView, false, "")
                return
            }
            "420" -> removeOffer(false)
            "86" -> {
                handled = try {
                    val orderJson = JsonParser.parseString((preferenceManager as AppPreferences).getOrderApiStringData()).asJsonObject
                    if ((if (orderJson.has("total")) orderJson.get("total").asInt else -1) == 0) {
                        payWithQuickPay()
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    false
                }
            }
            else -> handled = false
        }
        if (!handled) {
            try {
                val details = ResponseListHomeBannerCardsDetails()
                details.deeplink = deeplink
                details.deeplink_value = deeplinkValue
                val addressId = ctaData?.addressId ?: 0
                if (addressId > 0) {
                    (preferenceManager as AppPreferences).setSelectedAddressId(addressId.toString())
                }
                details.previousScreenName = screenType
                details.deeplinkExtraValue = queryParams
                details.bogoOfferId = ctaData?.offerId
                details.bogoProdId = ctaData?.prodId
                val deeplinkIntent = DeeplinkHandler(this).getIntent(details)
                startActivity(deeplinkIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Only code "151" does anything. From the bottom strip it opens the BOGO filter dialog in
     * change-product mode with the CTA text as selfAddedProdId; otherwise it opens it in add mode
     * with an empty id.
     */
    fun handleOfferDeeplink(deeplink: String, deeplinkValue: String?, ctaData: CTA, fromBottomStrip: Boolean) {
        if (deeplink == "151") {
            if (fromBottomStrip) {
                val tabKey = deeplinkValue ?: ""
                val bogoOfferId = ctaData.offerId ?: ""
                val bogoProdId = ctaData.prodId ?: ""
                openBogoProductsDialog(tabKey, bogoOfferId, bogoProdId, true, ctaData.text ?: "")
                return
            }
            val tabKey = deeplinkValue ?: ""
            val bogoOfferId = ctaData.offerId ?: ""
            val bogoProdId = ctaData.prodId ?: ""
            openBogoProductsDialog(tabKey, bogoOfferId, bogoProdId, false, "")
        }
    }

    /**
     * Prepares the order JSON for payment and stores it in the order-API preference. It flags the
     * product whose product_id equals the stored free sample id, and replaces a non-empty
     * expertSlot with the selected expert slot when they differ. Any failure, such as a missing
     * orderDetails object or a non-numeric product_id, stores the raw body unchanged instead.
     */
    fun markFreebieProducts(addOrderApiBody: String) {
        try {
            val jsonObject = JsonParser.parseString(addOrderApiBody).asJsonObject
            val details = jsonObject.get("details")?.asJsonObject
            if (details != null) {
                val products = details.get("products")?.asJsonArray
                if (products != null) {
                    if (products.size() > 0) {
                        for (product in products) {
                            val freebieId: CharSequence? = (preferenceManager as AppPreferences).getFreeSampleProductId()
                            if (freebieId != null && freebieId.length != 0) {
                                val productIdValue = product.asJsonObject.get("product_id").asInt
                                if (productIdValue == (preferenceManager as AppPreferences).getFreeSampleProductId().toInt()) {
                                    product.asJsonObject.addProperty("isFreebieOfferProduct", true)
                                }
                            }
                        }
                    }
                }
                // get() returns null when orderDetails is absent, and the following asJsonObject
                // call then throws. The catch then stores the unpatched body, dropping the freebie
                // flags set above.
                val orderDetails = details.get("orderDetails").asJsonObject
                val expertSlot: CharSequence? = if (orderDetails.has("expertSlot")) {
                    orderDetails.get("expertSlot").asString
                } else {
                    ""
                }
                if (expertSlot != null && expertSlot.length > 0 &&
                    expertSlot != (preferenceManager as AppPreferences).getSelectedExpertDateTimeSlot()
                ) {
                    orderDetails.addProperty("expertSlot", (preferenceManager as AppPreferences).getSelectedExpertDateTimeSlot())
                }
            }
            (preferenceManager as AppPreferences).setOrderApiStringData(jsonObject.toString())
        } catch (ex: Exception) {
            (preferenceManager as AppPreferences).setOrderApiStringData(addOrderApiBody)
        }
    }

    /**
     * With hasCoupon true it scrolls to the price details section and highlights it when the
     * adapter reports a real position (above -1); otherwise it uses the adapter's dedicated
     * price-detail scroll.
     */
    fun scrollToPriceDetails(hasCoupon: Boolean) {
        trackEvent("viewed_price_details", null, false)
        if (hasCoupon) {
            val scrollPosition = cartAdapter?.smoothScrollToSection("ORDER_PRICE_DETAILS", cartRecyclerView, false, "")
            if (scrollPosition != null && scrollPosition > -1) {
                cartAdapter?.highlightPriceDetails(scrollPosition)
            }
        } else {
            cartAdapter?.smoothScrollToSectionForPriceDetailCard("ORDER_PRICE_DETAILS", cartRecyclerView)
        }
    }

    /**
     * Prepares the screen for one page type. It captures the binding, resets offer-popup
     * preference flags, wires the back arrow and title, hides the bottom strip until data arrives,
     * and builds the list. It then registers the observers; the getCartSummary one drives
     * bindCartData.
     */
    fun setupTabs(pageType: String) {
        cartAndSummaryBinding = getScreenLayout() as ActivityCartAndOrderSummaryBinding
        if (pageType == "cart") {
            (preferenceManager as AppPreferences).setShowOfferAppliedSuccessPopup("true")
            (preferenceManager as AppPreferences).setShowOfferAppliedUnsuccessfulPopup("true")
            (preferenceManager as AppPreferences).setOfferRemoved("false")
            cartAndSummaryBinding.thirdHolder.imageOne.visibility = View.VISIBLE
            cartAndSummaryBinding.thirdHolder.imageOne.setOnClickListener { onBackPressed() }
            cartAndSummaryBinding.thirdHolder.imageTwo.visibility = View.GONE
            cartAndSummaryBinding.thirdHolder.subtitleView.text = getString(R.string.my_cart)
            cartAndSummaryBinding.secondHolder.root.visibility = View.GONE
            summaryViewModelHolder.getExpertSlotsData()?.observe(this) { hideProgressBar() }
            setupRecyclerView()
        } else if (pageType == "order_summary") {
            // Coming from the cart keeps the popup flags as the cart screen left them; any other
            // entry re-arms both offer popups.
            if (previousScreen != "cart") {
                (preferenceManager as AppPreferences).setShowOfferAppliedSuccessPopup("true")
                (preferenceManager as AppPreferences).setShowOfferAppliedUnsuccessfulPopup("true")
            }
            // When the no-remove-offer CTA was clicked, the offer is treated as removed and the
            // coupon carried over from the product page is cleared.
            if (!(preferenceManager as AppPreferences).getContextPrefs().getBoolean("NoRemoveOfferCtaClicked", false)) {
                (preferenceManager as AppPreferences).setOfferRemoved("false")
            } else {
                (preferenceManager as AppPreferences).setOfferRemoved("true")
                StaticHelpers.putString(preferenceManager as AppPreferences, "useCouponCode", "false")
                (preferenceManager as AppPreferences).setCouponApplyFromPdp("")
                (preferenceManager as AppPreferences).setCouponApplyFromPdpDetails("")
            }
            cartAndSummaryBinding.thirdHolder.imageOne.visibility = View.VISIBLE
            cartAndSummaryBinding.thirdHolder.imageOne.setOnClickListener { onBackPressed() }
            cartAndSummaryBinding.thirdHolder.imageTwo.visibility = View.GONE
            summaryViewModelHolder.getExpertSlotsData()?.observe(this) { hideProgressBar() }
            cartAndSummaryBinding.thirdHolder.subtitleView.text = if (previousScreen == "expert_profile_page") {
                getString(R.string.my_booking_summary)
            } else {
                getString(R.string.my_order_summary)
            }
            cartAndSummaryBinding.secondHolder.root.visibility = View.GONE
            setupRecyclerView()
        }

        val appliedOfferCode = (preferenceManager as AppPreferences).getAppliedCouponCode()
        if (appliedOfferCode == null || appliedOfferCode.length != 0) {
            (preferenceManager as AppPreferences).getAppliedCouponCode()?.isBlank()
        }
        // The cart page clears the order-summary, buy-now and expert-slot state. The order-summary
        // page clears its refresh flag and re-arms the once-only chat popup.
        if (screenType == "cart") {
            (preferenceManager as AppPreferences).setOrderSummaryFlow("false")
            (preferenceManager as AppPreferences).setBuyNowClicked("false")
            (preferenceManager as AppPreferences).setSelectedExpertDateTimeSlot("")
            (preferenceManager as AppPreferences).setBuyNowProductIds("")
        } else if (screenType == "order_summary") {
            (preferenceManager as AppPreferences).setRefreshOrderSummaryData("false")
            StaticHelpers.putString(preferenceManager as AppPreferences, "chatWithUsPopupOnBackPressShownOnce", "false")
        }

        val loadingData = getCartViewModel().loadingLiveData
        if (loadingData == null) {
            loadingData!!.setValue(false)
        }
        // Every loading value toggles the shared progress overlay; only true shows it.
        loadingData?.observe(this) { isLoading ->
            if (isLoading == true) showProgressBar() else hideProgressBar()
        }
        getCartViewModel().getCartSummary(screenType)?.observe(this) { data ->
            hideProgressBar()
            if (data != null) {
                bindCartData(data as CartAndOrderSummaryData)
            }
        }
        getPaymentViewModel().paymentSessionData.observe(this) { hideProgressBar() }
        getPaymentViewModel().orderCreatedData.observe(this) { hideProgressBar() }
        getPaymentViewModel().paymentErrorData.observe(this) { hideProgressBar() }
        couponViewModel.resultData.observe(this) { hideProgressBar() }
    }

    /**
     * Two-step open. Without cached data it calls fetchBogoProducts, whose observer stores
     * cartResponse and calls back here. With data it shows a BogoPopupSheet carrying the
     * serialised response, analytics strings, the chosen item and screen height, then clears the
     * cache.
     */
    fun openBogoProductSheet(
        tabKey: String,
        bogoOfferId: String,
        bogoProdId: String,
        item: CartAndOrderSummaryProductItem?
    ) {
        if (cartResponse != null) {
            val jsonString = Gson().toJson(cartResponse)
            val pricingParam = "$cartItemCount, $cartProductCount, $pricingQuantity, NA"
            // Unlike trackEvent's version, this conversion string has no GST field. For example,
            // counts 2 and 0 with a total of 1299 give "2, 0, 1299".
            val conversionParam = "$cartItemCount, $conversionQuantity, $totalPayable"
            val selectedAddedBogoProd = Gson().toJson(item)
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val windowHeight = metrics.heightPixels
            val sheet = BogoPopupSheet()
            val args = Bundle()
            args.putString("TAB_KEY", tabKey)
            args.putString("QUERY_PARAM", queryParams)
            args.putString("OFFER_ID", bogoOfferId)
            args.putString("PRODUCT_ID", bogoProdId)
            args.putString("json", jsonString)
            args.putString("screen_type", screenType)
            args.putString("pricing_param", pricingParam)
            args.putString("conversion_param", conversionParam)
            args.putString("selected_added_bogo_prod", selectedAddedBogoProd)
            args.putInt("window_height", windowHeight)
            sheet.arguments = args
            bogoProductsSheet = sheet
            sheet.show(supportFragmentManager, "BOGO_PRODUCT")
            cartResponse = null
            return
        }
        fetchBogoProducts(tabKey, bogoOfferId, bogoProdId, true, item)
    }

    /**
     * Shows the product selection sheet without a prefetched response: it passes an empty json
     * argument along with the analytics strings and screen height.
     */
    fun openBogoProductSheetWithoutData(tabKey: String) {
        val pricingParam = "$cartItemCount, $cartProductCount, $pricingQuantity, NA"
        val conversionParam = "$cartItemCount, $conversionQuantity, $totalPayable"
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val windowHeight = metrics.heightPixels
        val sheet = ProductSelectionSheet()
        val args = Bundle()
        args.putString("TAB_KEY", tabKey)
        args.putString("QUERY_PARAM", queryParams)
        args.putString("json", "")
        args.putString("screen_type", screenType)
        args.putString("pricing_param", pricingParam)
        args.putString("conversion_param", conversionParam)
        args.putInt("window_height", windowHeight)
        sheet.arguments = args
        bogoProductSheet = sheet
        sheet.show(supportFragmentManager, "BOGO_PRODUCT")
    }

    fun openWebViewSheet(value: String) {
        val fragment = GiftPopupSheet()
        val args = Bundle()
        args.putString("data", value)
        args.putString("screen", "cart")
        fragment.arguments = args
        fragment.show(supportFragmentManager, "webviewbottomsheet")
    }

    /**
     * Opens the BOGO filter sheet, passing the activity as a weak reference and as listener, plus
     * the repository, preferences and analytics client. isForChangeProduct must be non-null,
     * because the !! throws otherwise. json and analytics strings are passed empty.
     */
    fun openBogoProductsDialog(
        tabKey: String,
        bogoOfferId: String,
        bogoProdId: String,
        isForChangeProduct: Boolean?,
        selfAddedProdId: String
    ) {
        bogoProductsDialog = null
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val windowHeight = metrics.heightPixels
        val reference = WeakReference(this)
        val forChangeProduct = isForChangeProduct!!
        val dialog = BogoFilterBottomSheet()
        val args = Bundle()
        args.putString("TAB_KEY", tabKey)
        args.putString("QUERY_PARAM", queryParams)
        args.putString("OFFER_ID", bogoOfferId)
        args.putString("PRODUCT_ID", bogoProdId)
        args.putString("json", "")
        args.putString("screen_type", screenType)
        args.putString("pricing_param", "")
        args.putString("conversion_param", "")
        args.putString("selected_added_bogo_prod", "")
        args.putString("selfAddedProdId", selfAddedProdId)
        args.putBoolean("isForChangeProduct", forChangeProduct)
        args.putInt("window_height", windowHeight)
        dialog.arguments = args
        dialog.activityReference = reference
        dialog.listener = this
        dialog.dataManager = notificationRepository
        dialog.sharedPreferencesUtil = preferenceManager
        dialog.firebaseAnalyticsUtil = chatClient
        bogoProductsDialog = dialog
        dialog.show(supportFragmentManager, "BOGO_PRODUCTS")
    }

    fun openFeaturedModeration(item: SampleProductData) {
        val fragment = CartFillerBottomSheet()
        val args = Bundle()
        args.putSerializable("item_data", item)
        fragment.arguments = args
        fragment.show(supportFragmentManager, "featured_moderation")
    }

    /**
     * Starts the quick-pay flow. It prefetches and initiates the payment SDK, then reloads the
     * stored order JSON and sets order_status to "5" on every product that already has that key.
     * Payment starts with type 12 and the allowPayment rule, and the prepaid discount is tracked
     * afterwards. Parse or payment errors are recorded and skip only their own block.
     */
    fun startQuickPay() {
        var contact = SessionManager2.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
        if (contact == "") {
            contact = (preferenceManager as AppPreferences).getSelectedMobileNumber()
        }
        getPaymentViewModel().prefetchPaymentSdk(applicationContext, contact)
        val payload = JSONObject()
        val paymentType = "12".toInt()
        hideKeyboard()
        val prefsContact = (preferenceManager as AppPreferences).getSelectedMobileNumber()
        // The selected mobile number must be non-null here, because the !! throws before the try
        // block can catch anything.
        getPaymentViewModel().initiatePaymentSdk(this, payload, prefsContact!!)
        try {
            cartJson = JsonParser.parseString((preferenceManager as AppPreferences).getOrderApiStringData()).asJsonObject
            if (paymentType != "1".toInt()) {
                val details = cartJson?.get("details")?.asJsonObject
                if (details != null) {
                    val products = details.get("products").asJsonArray
                    if (products.size() > 0) {
                        for (product in products.asJsonArray) {
                            if (product.asJsonObject.has("order_status")) {
                                product.asJsonObject.addProperty("order_status", "5")
                            }
                        }
                    }
                }
            }
            val offerPaymentMethod: Int = if (cartJson?.has("offerPaymentMethod") == true) {
                cartJson?.get("offerPaymentMethod")?.asInt ?: 0
            } else {
                0
            }
            // skuType "1" allows payment only when offerPaymentMethod is 2; for example, a missing
            // offerPaymentMethod reads as 0 and gives false. Every other skuType allows it.
            val allowPayment = if (skuType == "1") offerPaymentMethod == 2 else true
            val orderJson = cartJson
            if (orderJson != null) {
                getPaymentViewModel().startPayment(
                    orderJson,
                    paymentType.toString(),
                    (preferenceManager as AppPreferences).getSelectedAddressId().toInt(),
                    (preferenceManager as AppPreferences).getSelectedMobileNumber(),
                    (preferenceManager as AppPreferences).getAdCampaign(),
                    EventHelper.appendInAppFlag(queryParams),
                    0,
                    0,
                    allowPayment
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            val orderJson = cartJson
            if (orderJson != null) {
                prepaidDiscount = orderJson.get("PriceDetail").asJsonObject.get("prepaidOrderDiscount").asInt
            }
            val eventData = Bundle()
            eventData.putString("support_variable", "prepaid_cod")
            eventData.putString("value", prepaidDiscount.toString())
            eventData.putString("parent", "quickPay")
            trackEvent("clicked_payment_method", eventData, true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Re-requests the summary for the current screen type. Before that it sets the order-summary
     * flow flag the view model is given, and shows the loader that the observers hide.
     */
    fun reloadCartData() {
        if (screenType == "order_summary") {
            (preferenceManager as AppPreferences).setOrderSummaryFlow("true")
            (preferenceManager as AppPreferences).setRefreshOrderSummaryData("false")
        } else if (screenType == "cart") {
            (preferenceManager as AppPreferences).setOrderSummaryFlow("false")
        }
        showProgressBar()
        getCartViewModel().loadCartSummary(screenType, false, false, false, false)
    }

    /**
     * A BOGO item goes through updateCartProduct with its id and cart id, and the method returns.
     * Otherwise, in a buy-now flow, the id is appended to the stored comma list when absent (for
     * example "12,15" plus "20" gives "12,15,20") before addProductToCart is called. Open BOGO
     * sheets are dismissed first.
     */
    fun removeProductFromCart(prodId: String, bogoProduct: CartAndOrderSummaryProductItem?) {
        bogoProductsSheet?.dismiss()
        bogoProductsDialog?.dismiss()
        showProgressBar()
        if (bogoProduct != null) {
            updateCartProduct(
                this, false, true, true, false,
                bogoProduct.id.toInt(), bogoProduct.cartId,
                0, false, bogoProduct.isBundle, true, prodId
            )
            return
        }
        if ((preferenceManager as AppPreferences).getBuyNowClicked() == "true") {
            val items = ArrayList<String>()
            val buyNowProductIds = (preferenceManager as AppPreferences).getBuyNowProductIds()
            items.addAll(ArrayList(buyNowProductIds.split(",")))
            if (!items.contains(prodId)) {
                items.add(prodId)
                (preferenceManager as AppPreferences).setBuyNowProductIds(items.joinToString(","))
            }
        }
        getCartViewModel().addProductToCart(prodId, false)
    }

    fun hideOfferStrip() {
        cartAndSummaryBinding.bottomCard.makeGone()
    }

    /**
     * Starts the list with one LOADING row, so the adapter has something to draw before the first
     * bind. A prefetch of 11 items and a cache of 5 views are set. The bottom offer strip is
     * hidden 3 s after setup, including when bindNewOfferStrip has already shown it.
     */
    fun setupRecyclerView() {
        val loadingList = ArrayList<CartAndOrderSummaryItem>()
        loadingList.add(CartAndOrderSummaryItem(itemType = "LOADING"))
        cartRecyclerView = cartAndSummaryBinding.recycler
        cartAdapter = CartAndOrderSummaryAdapter(
            this, loadingList, screenType,
            preferenceManager, chatClient, WeakReference(this)
        )
        cartRecyclerView.adapter = cartAdapter
        val manager = WrapContentLinearLayoutManager()
        cartLayoutManager = manager
        manager.initialPrefetchItemCount = 11
        cartRecyclerView.layoutManager = cartLayoutManager
        cartRecyclerView.setItemViewCacheSize(5)
        cartAndSummaryBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (showStripOnScroll) {
                    cartAndSummaryBinding.thirdHolder.controlBar.root.visibility =
                        if (recyclerView.computeVerticalScrollOffset() > 0) View.VISIBLE else View.GONE
                }
            }
        })
        Handler(Looper.getMainLooper()).postDelayed({
            hideOfferStrip()
        }, 3000L)
    }

    /**
     * Shows the coins popup only while showCoinsAppliedPopup reads "true", and resets the flag
     * right after, so one apply shows it once.
     */
    fun showCoinsPopup(coins: Int, price: Int) {
        if (CommonUtils.isPreferenceEqual(preferenceManager as AppPreferences, "showCoinsAppliedPopup", "false", "true")) {
            val fragmentManager = supportFragmentManager
            val fragment = MyloCoinsPopupFragment()
            val args = Bundle()
            args.putInt("mylo_coins", coins)
            args.putInt("price", price)
            fragment.arguments = args
            fragment.show(fragmentManager, "applied_mylo_coin")
            StaticHelpers.putString(preferenceManager as AppPreferences, "showCoinsAppliedPopup", "false")
        }
    }

    /**
     * from == 2 removes the item straight away through updateCartProduct; every other value asks
     * first through RemoveProductConfirmDialog.
     */
    fun showRemoveProductDialog(cartId: Int, storeId: Int, bogoProduct: CartAndOrderSummaryProductItem?, from: Int) {
        if (from == 2) {
            updateCartProduct(this, false, true, true, false, cartId, storeId)
            return
        }
        val fragmentManager = supportFragmentManager
        val fragment = RemoveProductConfirmDialog()
        val args = Bundle()
        args.putInt("product_id", cartId)
        args.putInt("cart_id", storeId)
        args.putSerializable("product", bogoProduct)
        fragment.arguments = args
        fragment.show(fragmentManager, "remove_product")
    }

    /**
     * Fills the bottom offer strip. Selecting the title lets it scroll as a marquee, and the CTA
     * runs handleDeeplink. On success it shows the success text on a tint that defaults to a fixed
     * colour, hiding the CTA. On error it shows the error text on another default tint and shakes
     * the CTA. Colour parse errors are caught and recorded.
     */
    fun bindNewOfferStrip(newOfferStrip: NewOfferStrip) {
        try {
            cartAndSummaryBinding.footerHolder?.titleText?.isSelected = true
            cartAndSummaryBinding.footerHolder?.subtitleText?.setOnClickListener {
                newOfferStrip.ctaData?.let { handleDeeplink(it.deeplink.toString(), it.deeplinkValue, null) }
            }
            val ctaData = newOfferStrip.ctaData
            if (ctaData != null) {
                if (ctaData.text.length > 0) {
                    cartAndSummaryBinding.footerHolder?.subtitleText?.text = ctaData.text
                }
                if (newOfferStrip.textColor.length > 0) {
                    cartAndSummaryBinding.footerHolder?.titleText?.setTextColor(Color.parseColor(newOfferStrip.textColor))
                }
                if (newOfferStrip.offerSuccessfullyApplied) {
                    if (newOfferStrip.successBody.length > 0) {
                        cartAndSummaryBinding.footerHolder?.titleText?.text = Html.fromHtml(newOfferStrip.successBody)
                    }
                    val bgDrawable = AppCompatResources.getDrawable(this, R.drawable.bg_add_one_more_product)
                    if (newOfferStrip.bgColor.length > 0) {
                        bgDrawable?.setTint(Color.parseColor(newOfferStrip.bgColor))
                    } else {
                        bgDrawable?.setTint(Color.parseColor("#e2fbee"))
                    }
                    cartAndSummaryBinding.footerHolder?.linearContainer?.background = bgDrawable
                    cartAndSummaryBinding.footerHolder?.subtitleText?.makeGone()
                    cartAndSummaryBinding.footerHolder?.ivArrow?.makeGone()
                    cartAndSummaryBinding.footerHolder?.subtitleText?.clearAnimation()
                } else {
                    if (newOfferStrip.errorText.length > 0) {
                        cartAndSummaryBinding.footerHolder?.titleText?.text = Html.fromHtml(newOfferStrip.errorText)
                    }
                    val bgDrawable = AppCompatResources.getDrawable(this, R.drawable.bg_add_one_more_product)
                    if (newOfferStrip.bgColor.length > 0) {
                        bgDrawable?.setTint(Color.parseColor(newOfferStrip.bgColor))
                    } else {
                        bgDrawable?.setTint(Color.parseColor("#fff8f1"))
                    }
                    cartAndSummaryBinding.footerHolder?.linearContainer?.background = bgDrawable
                    val shake = AnimationUtils.loadAnimation(this, R.anim.shake_dailytip)
                    cartAndSummaryBinding.footerHolder?.subtitleText?.startAnimation(shake)
                    cartAndSummaryBinding.footerHolder?.subtitleText?.makeVisible()
                    cartAndSummaryBinding.footerHolder?.ivArrow?.makeVisible()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * EventBus handler for cart changes from the BOGO sheets. It dismisses all three sheets, adds
     * a non-empty freebie id to the buy-now list during buy-now flows (skipping duplicates), and
     * reloads.
     */
    @Subscribe
    fun cartUpdate(updateHomeCartData: TextFlagPair) {
        val freebieProductId = updateHomeCartData.text
        bogoProductsSheet?.dismiss()
        bogoProductsDialog?.dismiss()
        bogoProductSheet?.dismiss()
        if (freebieProductId != null && freebieProductId.length > 0 &&
            (preferenceManager as AppPreferences).getBuyNowClicked() == "true"
        ) {
            val items = ArrayList<String>()
            val buyNowProductIds = (preferenceManager as AppPreferences).getBuyNowProductIds()
            items.addAll(ArrayList(buyNowProductIds.split(",")))
            if (!items.contains(freebieProductId.toString())) {
                items.add(freebieProductId.toString())
                (preferenceManager as AppPreferences).setBuyNowProductIds(items.joinToString(","))
            }
        }
        reloadCartData()
    }

    /**
     * The request's unsave-for-later id is prodId only from the order summary, otherwise -1. The
     * call runs in viewModelScope, so it is cancelled only when the view model is cleared.
     */
    fun moveProductToCartOrSaveForLater(type: Int, prodId: Int, fromOrderSummary: Boolean) {
        val unsaveForLaterCartId = if (fromOrderSummary) prodId else -1
        val requestBody = RequestProductMoveToCartOrSaveForLaterBody(
            type, true, prodId, SessionManager2.getInstance(this).getUserId() ?: "", unsaveForLaterCartId
        )
        if (screenType == "order_summary") {
            (preferenceManager as AppPreferences).setOrderSummaryFlow("true")
        }
        val viewModel = getCartViewModel()
        val screen = screenType
        viewModel.viewModelScope.launch {
            viewModel.moveProductToCartOrSaveForLater(requestBody, screen)
        }
    }

    @Subscribe
    fun getMessage(event: PositionFlag) {
        moveProductToCartOrSaveForLater(2, event.position, event.selected)
    }

    /**
     * The try/catch keeps an early call from crashing. If the lateinit binding is not set yet, the
     * access throws UninitializedPropertyAccessException, which is recorded here.
     */
    override fun hideProgressBar() {
        try {
            cartAndSummaryBinding.fourthHolder.container.visibility = View.GONE
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun showProgressBar() {
        try {
            cartAndSummaryBinding.fourthHolder.container.visibility = View.VISIBLE
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cart_and_order_summary
    }

    /**
     * Request code 2 carries the SMS retriever result. The first six-digit run in the message
     * becomes the OTP; for example "Your code is 482913" yields "482913". The code is pushed into
     * the OTP dialog if one is open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                if (message != null && message.length > 0) {
                    // Extract the 6-digit code from the retrieved SMS
                    val matcher = Pattern.compile("(\\d{6})").matcher(message)
                    if (matcher.find()) {
                        val code = matcher.group(0)?.toString() ?: ""
                        otpPopup?.setOtp(code.replace("#", ""))
                    }
                }
            } else {
                val consentBundle = Bundle()
                consentBundle.putString("support_variable", "Consent denied")
                consentBundle.putString("parent", "login_popup")
                consentBundle.putString("status", "fail")
            }
        }
    }

    /**
     * After handleBackPress, a pending no-remove-offer click is cleared and BackFromOrderPage is
     * set to true.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backPressed = false
        handleBackPress()
        if ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("NoRemoveOfferCtaClicked", false)) {
            (preferenceManager as AppPreferences).setNoRemoveOfferCtaClicked(false)
        }
        PreferenceWriter.putBoolean(preferenceManager as AppPreferences, "BackFromOrderPage", true)
    }

    /**
     * Reads the extras. An empty couponid keeps the stored PDP coupon, and the applied code is
     * cleared. A numeric deeplink_value from the order list restores that order into a buy-now
     * cart and waits for the restore LiveData before calling setupTabs; otherwise setupTabs runs
     * directly. Notification launches cancel timer work, post a KeyHolder event and log the open.
     * The SMS retriever and payment SDK are then started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        getCartViewModel().activity = this
        var isOrderRestored: Boolean
        if (extras != null) {
            previousScreen = extras.getString("previous_screen", "").toString()
            screenType = extras.getString("page_type").toString()
            queryParams = extras.getString("query_params", "")
            val couponId = extras.getString("couponid", "")
            if (couponId.length > 0) {
                (preferenceManager as AppPreferences).setCouponApplyFromPdp(couponId)
            }
            (preferenceManager as AppPreferences).setAppliedCouponCode("")
            val deeplinkValue = extras.getString("deeplink_value", "")
            if (deeplinkValue != null && deeplinkValue.length > 0 && previousScreen == "order_list") {
                // toIntOrNull turns a non-numeric value into 0, which counts as no order to
                // restore, so setupTabs runs right away.
                isOrderRestored = try {
                    val orderIdText = extras.getString("deeplink_value", "")
                    val orderId = orderIdText.toIntOrNull() ?: 0
                    if (orderId > 0) {
                        (preferenceManager as AppPreferences).setBuyNowProductIds(orderId.toString())
                        (preferenceManager as AppPreferences).setBuyNowClicked("true")
                        val restoreData = getCartViewModel().addProductToCart(orderId.toString(), true)
                        restoreData.observe(this) { setupTabs(screenType) }
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            } else {
                isOrderRestored = false
            }
            if (queryParams == "") {
                queryParams = extras.getString("deeplink_value", "")
            }
            if (extras.getBoolean("IS_NOTIFICATION", false)) {
                if (Build.VERSION.SDK_INT >= 31) {
                    val request = OneTimeWorkRequest.Builder(TimerUploadWorker::class.java).build()
                    WorkManager.getInstance(this).cancelWorkById(request.id)
                    WorkManager.getInstance(this).cancelAllWorkByTag(TimerUploadWorker::class.java.name)
                    NotificationManagerCompat.from(this).cancel(2121)
                }
                EventBus.getDefault().post(KeyHolder())
                val notificationBundle = Bundle()
                notificationBundle.putString("title", "custom_notification")
                notificationBundle.putString("screen_name", "cart")
                (chatClient as AnalyticsTracker).logEvent("notification_opened_new", notificationBundle)
            }
        } else {
            isOrderRestored = false
        }
        (preferenceManager as AppPreferences).getContextEditor().putString("SelectedAddressIdForPopUp", "").apply()
        lastBackPressTime = Date().time
        if (!isOrderRestored) {
            setupTabs(screenType)
        }
        val task = SmsRetriever.getClient(this).startSmsRetriever()
        task.addOnSuccessListener { }.addOnFailureListener { }
        PreferenceWriter.putBoolean(preferenceManager as AppPreferences, "IntroProductOrder", false)
        (preferenceManager as AppPreferences).setShowIntroProduct(false)
        HyperServiceHolder(this).also { hyperServiceHolder = it }.setCallback(object : HyperPaymentsCallbackAdapter() {
            // Only process_result events are acted on. Their error flag selects 1 (failure) or -1
            // (success) for sendDortaRixCallback, and the whole event JSON is sent as the message.
            override fun onEvent(data: JSONObject, handler: DortarixResponseHandler?) {
                if (data.optString("event") == "process_result") {
                    val status = data.optJSONObject("payload")?.optString("status").orEmpty()
                    sendDortaRixCallback(status, if (data.optBoolean("error")) 1 else -1, data.toString())
                }
            }
        })
        val holder = hyperServiceHolder
        if (holder != null) {
            val initiatePayload = JSONObject()
            val payload = JSONObject()
            // A put failure is recorded, and initiate still runs with whatever the payloads hold.
            // A fresh random UUID is used as the request id for each creation.
            try {
                payload.put("action", "initiate")
                payload.put("merchantId", NativeKeyManager.getDortarixClientId())
                payload.put("clientId", NativeKeyManager.getDortarixMerchantId("production"))
                payload.put("environment", "production")
                initiatePayload.put("requestId", "" + UUID.randomUUID())
                initiatePayload.put("service", NativeKeyManager.getDortarixService())
                initiatePayload.put("payload", payload)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            holder.initiate(initiatePayload)
        }
        (preferenceManager as AppPreferences).getContextEditor().putBoolean("retry_payment_click_quick_pay", false)
        if (preferenceManager != null) {
            (preferenceManager as AppPreferences).initiateOnlinePayment("false")
        }
        if (preferenceManager != null) {
            StaticHelpers.putString(preferenceManager as AppPreferences, "InitiateCODPayment", "false")
        }
    }

    /**
     * The filter dialog is dismissed with state loss allowed, because state may already be saved
     * by the time of destroy. The SDK holder and timer are released so no callback or tick reaches
     * this activity afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dialog = bogoProductsDialog
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
        hyperServiceHolder?.terminate()
        hyperServiceHolder = null
        bogoProductsDialog = null
        offerTimer?.cancel()
        offerTimer = null
    }

    /**
     * Handles at most one of these actions per resume: a quick-pay retry (its flag is cleared
     * first, so it runs once), a scroll to the cash or coupon section after a COD-disabled click,
     * or a reload when the refresh flag for this screen type is set.
     */
    override fun onResume() {
        super.onResume()
        backPressed = false
        if ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("retry_payment_click_quick_pay", false)) {
            (preferenceManager as AppPreferences).getContextEditor().putBoolean("retry_payment_click_quick_pay", false)
            (preferenceManager as AppPreferences).getContextEditor().apply()
            startQuickPay()
        }
        if ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("CodDisableClick", false)) {
            if ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("MyloCashDisabledCOD", false)) {
                cartAdapter?.smoothScrollToSection("APPLY_MYLO_CASH", cartRecyclerView, showTooltip, tooltipText)
                (preferenceManager as AppPreferences).setCodDisableClick(false)
                return
            }
            cartAdapter?.smoothScrollToSection("COUPON_CODE_APPLIED", cartRecyclerView, showTooltip, tooltipText)
            (preferenceManager as AppPreferences).setCodDisableClick(false)
            return
        }
        if (CommonUtils.isPreferenceEqual(preferenceManager as AppPreferences, "refreshCartData", "false", "true")
                and (screenType == "cart")
        ) {
            reloadCartData()
            return
        }
        if (CommonUtils.isPreferenceEqual(preferenceManager as AppPreferences, "refreshOrderSummaryData", "false", "true")
                and (screenType == "order_summary")
        ) {
            reloadCartData()
        }
    }

    @Subscribe
    fun refreshData(refreshData: RefreshData) {
        reloadCartData()
    }

    @Subscribe
    fun removeCardAndUpdate(removeData: RemoveData) {
        // An empty product id does nothing. The open BogoPopupSheet is used first and the filter
        // dialog only when no sheet exists. requireActivity throws IllegalStateException if the
        // chosen fragment is no longer attached.
        val removedProductId = removeData.productId
        if (removedProductId.length > 0) {
            val sheet = bogoProductsSheet
            if (sheet != null) {
                if (sheet.requireActivity() is CartAndOrderSummaryActivity) {
                    (sheet.requireActivity() as CartAndOrderSummaryActivity)
                        .removeProductFromCart(removedProductId, sheet.selectedBogoProduct)
                    return
                }
            } else {
                val dialog = bogoProductsDialog
                if (dialog != null && dialog.requireActivity() is CartAndOrderSummaryActivity) {
                    (dialog.requireActivity() as CartAndOrderSummaryActivity)
                        .removeProductFromCart(removedProductId, dialog.selectedBogoProduct)
                }
            }
        }
    }

    /**
     * With checkOfferType true, offers with value_type "1" or "11", or with autoRemove false, are
     * kept; an empty value_type skips those checks and removes the offer. Removing hides the
     * strip, clears the PDP and applied coupon codes, marks the offer removed and reloads.
     */
    fun removeOffer(checkOfferType: Boolean) {
        if (checkOfferType) {
            val valueType = appliedOffer?.value_type
            if (valueType != null && valueType.length != 0) {
                if (appliedOffer?.value_type == "1") {
                    return
                }
                if (appliedOffer?.value_type == "11") {
                    return
                }
                val offer = appliedOffer
                if (offer != null && !offer.autoRemove) {
                    return
                }
            }
        }
        hideOfferStrip()
        (preferenceManager as AppPreferences).setCouponApplyFromPdp("")
        (preferenceManager as AppPreferences).setCouponApplyFromPdpDetails("")
        (preferenceManager as AppPreferences).setOfferRemoved("true")
        (preferenceManager as AppPreferences).setAppliedCouponCode("")
        reloadCartData()
    }

    /**
     * A successful apply arms the coins popup. With no applied coupon code it shows the popup at
     * once; otherwise the coins wait in the pending fields until the next bind. The cart reloads
     * in every case.
     */
    fun onCoinsApplyResult(coins: Int, price: Int, isApplied: String) {
        if (isApplied == "true") {
            StaticHelpers.putString(preferenceManager as AppPreferences, "showCoinsAppliedPopup", "true")
            val appliedOfferCode = (preferenceManager as AppPreferences).getAppliedCouponCode()
            if (appliedOfferCode != null && appliedOfferCode.length == 0) {
                showCoinsPopup(coins, price)
            } else {
                pendingMyloCoins = coins
                pendingCoinPrice = price
            }
        }
        reloadCartData()
    }

    /**
     * A new LiveData is installed before the load starts, so the observer only sees this request's
     * result. LiveData keeps the last value, so the result is still delivered even if it arrives
     * before observe is called. A non-null response is cached and passed to openBogoProductSheet;
     * the loader is hidden only if this call showed it.
     */
    fun fetchBogoProducts(
        tabKey: String,
        bogoOfferId: String,
        bogoProdId: String,
        showLoader: Boolean = false,
        item: CartAndOrderSummaryProductItem? = null
    ) {
        if (showLoader) {
            showProgressBar()
        }
        val viewModel = getCartViewModel()
        viewModel.bogoProductsData = MutableLiveData()
        viewModel.viewModelScope.launch {
            viewModel.loadBogoProducts(tabKey, bogoOfferId, bogoProdId)
        }
        val bogoProductsData = viewModel.bogoProductsData!!
        bogoProductsData.observe(this) { response ->
            if (showLoader) {
                hideProgressBar()
            }
            if (response != null) {
                cartResponse = response as ResponseGeneralList
                openBogoProductSheet(tabKey, bogoOfferId, bogoProdId, item)
            }
        }
    }

    @Subscribe
    fun getMessage(event: FinishCartEvent) {
        // EventBus request from elsewhere to close this screen.
        finish()
    }

    /**
     * The sticky offer strip's impression is fired only once: the adapter's handleStripSection
     * sends it while this is true and then clears it.
     */
    var shouldFireStickyStripImpression = true

    companion object {
        /**
         * Makes the date at position the only selected one, notifying both the old and the new
         * row. The selected date also clears the time choice through selectTimeSlot(-1, ...),
         * loads that date's times into the time adapter and retitles the time section. For
         * example, with date 1 selected, tapping 3 notifies rows 1 and 3.
         */
        @JvmStatic
        fun selectDateSlot(
            position: Int,
            bundle: Bundle,
            selectedSlots: JsonObject,
            activity: CartAndOrderSummaryActivity,
            dateSlots: ArrayList<ExpertDateTimeSlots>,
            selectedDateIndex: Ref.IntRef,
            selectedTimestamp: Ref.ObjectRef<String>,
            slotBinding: LayoutExpertSlotSelectionPopupDialogBinding
        ) {
            dateSlots.forEachIndexed { index, slots ->
                val wasSelected = slots.isSelected && index != position
                slots.isSelected = index == position
                if (slots.isSelected) {
                    activity.expertDateAdapter?.notifyItemChanged(index)
                    selectedDateIndex.element = index
                    val eventJson = JsonObject()
                    eventJson.addProperty("date_selected", slots.dateText)
                    selectedSlots.addProperty("date_selected", slots.dateText)
                    bundle.putString("support_variable", eventJson.toString())
                    activity.trackEvent("selected_consult_date", bundle, true)
                    // Time selection is reset before the new date's slots reach the adapter, so
                    // the confirm button turns grey and no timestamp from the previous date
                    // survives.
                    selectTimeSlot(-1, bundle, selectedSlots, activity, dateSlots, selectedDateIndex, selectedTimestamp, slotBinding)
                    activity.expertTimeAdapter?.setUpdatedTimeSlots(dateSlots[index].time)
                    val titleFormat = activity.getString(R.string.select_time_slot_s)
                    slotBinding.moreText.text = String.format(titleFormat, slots.dateText)
                }
                if (wasSelected) {
                    activity.expertDateAdapter?.notifyItemChanged(index)
                }
            }
        }

        /**
         * position -1 clears the chosen timestamp and greys the confirm button. Within the
         * selected date, only the time at position stays selected; it stores its timestamp, tracks
         * the choice and enables confirm, while the previously selected row is redrawn. Times of
         * every other date are cleared without any notify.
         */
        @JvmStatic
        fun selectTimeSlot(
            position: Int,
            bundle: Bundle,
            selectedSlots: JsonObject,
            activity: CartAndOrderSummaryActivity,
            dateSlots: ArrayList<ExpertDateTimeSlots>,
            selectedDateIndex: Ref.IntRef,
            selectedTimestamp: Ref.ObjectRef<String>,
            slotBinding: LayoutExpertSlotSelectionPopupDialogBinding
        ) {
            val btnConfirm = slotBinding.titleText
            if (position == -1) {
                selectedTimestamp.element = ""
                btnConfirm.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_pink))
            }
            dateSlots.forEachIndexed { dateIndex, slots ->
                if (selectedDateIndex.element == dateIndex) {
                    slots.time.forEachIndexed { timeIndex, timeSlot ->
                        val wasSelected = timeSlot.isSelected && timeIndex != position
                        timeSlot.isSelected = position == timeIndex
                        if (timeSlot.isSelected) {
                            selectedTimestamp.element = timeSlot.timestamp
                            activity.expertTimeAdapter?.notifyItemChanged(timeIndex)
                            val eventJson = JsonObject()
                            eventJson.addProperty("time_selected", timeSlot.text)
                            selectedSlots.addProperty("time_selected", timeSlot.text)
                            bundle.putString("support_variable", eventJson.toString())
                            activity.trackEvent("selected_consult_time", bundle, true)
                            btnConfirm.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                        }
                        if (wasSelected) {
                            activity.expertTimeAdapter?.notifyItemChanged(timeIndex)
                        }
                    }
                } else {
                    slots.time.forEach { it.isSelected = false }
                }
            }
        }
    }
}
