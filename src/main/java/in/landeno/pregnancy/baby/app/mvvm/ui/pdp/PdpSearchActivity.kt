/*
 * Shows a product page for one product id, loading its listing rows through BuyOneGetOneViewModel
 * and showing them in a RecyclerView that starts with a loader adapter. onCreate reads the product
 * and hospital ids from the intent, registers a location broadcast receiver and starts the first
 * load. loadProducts replaces the view model's LiveData, starts the fetch and swaps in a
 * PdpViewAdapter on success. onResume shows the saved location and logs it through
 * sendLocationAnalytics. EventBus events change the list type of the selected row or open a
 * callback-request dialog filled from the shared callbackPopUpData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import extensions.makeGone
import extensions.makeVisible
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.MultiTypeReceiver
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackStripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.AppPreferences
import kotlinx.coroutines.launch
import app.util.CommonUtils
import app.payload.CallbackRequestEvent
import app.payload.ListTypeChangedEvent
import org.greenrobot.eventbus.Subscribe
import app.databinding.ActivityPdpSearchBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils as AnalyticsUtils

/**
 * The activity passes itself to PdpViewAdapter as its StripDataCallback, but its
 * onStripDataReceived override ignores the data.
 */
class PdpSearchActivity : InjectingActivityBase(), StripDataCallback {

    var selectedPosition = 0
    var productId = ""
    val queryParams = ""
    val pdpVariant = ""
    var hospitalId = -1
    var analyticsData: PDPAnalyticsData? = null
    var isLocationReady = false
    var callbackPopUpData = CallbackPopPupData()
    var heading = ""
    var fullList = false
    lateinit var binding: ActivityPdpSearchBinding
    var pdpAdapter: PdpViewAdapter? = null

    var shouldRefresh = true
    val basicData = PdpBasicData()
    private val viewModel: BuyOneGetOneViewModel by viewModels()

    /**
     * Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as long
     * as the activity.
     */
    private val locationReceiver = MultiTypeReceiver(this, 7)

    /**
     * Reading this property runs the whole body, so each read is a reload: it shows the swipe
     * layout, hides the shimmer and reloads the current productId with shouldRefresh set to true.
     */
    private val onStripDataReceived: Unit
        get() {
            shouldRefresh = true
            binding!!.swipeLayout.show()
            binding!!.itemsList.visibility = View.VISIBLE
            binding!!.shimmerProductList.visibility = View.GONE
            binding!!.shimmerProductList.stopShimmer()
            loadProducts(productId.toInt(), true)
        }

    @Subscribe
    fun getMessage(listTypeChangedEvent: ListTypeChangedEvent) {
        // EventBus calls this for each ListTypeChangedEvent while the activity is a registered
        // subscriber; only the selected row is redrawn with the new list type.
        pdpAdapter?.listType = "FULL LIST"
        pdpAdapter?.notifyItemChanged(selectedPosition)
    }

    // Strip data is not used on this screen.
    override fun onStripDataReceived(callbackStripData: CallbackStripData) {
    }

    fun loadProducts(proId: Int, gobear: Boolean) {
        shouldRefresh = gobear
        val productIdValue = proId.toString()
        val hospital = hospitalId
        // A fresh LiveData on each call means the observer added below watches only this load's
        // result, not results of earlier loads.
        viewModel.productLiveData = MutableLiveData()
        viewModel.viewModelScope.launch {
            viewModel.fetchProductData(productIdValue, hospital)
        }
        // The observer is attached after the fetch starts; LiveData gives an active observer its
        // latest value, so a result posted before this point is still delivered.
        viewModel.productLiveData?.observe(
            this
        ) { customLiveData: CustomLiveData<ArrayList<ListingPDPModel>>? ->
            binding!!.swipeLayout.hide()
            binding!!.itemsList.visibility = View.VISIBLE
            binding!!.shimmerProductList.visibility = View.GONE
            binding!!.shimmerProductList.stopShimmer()

            // A null emission throws here because of the non-null assertion.
            when (customLiveData!!.status) {
                Status.ERROR -> {}
                Status.SUCCESS -> {
                    println("successview")
                    // A new adapter is built for each successful result, replacing the loader
                    // adapter set in onCreate.
                    pdpAdapter =
                        PdpViewAdapter(customLiveData!!.data!!, currentActivity, this@PdpSearchActivity)
                    binding!!.itemsList.adapter = pdpAdapter
                    // This restores the highlighted row after a reload, because a new adapter
                    // starts without the current selectedPosition.
                    pdpAdapter!!.selectedIndex = selectedPosition
                }

                Status.LOADING -> {}
            }
        }
    }

