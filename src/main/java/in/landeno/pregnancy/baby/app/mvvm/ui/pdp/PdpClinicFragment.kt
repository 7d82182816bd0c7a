package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.databinding.FragmentClinicPdpBindingImpl
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.selrotra.FunctionObserverAdapter
import app.callbacks.ResponseDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CtaTopStrip
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.util.Date

/**
 * The clinic (hospital, package, procedure) product page hosted by PdpClinicActivity. It loads the
 * page through PdpViewModel; ResponseDispatcher (kind 2) lays the loaded cards out into this
 * fragment's list and bottom bars, and the list's view holders call back into it.
 */
class PdpClinicFragment : PdpBaseFragment(), StripDataCallback, PdpOptionMarker, PdpSectionMarker, PdpEventMarker, PdpPriceMarker, PdpBottomCtaView, PdpVariantCallbacks {

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var dataManager: ApiService
    lateinit var binding: FragmentClinicPdpBindingImpl

    val viewModel: PdpViewModel by viewModels()

    var adapter: PdpViewAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    var productId: String = ""
    var queryParams: String = ""
    var basicData: PdpBasicData? = null
    var analyticsData: PDPAnalyticsData? = null
    var variant: String = ""
    var sourceScreen: String = ""

    /** The cards of the last loaded page, and the same cards with the A+ widgets merged. */
    val cards = ArrayList<PdpCardsData>()
    var filteredCards = ArrayList<PdpCardsData>()
    var aPlusOffset = -1
    var itemOffset = 0

    /** List positions of the sections the page scrolls to. */
    var variantOptionsPosition = 0
    var callbackOptionsPosition = 0
    var assessmentPosition = 0
    var callbackStripPosition = 0
    var pendingScrollTarget = 0

    /** The packages of the variant section (display style 5), and that section's heading. */
    var pendingSections = ArrayList<PdpVariantOption>()
    var deeplinkValue: String = ""

    var defaultPopupData: CallbackPopPupData? = null
    var popupData: CallbackPopPupData? = null
    var topStrip: CtaTopStrip? = null
    var stripDeeplink: String = ""

    var isFirstScroll = true
    var isFirstLoad = false
    var isCustomToolbarShown = false
    var isHealthStripVisible = false
    var isPopupShown = false
    var isPopupVisible = false
    var isBottomCtaVisible = false
    var isPartnerTracked = false
    var isCallbackStripClicked = false
    var isCallbackRequested = false
    var isAssesmentDone = false

