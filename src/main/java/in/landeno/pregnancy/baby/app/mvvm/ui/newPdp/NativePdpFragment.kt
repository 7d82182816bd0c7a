/*
 * Shows a product page as a fragment. onViewCreated reads the product id, query string and
 * optional basic data from the arguments, shows placeholder cards or a loader list, and calls
 * fetchVariant. Each server response from fetchVariant's LiveData goes through applyPdpResponse,
 * which copies response flags into the fragment's fields, builds the bottom call-to-action bar and
 * toolbar icons, and hands the cards to setupAdapter. setupAdapter creates the RecyclerView
 * adapter once and adds items on every later call. Buy-now taps go through onBuyNowClicked, which
 * picks a size sheet, bundle popup, offer popup or direct add. Event-bus subscriptions are
 * registered in onStart and dropped in onPause, and analytics calls funnel through trackEvent.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import com.bumptech.glide.request.RequestOptions
import app.prefs.AppPreferences
import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import bus.BusProvider
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.FragmentNativePdpNewBindingImpl
import app.databinding.LayoutBottomSheetOfferDetailPopupDialogBindingImpl
import app.databinding.LayoutBottomSheetOfferPopupDialogBindingImpl
import app.databinding.LayoutBottomSheetSpinPopupDialogBindingImpl
import databinding.PdpExtraBinding
import app.callbacks2.PdpLoadingState
import app.comments.dpToPx
import events.FireEventPdp
import app.payload.ContentLikedEvent
import events.OpenSizeChartEvent
import events.PdpCouponOfferDetailEvent
import events.PdpCouponOfferEvent
import events.PdpHandleDeeplinkEvent
import events.PdpSimilarProductsDeeplinkEvent
import events.ScrollToReturnPolicyEvent
import events.SharePdpEvent
import events.StatusBarColorEvent
import form.FormViewModel
import community.ImageLoadListener2 as CarouselImageListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.OfferData
import `in`.landeno.pregnancy.baby.app.data.models.PopupData
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.data.models.SpinnerOfferDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NewBogoPopup
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartProductCountViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperTouchListener as RecyclerItemTouchListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.VerticalCTAListAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet as BundlePopupDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BogoPopupFragment as NewBogoPopupDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OfferAppliedDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnItemActionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpLoaderItemRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSizeChartActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SizeSelectBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2 as LocaleManager
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import androidx.core.view.ViewCompat
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.KonfettiView
import app.selrotra.ConfigurableSmoothScroller as PdpSmoothScroller
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.tooltip.TooltipView as Tooltip
import app.tooltip.TooltipListener
import app.dates.CommonUtils
import extensions.applyStatusBarColor
import extensions.makeGone
import extensions.loadImage
import app.analytics.params.HomeCardUtils.getTertiaryColor as spinSliceColor
import extensions.makeVisible
import rubikstudio.library.model.LuckyItem

/**
 * The fragment itself is the listener the adapter, the spin wheel, the tooltip and the pincode row
 * call back into. The spin callback arrives in showBottonSpinPopUp and the pincode one in
 * onItemAction; the four tooltip callbacks have empty bodies.
 */