    @Subscribe()
    fun getMessage(callbackRequestEvent: CallbackRequestEvent) {
        // It writes into the shared callbackPopUpData object, so the dialog sees the current
        // productId and the heading last set by sendLocationAnalytics.
        callbackPopUpData!!.productId = productId
        callbackPopUpData!!.heading = heading
        val callbackRequestDialogFragment = CallbackRequestDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("dialog_data", callbackPopUpData)
        callbackRequestDialogFragment.arguments = bundle
        callbackRequestDialogFragment.show(supportFragmentManager, "call_back_popup")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        (preferenceManager as AppPreferences)!!.setHospitalId(-1)
        finish()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_pdp_search

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate; screenLayout is cast to the binding afterwards, and a
        // cast failure would throw.
        enableScreenLayout()
        super.onCreate(savedInstanceState)
        // The flags overload of registerReceiver is only used from O onward; RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                locationReceiver,
                IntentFilter("LOCATIONRECEIVER"),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(locationReceiver, IntentFilter("LOCATIONRECEIVER"))
        }
        binding = screenLayout as ActivityPdpSearchBinding
        val mRecyclerView = binding!!.itemsList
        // This placeholder adapter stays until the first successful load replaces it.
        val adapter = LoaderSearchPdpItemsRecyclerAdapter(this)
        val linearLayoutManager: LinearLayoutManager = WrapContentLinearLayoutManager()
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = adapter
        if (intent != null && intent!!.extras != null) {
            // If the extra is missing, the id defaults to "1"; a non-numeric id makes toInt throw
            // in the loadProducts call below.
            productId = intent!!.extras!!.getString("product_id", "1")
            fullList = intent!!.extras!!.getBoolean("fulllist", false)
            // At this point hospitalId still holds its initial -1, so the intent value is always
            // taken.
            if (hospitalId == -1) hospitalId = intent!!.extras!!.getInt("hospitalid", -1)
        }
        callbackPopUpData!!.productId = productId
        loadProducts(productId.toInt(), true)
        binding!!.actionIcon.setOnClickListener(View.OnClickListener {})
        binding!!.closeIcon.setOnClickListener(View.OnClickListener { _: View? -> finish() })
        // The lambda only reads the property, and that read triggers a full reload.
        binding!!.iconImage.setOnClickListener(View.OnClickListener { onStripDataReceived })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(locationReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The location bar is shown only when a pincode other than -1 and a non-empty location are
        // both stored; for example, location "X" with pincode 123456 gives the title "X, 123456".
        if ((preferenceManager as AppPreferences)!!.userPincode != -1 &&
            (preferenceManager as AppPreferences)!!.userSelectedLocation.length > 0) {
            binding!!.contentLayout.makeVisible()
            binding!!.titleText.text =
                ((preferenceManager as AppPreferences)!!.userSelectedLocation + ", "
                        + (preferenceManager as AppPreferences)!!.userPincode)
            val params = Bundle()
            params.putString(
                "location",
                (preferenceManager as AppPreferences)!!.userSelectedLocation
            )
            // A missing coordinate reads as 0f and is logged as "0.0".
            params.putString(
                "latitude",
                ((preferenceManager as AppPreferences)!!.contextPrefs!!.getFloat(
                    "user_latitude",
                    0f
                ).toDouble()).toString() + ""
            )
            params.putString(
                "longitude",
                ((preferenceManager as AppPreferences)!!.contextPrefs!!.getFloat(
                    "user_longitude",
                    0f
                ).toDouble()).toString() + ""
            )
            // Each resume that passes the location check logs another "location_fetched" event.
            sendLocationAnalytics("location_fetched", params)
        } else {
            binding!!.contentLayout.makeGone()
        }
    }