    var scrollOffsetY = 0
    var sectionOffset = 0.0
    var maxScrolledPosition = 0
    var loadStartTime: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_clinic_pdp, container, false) as FragmentClinicPdpBindingImpl
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        productId = args.getString("PRODUCT_ID", "")
        queryParams = args.getString("query_params", "") ?: ""
        if (args.getSerializable("pdp_basic_data") != null) {
            basicData = args.getSerializable("pdp_basic_data") as PdpBasicData
        } else {
            basicData = PdpBasicData()
        }
        binding.closeImage.setOnClickListener { onBackClicked() }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(PdpResultHandler(this, 3)::invoke, 13))
        loadPage()
    }

    /** Loads the page of productId; ResponseDispatcher lays it out. */
    fun loadPage() {
        loadStartTime = Date().time
        viewModel.fetchPdp(productId, true, null, false)
            ?.observe(viewLifecycleOwner, FunctionObserverAdapter(ResponseDispatcher(this, 0, 2)::invoke, 13))
    }

    fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    /** Logs name with the page's product, nickname and sku type added to bundle. */
    fun trackEvent(name: String?, bundle: Bundle?) {
        val eventBundle = Bundle()
        eventBundle.putString("product_id", productId)
        analyticsData?.let {
            eventBundle.putString("sku_nickname", it.nickName)
            eventBundle.putString("sku_type", it.skuType)
        }
        if (bundle != null) {
            eventBundle.putAll(bundle)
        }
        firebaseAnalyticsUtil.logEvent(name, eventBundle)
    }

    fun openDeeplink(deeplink: String, deeplinkVal: String?, campaign: String) {
        try {
            val data = ResponseListHomeBannerCardsDetails()
            data.setDeeplink(deeplink)
            data.setDeeplink_value(deeplinkVal)
            data.setPreviousScreenName("")
            data.setDeeplinkExtraValue(if (campaign.isNotEmpty()) "$queryParams&utm_campaign=$campaign" else queryParams)
            startActivity(DeeplinkHandler(activity).getIntent(data))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /** Shows the request-callback popup of data (the page's default one when data is null). */
    fun showCallbackPopup(data: CallbackPopPupData?, isExitPopup: Boolean) {
        val popup = data ?: defaultPopupData ?: return
        isPopupVisible = true
        val dialog = CallbackRequestDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("dialog_data", popup)
        bundle.putString("screen_name", if (isExitPopup) "exit_popup" else "clinic_pdp")
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "callbackbottomsheet")
        trackEvent("viewed_popup", Bundle().apply { putString("parent", "request_callback_popup") })
    }

    override fun onStripDataReceived(stripData: `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackStripData) {
        isCallbackStripClicked = true
        showCallbackPopup(popupData, false)
    }

    /** Sends a callback request for this product with the name and mobile entered. */
    fun submitCallbackRequest(name: String, mobile: String) {
        val requestParams = JsonObject()
        requestParams.addProperty("product_id", productId)
        requestParams.addProperty("product_name", basicData?.name ?: "")
        requestParams.addProperty("is_default", true)
        requestParams.addProperty("expert", true)
        requestParams.addProperty("mobile", mobile)
        requestParams.addProperty("name", name)
        val hospitalId = (sharedPreferencesUtil as AppPreferences).getContextPrefs().getInt("childhospitalId", -1)
        if (hospitalId > 0) {
            requestParams.addProperty("hospitalId", hospitalId)
        }
        requestParams.addProperty("country", "India")
        isCallbackRequested = true
        dataManager.postGsonBody(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                val response = result as APICommonResponse<*>?
                PdpResultHandler(this@PdpClinicFragment, 2).invoke(response != null && response.isSuccess)
            }

            override fun onError2(error: ApiError?) {
                isCallbackRequested = false
                if (context != null) {
                    Toast.makeText(context, error?.message ?: "", Toast.LENGTH_SHORT).show()
                }
            }
        }, requestParams)
        trackEvent("clicked_request_callback", Bundle().apply { putString("parent", "callback_options") })
    }

    /** The list's variant option picked the variant position: its page is loaded instead. */
    override fun updateVariantAt(position: Int, option: PdpVariantOption, updateVisibility: Boolean) {
        productId = position.toString()
        loadPage()
    }

    override fun scrollToPosition(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    /** A clinic page has no cart CTAs (as on PdpInfoGraphicActivity). */
    override fun setAddToCartCTAData(cta: PdpBottomCta) {}

    override fun setBuyNowCTAData(cta: PdpBottomCta) {}

    /** A package of the page was chosen: it is booked through its book-now deeplink. */
    override fun onVariantSelected(option: PdpVariantOption) {
        (sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
        (sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(option.bookNowCtaDeeplinkValue)
        openDeeplink(option.bookNowCtaDeeplink.toString(), option.bookNowCtaDeeplinkValue, "")
    }

    /** The clinic page shows no top-right CTA. */
    override fun showTopRightCta(topRightCta: TopRightCta) {}

    /** Shows (true) or hides the health strip button over the list. */
    fun toggleHealthStrip(show: Boolean) {
        if (!isHealthStripVisible) return
        binding.primaryCard.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Starts (true) or stops the pulse of the assessment strip. */
    fun toggleAnimation(start: Boolean) {
        if (start && !isAssesmentDone) {
            binding.bodyLayout.visibility = View.VISIBLE
            binding.bodyLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.overlay_fade_in))
        } else {
            binding.bodyLayout.clearAnimation()
        }
    }

    /** 0: the list is at its top, so the toolbar title is hidden; otherwise it shows. */
    fun updateToolbarState(state: Int) {
        if (isCustomToolbarShown) {
            binding.captionText.visibility = if (state == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.resetClinicResources()
    }
}