class NativePdpFragment : BasePdpFragment(), PdpTagInterface, PdpSpinListener,
    TooltipListener, OnItemActionListener {

    var submitServiceFormData: SubmitServiceFormData? = null
    /**
     * Backing field of the sheetDialog property near the end of the class; both names read and
     * write this one dialog reference.
     */
    var formDialog: BottomSheetDialog? = null
    /**
     * Set by setupAdapter to the last coupon flagged autoApplies inside any coupon-available card.
     * A card list with no such coupon leaves the previous value in place.
     */
    var selectedCoupon: CouponOrOfferData? = null
    var isCouponApplied = false
    /**
     * Read only by toggleToolbar(0): when true, the custom toolbar is hidden instead of shown.
     */
    var isCustomToolbarHidden = false
    var newBogoPopup: NewBogoPopup? = null
    /**
     * Set together with newBogoPopup by applyPdpResponse on every response. onBuyNowClicked opens
     * this popup before it considers the older offer sheet.
     */
    var hasNewBogoPopup = false
    /**
     * Starts from the pdp_open_size_chart argument and is then replaced by basic.openSizeChart
     * whenever basic data was passed in.
     */
    var openSizeChart = false
    var isBundle = false
    var rewardTooltipText: String? = null
    /**
     * Set together with selectedCtaText and isVariantSelected by triggerCta when a CTA is
     * requested while a variant is still loading.
     */
    var hasPendingCta = false
    var bundleData: BundleData? = null
    /**
     * Passed in by onVariantSelected. While it is true, triggerCta stores the CTA text instead of
     * clicking a button.
     */
    var isVariantLoading = false
    var bottomCtas: PdpBottomCta? = null
    /**
     * Becomes true once an add-to-cart result arrives. It decides the single button's text and
     * whether that button opens the cart or adds the product again.
     */
    var isInCart = false
    /**
     * Declared lateinit, so reading it before the host assigns it throws
     * UninitializedPropertyAccessException; onBuyNowClicked reads it after opening the size sheet.
     */
    lateinit var pdpSizeChartListener: PdpActivityNew
    /**
     * Copied from basicData.isBundleAddToCartCtaClicked in onViewCreated. When the card list
     * changes, applyPdpResponse uses it to open the bundle popup or the cart deeplink straight
     * away.
     */
    var isBundleAddToCartPending = false
    /**
     * Set by clickBuyNowFromStrip and cleared by onBuyNowClicked after it logs clicked_buy_now
     * with an extra parent parameter.
     */
    var isBuyNowFromStrip = false
    var showProductGallery = false
    /**
     * The last size sheet opened by onBuyNowClicked. While that sheet is visible, applyPdpResponse
     * rewrites its CTA text.
     */
    var sizeSelectSheet: SizeSelectBottomSheet? = null
    var productGalleryCta: ProductGalleryCtaData? = null
    /**
     * Must be non-null before openSizeChartActivity runs, because that method dereferences it with
     * !!.
     */
    var selectedVariant: PdpVariant? = null
    var productGalleryTabs: GalleryData? = null
    /**
     * Passed to fetchPdp and to the adapter's addItems. In fashion-first mode it also lets every
     * variant become selectedVariant and skips the size sheet on buy-now.
     */
    var isVariantSelected = false
    /**
     * Only ever set to true, by applyPdpResponse, so it stays true for later responses. It gates
     * showProductGallery.
     */
    var hasReviews = false
    /**
     * First taken from basicData.isFashionReady, then overwritten by each response. trackEvent
     * adds the _fashion_ready suffix to pdp_variant while it is true.
     */
    var isFashionFirst = false
    var isRageEnabled = false
    /**
     * Offset that scrollToCard subtracts from a card index before it looks the index up in
     * filteredCards.
     */
    var aPlusWidgetCount = 0
    /**
     * Position of the last add-to-cart strip card in the latest card list.
     */
    var addToCartStripPos = 0
    /**
     * Position of the last A+ card in the latest card list; scrollToCard jumps here for any A+
     * target.
     */
    var lastAPlusIndex = 0
    var isBottomCtaReady = false
    var countDownTimer: CountDownTimer? = null
    var isCountDownRunning = false
    /**
     * Milliseconds computed from the response's timeInSec times 1000, so 90 seconds gives 90000.
     * It is only written when the countdown is enabled.
     */
    var countDownMillis = 0
    var hasSpinAnimated = false
    var pdpExtraBinding: PdpExtraBinding? = null
    /**
     * Assigned in onViewCreated from dataBinding. Every method here that touches binding,
     * onDestroy included, throws UninitializedPropertyAccessException if it runs before that
     * assignment.
     */
    lateinit var binding: FragmentNativePdpNewBindingImpl
    lateinit var bogoBinding: LayoutBottomSheetOfferPopupDialogBindingImpl
    /**
     * Created once by setupAdapter on the first load; later responses add items to this same
     * instance.
     */
    var pdpAdapter: PdpAdapterNew? = null
    lateinit var offerDetailBinding: LayoutBottomSheetOfferDetailPopupDialogBindingImpl
    lateinit var spinBinding: LayoutBottomSheetSpinPopupDialogBindingImpl
    var isFormSubmitted = false
    var scrollState = 0
    var pdpVariantKey: String? = null
    /**
     * Non-null after onViewCreated, which holds either the argument's data or an empty
     * PdpBasicData. That keeps the !! in setupAdapter from throwing.
     */
    var basicData: PdpBasicData? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var lastEventTime = 0L
    /**
     * Replaced on each response. trackEvent adds product, price and offer parameters only while it
     * is non-null.
     */
    var analyticsData: PDPAnalyticsData? = null
    /**
     * Makes viewed_landing_page fire once per fragment instance, on the first response.
     */
    var isLandingPageViewed = false
    var flagData: ProdFlagData? = null
    var bogoDialog: BottomSheetDialog? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var spinSoundPlayer: MediaPlayer? = null
    var offerData: OfferData? = null
    var popupData: PopupData? = null
    var hasBogoOffer = false
    var serviceFormData: ServiceFormData? = null
    var isServiceFormOpen = false
    /**
     * Stays -1 until a variant option is picked; the value is passed on to the size chart screen.
     */
    var selectedVariantPos = -1
    var selectedCtaText = ""
    var pdpVariants: ArrayList<PdpVariant> = ArrayList()
    /**
     * setupAdapter builds the layout manager and adapter only while this is true, then clears it.
     * fetchVariant overwrites it with its own argument.
     */
    var isFirstLoad = true
    var isPdpLoaded = false
    var lastVariantIndex = -1
    /**
     * Maps a variant type to the title of its selected option. applyPdpResponse fills it in
     * fashion-first mode, and it is sent to the size chart and the size sheet.
     */
    val selectedOptions: HashMap<String, String> = HashMap()
    /**
     * Fragment-scoped view models, created lazily on the first value read; getPdpViewModel and
     * getCartViewModel read the first two.
     */
    val viewModelOwner: Lazy<PdpViewModel> = viewModels()
    val cartViewModelOwner: Lazy<CartProductCountViewModel> = viewModels()
    val pdpViewModel2Owner: Lazy<PdpViewModel2> = viewModels()
    val formViewModelOwner: Lazy<FormViewModel> = viewModels()
    @JvmField
    val offerViewModel: Lazy<PdpLoadingState> = viewModels()
    /**
     * Kept as text but parsed with toInt by refreshes, variant refetches, shareProduct and the
     * share event. A non-numeric id throws NumberFormatException at those points.
     */
    var productId = ""
    var skuNickName: String? = ""
    /**
     * Attached to each deeplink opened from this page as its extra value, and passed to every PDP
     * analytics event.
     */
    var queryParams = ""
    var lastVisiblePosition = -1
    /**
     * Taken from the first A+ card that has a non-empty widget type; forms the pdp_variant
     * parameter in trackEvent.
     */
    var pdpWidgetType = ""
    /**
     * The last card list applied. applyPdpResponse compares the next response against it to decide
     * whether the adapter items must be rebuilt.
     */
    val cards: ArrayList<PdpCardsData> = ArrayList()
    /**
     * After applyPdpResponse this points at the same list object as the latest response's cards;
     * scrollToCard indexes into it.
     */
    var filteredCards: ArrayList<PdpCardsData> = ArrayList()
    /**
     * Shared by every spin popup; it is cleared and refilled each time the popup opens.
     */
    val spinWheelItems: ArrayList<LuckyItem> = ArrayList()
    var pendingPopupItems: ArrayList<Any> = ArrayList()
    var showCountDown = true
    /**
     * Reset to -1 whenever a variant is selected and on every resume.
     */
    var selectedPosition = -1
    val extraCards: ArrayList<Any> = ArrayList()
    val extraItems: ArrayList<Any> = ArrayList()

    init {
        ArrayList<Any>()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_native_pdp_new
    }

    /**
     * Each emission of the add-to-cart LiveData marks the product as in cart and switches the
     * adapter to its go-to-cart state.
     */
    fun addToCart(source: String, sourceDetail: String) {
        getPdpViewModel().addToCart(productId, false).observe(viewLifecycleOwner) {
            isInCart = true
            pdpAdapter?.setGoToCartVisible(true)
        }
    }

    fun addToCartAndBuy(source: String, sourceDetail: String) {
        // The true flag asks the view model for an add that leads to purchase; each result opens
        // the cart through openCart.
        getPdpViewModel().addToCart(productId, true).observe(viewLifecycleOwner) {
            openCart()
        }
    }

    /**
     * The text is matched against the bottom bar's labels. Buy-now is compared trimmed because
     * applyPdpResponse appends a space to the buy-now label.
     */
    fun triggerCta(ctaText: String) {
        if (!isVariantLoading) {
            if (binding.addToCartTv.text.equals(ctaText)) {
                // Both the two-button bar's add-to-cart button and the single button are clicked,
                // so whichever one received a listener in applyPdpResponse responds.
                binding.pdpAddCartBt.performClick()
                binding.pdpSingleBtCl?.performClick()
            } else if (binding.buyNowTv.text.trim() == ctaText) {
                binding.pdpBuyNowBt.performClick()
            }
            return
        }
        // The CTA is replayed once the variant has loaded
        isVariantSelected = true
        selectedCtaText = ctaText
        hasPendingCta = true
    }

    /**
     * Copies the caller's bundle first, so parent and term_id overwrite any keys of the same name.
     * offerData must be non-null here, and the only shown caller checks that first.
     */
    fun trackBogoEvent(arg: Bundle?, offerAppliedInfo: String) {
        val eventBundle = Bundle()
        if (arg != null) {
            eventBundle.putAll(arg)
        }
        eventBundle.putString("parent", "BOGO")
        eventBundle.putString("term_id", offerData!!.term_id.toString())
        trackEvent(offerAppliedInfo, eventBundle)
    }

    /**
     * Builds one PDP analytics bundle. Product and price params come from analyticsData, then
     * caller details are added, then two fixed view params. Add-to-cart, buy-now and landing-page
     * events also go to the ecommerce tracker. Finally the bundle is handed to
     * CommonUtils.logPdpEvent.
     */
    fun trackEvent(screenName: String, additionalDetails: Bundle?) {
        val eventBundle = Bundle()
        val analytics = analyticsData
        if (analytics != null) {
            // Side effect: each tracked event refreshes skuNickName from the analytics data.
            skuNickName = analytics.nickName
            // Joins price, delivery charge and their sum; price 499 with delivery 40 gives "499,
            // 40, 539".
            val conversionParam =
                "" + analytics.price + ", " + analytics.deliveryCharge + ", " + (analytics.deliveryCharge + analytics.price)
            // Joins strike price, selling price and coin discount in that order, e.g. "999, 499,
            // 20".
            val pricingParam =
                "" + analytics.strikePrice + ", " + analytics.price + ", " + analytics.myloCoinsDiscount
            eventBundle.putString("", productId)
            eventBundle.putString("sku_nickname", analytics.nickName)
            eventBundle.putInt("selling_price", analytics.price)
            eventBundle.putString("conversion_param", conversionParam)
            eventBundle.putString("pricing_param", pricingParam)
            eventBundle.putString("", analytics.skuType)
            // Zero counts as a valid intro level; only negative levels are left out.
            if (analytics.introLevel >= 0) {
                eventBundle.putInt("intro_offer_level", analytics.introLevel)
            }
            val offer = analytics.offer
            if (offer != null) {
                // Offer and term ids are sent only when positive, so 0 and negative ids are
                // omitted.
                if (offer.offerId > 0) {
                    eventBundle.putString("offer_id", offer.offerId.toString())
                }
                if (offer.termId > 0) {
                    eventBundle.putString("term_id", offer.termId.toString())
                }
            }
            val lightningDeal = analyticsData?.lightningDeal
            if (lightningDeal != null && lightningDeal) {
                eventBundle.putString("strip_type", "lightning_deal")
            }
        }
        // Caller details are added after the product params, so a key such as term_id or parent in
        // additionalDetails replaces the value set above.
        if (additionalDetails != null) {
            eventBundle.putAll(additionalDetails)
        }
        // These two keys are written last and so always win over caller keys of the same name. A
        // widget type "abc" on a fashion-first page gives pdp_variant "abc_fashion_ready".
        eventBundle.putString("pdp_view_type", "fullpage")
        eventBundle.putString("pdp_variant", pdpWidgetType + if (isFashionFirst) "_fashion_ready" else "")
        // Clicks on add-to-cart and on buy-now both log the one ecommerce add_to_cart event. A
        // null analyticsData makes the !! throw, and the catch records that exception instead of
        // crashing.
        if (screenName == "clicked_add_to_cart" || screenName == "clicked_buy_now") {
            try {
                val purchaseBundle = Bundle()
                purchaseBundle.putString("currency", "")
                val itemBundle = Bundle()
                itemBundle.putString("item_name", analyticsData!!.nickName)
                purchaseBundle.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))
                analyticsData?.price?.let {
                    purchaseBundle.putDouble("value", analyticsData!!.price.toDouble())
                }
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("add_to_cart", purchaseBundle)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The landing-page view also reports a view-item event with the nickname and price text.
        // It is skipped when there is no price and recorded when the nickname is missing.
        if (screenName == "viewed_landing_page") {
            try {
                analyticsData?.price?.let {
                    val tracker = firebaseAnalyticsUtil
                    val nickName = analyticsData?.nickName!!
                    val price = analyticsData?.price?.toString()
                    (tracker as AnalyticsTracker).trackViewItem(nickName, price)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The local context is checked so that a detached fragment logs nothing. It is then cast
        // to ContextWrapper, which the analytics helper requires.
        val context = context
        if (context != null) {
            CommonUtils.logPdpEvent(
                context as ContextWrapper,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                screenName,
                queryParams,
                eventBundle
            )
        }
    }

    /**
     * Logs the size-option popup as viewed_popup with parent select_size, right after
     * onBuyNowClicked opens the size sheet.
     */
    fun trackSizeOptionViewed() {
        val arg = Bundle()
        arg.putString("parent", "select_size")
        trackEvent("viewed_popup", arg)
    }

    fun getCartViewModel(): CartProductCountViewModel {
        return cartViewModelOwner.value
    }

    fun getPdpViewModel(): PdpViewModel {
        return viewModelOwner.value
    }

    /**
     * Opens any deeplink through DeeplinkHandler with this page's query string attached. It also
     * flags the host activity so that onResume refetches the product when the user comes back.
     */
    fun openDeeplink(deeplink: String, deeplinkVal: String?, campaign: String) {
        try {
            if (activity is PdpActivityNew) {
                (activity as PdpActivityNew).isDeeplinkOpened = true
            }
            val data = ResponseListHomeBannerCardsDetails()
            data.setDeeplink(deeplink)
            data.setDeeplink_value(deeplinkVal)
            data.setPreviousScreenName("")
            // With a campaign, existing campaign params are stripped from queryParams and a new
            // utm_campaign is appended; the similar-products event passes
            // customer_also_liked_products_popup. Without one, queryParams goes through unchanged.
            if (campaign.isNotEmpty()) {
                data.setDeeplinkExtraValue(CommonUtils.stripCampaignParams(queryParams) + "&utm_campaign=" + campaign)
            } else {
                data.setDeeplinkExtraValue(queryParams)
            }
            // Any failure while building or starting the intent is recorded to Crashlytics, and no
            // screen opens.
            val intent = DeeplinkHandler(activity).getIntent(data)
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Hides the visible bottom bar and leaves 200 px of bottom padding on the list. It checks the
     * same three cases as updateBottomCtas in the same order: out of stock, then single button,
     * then two buttons.
     */
    fun hideBottomCtas() {
        binding.rvPdpMain.setPadding(0, 0, 0, 200)
        if (bottomCtas?.outOfStock != null) {
            binding.pdpOutStockRl.makeGone()
            return
        }
        val cta = bottomCtas
        if (cta != null && cta.isSingleButton) {
            binding.pdpSingleBtCl?.makeGone()
            return
        }
        binding.pdpAddCartLl.visibility = View.GONE
    }

    /**
     * On the first call it builds the layout manager and adapter and wires the listeners. Every
     * call then adds the given cards and reapplies the cart and rage flags. basicData must be
     * non-null on the first call.
     */
    fun setupAdapter(temp: ArrayList<PdpCardsData>) {
        val reference: Reference<*> = WeakReference(activity)
        // The weak reference only checks that an activity is attached; if none is attached, no
        // adapter is created and the !! on pdpAdapter further down throws.
        if (isFirstLoad && reference.get() != null) {
            val manager = LinearLayoutManager(context)
            linearLayoutManager = manager
            binding.rvPdpMain.layoutManager = manager
            pdpAdapter = PdpAdapterNew(
                sharedPreferencesUtil,
                productId,
                dataHelper,
                basicData!!,
                firebaseAnalyticsUtil,
                isFashionFirst,
                pdpVariantKey
            )
            pdpAdapter!!.setFragmentManager(requireActivity().supportFragmentManager)
            pdpAdapter!!.setListener(this)
            pdpAdapter!!.setSpinBottomListener(this)
            pdpAdapter!!.setOnPincodeChangeListener(this)
            pdpAdapter!!.setRageEnabled(isRageEnabled)
            if (flagData != null) {
                pdpAdapter!!.setFlagTextData(flagData)
            }
            binding.rvPdpMain.adapter = pdpAdapter
            // A zero change duration stops the item animator from cross-fading cards that are
            // updated in place.
            binding.rvPdpMain.itemAnimator!!.changeDuration = 0L
            binding.rvPdpMain.isNestedScrollingEnabled = false
            binding.pdpBottomButton.makeVisible()
            // These touch and scroll listeners are added only on the first load. onViewCreated
            // adds a second PdpScrollListener, built with 0 instead of 1.
            binding.rvPdpMain.addOnItemTouchListener(RecyclerItemTouchListener(this, 1))
            binding.rvPdpMain.addOnScrollListener(PdpScrollListener(this, 1))
            isFirstLoad = false
        }
        binding.rvPdpMain.invalidateItemDecorations()
        // Runs on every call, first load or not, so later responses reach the same adapter through
        // addItems.
        pdpAdapter!!.addItems(temp, isVariantSelected)
        pdpAdapter?.setGoToCartVisible(isInCart)
        pdpAdapter?.setRageEnabled(isRageEnabled)
        // Only coupon-available cards are scanned, and a later auto-applying coupon overwrites an
        // earlier one.
        for (data in temp) {
            if (data.itemType == "PDP_COUPON_AVAILABLE") {
                for (userCoupon in data.userCoupons) {
                    if (userCoupon.autoApplies) {
                        selectedCoupon = userCoupon
                    }
                }
            }
        }
        for (data in temp) {
            if (data.itemType != "MULTIPLE_ITEMS" || data.viewType != "HORIZONTAL") {
                continue
            }
            val sheetTitle: String = data.itemName.lowercase()
            if (sheetTitle.contains("user also bought", false)) {
                data.generalItemData.items!!
                break
            }
        }
    }

    /**
     * A visible expert sheet takes the back press first: it is hidden and its touch interception
     * on the list is cleared. Otherwise the press goes to the host activity.
     */
    fun handleBackPress() {
        val view = binding.root.findViewById<View>(R.id.expertSheet)
        if (view != null && view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            binding.rvPdpMain.setOnTouchListener(null)
            return
        }
        if (activity is PdpActivityNew) {
            (activity as PdpActivityNew).onBackPressed()
        }
    }

    /**
     * The flag is read by onBuyNowClicked, which logs the strip as the source and then clears it.
     */
    fun clickBuyNowFromStrip() {
        isBuyNowFromStrip = true
        binding.pdpSingleBtCl?.performClick()
        binding.pdpAddCartBt.performClick()
    }

    /**
     * Clears the stored buy-now state before opening the cart deeplink, so the cart is not treated
     * as a buy-now checkout.
     */
    fun openCart() {
        (sharedPreferencesUtil as AppPreferences).setBuyNowClicked("false")
        (sharedPreferencesUtil as AppPreferences).setBuyNowProductIds("")
        openDeeplink("80", queryParams, "")
    }

    /**
     * Sends the selected variant, the selected-option map and the full variant list as Gson JSON,
     * together with the current add-to-cart label. selectedVariant must be set beforehand.
     */
    fun openSizeChartActivity() {
        val variantJson = Gson().toJson(selectedVariant!!)
        val selectedJson = Gson().toJson(selectedOptions)
        val variantListJson = Gson().toJson(pdpVariants)
        val ctaText = binding.addToCartTv.text.toString()
        startActivity(
            PdpSizeChartActivity.newIntent(
                variantJson,
                selectedJson,
                variantListJson,
                ctaText,
                requireContext(),
                selectedVariantPos,
                isFashionFirst
            )
        )
    }

    /**
     * Does nothing unless a timer exists and is running. When it stops one, it puts the go-to-cart
     * text back on the add-to-cart label and logs countdown_pdp_status with parent stopped.
     */
    fun cancelCountDown() {
        val timer = countDownTimer
        if (timer != null && isCountDownRunning) {
            timer.cancel()
            binding.addToCartTv.text = bottomCtas?.goToCart?.text
            isCountDownRunning = false
            val bundle = Bundle()
            bundle.putString("parent", "stopped")
            trackEvent("countdown_pdp_status", bundle)
        }
    }

    /**
     * aPlusIndex indexes the full cards list. A+ targets jump to the last A+ card. Other targets
     * are shifted by aPlusWidgetCount and looked up in filteredCards. Any lookup that overruns a
     * list is caught and recorded, and no scroll starts.
     */
    fun scrollToCard(aPlusIndex: Int, isScrollFast: Boolean) {
        val localCards = cards
        // Two scrollers with different settings; isScrollFast chooses between them only for A+
        // targets, while every other target uses the first one.
        val smoothScroller = PdpSmoothScroller(context, 6)
        val fastScroller = PdpSmoothScroller(context, 5)
        try {
            // An index beyond the cards list falls through without scrolling.
            if (aPlusIndex < localCards.size) {
                if (localCards[aPlusIndex].itemType == "PDP_A_PLUS_WIDGETS") {
                    if (isScrollFast == true) {
                        fastScroller.targetPosition = lastAPlusIndex
                        binding.rvPdpMain.layoutManager!!.startSmoothScroll(fastScroller)
                        return
                    }
                    smoothScroller.targetPosition = lastAPlusIndex
                    binding.rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
                    return
                }
                if (localCards[aPlusIndex].itemType == "PDP_REVIEWS") {
                    // With four A+ widgets, index 12 maps to 12 - 3 = 9; with none, the index is
                    // used as is.
                    var pIndex = if (aPlusWidgetCount > 0) aPlusIndex - (aPlusWidgetCount - 1) else aPlusIndex
                    // If the shifted index misses the reviews card, the first reviews card in
                    // filteredCards is used. If none exists, the shifted index itself is the
                    // target.
                    if (filteredCards[pIndex].itemType != "PDP_REVIEWS") {
                        for (i in 0 until filteredCards.size) {
                            if (filteredCards[i].itemType == "PDP_REVIEWS") {
                                pIndex = i
                                break
                            }
                        }
                        smoothScroller.targetPosition = pIndex
                        binding.rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
                    } else if (pIndex > 0 && pIndex < filteredCards.size) {
                        smoothScroller.targetPosition = pIndex
                        binding.rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
                    } else if (aPlusIndex < filteredCards.size) {
                        smoothScroller.targetPosition = aPlusIndex
                        binding.rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
                    }
                    // After a reviews jump, the regular PDP toolbar is shown in place of the
                    // custom one.
                    toggleToolbar(1)
                    return
                }
                // Here the shift is the full count, so index 12 with four widgets becomes 8. A
                // result of 0 or one beyond filteredCards falls back to the raw index.
                val pIndex = if (aPlusWidgetCount > 0) aPlusIndex - aPlusWidgetCount else aPlusIndex
                if (pIndex > 0 && pIndex < filteredCards.size) {
                    smoothScroller.targetPosition = pIndex
                    binding.rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
                    return
                }
                if (aPlusIndex < filteredCards.size) {
                    smoothScroller.targetPosition = aPlusIndex
                    binding.rvPdpMain.layoutManager!!.startSmoothScroll(smoothScroller)
                    return
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Records the first-load flag that setupAdapter reads and resets the stored variant-selected
     * preference. It then observes the PDP LiveData, so every emission runs applyPdpResponse for
     * this variant. If fetchPdp returns null, no observer is attached.
     */
    fun fetchVariant(variantId: Int, selectedVariantOption: PdpVariantOption?, isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
        (sharedPreferencesUtil as AppPreferences).setVariantSelected("false")
        getPdpViewModel().fetchPdp(variantId.toString(), isFirstLoad, selectedVariantOption, isVariantSelected)
            ?.observe(viewLifecycleOwner) { response ->
                applyPdpResponse(this, variantId, response)
            }
    }

    /**
     * Fills the header from at most two matching cards, the image carousel and the name card, and
     * stops scanning once two matches have been counted.
     */
    fun bindTopCards(initialList: ArrayList<PdpCardsData>) {
        var counter = 0
        for (data in initialList) {
            if (data.itemType == "PDP_IMAGES_CAROUSEL") {
                counter++
                var targetUrl: Any = ""
                // The header shows the carousel's first entry. An empty item list leaves an empty
                // string, which is still passed to Glide.
                if (data.items.size > 0) {
                    targetUrl = data.items[0]
                }
                // Glide loading is skipped when the fragment has no context. Disk caching keeps
                // the decoded resource, and the image gets 8 px rounded corners.
                if (context != null) {
                    val request = com.bumptech.glide.Glide.with(requireContext())
                        .load(targetUrl as String)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .listener(CarouselImageListener(4, this, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = targetUrl }) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                        .transform(RoundedCorners(8)) as com.bumptech.glide.RequestBuilder<*>
                    request.into(binding.headerImage)
                }
            } else if (data.itemType == "") {
                counter++
                if (data.data != null && !data.data.text.isNullOrEmpty()) {
                    binding.headerTitleNew?.text = data.data.text
                    binding.tvToolbarName.text = data.data.text
                    if (!data.data.rating.isNullOrEmpty()) {
                        binding.ratingCount!!.text = data.data.rating
                    }
                    // The price is shown only if it parses as a positive Int: "499" shows the
                    // rupee symbol followed by 499, while "4,99" or "0" leave the toolbar price
                    // unchanged.
                    val price = data.data.price.toIntOrNull()
                    if ((price ?: 0) > 0) {
                        val builder = StringBuilder()
                        val symbol = context?.resources?.getString(R.string.price_rupee_symbol)
                        binding.tvToolBarPrice!!.text =
                            builder.append(symbol).append("").append(data.data.price).toString()
                    }
                    if (data.data.baseDiscount != null) {
                        if (data.data.baseDiscount.length > 0) {
                            binding.tvToolBarDiscount!!.text = data.data.baseDiscount
                        }
                    }
                }
            }
            if (counter == 2) {
                break
            }
        }
    }

    /**
     * Shares a product link built from the numeric productId, with the store message formatted
     * around the product name and the product image loaded by ShareHelper. It does nothing when
     * basicData is null.
     */
    fun shareProduct() {
        val data = basicData
        if (data != null) {
            val webURL = data.webURL
            val hasUrl = webURL?.isNotEmpty()
            if (hasUrl!!) {
                val hasQuery = webURL?.contains("?", false)
                if (hasQuery!!) {
                    webURL!!.split("?")[0]
                } else {
                    webURL!!.length
                }
            } else {
                webURL!!.length
            }
            analyticsData?.name
            val deepLinkValue = productId.toInt()
            basicData?.image
            val shareUrl: String = ShareHelper.getProductLink(deepLinkValue, context)
            val activity = activity
            val string = requireContext().getString(R.string.checkout_product_in_store)
            val shareText = String.format(string, basicData?.name)
            val helper = ShareHelper(activity, shareUrl, shareText, 4, "product", false)
            helper.loadImageAndShare(basicData?.image)
        }
    }

    /**
     * Reapplies the bar choice from the stored bottomCtas: out of stock beats single button, which
     * beats the two-button bar. It runs on every cart-count emission that applyPdpResponse
     * observes.
     */
    fun updateBottomCtas() {
        if (bottomCtas?.outOfStock != null) {
            binding.tvOutStock.text = bottomCtas?.outOfStock!!.text
            binding.pdpAddCartLl.makeGone()
            binding.pdpSingleBtCl?.makeGone()
            binding.pdpOutStockRl.makeVisible()
            return
        }
        val cta = bottomCtas
        if (cta != null && cta.isSingleButton) {
            binding.pdpAddCartLl.visibility = View.GONE
            binding.pdpSingleBtCl?.makeVisible()
        } else {
            binding.pdpSingleBtCl?.makeGone()
            binding.pdpAddCartLl.visibility = View.VISIBLE
        }
        binding.pdpOutStockRl.makeGone()
    }

    /**
     * Builds a fresh coupon-detail sheet on each call and stores it in bottomSheetDialog and
     * offerDetailBinding, replacing any earlier one. It logs the view, fills text by language,
     * sets up copy-to-clipboard, and shows or hides the validity, CTA and terms rows.
     */
    fun showOfferDetailPopup(offerData: CouponOrOfferData, displayType: String) {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        offerDetailBinding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            layoutInflater,
            R.layout.layout_bottom_sheet_offer_detail_popup_dialog,
            null,
            false
        ) as LayoutBottomSheetOfferDetailPopupDialogBindingImpl
        bottomSheetDialog!!.setContentView(offerDetailBinding.root)
        bottomSheetDialog!!.show()
        val bundle = Bundle()
        bundle.putString("term_id", offerData.term_id.toString())
        bundle.putString("parent", "offer_details")
        // Any non-empty displayType is logged as display_type large; both shown callers pass
        // "large".
        if (displayType.isNotEmpty()) {
            bundle.putString("display_type", "large")
        }
        trackEvent("viewed_popup", bundle)
        offerDetailBinding.imageView.setOnClickListener { bottomSheetDialog?.dismiss() }
        val localeManager = context?.let { LocaleManager.getInstance(it) }
        // A detached fragment gives a null localeManager, and the !! then throws.
        if (localeManager!!.getLangObj().language_term == Language.HINDI) {
            offerDetailBinding.pillBinding.tvAvailableCouponBody.text = offerData.hindi_meta_description
        } else {
            offerDetailBinding.pillBinding.tvAvailableCouponBody.text = offerData.meta_description
        }
        offerDetailBinding.pillBinding.ivCouponImage.loadImage(offerData.icon)
        offerDetailBinding.pillBinding.tvAvailableCouponHeading.text = offerData.name
        offerDetailBinding.pillBinding.tvCouponCode.text = offerData.code
        offerDetailBinding.pillBinding.tvErrorInfo.makeGone()
        // The context must be Hilt's FragmentContextWrapper, or this cast throws
        // ClassCastException; the clipboard service comes from its base context.
        val baseContext = (context as FragmentContextWrapper).baseContext
        val systemService = baseContext?.getSystemService("clipboard")
        val manager = systemService as ClipboardManager
        val clipText = manager.primaryClip?.getItemAt(0)?.text
        // The label reads "copied" when the clipboard's first item already equals the coupon code,
        // and "tap to copy" otherwise.
        val copyText: String? = if (clipText != null && clipText.equals(offerData.code!!)) {
            context?.getString(R.string.text_coupon_copied)
        } else {
            context?.getString(R.string.text_tap_to_copy)
        }
        offerDetailBinding.pillBinding.tvApplyCouponCodeCTA.text = copyText
        // If the clipboard holds the code or a non-text item, the label is dimmed and gets no
        // click listener. If it holds other text or is empty, tapping copies the code.
        var disableCopy = false
        if (manager.primaryClip != null) {
            val currentClipText = manager.primaryClip?.getItemAt(0)?.text
            disableCopy = currentClipText == null || currentClipText.equals(offerData.code!!)
        }
        if (disableCopy) {
            offerDetailBinding.pillBinding.tvApplyCouponCodeCTA.alpha = 0.38f
        } else {
            // A tap puts the code on the clipboard with the code as its label, then switches the
            // text to copied and dims it.
            offerDetailBinding.pillBinding.tvApplyCouponCodeCTA.setOnClickListener {
                manager.setPrimaryClip(ClipData.newPlainText(offerData.code, offerData.code))
                offerDetailBinding.pillBinding.tvApplyCouponCodeCTA.text = context?.getString(R.string.text_coupon_copied)
                offerDetailBinding.pillBinding.tvApplyCouponCodeCTA.alpha = 0.38f
            }
        }
        // A null expire_date or a parse failure ends in an empty string, which hides the whole
        // validity row.
        var validTill: String
        try {
            val format: DateFormat = SimpleDateFormat("", Locale.getDefault())
            val format1: DateFormat = SimpleDateFormat("", Locale.getDefault())
            val date = format.parse(offerData.expire_date!!)!!
            validTill = format1.format(date)
        } catch (e: Exception) {
            validTill = ""
        }
        if (validTill.isNotEmpty()) {
            offerDetailBinding.pillBinding.tvValidTillDateTime.makeVisible()
            offerDetailBinding.pillBinding.tvValidTill.makeVisible()
            offerDetailBinding.pillBinding.ivClockImage.makeVisible()
            offerDetailBinding.pillBinding.tvValidTillDateTime.text = validTill
        } else {
            offerDetailBinding.pillBinding.tvValidTillDateTime.makeGone()
            offerDetailBinding.pillBinding.tvValidTill.makeGone()
            offerDetailBinding.pillBinding.ivClockImage.makeGone()
        }
        val cta = offerData.cta
        val ctaText = cta?.text
        // The view-products link appears only for a CTA with non-empty text, and tapping it just
        // dismisses the sheet.
        if (cta != null && ctaText != null && ctaText.isNotEmpty()) {
            offerDetailBinding.pillBinding.tvViewProducts.text = offerData.cta!!.text
            offerDetailBinding.pillBinding.tvViewProducts.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
        } else {
            offerDetailBinding.pillBinding.tvViewProducts.makeGone()
        }
        val tnc = offerData.tnc
        // Terms are loaded as a URL into the WebView, whose height is fixed to the value_310
        // dimension.
        if (tnc != null) {
            offerDetailBinding.pillBinding.tncWebView.loadUrl(tnc)
            val layoutParams = offerDetailBinding.pillBinding.tncWebView.layoutParams
            val height = context?.resources?.getDimension(R.dimen.value_310)
            layoutParams.height = height!!.toInt()
        }
        offerDetailBinding.pillBinding.ivClose.setOnClickListener { bottomSheetDialog?.dismiss() }
    }

    /**
     * Shows the success message and hides it again 3000 ms later on the main thread; a failure
     * while showing is recorded.
     */
    fun showFormSubmitSuccess() {
        try {
            binding.tvFormSubmitSuccessfull.makeVisible()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvFormSubmitSuccessfull.makeGone()
            }, 3000L)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * 0 selects the custom toolbar, unless isCustomToolbarHidden is set, and hides the PDP
     * toolbar. Any other value hides the custom toolbar and shows the PDP toolbar.
     */
    fun toggleToolbar(isCustomToolbarVisible: Int) {
        if (isCustomToolbarVisible == 0) {
            if (!isCustomToolbarHidden) {
                binding.customToolbar.makeVisible()
            } else {
                binding.customToolbar.makeGone()
            }
            binding.layoutPdpToolbar.makeGone()
            return
        }
        binding.customToolbar.makeGone()
        binding.layoutPdpToolbar.makeVisible()
    }

    /**
     * Brings back the custom toolbar only when the list is scrolled exactly to the top, with
     * offset 0.
     */
    fun showToolbarOnScroll() {
        if (binding.rvPdpMain.computeVerticalScrollOffset() == 0) {
            if (binding.customToolbar.visibility == View.GONE) {
                binding.customToolbar.makeVisible()
            }
        }
    }

    /**
     * Needs an attached activity. It clears the offer-popup flag, shows OfferAppliedDialog with
     * the offer name and logs viewed_popup with parent offer_applied_success.
     */
    fun onOfferApplied(couponOrOfferData: CouponOrOfferData) {
        if (activity != null) {
            (sharedPreferencesUtil as AppPreferences).setOfferPopupFlag("false")
            val fm = requireActivity().supportFragmentManager
            val dialog = OfferAppliedDialog()
            val bundle = Bundle()
            bundle.putString("offer_name", couponOrOfferData.name)
            dialog.arguments = bundle
            dialog.show(fm, "offer_applied")
            val popupBundle = Bundle()
            popupBundle.putString("parent", "offer_applied_success")
            trackEvent("viewed_popup", popupBundle)
        }
    }

    /**
     * The bus calls the getMessage overload whose parameter type matches the posted event, so each
     * overload handles exactly one event class.
     */
    @Subscribe
    fun getMessage(pdpCouponOffer: PdpCouponOfferEvent) {
        showOfferDetailPopup(pdpCouponOffer.couponData, "large")
    }

    /**
     * Swaps the toolbar shimmer for the product name.
     */
    fun showToolbarTitle() {
        binding.vHeaderShimmer?.visibility = View.GONE
        binding.tvToolbarName.visibility = View.VISIBLE
    }

    /**
     * Stops a running countdown, decides whether the pick counts as a variant selection, switches
     * productId to the new variant and refetches it without rebuilding the adapter. In
     * fashion-first mode, only an option of the same type as the currently selected variant counts
     * as a selection.
     */
    fun onVariantSelected(
        variantId: Int,
        selectedVariantOption: PdpVariantOption,
        isVariantLoading: Boolean,
    ) {
        selectedPosition = -1
        if (isCountDownRunning) {
            cancelCountDown()
        }
        if (isFashionFirst) {
            val variant = selectedVariant
            if (variant != null && variant.variantType == selectedVariantOption.variantType) {
                isVariantSelected = true
            }
        } else {
            isVariantSelected = true
        }
        this.isVariantLoading = isVariantLoading
        selectedVariantPos = selectedVariantOption.position
        // From here on, every fetch, share and analytics call uses the new variant's id.
        productId = variantId.toString()
        pdpAdapter?.refreshBannerCarouselBoolean()
        fetchVariant(variantId, selectedVariantOption, false)
        // For a colour change, the first card is redrawn and the list is scrolled to the top after
        // 1300 ms.
        if (selectedVariantOption.variantType == "Color:") {
            Handler(Looper.getMainLooper()).postDelayed({
                pdpAdapter?.notifyItemChanged(0)
                linearLayoutManager?.scrollToPositionWithOffset(0, 0)
            }, 1300L)
        }
    }

    /**
     * Starts a delivery-estimate lookup for the entered pincode. The price is sent as the text
     * "null" when there is no analytics data. The coroutine runs in the view's lifecycle scope and
     * ends when the view is destroyed.
     */
    override fun onItemAction(variantId: Int, pincode: String) {
        val input = NddSddData(productId, analyticsData?.price?.toString() ?: "null", pincode)
        viewLifecycleOwner.lifecycleScope.launch {
            getPdpViewModel().loadNddSdd(input)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sets an elevation of 2 dp, converted to pixels by dpToPx.
        requireView().elevation = dpToPx(2).toFloat()
        return requireView()
    }

    /**
     * Tears down the list before the fragment is destroyed: scroll listeners, adapter callbacks,
     * the adapter, its view pool and its layout manager are all dropped. It then hides the bottom
     * bar, disables pull-to-refresh, clears Glide's memory cache and marks the PDP as closed in
     * preferences.
     */
    override fun onDestroy() {
        val recyclerView = binding.rvPdpMain
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners()
            binding.rvPdpMain.stopScroll()
            val adapter = pdpAdapter
            if (adapter != null) {
                adapter.setListener(null)
                adapter.setSpinBottomListener(null)
            }
            if (binding.rvPdpMain.adapter != null) {
                binding.rvPdpMain.adapter = null
            }
            binding.rvPdpMain.setRecycledViewPool(null)
            binding.rvPdpMain.removeAllViews()
            binding.rvPdpMain.layoutManager = null
        }
        binding.pdpBottomButton.makeGone()
        binding.refreshLayout?.setOnRefreshListener(null)
        binding.refreshLayout?.isEnabled = false
        if (context != null) {
            com.bumptech.glide.Glide.get(requireContext()).clearMemory()
        }
        (sharedPreferencesUtil as AppPreferences).setPdpOpen(false)
        super.onDestroy()
    }

    /**
     * Releases A+ videos and clears the adapter's items while the view still exists.
     */
    override fun onDestroyView() {
        Log.d("memoryInfo", "pdp onDestroyView called")
        pdpAdapter?.destroyAllAplusVideo()
        pdpAdapter?.clear()
        super.onDestroyView()
    }

    /**
     * Unregisters from the event bus, which onStart registers, stops a running countdown and
     * pauses A+ videos. isRegistered guards both calls against registering or unregistering twice.
     */
    override fun onPause() {
        super.onPause()
        if (BusProvider.get().isRegistered(this)) {
            BusProvider.get().unregister(this)
        }
        cancelCountDown()
        pdpAdapter?.stopAllApluVideo()
    }

    /**
     * Cancels any countdown, refreshes the cart count and resumes A+ videos.
     */
    override fun onResume() {
        super.onResume()
        cancelCountDown()
        getCartViewModel()
        getCartViewModel().refreshCartProductCount()
        if (activity is PdpActivityNew) {
            // When this page opened a deeplink, the flag is cleared and the product is refetched
            // 100 ms after returning. That way cart or offer changes made elsewhere show up.
            if ((activity as PdpActivityNew).isDeeplinkOpened) {
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity as? PdpActivityNew)?.isDeeplinkOpened = false
                    fetchVariant(productId.toInt(), null, false)
                }, 100L)
            }
        }
        selectedPosition = -1
        pdpAdapter?.resumeAplusVideo()
        // this line handles Pdp free card consult behaviour
        pdpAdapter?.notifyFreeConsultCardChanged()
    }

    override fun onStart() {
        super.onStart()
        if (!BusProvider.get().isRegistered(this)) {
            BusProvider.get().register(this)
        }
    }

    /**
     * The four tooltip callbacks have empty bodies.
     */
    override fun onTooltipClose(tooltip: Tooltip?, fromUser: Boolean, containsTick: Boolean) {}

    override fun onTooltipFailed(tooltip: Tooltip?) {}

    override fun onTooltipHidden(tooltip: Tooltip?) {}

    override fun onTooltipShown(tooltip: Tooltip?) {}

    /**
     * Argument parsing, placeholder cards, the first fetch, listeners and the back callback are
     * set up here. The first fetch runs before isFirstLoad is checked at the end, and that check
     * is what builds the main adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headerBundle = Bundle()
        headerBundle.putBoolean("support_variable", true)
        // This event is logged before any response arrives, so analyticsData is still null and
        // only the caller's and fixed view params are sent.
        trackEvent("show_non_sticky_pdp_header", headerBundle)
        if (context is PdpActivityNew) {
            val pdpActivityNew = context as PdpActivityNew
        }
        // binding must be assigned before any method below touches the views.
        binding = dataBinding as FragmentNativePdpNewBindingImpl
        (sharedPreferencesUtil as AppPreferences).setPdpRefreshCallback(null)
        (sharedPreferencesUtil as AppPreferences).setPdpOpen(false)
        // Pull-to-refresh refetches the current productId as a non-first load, and any load-state
        // change stops the spinner.
        binding.refreshLayout?.setOnRefreshListener {
            fetchVariant(productId.toInt(), null, false)
        }
        getPdpViewModel().pdpLoadState.observe(viewLifecycleOwner) {
            binding.refreshLayout?.isRefreshing = false
        }
        getPdpViewModel()
        requireContext()
        // PRODUCT_ID and query_params must both be present, or the !! throws. Empty values leave
        // the defaults in place.
        val productIdArg = requireArguments().getString("PRODUCT_ID")!!
        if (productIdArg.isNotEmpty()) {
            productId = requireArguments().getString("PRODUCT_ID")!!
        }
        val queryParamsArg = requireArguments().getString("query_params")!!
        if (queryParamsArg.isNotEmpty()) {
            queryParams = requireArguments().getString("query_params")!!
        }
        if (requireArguments().getSerializable("pdp_basic_data") != null) {
            basicData = requireArguments().getSerializable("pdp_basic_data") as PdpBasicData
        }
        // A pending bundle add is carried over only when the basic data explicitly says the bundle
        // CTA was clicked.
        if (basicData != null && basicData!!.isBundleAddToCartCtaClicked != null) {
            if (basicData?.isBundleAddToCartCtaClicked!!) {
                isBundleAddToCartPending = basicData?.isBundleAddToCartCtaClicked!!
            }
        }
        requireArguments().getBoolean("pdp_open_size_chart", false)
        openSizeChart = requireArguments().getBoolean("pdp_open_size_chart", false)
        // Fashion-first mode starts from the basic data; the first response overwrites it.
        basicData?.let { isFashionFirst = it.isFashionReady }
        val basic = basicData
        if (basic != null) {
            // Cards built from the shared basic data are shown until the full response arrives
            val initialList = ArrayList<PdpCardsData>()
            // largeImage must be non-null in the passed basic data, or this !! throws.
            basic.largeImage!!
            val imageCarousel = PdpCardsData()
            imageCarousel.itemType = "PDP_IMAGES_CAROUSEL"
            val imageUrls = ArrayList<String>()
            // Fashion-first pages with a large image show it; all other pages show the regular
            // image. The two empty entries fill out the carousel's list.
            imageUrls.add(
                if (isFashionFirst && basic.largeImage.isNotEmpty()) basic.largeImage else basic.image
            )
            imageUrls.add("")
            imageUrls.add("")
            // Cards built here are marked as manual entries.
            imageCarousel.isFromManualEntry = true
            imageCarousel.items = imageUrls
            val nameCard = PdpCardsData()
            nameCard.itemType = ""
            // The name card takes the Hindi name when the app language is Hindi, and the default
            // name otherwise.
            if (LocaleManager.getInstance(requireContext()).getLangObj().language_term
                == Language.HINDI
            ) {
                nameCard.data.text = basic.nameHi
            } else {
                nameCard.data.text = basic.name
            }
            nameCard.isFromManualEntry = true
            val priceCard = PdpCardsData()
            priceCard.itemType = "PDP_PRICE_DETAILS"
            priceCard.data.priceDetails.price = basic.price.replace("", "")
            priceCard.data.priceDetails.strikePrice = basic.strikePrice
            priceCard.data.priceDetails.isFromManualEntry = true
            priceCard.isFromManualEntry = true
            val ratingCard = PdpCardsData()
            ratingCard.itemType = "PDP_RATING_TOP"
            ratingCard.data.avgRating.rating = basic.starRating
            ratingCard.data.avgRating.text = basic.startRatingSub
            ratingCard.isFromManualEntry = true
            val animLoaderCard = PdpCardsData()
            animLoaderCard.itemType = "PDP_ANIM_LOADER"
            // Placeholder order on screen: image carousel, name, rating, price, and then an
            // animated loader card.
            initialList.add(imageCarousel)
            initialList.add(nameCard)
            initialList.add(ratingCard)
            initialList.add(priceCard)
            initialList.add(animLoaderCard)
            flagData = basic.flagData
            openSizeChart = basic.openSizeChart
            // The list always holds five cards here, so the adapter is created and the header is
            // filled before the response arrives.
            if (initialList.size > 0) {
                setupAdapter(initialList)
                bindTopCards(initialList)
            }
        } else {
            // Without basic data, an empty PdpBasicData keeps setupAdapter's !! from throwing, and
            // a loader list with a wrap-content layout manager is shown meanwhile.
            basicData = PdpBasicData()
            val recyclerView = binding.rvPdpMain
            val isFashionReady = isFashionFirst
            val loaderContext = context!!
            val adapter = PdpLoaderItemRecyclerAdapter(loaderContext, isFashionReady, firebaseAnalyticsUtil)
            context
            recyclerView.layoutManager = WrapContentLinearLayoutManager()
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        // The first fetch passes true, so isFirstLoad is true again when it is checked below.
        fetchVariant(productId.toInt(), null, true)
        binding.rvPdpMain.addOnScrollListener(PdpScrollListener(this, 0))
        // A new LiveData is handed to PdpViewModel2, and each value posted on it shows the
        // form-success message.
        val formSubmitResult = MutableLiveData<SubmitServiceFormData>()
        pdpViewModel2Owner.value.formSubmitResult = formSubmitResult
        formSubmitResult.observe(viewLifecycleOwner) {
            showFormSubmitSuccess()
        }
        binding.stripBuyNow?.setOnClickListener { clickBuyNowFromStrip() }
        super.onViewCreated(view, savedInstanceState)
        // The back-press callback is bound to the view's lifecycle, so it is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, androidx.fragment.app.w0_2(this))
        // fetchVariant has just set isFirstLoad, so this builds the main layout manager and
        // adapter with no items and replaces the adapter attached above. Response cards are added
        // later by applyPdpResponse.
        if (isFirstLoad) {
            setupAdapter(ArrayList())
        }
        // On API levels from VANILLA_ICE_CREAM on, the FAB gets an inset listener that returns the
        // insets unchanged, and the method ends there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val fabView: CardView? = binding.flFab
            if (fabView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(fabView) { _, insets -> insets }
                return
            }
        }
    }

    @Subscribe
    fun setStatusBarColor(colorEvent: StatusBarColorEvent) {
        // Applies the posted colour to the host activity's status bar.
        applyStatusBarColor(colorEvent.color, requireActivity())
    }

    /**
     * Builds the spin-wheel sheet. It logs the view and turns each spinner offer index into a
     * labelled, coloured wheel slice. When the wheel reports a landed slice, it dismisses and
     * hands over to onSpinCompleted. Failures inside slice setup are recorded while the sheet
     * stays open; a failure before that is recorded and the sheet may not appear.
     */
    override fun showBottonSpinPopUp(spinPageData: SpinPageData) {
        val roundTextList = spinWheelItems
        try {
            // A new player is created for each popup and released when the sheet is dismissed.
            spinSoundPlayer = MediaPlayer.create(requireContext(), R.raw.spin_sound)
            // Reuses the bottomSheetDialog field, so an offer-detail sheet stored there is no
            // longer referenced.
            bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetStyle)
            spinBinding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                layoutInflater,
                R.layout.layout_bottom_sheet_spin_popup_dialog,
                null,
                false
            ) as LayoutBottomSheetSpinPopupDialogBindingImpl
            bottomSheetDialog!!.setContentView(spinBinding.root)
            bottomSheetDialog!!.show()
            spinBinding.imageView.setOnClickListener { bottomSheetDialog?.dismiss() }
            spinBinding.vOutside?.setOnClickListener { bottomSheetDialog?.dismiss() }
            bottomSheetDialog?.setCanceledOnTouchOutside(true)
            val bundle = Bundle()
            bundle.putString("parent", "spin_popup")
            bundle.putString("screen_name", "")
            bundle.putString("initiated_from", "pdp_offer")
            trackEvent("viewed_spin_popup", bundle)
            try {
                val slots = spinPageData.spinner?.spinnerOffers?.withIndex()
                if (slots != null) {
                    // The shared slice list is emptied only when the spinner has offers.
                    roundTextList.clear()
                    if (spinPageData.spinner?.spinnerOffers!!.size > 0) {
                        // Each element of spinnerOffers is an index into alloffers, and the
                        // element's own position is the slot number used for colour.
                        for ((slotIndex, offerIndex) in spinPageData.spinner?.spinnerOffers?.withIndex()!!) {
                            val spinnerFiller = spinPageData.alloffers[offerIndex]
                            val roundTextItem = LuckyItem()
                            // The !! throws when the fragment is detached; Hindi mode uses
                            // name_hi.
                            val localeManager = context?.let { LocaleManager.getInstance(it) }
                            val offerName: String =
                                if (localeManager!!.isHindi()) spinnerFiller.name_hi else spinnerFiller.name
                            // Long names are split into two lines at the middle space
                            if (offerName.length > 10) {
                                val matcher = Pattern.compile(" ").matcher(offerName)
                                val spacePositions = ArrayList<Int>()
                                while (matcher.find()) {
                                    spacePositions.add(matcher.start())
                                }
                                if (spacePositions.isEmpty()) {
                                    roundTextItem.topText = offerName
                                } else {
                                    // The middle space is used: "Flat 25 percent off" has spaces
                                    // at 4, 7 and 15, so it splits at 7 into "Flat 25" and
                                    // "percent off".
                                    val splitIndex = spacePositions[spacePositions.size / 2]
                                    roundTextItem.secondaryText =
                                        offerName.substring(0, splitIndex) + "\n" + offerName.substring(splitIndex + 1)
                                }
                            } else {
                                roundTextItem.topText = offerName
                            }
                            // Slot colours cycle with period 7: slot 0 uses index 1 and slot 6
                            // uses index 0.
                            roundTextItem.color = spinSliceColor((slotIndex + 1) % 7, requireActivity())
                            roundTextList.add(roundTextItem)
                        }
                    }
                    spinBinding.luckyWheel?.setData(roundTextList)
                    spinBinding.spinContent?.visibility = View.VISIBLE
                    spinBinding.luckyWheel?.setRound(5)
                    // The tap shown here only starts the spin sound.
                    spinBinding.btnSpin?.setOnClickListener {
                        spinSoundPlayer?.start()
                    }
                    spinBinding.btnCancel?.setOnClickListener { bottomSheetDialog?.dismiss() }
                    // Once a slice is selected, the sheet closes before the won-offer flow starts.
                    spinBinding.luckyWheel?.setLuckyRoundItemSelectedListener {
                        bottomSheetDialog?.dismiss()
                        onSpinCompleted(this, spinPageData)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            bottomSheetDialog!!.setOnDismissListener { spinSoundPlayer?.release() }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @Subscribe
    fun getMessage(fireEventPdp: FireEventPdp) {
        // Forwards any event posted from the adapter's views to trackEvent unchanged.
        trackEvent(fireEventPdp.eventName, fireEventPdp.bundle)
    }

    @Subscribe
    fun getMessage(sharePdp: SharePdpEvent) {
        // The event's text replaces the product name in the share message. A null webURL throws at
        // the !! and is recorded, so nothing is shared.
        val text = sharePdp.text
        try {
            val categoryPage: String = basicData?.webURL!!
            if (categoryPage.isNotEmpty() && categoryPage.contains("?", false)) {
                categoryPage.split("?")[0]
            } else if (categoryPage.isNotEmpty()) {
                categoryPage + "?utm_source=app&utm_medium=share&utm_campaign=pdp"
            }
            // A non-numeric productId throws here and is recorded as well.
            val deepLinkValue = productId.toInt()
            basicData?.image
            val deepLinkLink: String = ShareHelper.getProductLink(deepLinkValue, activity)
            val shareText = String.format(getString(R.string.checkout_product_in_store), text)
            ShareHelper(activity, deepLinkLink, shareText, 4, "product", false).loadImageAndShare(basicData?.image)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    @Subscribe
    fun getMessage(pdpHandleDeeplink: PdpHandleDeeplinkEvent) {
        // Opens the posted deeplink with this page's query string and no campaign tag.
        openDeeplink(pdpHandleDeeplink.deeplink.toString(), pdpHandleDeeplink.deeplinkValue, "")
    }

    @Subscribe
    fun getMessage(pdpHandleDeeplink: PdpSimilarProductsDeeplinkEvent) {
        // Same as the plain deeplink event, but the opened page gets the similar-products
        // campaign.
        openDeeplink(
            pdpHandleDeeplink.deeplink.toString(),
            pdpHandleDeeplink.deeplinkValue,
            "customer_also_liked_products_popup"
        )
    }

    @Subscribe
    fun getMessage(scrollToReturnPolicy: ScrollToReturnPolicyEvent) {
        val position = scrollToReturnPolicy.position
        // Zero and negative positions are ignored; other positions fast-scroll through
        // scrollToCard.
        if (position > 0) {
            scrollToCard(position, true)
        }
    }

    @Subscribe
    fun getMessage(pdpCouponOffer: PdpCouponOfferDetailEvent) {
        // The event's coupon data must be present, or the !! throws inside the bus call.
        showOfferDetailPopup(pdpCouponOffer.couponData!!, "large")
    }

    @Subscribe
    fun getMessage(likeCountReels: ContentLikedEvent) {
        // Passes the reel's updated like count to the adapter.
        pdpAdapter?.updateReelsCount(likeCountReels)
    }

    @Subscribe
    fun getMessage(openSizeChart: OpenSizeChartEvent) {
        // Opens the size chart, which requires selectedVariant to be set.
        openSizeChartActivity()
    }

    companion object {

        /**
         * Spreads one PDP response over the fragment. It sets flags such as fashion-first, bundle,
         * countdown and offers; builds the FAB, the bottom CTA bar, the top icons and the offer
         * strip; and rebuilds the card list only when it differs from the last one applied. Each
         * call also adds new observers for delivery estimates, cart count, offers and coupons.
         */
        @JvmStatic
        fun applyPdpResponse(
            fragment: NativePdpFragment,
            variantId: Int,
            response: PdpItemResponse,
        ) {
            val binding = fragment.binding
            val cards = fragment.cards
            binding.refreshLayout?.isRefreshing = false

            // Only the first A+ card with a non-empty widget type counts.
            for (card in response.cards) {
                if (card.itemType == "PDP_A_PLUS_WIDGETS" && card.aPlusWidget.pdpWidgetType.isNotEmpty()) {
                    fragment.pdpWidgetType = card.aPlusWidget.pdpWidgetType
                    break
                }
            }
            fragment.isFashionFirst = response.isFashionFirst
            fragment.isBundle = response.isBundle
            // An empty tooltip text in the response leaves the previous text in place.
            if (!response.rewardTooltipText.isNullOrEmpty()) {
                fragment.rewardTooltipText = response.rewardTooltipText
            }

            val analyticsData = response.analyticsData
            if (analyticsData != null) {
                // Delivery estimates are requested only when analytics data is present and a card
                // of the name card's item type exists. Each result redraws every card.
                if (response.cards.any { it.itemType == "" }) {
                    val nddSddData = NddSddData(fragment.productId, analyticsData.price.toString())
                    val pdpVm = fragment.getPdpViewModel()
                    pdpVm.viewModelScope.launch {
                        pdpVm.loadNddSdd(nddSddData)
                    }
                    pdpVm.nddSddLiveData?.observe(fragment.viewLifecycleOwner) {
                        fragment.pdpAdapter?.notifyDataSetChanged()
                    }
                }
            }

            for (card in response.cards) {
                if (card.itemType == "PDP_REVIEWS") {
                    fragment.hasReviews = true
                    break
                }
            }
            if (fragment.hasReviews) {
                fragment.showProductGallery = response.showProductGalleryUx
            }

            val countDown = response.showCountDown
            // The countdown is enabled only when the flag is on and the time is positive: 120
            // seconds gives 120000 ms, while 0 turns it off.
            if (countDown != null && countDown.showCountDown && countDown.timeInSec > 0) {
                fragment.showCountDown = true
                fragment.countDownMillis = countDown.timeInSec * 1000
            } else {
                fragment.showCountDown = false
            }

            fragment.isRageEnabled = response.rageEnabled

            // The gallery tabs are tagged with the fetched variant id when analytics data is
            // present.
            if (response.productGalleryTabs != null) {
                fragment.productGalleryTabs = response.productGalleryTabs
                if (response.analyticsData != null) {
                    fragment.productGalleryTabs?.productId = variantId
                }
            }

            if (response.productGalleryCtaData != null) {
                fragment.productGalleryCta = response.productGalleryCtaData
            }

            // offerData keeps its old value when the response has no offer details. hasBogoOffer
            // is finally decided by bogoPopup below, so it ends up true only when a bogo popup is
            // present.
            if (response.offerDetails != null) {
                fragment.offerData = response.offerDetails
            } else {
                fragment.hasBogoOffer = false
            }

            if (response.newBogoPop != null) {
                fragment.hasNewBogoPopup = true
                fragment.newBogoPopup = response.newBogoPop
            } else {
                fragment.hasNewBogoPopup = false
            }

            if (response.bogoPopup != null) {
                fragment.hasBogoOffer = true
                fragment.popupData = response.bogoPopup
            } else {
                fragment.hasBogoOffer = false
            }

            fragment.analyticsData = response.analyticsData
            fragment.bottomCtas = response.bottomCtas
            val bottomCtas = response.bottomCtas

            val fabChatIcon = bottomCtas.fabChatIcon
            // The FAB is shown only when its text is non-empty, and it logs served and impression
            // events on every response. A bad colour string leaves the default colours; any other
            // failure hides the FAB.
            if (fabChatIcon != null && !fabChatIcon.text.isNullOrEmpty()) {
                val fabBundle = StaticHelpers.bundleWithString("name", "")
                fabBundle.putString("", fabChatIcon.text)
                fragment.trackEvent("served_fab_button", fabBundle)
                try {
                    binding.flFab.makeVisible()
                    binding.ivChatIcon.loadImage(fabChatIcon.icon)
                    binding.tvChatText.text = fabChatIcon.text
                    try {
                        if (fabChatIcon.textColor.isNotEmpty()) {
                            binding.tvChatText.setTextColor(Color.parseColor(fabChatIcon.textColor))
                        }
                        if (fabChatIcon.bgColor.isNotEmpty()) {
                            binding.clFab.setBackgroundColor(Color.parseColor(fabChatIcon.bgColor))
                        }
                    } catch (e: Exception) {
                    }
                    binding.flFab.setOnClickListener {
                        fragment.trackEvent("clicked_fab_button", fabBundle)
                    }
                    fragment.trackEvent("impression_fab_button", fabBundle)
                } catch (e: Exception) {
                    binding.flFab.makeGone()
                }
            } else {
                binding.flFab.makeGone()
            }

            binding.clInfoStrip.makeGone()

            // The bar is chosen in this order: service-form CTA, then out of stock, then single
            // button, then the two-button bar.
            val servicesForms = bottomCtas.servicesForms
            if (servicesForms != null) {
                binding.clServiceCTAS.makeVisible()
                binding.pdpAddCartLl.makeGone()
                binding.pdpSingleBtCl?.makeGone()
                if (servicesForms.icon.isNotEmpty()) {
                    binding.chatIcon.loadImage(servicesForms.icon)
                } else {
                    binding.chatIcon.setImageDrawable(
                        fragment.requireContext().getDrawable(R.drawable.ic_chat_icon_grey)
                    )
                }
                if (!servicesForms.text.isNullOrEmpty()) {
                    binding.tvServiceCta.text = servicesForms.text
                }
                // The service form is fetched only for the open_service_form type and only while
                // none has been loaded, so later responses reuse the first one.
                if (servicesForms.type == "open_service_form" && fragment.serviceFormData == null) {
                    fragment.pdpViewModel2Owner.value
                        .getServiceForm(servicesForms.deeplinkValue, fragment.productId)
                        ?.observe(fragment.viewLifecycleOwner) { formData ->
                            fragment.serviceFormData = formData as ServiceFormData?
                        }
                }
                binding.clServiceCTA.setOnClickListener {
                    fragment.openDeeplink(servicesForms.deeplinkValue, fragment.queryParams, "")
                }
            } else if (bottomCtas.outOfStock != null) {
                binding.tvOutStock.text = bottomCtas.outOfStock!!.text
                binding.pdpAddCartLl.makeGone()
                binding.pdpSingleBtCl?.makeGone()
                binding.pdpOutStockRl.makeVisible()
            } else if (bottomCtas.isSingleButton) {
                // The label and the click action follow isInCart at the time of this response: in
                // cart opens the cart, otherwise it adds to cart.
                binding.addToCartTvSingle?.text =
                    if (fragment.isInCart) bottomCtas.goToCart.text else bottomCtas.addToCart.text
                binding.pdpAddCartLl.makeGone()
                binding.pdpOutStockRl.makeGone()
                binding.pdpSingleBtCl?.makeVisible()
                binding.pdpSingleBtCl?.setOnClickListener {
                    if (fragment.isInCart) {
                        fragment.openCart()
                    } else {
                        fragment.addToCart("", "")
                    }
                }
            } else {
                binding.addToCartTv.text = bottomCtas.addToCart.text
                // The trailing space added here is why triggerCta trims the buy-now label before
                // comparing.
                binding.buyNowTv.text = bottomCtas.buyNow.text + " "
                binding.goToCartTv.text = bottomCtas.goToCart.text
                binding.pdpOutStockRl.makeGone()
                binding.pdpSingleBtCl?.makeGone()
                binding.pdpAddCartLl.makeVisible()
                binding.pdpAddCartBt.setOnClickListener {
                    fragment.trackEvent("clicked_add_to_cart", null)
                    fragment.addToCart("", "")
                }
                binding.goToCartTv.setOnClickListener {
                    fragment.openCart()
                }
                binding.pdpBuyNowBt.setOnClickListener {
                    // Buy-now logic lives in onBuyNowClicked, which receives this response's CTAs.
                    onBuyNowClicked(fragment, bottomCtas)
                }
            }

            val sizeSheet = fragment.sizeSelectSheet
            // An open size sheet shows the out-of-stock text, or an empty CTA text when the
            // product is in stock.
            if (sizeSheet != null && sizeSheet.isVisible) {
                if (bottomCtas.outOfStock != null) {
                    fragment.sizeSelectSheet!!.setCtaText(bottomCtas.outOfStock!!.text)
                } else {
                    fragment.sizeSelectSheet!!.setCtaText("")
                }
            }

            fragment.isBottomCtaReady = true
            val ctas = response.bottomCtas
            val pdpTopIconsData = response.pdpTopIconsData
            // Each cart-count emission reapplies the bottom bar through updateBottomCtas.
            fragment.getCartViewModel().getCartProductCount()?.observe(fragment.viewLifecycleOwner) {
                fragment.updateBottomCtas()
            }
            // The back, search and cart icons follow the response's flags, and visible icons get
            // their click actions; the share icons are always wired.
            if (pdpTopIconsData.showBackIcon) {
                binding.rlToolbarPdpBack.makeVisible()
                binding.rlToolbarPdpBack.makeVisible()
                binding.rlToolbarPdpBack.setOnClickListener { fragment.handleBackPress() }
                binding.rlToolbarPdpBack.setOnClickListener { fragment.handleBackPress() }
            } else {
                binding.rlToolbarPdpBack.makeGone()
                binding.rlToolbarPdpBack.makeGone()
            }
            if (pdpTopIconsData.showSearchIcon) {
                binding.rlToolbarPdpSearch.makeVisible()
                binding.rlToolbarPdpSearch.makeVisible()
                binding.rlToolbarPdpSearch.setOnClickListener { fragment.requireActivity().onSearchRequested() }
                binding.rlToolbarPdpSearch.setOnClickListener { fragment.requireActivity().onSearchRequested() }
            } else {
                binding.rlToolbarPdpSearch.makeGone()
                binding.rlToolbarPdpSearch.makeGone()
            }
            binding.rlToolbarPdpShare?.setOnClickListener { fragment.shareProduct() }
            binding.rlPdpShare?.setOnClickListener { fragment.shareProduct() }
            if (pdpTopIconsData.showCartIcon) {
                binding.rlToolbarPdpCart.makeVisible()
                binding.rlToolbarPdpCart.makeVisible()
                binding.rlToolbarPdpCart.setOnClickListener { fragment.openCart() }
                binding.rlToolbarPdpCart.setOnClickListener { fragment.openCart() }
            } else {
                binding.rlToolbarPdpCart.makeGone()
                binding.rlToolbarPdpCart.makeGone()
            }

            try {
                val offerOpt = ctas.offerApplicable
                val offerText = offerOpt?.text
                // The offer strip appears only for non-empty text and gives the list 160 px of
                // bottom padding. The text is parsed as HTML, and a colour string that does not
                // parse throws and is recorded.
                if (offerOpt != null && offerText != null && offerText.isNotEmpty()) {
                    binding.tvOfferApplied.isSelected = true
                    binding.clOfferApplicable.makeVisible()
                    binding.rvPdpMain.setPadding(0, 0, 0, 160)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvOfferApplied.text = Html.fromHtml(offerOpt.text, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        binding.tvOfferApplied.text = Html.fromHtml(offerOpt.text)
                    }
                    val backgroundColor = offerOpt.backgroundColor
                    if (backgroundColor != null && !backgroundColor.isBlank()) {
                        if (backgroundColor.isNotEmpty()) {
                            binding.tvOfferApplied.setBackgroundColor(Color.parseColor(offerOpt.backgroundColor))
                        }
                    }
                    val textColor = offerOpt.textColor
                    if (textColor != null && !textColor.isBlank()) {
                        if (textColor.isNotEmpty()) {
                            binding.tvOfferApplied.setTextColor(Color.parseColor(offerOpt.textColor))
                        }
                    }
                } else {
                    binding.clOfferApplicable.makeGone()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // The header is refreshed from every response, even when the card list is unchanged.
            fragment.bindTopCards(response.cards)

            // ArrayList equality compares the cards element by element. An equal list skips the
            // rebuild and only recomputes the strip position.
            if (cards != response.cards) {
                cards.clear()
                cards.addAll(response.cards)
                // temp is the response's own list, so the flags set below also change the objects
                // just copied into cards.
                val temp = response.cards
                val aPlusItems = ArrayList<Any>()
                var lastAPlusIndex = -1
                var firstAPlusProperty: Int? = null
                var lastAPlusProperty: Int? = null
                var hasVideo = false
                for (i in 0 until temp.size) {
                    // The first A+ card is marked first, and every A+ card records that first
                    // position and sets lastAPlusIndex.
                    if (temp[i].itemType == "PDP_A_PLUS_WIDGETS") {
                        if (firstAPlusProperty == null) {
                            firstAPlusProperty = i
                            temp[i].aPlusWidget.isFirstItem = true
                        }
                        lastAPlusProperty = i
                        temp[i].aPlusWidget.isFirstItemPos = firstAPlusProperty
                        if (temp[i].isAPlusVisibility) {
                            // Images stay visible only on the first A+ card and the one right
                            // after it: with the first at 5, positions 5 and 6 show and later ones
                            // hide. Only cards with isAPlusVisibility are affected.
                            temp[i].isAPlusImageVisibility = i <= firstAPlusProperty + 1
                        }
                        if (temp[i].aPlusWidget.type.key.equals("video", ignoreCase = true)) {
                            hasVideo = true
                        }
                        lastAPlusIndex = i
                    }
                }
                // Video widgets need every A+ card visible and expanded
                if (hasVideo) {
                    for (i in 0 until temp.size) {
                        if (temp[i].itemType == "PDP_A_PLUS_WIDGETS") {
                            temp[i].isAPlusImageVisibility = true
                            temp[i].isViewMoreClicked = true
                        }
                    }
                }
                if (lastAPlusProperty != null) {
                    temp[lastAPlusProperty - 1].aPlusWidget.isLastItem = true
                }
                fragment.lastAPlusIndex = lastAPlusIndex
                fragment.aPlusWidgetCount = aPlusItems.size
                // filteredCards now refers to the response list, so scrollToCard sees exactly the
                // cards the adapter received.
                fragment.filteredCards = temp
                // The response must carry analytics data whenever its card list changes, or this
                // !! throws.
                response.analyticsData!!
                fragment.setupAdapter(temp)
                fragment.bindTopCards(temp)

                // In fashion-first mode, the first variant-options card with data fills
                // pdpVariants, selectedVariant and selectedOptions. An options card without data
                // ends the scan.
                if (fragment.isFashionFirst) {
                    for (data in temp) {
                        if (data.itemType == "PDP_VARIANT_OPTIONS") {
                            if (data.pdpVariantData != null && data.pdpVariantData.size > 0) {
                                val pdpVariantArrayList = data.pdpVariantData
                                fragment.pdpVariants = data.pdpVariantData
                                for (pdpVariant in pdpVariantArrayList) {
                                    val pdpVariantOptions = pdpVariant.data
                                    // The last non-selectable variant wins, or simply the last one
                                    // once the user has selected a variant.
                                    if (!pdpVariant.enableSelection || fragment.isVariantSelected) {
                                        fragment.selectedVariant = pdpVariant
                                    }
                                    for (pdpVariantOption in pdpVariantOptions) {
                                        // selected is parsed with toInt, so text that is not a
                                        // number throws here; only options equal to 1 are
                                        // recorded.
                                        if (pdpVariantOption.selected.toInt() == 1) {
                                            fragment.selectedOptions[pdpVariant.variantType] = pdpVariantOption.title
                                        }
                                    }
                                }
                            } else {
                                break
                            }
                        }
                    }
                }

                // For bundles, each variant with display style "6" contributes its last selected
                // bundle entry to bundleData. The cart count is then refreshed.
                if (fragment.isBundle) {
                    for (data in temp) {
                        if (data.itemType != "PDP_VARIANT_OPTIONS") continue
                        if (data.pdpVariantData == null || data.pdpVariantData.size <= 0) break
                        val pdpVariantArrayList = data.pdpVariantData
                        fragment.pdpVariants = data.pdpVariantData
                        for (pdpVariant in pdpVariantArrayList) {
                            if (pdpVariant.dispalyStyle == "6") {
                                fragment.isBundle = true
                                for (i in 0 until pdpVariant.bundleData.size) {
                                    if (pdpVariant.bundleData[i].isSelected) {
                                        fragment.bundleData = pdpVariant.bundleData[i]
                                    }
                                }
                            }
                        }
                    }
                    fragment.getCartViewModel().refreshCartProductCount()
                    // A pending bundle add opens the bundle popup with the buy-now label, unless
                    // the stored cart id string already contains the bundle id or no bundle was
                    // found. In those cases the deeplink "81" opens instead.
                    if (fragment.isBundleAddToCartPending) {
                        if (fragment.bundleData != null) {
                            val cartProductIds = (fragment.sharedPreferencesUtil as AppPreferences).getCartProductIds()
                            val bundleId = fragment.bundleData?.bundleId.toString()
                            if (!cartProductIds.contains(bundleId, false)) {
                                showBundlePopup(
                                    fragment.bundleData!!,
                                    fragment.childFragmentManager,
                                    fragment.bottomCtas!!.buyNow.text
                                )
                            } else {
                                fragment.openDeeplink("81", fragment.queryParams, "")
                            }
                        } else {
                            fragment.openDeeplink("81", fragment.queryParams, "")
                        }
                    }
                }

                val showGallery = fragment.showProductGallery
                if (showGallery) {
                    fragment.pdpAdapter?.setProductGalleryData(
                        showGallery,
                        fragment.productGalleryTabs,
                        fragment.productGalleryCta
                    )
                }

                // New observers on every rebuild: offer updates redraw all cards, and each
                // non-null applied coupon shows the applied dialog.
                fragment.getPdpViewModel().getOffersLiveData()?.observe(fragment.viewLifecycleOwner) {
                    fragment.pdpAdapter?.notifyDataSetChanged()
                }
                fragment.getPdpViewModel().getCouponLiveData()?.observe(fragment.viewLifecycleOwner) { coupon ->
                    if (coupon != null) {
                        fragment.onOfferApplied(coupon)
                    }
                }

                // The last add-to-cart strip in the list wins.
                for (i in temp.indices) {
                    if (temp[i].itemType == "PDP_ADD_TO_CART_STRIP") {
                        fragment.addToCartStripPos = i
                    }
                }
            } else {
                for (i in response.cards.indices) {
                    if (response.cards[i].itemType == "PDP_ADD_TO_CART_STRIP") {
                        fragment.addToCartStripPos = i
                    }
                }
            }

            // The landing-page event fires once, after the first response has set analyticsData.
            if (!fragment.isLandingPageViewed) {
                fragment.isLandingPageViewed = true
                fragment.trackEvent("viewed_landing_page", null)
            }
        }

        /**
         * Cases are tried in this order: fashion-first size sheet, bundle, then logging, new bogo
         * popup, old bogo sheet, and finally a direct add followed by the cart. Only the first
         * case that applies runs.
         */
        @JvmStatic
        fun onBuyNowClicked(fragment: NativePdpFragment, cta: PdpBottomCta) {
            // A fashion-first product with no variant picked and not in the cart shows the size
            // sheet when selectedVariant is set, and a toast otherwise.
            if (fragment.isFashionFirst && !fragment.isVariantSelected && !fragment.isInCart) {
                val variant = fragment.selectedVariant
                if (variant != null) {
                    val selectedMap = fragment.selectedOptions
                    val pdpVariantList = fragment.pdpVariants
                    val ctaText = cta.buyNow.text
                    val isFashionReady = fragment.isFashionFirst
                    val sheet = SizeSelectBottomSheet()
                    val bundle = Bundle()
                    bundle.putSerializable("pdp_variant_data", variant)
                    bundle.putSerializable("selected_map", selectedMap)
                    bundle.putSerializable("pdp_variant_list", pdpVariantList)
                    bundle.putString("", ctaText)
                    bundle.putBoolean("isFashionReady", isFashionReady)
                    sheet.arguments = bundle
                    fragment.sizeSelectSheet = sheet
                    sheet.show(fragment.requireActivity().supportFragmentManager, "PDP_SIZE_OPTION")
                    // The host activity has to be set as the size chart listener by now
                    if (fragment.sizeSelectSheet != null) {
                        fragment.pdpSizeChartListener
                    }
                    fragment.trackSizeOptionViewed()
                    return
                }
                Toast.makeText(fragment.requireContext(), "Something Went Wrong", Toast.LENGTH_LONG).show()
                return
            }
            // For a bundle that is not yet in the cart, the bundle popup opens. A bundle already
            // in the cart, or a missing bundle, stores the buy-now state with productId and opens
            // the deeplink "81".
            if (fragment.isBundle) {
                if (fragment.bundleData != null) {
                    val cartProductIds = (fragment.sharedPreferencesUtil as AppPreferences).getCartProductIds()
                    if (!cartProductIds.contains(fragment.bundleData?.bundleId.toString(), false)) {
                        fragment.trackEvent("clicked_buy_now", null)
                        showBundlePopup(fragment.bundleData!!, fragment.childFragmentManager, cta.buyNow.text)
                        return
                    }
                }
                (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(fragment.productId)
                fragment.openDeeplink("81", fragment.queryParams, "")
                return
            }
            // A tap coming from the strip adds a parent parameter, and the flag is then cleared so
            // the next tap logs normally.
            if (fragment.isBuyNowFromStrip) {
                val bundle = Bundle()
                bundle.putString("parent", "")
                fragment.trackEvent("clicked_buy_now", bundle)
                fragment.isBuyNowFromStrip = false
            } else {
                fragment.trackEvent("clicked_buy_now", null)
            }
            // The new bogo popup takes priority over the older offer sheet.
            if (fragment.hasNewBogoPopup) {
                val popup = fragment.newBogoPopup!!
                val dialog = NewBogoPopupDialog()
                val bundle = Bundle()
                bundle.putSerializable("dialog_data", popup)
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "call_back_popup")
                return
            }
            // The older offer sheet needs both offer data and popup data. With offer data but no
            // popup data, the tap does nothing.
            if (fragment.hasBogoOffer && fragment.offerData != null) {
                if (fragment.popupData != null) {
                    fragment.bogoDialog = BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetStyle)
                    fragment.bogoBinding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                        fragment.layoutInflater,
                        R.layout.layout_bottom_sheet_offer_popup_dialog,
                        null,
                        false
                    ) as LayoutBottomSheetOfferPopupDialogBindingImpl
                    fragment.bogoDialog!!.setContentView(fragment.bogoBinding.root)
                    fragment.bogoDialog!!.show()
                    fragment.trackBogoEvent(null, "viewed_popup")
                    fragment.bogoBinding.ivBottomPopupDissmiss.setOnClickListener { fragment.bogoDialog?.dismiss() }
                    val list = ArrayList<CTAData>()
                    val popup = fragment.popupData!!
                    // CTAs come from the primary and secondary pair when present, otherwise from
                    // the list; an empty type defaults to BOGO.
                    if (popup.cta != null) {
                        if (popup.cta!!.primary != null) {
                            if (popup.cta!!.primary!!.type.isEmpty()) {
                                popup.cta!!.primary!!.type = "BOGO"
                            }
                            list.add(popup.cta!!.primary!!)
                        }
                        if (popup.cta!!.secondary != null) {
                            if (popup.cta!!.secondary!!.type.isEmpty()) {
                                popup.cta!!.secondary!!.type = "BOGO"
                            }
                            list.add(popup.cta!!.secondary!!)
                        }
                    } else if (popup.ctas != null) {
                        if (popup.ctas!!.size > 0) {
                            for (data in popup.ctas!!) {
                                if (data.type.isEmpty()) {
                                    data.type = "BOGO"
                                }
                            }
                            list.addAll(popup.ctas!!)
                        }
                    }
                    // The CTA list is shown vertically, and the new layout manager is stored in
                    // fragment.linearLayoutManager.
                    if (list.size > 0) {
                        WeakReference(fragment.activity)
                        val recyclerView = fragment.bogoBinding.rvCtaList
                        val adapter = VerticalCTAListAdapter(
                            fragment.requireActivity(),
                            list,
                            fragment.sharedPreferencesUtil,
                            fragment.firebaseAnalyticsUtil
                        )
                        fragment.bogoBinding.rvCtaList.adapter = adapter
                        fragment.requireContext()
                        fragment.linearLayoutManager = WrapContentLinearLayoutManager()
                        fragment.linearLayoutManager!!.initialPrefetchItemCount = 2
                        recyclerView.layoutManager = fragment.linearLayoutManager
                        recyclerView.setItemViewCacheSize(2)
                    }
                    val icon = fragment.offerData!!.icon
                    // The offer icon appears only for a non-blank URL.
                    if (icon != null && !icon.isBlank()) {
                        if (icon.isNotEmpty()) {
                            fragment.bogoBinding.ivOfferImage.visibility = View.VISIBLE
                            fragment.bogoBinding.ivOfferImage.loadImage(fragment.offerData!!.icon)
                        }
                    }
                    // The offer name is formatted into the offer string, which is then parsed as
                    // HTML with compact mode from API N on.
                    val string = fragment.getString(R.string.offer_text_bogo_pdp)
                    val offerText = String.format(string, "" + fragment.offerData!!.name + "")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fragment.bogoBinding.tvOfferText.text = Html.fromHtml(offerText, Html.FROM_HTML_MODE_COMPACT)
                        return
                    }
                    fragment.bogoBinding.tvOfferText.text = Html.fromHtml(offerText)
                    return
                }
                return
            }
            // Without any popup, the product is added with the buy flag and every result opens the
            // cart.
            fragment.getPdpViewModel().addToCart(fragment.productId, true).observe(fragment.viewLifecycleOwner) {
                fragment.openCart()
            }
        }

        /**
         * Runs after the wheel lands. It needs at least one coupon and uses the first coupon's
         * first offer, which must be a SpinnerOfferDetails. It logs the win, sets refresh flags
         * for other screens, and shows a confetti dialog that refetches the product when
         * dismissed.
         */
        @JvmStatic
        fun onSpinCompleted(fragment: NativePdpFragment, t: SpinPageData) {
            if (t.coupon != null && t.coupon.size > 0) {
                val bundle = Bundle()
                val firstOffer = t.coupon[0]!!.offer[0] as SpinnerOfferDetails
                bundle.putString("term_id", firstOffer.term_id.toString())
                bundle.putString("offer_id", firstOffer.offer_id.toString())
                bundle.putString("coupon_id", t.coupon[0]!!.coupon_id.toString())
                bundle.putString("name", firstOffer.name)
                bundle.putString("parent", "spin_popup")
                bundle.putString("initiated_from", "pdp_offer")
                fragment.trackEvent("spin_completed", bundle)
                // These flags ask other screens to refresh after a spin; the FAB refresh flags are
                // written directly through the editor.
                val prefs = fragment.sharedPreferencesUtil as AppPreferences
                prefs.setRefreshTabAfterSpin("true")
                prefs.setRefreshQuickToolAfterSpin(true)
                prefs.setRefreshQuestionAfterSpin(true)
                prefs.setRefreshDailyTipAfterSpin(true)
                prefs.getContextEditor().putBoolean("RefreshFabHomeSpinDoneByUser", true).apply()
                prefs.getContextEditor().putBoolean("RefreshFabCommunitySpinDoneByUser", true).apply()
                try {
                    val data = t.coupon[0]
                    val offer = data.offer[0] as SpinnerOfferDetails
                    // The won-offer dialog uses a plain Dialog with the bottom-sheet style, and
                    // any failure while building it is recorded.
                    val dialog = Dialog(fragment.requireContext(), R.style.BottomSheetStyle)
                    dialog.setContentView(R.layout.layout_store_home_spin_offer_popup_dialog)
                    dialog.show()
                    val offerBundle = Bundle()
                    offerBundle.putString("term_id", offer.term_id.toString())
                    offerBundle.putString("offer_id", offer.offer_id.toString())
                    offerBundle.putString("coupon_id", data.coupon_id.toString())
                    offerBundle.putString("support_variable", offer.name)
                    offerBundle.putString("name", "popup_after_spin")
                    offerBundle.putString("parent", "spin_popup")
                    fragment.trackEvent("impression_offer_card", offerBundle)
                    val closeView: View? = dialog.findViewById<ImageView>(R.id.ivBottomPopupDissmiss)
                    val offerNameView = dialog.findViewById<TextView>(R.id.tvOfferName)
                    val offerImageView = dialog.findViewById<ImageView>(R.id.ivOfferImage)
                    val konfettiView = dialog.findViewById<KonfettiView>(R.id.viewKonfetti)
                    offerImageView!!.loadImage(offer.icon)
                    val string = fragment.resources.getString(R.string.you_apos_ve_won_b_flat_25_off_b)
                    val typeface = Typeface.create("font_fsaldrin_bold", R.font.font_fsaldrin_bold)
                    val offerText: SpannableString
                    if (LocaleManager.getInstance(fragment.requireContext().applicationContext)
                            .getLangObj().language_term == Language.HINDI
                    ) {
                        val spanned = Html.fromHtml(String.format(string, offer.name_hi))
                        offerText = SpannableString(spanned)
                        try {
                            // The span covers everything except the offer name and three more
                            // characters: a 30-character text with a 12-character name styles
                            // positions 0 to 15. A negative end throws and is recorded.
                            offerText.setSpan(StyleSpan(1), 0, offerText.length - offer.name_hi.length - 3, 33)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    } else {
                        val spanned = Html.fromHtml(String.format(string, offer.name))
                        offerText = SpannableString(spanned)
                        try {
                            offerText.setSpan(TypefaceSpan(typeface), 0, offerText.length - offer.name.length - 3, 33)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    offerNameView!!.text = offerText
                    val display = fragment.requireContext().display!!
                    val point = Point()
                    display.getSize(point)
                    // Confetti bursts from the horizontal centre of the display, 100 particles in
                    // all directions, and fades out.
                    val centerX = (point.x / 2).toFloat()
                    val emitter = konfettiView!!.build()
                    emitter.addColors(
                        fragment.resources.getColor(R.color.confetti1),
                        fragment.resources.getColor(R.color.confetti2),
                        fragment.resources.getColor(R.color.confetti3),
                        fragment.resources.getColor(R.color.confetti4)
                    )
                    emitter.setDirection(0.0, 359.0)
                    emitter.setSpeed(1f, 5f)
                    emitter.setFadeOutEnabled(true)
                    emitter.addShapes(Shape.Circle, Shape.Square)
                    emitter.addSizes(Size(10))
                    emitter.setPosition(centerX, null)
                    emitter.burst(100)
                    konfettiView.setOnClickListener { dialog.dismiss() }
                    closeView!!.setOnClickListener { dialog.dismiss() }
                    val eligibleProductsView: View? = dialog.findViewById<CardView>(R.id.cvCTAViewEligibleProducts)
                    if (eligibleProductsView != null) {
                        eligibleProductsView.visibility = View.GONE
                    }
                    // Closing the dialog refetches the product so the won offer appears on the
                    // page; the dialog also closes itself after 3000 ms.
                    dialog.setOnDismissListener {
                        fragment.fetchVariant(fragment.productId.toInt(), null, false)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (dialog.isShowing) dialog.dismiss()
                    }, 3000L)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                com.bumptech.glide.Glide.with(fragment.requireContext())
            }
        }

        /**
         * Opens the bundle popup with the bundle data, the CTA label and the bundle-page flag; the
         * dialog is shown in the fragment manager the caller passes in.
         */
        @JvmStatic
        fun showBundlePopup(
            popupData: BundleData,
            fragmentManager: FragmentManager,
            cta: String,
        ) {
            val dialog = BundlePopupDialog()
            val bundle = Bundle()
            bundle.putSerializable("popup_data", popupData)
            bundle.putString("", cta)
            bundle.putBoolean("isBundlePdpPage", true)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "bundle_data")
        }
    }

    /** Positions of the cards at least 80% on screen after the last idle scroll, for the section events. */
    val pendingAnalyticsItems: ArrayList<Int> = ArrayList()

    /** Set when a buy-now result or tap replays the buy-now button, so the add that follows is tracked as buy-now. */
    var isBuyNowClicked = false

    /** Logs the event for this product page, as trackEvent does (the name the bundle and form views call). */
    fun logEvent(eventName: String, params: Bundle?) {
        trackEvent(eventName, params)
    }

    // The service form's sheet and field views, as the click listeners name them.
    var sheetDialog: BottomSheetDialog?
        get() = formDialog
        set(value) { formDialog = value }
    /**
     * Alias over pendingPopupItems; assigning through it replaces the one list object that both
     * names share.
     */
    var pendingCards: ArrayList<Any>
        get() = pendingPopupItems
        set(value) { pendingPopupItems = value }

    /**
     * The count CardClickListener3 logs as items_count: scrollState, as the twin
     * PdpInfoGraphicClickListener reads it for the same search and cart icon events.
     */
    val pendingScrollPos: Int
        get() = scrollState

    /**
     * Replays the add-to-cart tap (the single-button bar's too), as triggerCta does for the
     * add-to-cart text: the size chart's "addToCart" result and the add-to-cart CTA strip ask for
     * it (the older PdpActivity clicks binding.addToCart for the same result).
     */
    fun triggerBuyNow() {
        // Each click runs the listener that applyPdpResponse attached to that view, if there is
        // one.
        binding.pdpAddCartBt.performClick()
        binding.pdpSingleBtCl?.performClick()
    }
}