    /**
     * As a side effect, this sets heading from the analytics nickname, and later callback dialogs
     * use that heading.
     */
    fun sendLocationAnalytics(eventName: String?, extraParams: Bundle?) {
        val params = Bundle()
        if (analyticsData != null) {
            heading = analyticsData!!.nickName
            // The conversion string is price, delivery charge and their sum; for price 500 and
            // delivery 50 it is "500, 50, 550".
            val string = analyticsData!!.price.toString() + ", " + analyticsData!!.deliveryCharge + ", " + (analyticsData!!.price + analyticsData!!.deliveryCharge)
            // It is formatted as strike price, price, coin discount; for example, 700, 500 and 20
            // give "700, 500, 20".
            val discountString = analyticsData!!.strikePrice.toString() + ", " + analyticsData!!.price + ", " + analyticsData!!.myloCoinsDiscount
            params.putString("id", productId)
            params.putString("sku_nickname", analyticsData!!.nickName)
            params.putInt("selling_price", analyticsData!!.price)
            params.putString(ANALYTICS_CONVESION_PARAM, string)
            params.putString(ANALYTICS_PRICING_PARAM, discountString)
            params.putString(ANALYTICS_SKU_TYPE, analyticsData!!.skuType)
            if (analyticsData!!.offer != null) {
                // Offer and term ids are added only when they are positive, so zero or negative
                // ids are left out of the event.
                if (analyticsData!!.offer!!.offerId > 0) params.putString(
                    ANALYTICS_OFFER_ID,
                    "" + analyticsData!!.offer!!.offerId
                )
                if (analyticsData!!.offer!!.termId > 0) params.putString(
                    ANALYTICS_TERM_ID,
                    "" + analyticsData!!.offer!!.termId
                )
            }
        }
        params.putString(ANALYTICS_PARAM_QUERY_PARAMS, queryParams)
        // The extras are merged after the product fields, so a matching key in extraParams
        // overrides them; the pdp type and variant written next override extras in turn.
        if (extraParams != null) params.putAll(extraParams)
        params.putString(ANALYTICS_PDP_TYPE, "fullpage")
        params.putString(ANALYTICS_PDP_VARIANT, pdpVariant)
        AnalyticsUtils.logDeeplinkScreenEvent(
            this,
            chatClient,
            preferenceManager,
            "Facilities Near You ",
            eventName,
            queryParams,
            params
        )
    }

    fun openHospitalDeeplink(deeplink: String, deeplinkValue: String) {
        try {
            // It does nothing when offline; otherwise it builds banner details carrying the
            // current hospitalId and starts the intent DeeplinkHandler returns, if one is
            // returned.
            if (CommonUtils.isNetworkConnected(this)) {
                var intent: Intent?
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = "85"
                responseListHomeBannerCardsDetails.deeplink_value = ""
                responseListHomeBannerCardsDetails.hospitalId = hospitalId
                intent = DeeplinkHandler(this).getDeeplinkIntent(responseListHomeBannerCardsDetails)
                if (intent != null) {
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while resolving or starting the intent is only recorded, not
            // shown to the user.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * These are the keys used in the analytics bundle built by sendLocationAnalytics.
     */
    companion object {
        const val ANALYTICS_PRICING_PARAM = "pricing_param"
        const val ANALYTICS_OFFER_ID = "offer_id"
        const val ANALYTICS_TERM_ID = "term_id"
        const val ANALYTICS_SKU_TYPE = "sku_type"
        const val ANALYTICS_CONVESION_PARAM = "conversion_param"
        const val ANALYTICS_PARAM_QUERY_PARAMS = "query_params"
        const val ANALYTICS_PDP_VARIANT = "pdp_variant"
        const val ANALYTICS_PDP_TYPE = "pdp_view_type"
        const val DEFAULT_INDEX = 0
    }
}
