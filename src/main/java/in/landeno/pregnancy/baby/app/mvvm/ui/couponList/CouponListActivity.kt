/*
 * Hosts the coupon list screen. onCreate reads the launch extras and picks product IDs from the
 * buy-now or cart preferences based on the previous screen. It then starts the DataViewModel loads
 * once per view model. A coupon click always writes the coupon and refresh flags to preferences.
 * Coming from cart or order summary, the click then asks the view model to apply the coupon or
 * closes the screen; from anywhere else it shows a copied toast and opens the coupon's deeplink.
 * pasteMode, set by applyCoupon, decides the "parent" value of later click events, and trackEvent
 * adds the deeplink's query and ad parameters to every event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList

import androidx.databinding.DataBindingUtil
import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import coupon.ui.DataViewModel
import coupon.ui.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LayoutBottomSheetOfferTncPopupDialogBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.SharedPreferencesUtil
import androidx.core.view.WindowCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils

@AndroidEntryPoint
class CouponListActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    private val viewModel: DataViewModel by viewModels()

    /**
     * Holds the "previous_screen" extra; only "order_summary" and "cart" change the product ID
     * source and the click behaviour.
     */
    var previousScreen = ""
    var queryParams = ""
    var deeplinkValue = ""
    var couponCode = ""
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by applyCoupon and read in onCouponClicked to report "paste" instead of "card" as the
     * event parent.
     */
    var pasteMode = false
    
    /**
     * Compose state for the page, the terms popup and a pending string pair, starting as loading,
     * no popup and nothing pending.
     */
    val offerState = mutableStateOf<coupon.ui.CouponPageState>(LoadingState)
    val popupState = mutableStateOf<CouponOrOfferData?>(null)
    val pendingState = mutableStateOf<Pair<String,String>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        intent.extras?.let {
            previousScreen = it.getString("previous_screen", "").toString()
            queryParams = it.getString("query_params", "")
            deeplinkValue = it.getString("deeplink_value", "")
        }

        // For example, previousScreen "cart" uses cartProductIds, while any value other than
        // "cart" or "order_summary" sends an empty string to loadBannerData.
        var productIds = ""
        if (previousScreen == "order_summary") {
            productIds = sharedPreferencesUtil.buyNowProductIds
        } else if (previousScreen == "cart") {
            productIds = sharedPreferencesUtil.cartProductIds
        }

        viewModel.context = applicationContext

        // Each live data is created and loaded only once per view model.
        val currentDeeplinkValue = deeplinkValue
        if (viewModel.bannerLiveData == null) {
            viewModel.bannerLiveData = MutableLiveData()
            // Loading is flagged before the coroutine starts, so observers see the loading state
            // before any banner data arrives.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadBannerData(productIds, currentDeeplinkValue)
            }
        }
        viewModel.bannerLiveData?.observe(this) { data ->
        }

        // cardLiveData is only created here and has no load started, unlike the banner and data
        // streams.
        if (viewModel.cardLiveData == null) {
            viewModel.cardLiveData = MutableLiveData()
        }
        viewModel.cardLiveData?.observe(this) { couponOrOfferList ->
        }

        if (viewModel.dataLiveData == null) {
            viewModel.dataLiveData = MutableLiveData()
            viewModel.viewModelScope.launch {
                viewModel.loadData()
            }
        }
        viewModel.dataLiveData?.observe(this) { couponOrOfferList ->
        }

        setContent {
        }
    }

    /**
     * Wraps the deeplink fields in a bare ResponseListHomeBannerCardsDetails so DeeplinkHandler
     * can build the intent. Any exception while building or starting it is recorded to
     * Crashlytics, and the user stays on this screen.
     */
    fun openDeeplink(deeplink: String, deeplinkValue: String?) {
        try {
            var responseCard = ResponseListHomeBannerCardsDetails()
            responseCard.deeplink = deeplink
            responseCard.deeplink_value = deeplinkValue

            val deeplinkHandler = DeeplinkHandler(this)
            val intent = deeplinkHandler.getIntent(responseCard)
            startActivity(intent)

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    fun showTermsPopup(offerData: CouponOrOfferData) {
        // Each call builds a new dialog and replaces the stored reference. Dragging is turned off
        // below, so the icon click is the dialog's own close control.
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
        val binding = DataBindingUtil.inflate<LayoutBottomSheetOfferTncPopupDialogBindingImpl>(layoutInflater, R.layout.layout_bottom_sheet_offer_tnc_popup_dialog, null, false)
        val titleTxt = binding.titleText
        val locationSubTitle = binding.subtitleText
        val webContent = binding.webContent

        bottomSheetDialog!!.setContentView(binding.root)
        bottomSheetDialog!!.behavior.isDraggable = false
        bottomSheetDialog!!.show()

        val params = Bundle()
        params.putString(
            "term_id",
            offerData.term_id.toString()
        )
        params.putString(
            "parent",
            "offer_details"
        )
        trackEvent(
            params,
            "viewed_popup"
        )

        binding.iconImage.setOnClickListener(
            {
                bottomSheetDialog!!.dismiss()
            }
        )
        // Hindi users get name_hi and hindi_meta_description; any other language gets name and
        // meta_description. The web view loads a URL and gets the value_310 height only when the
        // matching tnc field is non-null.
        if (SessionManager2.getInstance(this).langObj.language_term == Language.HINDI) {
            locationSubTitle.text = offerData.name_hi
            titleTxt.text = offerData.hindi_meta_description

            offerData.tnc_hi?.let {
                webContent.loadUrl(it)
                webContent.layoutParams.height =
                    baseContext?.resources?.getDimension(R.dimen.value_310)!!.toInt()
            }

        } else {
            locationSubTitle.text = offerData.name
            titleTxt.text = offerData.meta_description

            offerData.tnc?.let {
                webContent.loadUrl(it)
                webContent.layoutParams.height =
                    baseContext?.resources?.getDimension(R.dimen.value_310)!!.toInt()
            }

        }
    }

    fun onCouponClicked(
        couponId: String,
        termId: String?,
        deeplink: String,
        deeplinkValue: String?,
        finishActivity: Boolean,
    ) {
        // These preferences are written before the branch, so every click stores the coupon and
        // marks cart and order summary for refresh, including the copy path.
        sharedPreferencesUtil.refreshCartData = "true"
        sharedPreferencesUtil.refreshOrderSummaryData = "true"
        sharedPreferencesUtil.setRemoveCouponCode("false")
        sharedPreferencesUtil.coupon = couponId
        sharedPreferencesUtil.noRemoveOfferCtaClicked = false
        sharedPreferencesUtil.freeSampleProductId = ""
        sharedPreferencesUtil.showOfferAppliedSuccessPopup = "true"
        sharedPreferencesUtil.showOfferAppliedUnsuccessfulPopup = "true"

        // For example, coming from "cart" with finishActivity false logs "clicked_apply_coupon"
        // and launches applyCouponCode. With finishActivity true, it finishes the screen after the
        // preferences above are written.
        if (previousScreen == "order_summary" || previousScreen == "cart") {
            val params = Bundle()
            params.putString("term_id", termId)
            params.putString("coupon_id", couponId)
            params.putString(
                "parent",
                if (pasteMode) "paste" else "card"
            )
            trackEvent(
                params,
                "clicked_apply_coupon"
            )

            if (!finishActivity) {
                val couponViewModel = viewModel
                couponViewModel.viewModelScope.launch {
                    couponViewModel.applyCouponCode(couponId)
                }
                couponViewModel.couponState.observe(this) {
                }
            } else {
                finish()
            }

        } else {

            // From any other screen the coupon is treated as copied, and the user is sent to its
            // deeplink instead of having it applied.
            val params = Bundle()
            params.putString("term_id", termId)
            params.putString("coupon_id", couponId)
            params.putString("cta", "TAP TO COPY")
            params.putString(
                "parent",
                if (pasteMode) "paste" else "card"
            )
            
            trackEvent(
                params,
                "clicked_cta"
            )

            Toast.makeText(this, getString(R.string.text_coupon_copied_toast), Toast.LENGTH_SHORT).show()
            openDeeplink(deeplink, deeplinkValue)
        }
    }

    /**
     * The code and paste flag are stored before the check is launched, so later click events can
     * report which entry path was used.
     */
    fun applyCoupon(couponCode: String, fromPaste : Boolean) {
        this.couponCode = couponCode
        this.pasteMode = fromPaste
        val couponViewModel = viewModel
        couponViewModel.viewModelScope.launch {
            couponViewModel.checkCouponCode(couponCode)
        }
    }

    fun trackEvent(params: Bundle?, eventName: String) {
        val bundle = Bundle()
        // With null params, the event carries only the deeplink-derived keys added below.
        if (params != null) {
            bundle.putAll(params)
        }

        // The deeplink's query and ad parameters go first, so the event's own values take precedence.
        val eventBundle = Bundle()
        if (queryParams.isNotEmpty()) {
            eventBundle.putString("query_params", CommonUtils.trimQueryParams(queryParams, true))
            val adParams = CommonUtils.filterAdParams(queryParams)
            // ad_params is added only when filtering the query string leaves something, so events
            // without ad parameters omit the key.
            if (adParams.isNotEmpty()) {
                eventBundle.putString("ad_params", adParams)
            }
        }
        eventBundle.putAll(bundle)

        // Every event from this screen is sent under the "coupon_list_page" screen name together
        // with the given event name.
        CommonUtils.sendAnalyticsEvent(
            this,
            firebaseAnalyticsUtil,
            sharedPreferencesUtil,
            "coupon_list_page",
            eventName,
            eventBundle
        )
    }
}
