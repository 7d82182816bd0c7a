/*
 * Shows one product's detail page as a scrolling list of cards and reports what the user does on
 * it to analytics. onCreate reads the product id, the query string and optional preview or
 * notification data from the intent. It then shows either preview cards built from that data or a
 * loader, and asks infographicViewModel for the full product, whose result returns through
 * PdpLiveDataObserver. Shared fields such as basicData, headerCard, shouldInitAdapter and adapter
 * link these steps: setupAdapter builds a new adapter or feeds the existing one, depending on the
 * flag the last loadProduct call set. EventBus messages drive analytics and sharing, and the
 * companion's showOfferPopup either opens a bottom-sheet offer or adds the product to the cart.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutBottomSheetOfferPopupDialogBinding
import app.databinding.ActivityPdpInfographicBinding
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.dates.CommonUtils
import community.ImageLoadListener2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.OfferData
import `in`.landeno.pregnancy.baby.app.data.models.PopupData
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.ImageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpInfoNotifData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpMessageObserver
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.VerticalCTAListAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import java.lang.ref.WeakReference
import app.payload.BundleWithKey
import app.payload.TextHolder
import app.prefs.AppPreferences
import org.greenrobot.eventbus.Subscribe
import app.selrotra.ConfigurableSmoothScroller
import app.tooltip.TooltipListener
import app.tooltip.TooltipView

@AndroidEntryPoint
class PdpInfoGraphicActivity : InjectingActivityBase(), PdpBottomCtaView, TooltipListener {
    val infographicViewModel: PdpViewModel by viewModels()
    val cartViewModel: ExpertDetailViewModel by viewModels()
    val summaryViewModel: PdpViewModel2 by viewModels()
    /**
     * onCreate and the share handler parse this with toInt, so it must hold digits;
     * updateVariantAt overwrites it with the chosen variant position.
     */
    var productId: String = "1"
    var nickName: String = ""
    var queryParams: String = ""
    var selectedIndex: Int = -1
    val cards: ArrayList<PdpCardsData> = ArrayList()
    var reviewCards: ArrayList<PdpCardsData> = ArrayList()
    /**
     * onCreate sets this to "aplus" when it builds preview cards, and every analytics event sends
     * it as pdp_variant.
     */
    var variant: String = "old" //values can be old and aplus
    /**
     * Written by the scroll listener that each setupAdapter call registers.
     */
    var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    var basicData: PdpBasicData? = null
    /**
     * Two lists share this field: setupAdapter stores the main list's manager here, and
     * showOfferPopup replaces it with the CTA list's manager.
     */
    private var layoutManager: LinearLayoutManager? = null
    var screenHeight: Int = 0
    /**
     * While this is null, sendAnalyticsEvent sends no id, price, nickname or offer keys.
     */
    var analyticsData: PDPAnalyticsData? = null
    var isLoaded: Boolean = false
    var flagData: ProdFlagData? = null
    var extraCards = ArrayList<CustomFormFieldsView>()
    var offerDialog: BottomSheetDialog? = null
    var offerData: OfferData? = null
    /**
     * showOfferPopup opens the offer sheet only when this is true and offerData is non-null;
     * otherwise it adds the product to the cart directly.
     */
    var hasOffer = false
    var serviceFormData: ServiceFormData? = null
    var submitServiceFormData: SubmitServiceFormData? = null
    var serviceDialog: BottomSheetDialog? = null
    var contentId: String = ""
    var contentType: String = ""
    private var isFromNotif: Boolean = false
    var notifData: PdpInfoNotifData? = null
    /**
     * Built by addGifHeader; setupAdapter puts it at the top of a list only when it is called with
     * bindForHeader false.
     */
    var headerCard: PdpCardsData? = null
    /**
     * scrollToPosition subtracts this from a requested position to get an index into reviewCards;
     * zero means no shift.
     */
    var reviewOffset: Int = 0
    /**
     * The position scrollToPosition targets whenever the requested card is an A-plus widget,
     * whatever position was asked for.
     */
    var aPlusPosition: Int = 0
    var popupData: PopupData? = null
    var adapter: PdpViewAdapter? = null
    lateinit var binding: ActivityPdpInfographicBinding
    /**
     * Starts true so the first setupAdapter call builds the adapter; loadProduct then sets it from
     * hasPageLoadEvent, so full loads rebuild the adapter while variant switches feed items to the
     * current one.
     */
    private var shouldInitAdapter = true

    override fun getLayoutId(): Int {
        return R.layout.activity_pdp_infographic
    }

    override fun onCreate(bundle: Bundle?) {
        enableScreenLayout()
        super.onCreate(bundle)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        binding = getScreenLayout() as ActivityPdpInfographicBinding
        infographicViewModel.loadingLiveData.observe(this, PdpLiveDataObserver(this, 6))

        infographicViewModel
        if (intent != null && intent.extras != null) {
            // The notification path needs the PDP_NOTIF_DATA extra, because the cast to a non-null
            // type throws if it is missing.
            isFromNotif = intent.extras!!.getBoolean("IS_FROM_NOTIF", false)
            if (isFromNotif) {
                notifData = intent.extras!!.getSerializable("PDP_NOTIF_DATA") as PdpInfoNotifData
                // The product id comes from the notification only when its product id, content id
                // and content type are all non-empty, and only then are contentId and contentType
                // filled. Otherwise PRODUCT_ID is used and both stay empty, which skips the
                // dismiss tracking below.
                productId = if (notifData!!.productId.isNotEmpty() && notifData!!.contentId.isNotEmpty() && notifData!!.contentType.isNotEmpty()) {
                    contentId = notifData!!.contentId
                    contentType = notifData!!.contentType
                    notifData!!.productId
                } else {
                    intent.extras!!.getString("PRODUCT_ID", "")
                }

                queryParams = intent.extras!!.getString("query_params", "")
                // Appends the in-app marker once, picking the separator by whether a "?" exists:
                // "a=b" becomes "a=b?inApp=true", "x?a=b" becomes "x?a=b&inApp=true", an empty
                // string becomes "?inApp=true", and a string that already holds inApp=true is left
                // as is.
                if (!queryParams.contains("inApp=true")) {
                    queryParams = if (!queryParams.contains("?")) {
                        "${queryParams}?inApp=true"
                    } else {
                        "${queryParams}&inApp=true"
                    }
                }
            } else {
                productId = intent.extras!!.getString("PRODUCT_ID", "")
                queryParams = intent.extras!!.getString("query_params", "")
                // Preview data is optional; when it is absent, basicData stays null and onCreate
                // takes the loader path below.
                if (intent.extras!!.getSerializable("PDP_BASIC_DATA") != null) {
                    basicData = intent.extras!!.getSerializable("PDP_BASIC_DATA") as PdpBasicData
                }
                if (intent.extras!!.getSerializable("PDP_NOTIF_DATA") != null) {
                    notifData = intent.extras!!.getSerializable("PDP_NOTIF_DATA") as PdpInfoNotifData
                }
                // With no query_params extra, the deeplink value is used as the query string
                // before the inApp marker is added.
                if (queryParams == "") {
                    queryParams = intent.extras!!.getString("deeplink_value", "")
                }
                if (!queryParams.contains("inApp=true")) {
                    queryParams = if (!queryParams.contains("?")) {
                        "${queryParams}?inApp=true"
                    } else {
                        "${queryParams}&inApp=true"
                    }
                }
            }
        }
        // Notification launches ignore any preview data and start from an empty PdpBasicData, so
        // setupAdapter's basicData!! holds on this path.
        if (isFromNotif) basicData = PdpBasicData()

        if (isFromNotif) {
            if (notifData != null && notifData!!.imageUrl.isNotEmpty()) {
                addGifHeader()
            }
            setupPdpLoaderRecycler(binding.rvPdpMain)
            // toInt throws NumberFormatException if neither the notification nor PRODUCT_ID
            // supplied digits.
            loadProduct(productId.toInt(), true)
            if (!contentId.isEmpty() && !contentType.isEmpty()) {
                infographicViewModel.trackProdNotifDismiss(
                    contentId,
                    contentType)?.observe(this,
                    PdpLiveDataObserver(this, 7)
                )
            }
        } else {
            // The header card built here is only stored; the setupAdapter call below passes true,
            // so it does not insert the card.
            if (notifData != null && notifData!!.imageUrl.isNotEmpty()) {
                addGifHeader()
            }
            // Builds five cards from the preview data so the page shows content before the network
            // result. They are an image carousel whose items are the preview image followed by two
            // empty strings, the localized name, the price, the rating, and a loader card last.
            if (basicData != null) {
                val cardsData = ArrayList<PdpCardsData>()
                val pdpCardsData = PdpCardsData()
                pdpCardsData.itemType = "PDP_IMAGES_CAROUSEL"
                val itemsData = ArrayList<String>()
                itemsData.add(basicData!!.image)
                itemsData.add("")
                itemsData.add("")
                pdpCardsData.isFromManualEntry = true
                pdpCardsData.items = itemsData
                val pdpCardsData2 = PdpCardsData()
                pdpCardsData2.itemType = "PDP_INFO"
                // A Hindi session shows nameHi; any other language shows name.
                if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI) {
                    pdpCardsData2.data.text = basicData!!.nameHi
                } else {
                    pdpCardsData2.data.text = basicData!!.name
                }
                pdpCardsData2.isFromManualEntry = true
                val pdpCardsData3 = PdpCardsData()
                pdpCardsData3.itemType = "PDP_PRICE_DETAILS"
                // The price is stored without the rupee sign, e.g. "₹499" becomes "499"; the
                // strike price is copied as given.
                pdpCardsData3.data.priceDetails.price = basicData!!.price.replace("₹", "")
                pdpCardsData3.data.priceDetails.strikePrice = basicData!!.strikePrice
                pdpCardsData3.data.priceDetails.isFromManualEntry = true
                pdpCardsData3.isFromManualEntry = true
                val pdpCardsData4 = PdpCardsData()
                pdpCardsData4.itemType = "PDP_RATING_COMPATIBILITY"
                pdpCardsData4.data.avgRating.rating = basicData!!.starRating
                pdpCardsData4.data.avgRating.text = basicData!!.startRatingSub
                pdpCardsData4.isFromManualEntry = true
                cardsData.add(pdpCardsData)
                cardsData.add(pdpCardsData2)
                cardsData.add(pdpCardsData3)
                cardsData.add(pdpCardsData4)
                cardsData.add(PdpCardsData().apply {
                    itemType = "PDP_ANIM_LOADER"
                })
                // flagData must be set before setupAdapter, which passes it to the new adapter
                // only when it is non-null.
                flagData = basicData!!.flagData
                if (cardsData.size > 0) {
                    variant = "aplus"
                    // shouldInitAdapter is still true at this point, so this call builds the
                    // adapter; bindHeaderCards then fills the toolbar icon and title from the
                    // carousel and info cards.
                    setupAdapter(cardsData, true)
                    bindHeaderCards(cardsData)
                }
            } else {
                // Without preview data, an empty PdpBasicData is created so that setupAdapter can
                // still run, and a loader list is shown until the product arrives.
                basicData = PdpBasicData()
                setupPdpLoaderRecycler(binding.rvPdpMain)
            }
            // This runs after the preview adapter exists and sets shouldInitAdapter back to true,
            // so the next setupAdapter call builds a new adapter instead of appending to the
            // preview one.
            loadProduct(productId.toInt(), true)
        }
    }

    /**
     * Callers check that notifData is non-null first, because the !! throws otherwise. The type
     * tag is "gif" when the URL contains ".gif" anywhere, e.g. "a.gif?w=1", and empty otherwise;
     * the card is only stored in headerCard.
     */
    fun addGifHeader() {
        notifData!!.let {notif ->
            if (notif.imageUrl.isNotEmpty()) {
                val cardsData = PdpCardsData()
                val imageData = ImageData()
                cardsData.itemType = "PDP_IMAGE_GIF"
                imageData.infoImage = (notif.imageUrl)
                imageData.fileMemeType= if (notif.imageUrl.contains(".gif")) {
                    "gif"
                } else {
                    ""
                }
                cardsData.infoImageData = imageData
                headerCard = cardsData
            }
        }
    }

    /**
     * Records whether the next setupAdapter call should rebuild the adapter, sets the
     * refreshPdpData preference to "false", and observes fetchPdp's result; if fetchPdp returns
     * null, nothing is observed.
     */
    fun loadProduct(id: Int, hasPageLoadEvent: Boolean) {
        shouldInitAdapter = hasPageLoadEvent
        (preferenceManager as AppPreferences).refreshPdpData = "false"
        infographicViewModel.fetchPdp(id.toString(), hasPageLoadEvent,null,false)
            ?.observe(this, PdpLiveDataObserver(this, 0))
    }

    /**
     * Walks the cards in order and stops once it has counted two header cards, PDP_IMAGES_CAROUSEL
     * or PDP_INFO in any mix. A carousel's first item is loaded into the toolbar icon with 8-pixel
     * rounded corners, and a non-empty PDP_INFO text becomes the toolbar title; with the preview
     * list the loop ends after the second card.
     */
    fun bindHeaderCards(cards: ArrayList<PdpCardsData>) {
        var totalCount = 0
        for (card in cards) {
            if (card.itemType == "PDP_IMAGES_CAROUSEL") {
                ++totalCount
                var imgUrl: String? = ""
                // A carousel with no items passes an empty URL to Glide.
                if (card.items.size > 0) {
                    imgUrl = card.items[0]
                }
                // The Glide load starts only while the activity is not finishing.
                if (!this.isFinishing) {
                    val options = RequestOptions()
                    options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    val imageCalls = Glide.with(this).asDrawable().load(imgUrl).apply(options).listener(
                        ImageLoadListener2(
                            7, this,
                            imgUrl
                        ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
                    ).transform(RoundedCorners(8))
                    imageCalls.into(binding.options.iconView)
                }
            } else if (card.itemType == "PDP_INFO") {
                ++totalCount
                if (card.data.text.isNotEmpty()) {
                    this.binding.options.titleText.text = card.data.text
                }
            }
            if (totalCount == 2) {
                break
            }
        }
    }

    /**
     * EventBus handler: the message key is the analytics event name, and its bundle is merged into
     * that event's parameters.
     */
    @Subscribe
    fun getMessage(fireEventPdp: BundleWithKey) {
        val eventName = fireEventPdp.key
        sendAnalyticsEvent(eventName, fireEventPdp.bundle)
    }

    /**
     * Shares a link to productId, with the product name in the message and the preview image when
     * basicData exists. Any exception on the way, such as a null basicData at the webURL read or a
     * productId that does not parse, is recorded to Crashlytics and nothing is shared.
     */
    @Subscribe
    fun getMessage(sharePdp: TextHolder) {
        val productName = sharePdp.text
        try {
            val webURL = basicData?.webURL!!
            if (webURL.isNotEmpty() && webURL.contains("?")) {
                webURL.split("?")[0]
            } else if (webURL.isNotEmpty()) {
                webURL + "?utm_source=app&utm_medium=share&utm_campaign=pdp"
            }
            val shareUrl = ShareHelper.getProductLink(productId.toInt(), currentActivity)
            val imgUrl: String? = if (basicData != null) {
                basicData!!.image
            } else {
                null
            }
            ShareHelper(currentActivity, shareUrl,
                String.format(
                    getString(R.string.checkout_product_in_store),
                    productName
                ), 4, "product", false).loadImageAndShare(imgUrl)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    /**
     * Uses position as the new product id and reloads with hasPageLoadEvent false, so the current
     * adapter is kept and receives the new items.
     */
    override fun updateVariantAt(position: Int, selectedVariantOption: PdpVariantOption, shouldAddSD: Boolean) {
        productId = position.toString()
        loadProduct(position, false)
    }

    override fun onTooltipClose(tooltipView: TooltipView, fromUser: Boolean, containsTouch: Boolean) {

    }

    override fun onTooltipFailed(tooltipView: TooltipView) {

    }

    override fun onTooltipHidden(tooltipView: TooltipView) {

    }

    override fun onTooltipShown(tooltipView: TooltipView) {

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the expert detail every time the screen returns to the foreground.
        cartViewModel.refreshExpertDetail()
    }

    /**
     * Layers the parameters in this order: product fields from analyticsData, then the caller's
     * prodNotif bundle, which can replace any of them, then pdp_view_type and pdp_variant, which
     * always win. It also copies nickName from analyticsData and sends the event under the screen
     * name "pdp_infographic".
     */
    fun sendAnalyticsEvent(eventName: String, prodNotif: Bundle?) {
        val analyticsParams = Bundle()
        if (analyticsData != null) {
            nickName = analyticsData!!.nickName
            // conversion_param is price, deliveryCharge and price + deliveryCharge, and
            // pricing_param is strikePrice, price and myloCoinsDiscount; both are joined with a
            // comma and a space.
            val cartAmount =
                "${analyticsData!!.price}, ${analyticsData!!.deliveryCharge}, ${analyticsData!!.price + analyticsData!!.deliveryCharge}"
            val pricingParam =
                "${analyticsData!!.strikePrice}, ${analyticsData!!.price}, ${analyticsData!!.myloCoinsDiscount}"
            analyticsParams.putString("id", productId)
            analyticsParams.putString("sku_nickname", analyticsData!!.nickName)
            analyticsParams.putString("conversion_param", cartAmount)
            analyticsParams.putString("pricing_param", pricingParam)
            analyticsParams.putString("sku_type", analyticsData!!.skuType)

            if (analyticsData!!.offer != null) {
                // Offer and term ids are sent only when they are positive; zero or a negative
                // value leaves the key out.
                if (analyticsData!!.offer!!.offerId > 0) {
                    analyticsParams.putString("offer_id", analyticsData!!.offer!!.offerId.toString())
                }
                if (analyticsData!!.offer!!.termId > 0) {
                    analyticsParams.putString("term_id", analyticsData!!.offer!!.termId.toString())
                }
            }
        }
        analyticsParams.putString("query_params", queryParams)
        if (prodNotif != null) {
            analyticsParams.putAll(prodNotif)
        }
        analyticsParams.putString("pdp_view_type", "fullpage")
        analyticsParams.putString("pdp_variant", variant)

        // Only add-to-cart and buy-now clicks also go to trackAddToCart; if that call fails, the
        // failure is recorded and the event is still sent.
        if (eventName == "clicked_add_to_cart" || eventName == "clicked_buy_now") {
            try {
                (chatClient as AnalyticsTracker).trackAddToCart(
                    analyticsData?.nickName,
                    analyticsData?.price.toString()
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Query and ad params are derived from the deeplink value before the event is sent
        val eventBundle = Bundle()
        eventBundle.putString("query_params", CommonUtils.trimQueryParams(queryParams, true))
        val adParams = CommonUtils.filterAdParams(queryParams)
        if (adParams.isNotEmpty()) {
            eventBundle.putString("ad_params", adParams)
        }
        // Keys in analyticsParams replace those set above, query_params included, so the event
        // carries analyticsParams' query_params value rather than the trimmed one.
        eventBundle.putAll(analyticsParams)
        CommonUtils.sendAnalyticsEvent(
            this,
            chatClient,
            preferenceManager,
            "pdp_infographic",
            eventName,
            eventBundle
        )
    }

    /**
     * Clears both buy-now preferences, then opens deeplink "80" with the current query string as
     * its value.
     */
    fun resetAndOpenDeeplink() {
        (preferenceManager as AppPreferences).setBuyNowClicked("false")
        (preferenceManager as AppPreferences).setBuyNowProductIds("")
        openDeeplink("80", queryParams, "")
    }

    /**
     * Builds a banner-card record and lets DeeplinkHandler turn it into an intent; the previous
     * screen name and the extra value always come from this screen. Any failure while resolving or
     * starting the intent is recorded to Crashlytics, and the current screen stays.
     */
    fun openDeeplink(deeplink: String, data: String?, extraParam: String?) {
        try {
            val cardsData = ResponseListHomeBannerCardsDetails()
            cardsData.deeplink = deeplink
            cardsData.deeplink_value = data
            cardsData.previousScreenName = "pdp_infographic"
            cardsData.deeplinkExtraValue = queryParams
            val deeplinkHandler = DeeplinkHandler(this)
            val intent = deeplinkHandler.getIntent(cardsData)
            startActivity(intent)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    /**
     * When shouldInitAdapter is true, this creates a vertical LinearLayoutManager and a new
     * PdpViewAdapter bound to basicData, which must be non-null, and shows the bottom button.
     * Otherwise it reuses adapter, which must already exist. In both cases the incoming cards go
     * to addItems.
     */
    fun setupAdapter(it: ArrayList<PdpCardsData>, bindForHeader: Boolean) {
        if (shouldInitAdapter) {
            layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.rvPdpMain.layoutManager = layoutManager
            adapter = PdpViewAdapter(
                this, preferenceManager, productId,
                notificationRepository, basicData!!, WeakReference(this),
                chatClient, false, "PdpInfoGraphicActivity"
            )
            adapter!!.setFragmentManager(supportFragmentManager)
            adapter!!.setListener(this)
            if (flagData != null) {
                adapter!!.setFlagTextData(flagData!!)
            }
            binding.rvPdpMain.adapter = adapter
            // A zero change duration makes item updates redraw without a cross-fade; itemAnimator
            // must be non-null here.
            binding.rvPdpMain.itemAnimator!!.changeDuration = 0L
            binding.rvPdpMain.isNestedScrollingEnabled = false
            HomeCardUtils.makeVisible(binding.pdpBottomButton)
        }
        // The view cache is sized to the incoming list, not to the adapter's running total.
        binding.rvPdpMain.setItemViewCacheSize(it.size)
        binding.rvPdpMain.invalidateItemDecorations()
        // Inserts headerCard at index 0 of the caller's own list, so that list grows by one.
        if (headerCard != null && !bindForHeader) it.add(0, headerCard!!)
        adapter!!.addItems(it)
        // A new listener is added on every call, and every one of them writes the same scrollState
        // field.
        binding.rvPdpMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
            }
        })
    }

    override fun setAddToCartCTAData(itemData: PdpBottomCta) {

    }

    override fun setBuyNowCTAData(cta: PdpBottomCta) {

    }

    /**
     * Only positions below cards.size are handled, and the type of the card at that position
     * decides how the target is computed. Every scroll uses a ConfigurableSmoothScroller on the
     * list's current layout manager, which must be set.
     */
    override fun scrollToPosition(scrollPos: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = ConfigurableSmoothScroller(this, 6)
        if (scrollPos < cards.size) {
            if (cards[scrollPos].itemType == "PDP_A_PLUS_WIDGETS") {
                smoothScroller.targetPosition = aPlusPosition
                val manager: RecyclerView.LayoutManager? = binding.rvPdpMain.layoutManager
                manager!!.startSmoothScroll(smoothScroller)
            } else if (cards[scrollPos].itemType == "PDP_REVIEWS") {
                // Shifts by one less than the offset, e.g. scrollPos 5 with reviewOffset 3 gives
                // pos 3; with an offset of 0 the position is used as is.
                var pos = if (reviewOffset > 0) {
                    scrollPos - (reviewOffset - 1)
                } else {
                    scrollPos
                }
                // A slot outside reviewCards (negative, or at or past its end) scrolls nowhere.
                if (pos !in reviewCards.indices) return
                // If the slot is not a review card, the first review card is used instead; if
                // there is none, pos keeps its value and the scroll still goes there.
                if (reviewCards[pos].itemType != "PDP_REVIEWS") {
                    // Fall back to the first review card in the loaded list
                    for (i in 0 until reviewCards.size) {
                        if (reviewCards[i].itemType == "PDP_REVIEWS") {
                            pos = i
                            break
                        }
                    }
                    smoothScroller.targetPosition = pos
                    val manager: RecyclerView.LayoutManager? = binding.rvPdpMain.layoutManager
                    manager!!.startSmoothScroll(smoothScroller)
                } else if (pos > 0 && pos < reviewCards.size) {
                    smoothScroller.targetPosition = pos
                    val manager: RecyclerView.LayoutManager? = binding.rvPdpMain.layoutManager
                    manager!!.startSmoothScroll(smoothScroller)
                } else if (scrollPos < reviewCards.size) {
                    smoothScroller.targetPosition = scrollPos
                    val manager: RecyclerView.LayoutManager? = binding.rvPdpMain.layoutManager
                    manager!!.startSmoothScroll(smoothScroller)
                }
            } else {
                // This branch subtracts the full offset, e.g. scrollPos 7 with offset 3 gives 4. A
                // pos of zero or out of range falls back to the raw scrollPos when it is below
                // reviewCards.size; otherwise no scroll happens.
                val pos = if (reviewOffset > 0) {
                    scrollPos - reviewOffset
                } else {
                    scrollPos
                }
                if (pos > 0 && pos < reviewCards.size) {
                    smoothScroller.targetPosition = pos
                    val manager: RecyclerView.LayoutManager? = binding.rvPdpMain.layoutManager
                    manager!!.startSmoothScroll(smoothScroller)
                } else if (scrollPos < reviewCards.size) {
                    smoothScroller.targetPosition = scrollPos
                    val manager: RecyclerView.LayoutManager? = binding.rvPdpMain.layoutManager
                    manager!!.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Always logs clicked_buy_now first. With an offer and offerData, it opens the bottom
         * sheet only if popupData is non-null and does nothing otherwise; without an offer, it
         * adds the product to the cart with the flag true. The sheet is shown and viewed_popup is
         * sent before the CTA list, icon and text are filled.
         */
        fun showOfferPopup(pdpInfographicActivity: PdpInfoGraphicActivity) {
            pdpInfographicActivity.sendAnalyticsEvent("clicked_buy_now", null)
            if (pdpInfographicActivity.hasOffer && pdpInfographicActivity.offerData != null) {
                if (pdpInfographicActivity.popupData != null) {
                    pdpInfographicActivity.offerDialog = BottomSheetDialog(pdpInfographicActivity, R.style.BottomSheetStyle)
                    val inflater = pdpInfographicActivity.layoutInflater
                    val offerPopupDialog = DataBindingUtil.inflate<LayoutBottomSheetOfferPopupDialogBinding>(inflater, R.layout.layout_bottom_sheet_offer_popup_dialog, null, false)
                    val subTitle = offerPopupDialog.tvErrorInfo
                    val offerIcon = offerPopupDialog.ivOfferImage
                    val ctaList = offerPopupDialog.rvCtaList
                    pdpInfographicActivity.offerDialog!!.setContentView(offerPopupDialog.root)
                    pdpInfographicActivity.offerDialog!!.show()
                    // trackViewedEvent reads offerData!!, which the branch condition above
                    // guarantees is non-null.
                    pdpInfographicActivity.trackViewedEvent(null, "viewed_popup")
                    offerPopupDialog.ivBottomPopupDissmiss.setOnClickListener(OfferClick(pdpInfographicActivity, 5))
                    val ctaData = ArrayList<CTAData>()
                    // A cta object takes precedence over the ctas list, which is used only when
                    // cta is null and the list is non-empty. Blank types are set to "BOGO" in
                    // place, so the change stays in popupData.
                    if (pdpInfographicActivity.popupData!!.cta != null) {
                        if (pdpInfographicActivity.popupData!!.cta!!.primary != null) {
                            if (pdpInfographicActivity.popupData!!.cta!!.primary!!.type.length == 0) {
                                pdpInfographicActivity.popupData!!.cta!!.primary!!.type = "BOGO"
                            }
                            ctaData.add(pdpInfographicActivity.popupData!!.cta!!.primary!!)
                        }
                        if (pdpInfographicActivity.popupData!!.cta!!.secondary != null) {
                            if (pdpInfographicActivity.popupData!!.cta!!.secondary!!.type.length == 0) {
                                pdpInfographicActivity.popupData!!.cta!!.secondary!!.type = "BOGO"
                            }
                            ctaData.add(pdpInfographicActivity.popupData!!.cta!!.secondary!!)
                        }
                    } else if (pdpInfographicActivity.popupData!!.ctas != null && pdpInfographicActivity.popupData!!.ctas!!
                            .size > 0
                    ) {
                        for (cta in pdpInfographicActivity.popupData!!.ctas!!) {
                            if (cta.type.length == 0) {
                                cta.type = "BOGO"
                            }
                        }
                        ctaData.addAll(pdpInfographicActivity.popupData!!.ctas!!)
                    }
                    if (ctaData.size > 0) {
                        ctaList.adapter = VerticalCTAListAdapter(
                            pdpInfographicActivity, ctaData, pdpInfographicActivity.preferenceManager,
                            pdpInfographicActivity.chatClient
                        )
                        // Overwrites the activity's layoutManager field, which until now held the
                        // main list's manager.
                        pdpInfographicActivity.layoutManager = WrapContentLinearLayoutManager()
                        pdpInfographicActivity.layoutManager!!.initialPrefetchItemCount = 2
                        ctaList.layoutManager = pdpInfographicActivity.layoutManager
                        ctaList.setItemViewCacheSize(2)
                    }
                    if (pdpInfographicActivity.offerData!!.icon != null && !pdpInfographicActivity.offerData!!.icon!!.isBlank()
                        && pdpInfographicActivity.offerData!!.icon!!.length > 0
                    ) {
                        offerIcon.visibility = View.VISIBLE
                        HomeCardUtils.loadImageAny(offerIcon, pdpInfographicActivity.offerData!!.icon)
                    }
                    // The offer name is wrapped in bold tags before formatting and then parsed as
                    // HTML; FROM_HTML_MODE_COMPACT needs Android N, so older devices use the
                    // one-argument fromHtml.
                    var text =
                        String.format(pdpInfographicActivity.getString(R.string.offer_text_bogo_pdp), "<b>"+ (pdpInfographicActivity.offerData!!.name) +"</b>")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        subTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        subTitle.text = Html.fromHtml(text)
                    }
                }
            } else {
                pdpInfographicActivity.infographicViewModel.addToCart(pdpInfographicActivity.productId, true).observe(
                    pdpInfographicActivity,
                    PdpLiveDataObserver(
                        pdpInfographicActivity, 4
                    )
                )
            }
        }
    }

    /**
     * Adds the product to the cart with the flag false, and hands both strings to
     * PdpMessageObserver, which receives the result.
     */
    fun fetchProductDetails(uI_BUY_NOW: String, shouldShowBottomSheet: String) {
        infographicViewModel.addToCart(productId, false).observe(this,
            PdpMessageObserver(
                uI_BUY_NOW, shouldShowBottomSheet, 2, this
            )
        )
    }

    /**
     * The caller's keys are copied first, then parent and term_id are written over them. offerData
     * must be non-null or the !! throws, and term_id is sent as text.
     */
    fun trackViewedEvent(bundle: Bundle?, eventName: String) {
        val eventBundle = Bundle()
        if (bundle != null) {
            eventBundle.putAll(bundle)
        }
        eventBundle.putString("parent", "BOGO")
        eventBundle.putString("term_id", offerData!!.term_id.toString() + "")
        sendAnalyticsEvent(eventName, eventBundle)
    }

}
