/*
 * Shows a bottom sheet of offer products grouped by filter, and hands off either to a deeplink
 * target or to a full product-list screen. onViewCreated reads the product, offer and tab keys
 * from the fragment arguments and, when presenter is set, requests the first page through
 * postStringTripleB. BogoProductsCallback.onSuccess then fills productsByKey, records filterKey,
 * pageSize and pageLimit, and installs the adapter. The collaborators (presenter,
 * selectionListener, analytics, cartActivity) must be assigned through the alias properties before
 * the view is created, since onViewCreated and onSuccess read them. openFilteredProducts either
 * launches a deeplink and sets shouldDismiss, which onResume acts on, or dismisses the sheet and
 * starts the product screen.
 */
package app.bogo

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralItemMarker
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.support.SupportUtils as BogoIntentFactory
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil
import java.lang.ref.WeakReference

class BogoFilterBottomSheet : BottomSheetDialogFragment(), GeneralItemMarker {
    /**
     * Each filter key maps to its last fetched product list. A key fetched again replaces its
     * earlier list.
     */
    var scrollPosition = 0
    var productAdapter: BogoFilterAdapter? = null
    var adapter: BogoFilterAdapter? = null
    var behavior: BottomSheetBehavior<*>? = null
    var selectedProduct: CartAndOrderSummaryProductItem? = null
    var windowHeight: Int = 0
    var activityRef: WeakReference<*>? = null
    var cartActivity: CartAndOrderSummaryActivity? = null
    var dismissIcon: ImageView? = null
    var icon: ImageView? = null
    var heading: TextView? = null
    var body: TextView? = null
    var filtersView: RecyclerView? = null
    var productsView: RecyclerView? = null
    var container: LinearLayout? = null
    /**
     * Read from the "isForChangeProduct" argument. It is passed on to the adapter and to both
     * product-screen intents.
     */
    var changingProduct: Boolean = false
    /**
     * openFilteredProducts follows a deeplink, instead of opening the product list, only when this
     * is non-zero and deeplinkValue is non-null and non-empty.
     */
    var deeplinkId: Int = 0

    /**
     * Set once a deeplink activity has been started, so that the sheet closes itself when it
     * resumes after the user comes back.
     */
    public var shouldDismiss: Boolean = false
    var screenType: String = ""

    val eventsData  = EventsData()
    var selectionListener: SharedPreferencesUtil? = null
    var analytics : FirebaseAnalyticsUtil? = null
    /**
     * Backing value for selectedFilterPosition. It starts at -1.
     */
    var selectedIndex = -1
    var presenter: ApiService? = null
    /**
     * Filled by BogoProductsCallback.onSuccess, which puts each non-empty response under its
     * category key.
     */
    val productsByKey: java.util.HashMap<String, java.util.ArrayList<ResponseGeneralData>> =
        java.util.HashMap()

    val popupSource : String = "popup"
    val sectionName : String = "bogo_new"

    /**
     * These three are overwritten from the first page's response. openFilteredProducts uses them
     * when its useFilterKey argument is 0; until then they keep "", 20 and 20.
     */
    var filterKey: String = ""
    var pageSize: Int = 20
    var pageLimit: Int = 20

    var tabKey: String = ""
    var offerId: String = ""
    var productId: String = ""
    var offerTitle: String = ""
    var selectedProductJson: String = ""

    /**
     * Read from the "selfAddedProdId" argument. It is forwarded unchanged to the adapter and to
     * the product-screen intents.
     */
    var selfAddedProductId: String = ""

    var deeplinkValue: String? = ""

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 11))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                ResourceUtil.setWindowBackgroundColor(0, window)
            }
        }
        val view: View =
            inflater.inflate(R.layout.bottom_sheet_bogo_filter_products_selection, container, false)
        return view
    }

    /**
     * Runs on every dismissal: after a cancel, a tap on the dismiss icon, or the dismiss() in
     * openFilteredProducts. Each of these logs "discard_popup".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (selectionListener as AppPreferences?)?.setShowBogoBottomSheet(true)
        onDestroy()
        trackEvent(null,"discard_popup")
    }

    override fun onResume() {
        // Checked before super.onResume so that a sheet whose deeplink was already launched closes
        // as soon as the host comes back to the foreground.
        if(shouldDismiss){
            dismiss()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was created without arguments. Each missing
        // string key falls back to "", and a missing window_height falls back to 0.
        tabKey = requireArguments().getString("TAB_KEY","")
        productId = requireArguments().getString("PRODUCT_ID","")
        offerId = requireArguments().getString("OFFER_ID","")
        val queryParam = requireArguments().getString("QUERY_PARAM", "")
        val json = requireArguments().getString("json","")
        // Unlike the other keys, screen_type falls back to the current screenType value, which
        // starts as "".
        screenType = requireArguments().getString("screen_type",screenType)
        val conversionParam = requireArguments().getString("conversion_param","")
        val pricingParam = requireArguments().getString("pricing_param","")
        selectedProductJson = requireArguments().getString("selected_added_bogo_prod","")
        selfAddedProductId = requireArguments().getString("selfAddedProdId","")
        changingProduct = requireArguments().getBoolean("isForChangeProduct", false)
        windowHeight=requireArguments().getInt("window_height",0)

        // The selected product is decoded only when JSON was supplied. Otherwise selectedProduct
        // stays null for selectedBogoProduct readers.
        if(selectedProductJson.length>0){
            selectedProduct = Gson().fromJson(selectedProductJson, CartAndOrderSummaryProductItem::class.java) as CartAndOrderSummaryProductItem?
        }

        dismissIcon = view.findViewById(R.id.ivDissmiss)
        heading = view.findViewById(R.id.tvHeading)
        icon = view.findViewById(R.id.ivIcon)
        body = view.findViewById(R.id.tvBody)
        filtersView = view.findViewById(R.id.rvFilters)
        productsView = view.findViewById(R.id.rvProducts)
        container = view.findViewById(R.id.ll_container)
        // The first-page request goes out only when presenter was assigned beforehand. With
        // presenter null, the products list never loads.
        presenter?.postStringTripleB(DueDateListenerAdapter(this, 12),productId,offerId, tabKey)

        dismissIcon?.setOnClickListener(ActionClickListener(this, 18))
        // Cancellable, so a back press or an outside tap also ends in onDismiss and its
        // "discard_popup" event.
        setCancelable(true)
        trackEvent(null,"viewed_popup")
    }

    /**
     * The caller's bundle is copied first. The parent and section_name values put afterwards
     * therefore override any same-named keys it carried. When the host activity is not a
     * CartAndOrderSummaryActivity, nothing is sent.
     */
    fun trackEvent(bundle: Bundle?, eventName: String) {
        if (requireActivity() is CartAndOrderSummaryActivity) {
            val activity = (requireActivity() as CartAndOrderSummaryActivity)
            val eventBundle = Bundle()
            if (bundle != null) {
                eventBundle.putAll(bundle)
            }
            eventBundle.putString("parent", sectionName)
            eventBundle.putString("section_name", sectionName)
            activity.trackEvent(eventName,eventBundle,false)
        }
    }

    /**
     * A pending deeplink (deeplinkId and deeplinkValue both set) wins over the product list.
     * Either way, a "clicked_cta" event with the title and key is logged afterwards.
     */
    fun openFilteredProducts(
        productList: ArrayList<ResponseGeneralData>,
        key: String,
        productid: String,
        offerId: String,
        pageNumber: Int,
        useFilterKey: Int,
        title: String,
        limit: Int
    ) {
        if (deeplinkId != 0 && deeplinkValue != null && deeplinkValue!!.length > 0) {
            val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
            responseListHomeBannerCardsDetails.setDeeplink(deeplinkId.toString())
            responseListHomeBannerCardsDetails.setDeeplink_value(deeplinkValue)
            val intent: Intent =
                DeeplinkHandler(getActivity()).getDeeplinkIntent(responseListHomeBannerCardsDetails)
            requireActivity().startActivity(intent)
            // The sheet is not dismissed here. onResume closes it when the host resumes.
            shouldDismiss = true
        } else {
            val responseGeneralData = ResponseGeneralData()
            // Drops the list's last entry before serialising it. BogoProductsCallback.onSuccess
            // appends a BOTTOM_BUTTON row to the end of the lists it shows. The list must be
            // non-empty, or removeAt throws.
            productList.removeAt(productList.size - 1)
            responseGeneralData.items = productList
            val gson = Gson()

            val jsonObject = gson.toJson(responseGeneralData)
            // Dismissing here triggers onDismiss, so a "discard_popup" event is logged before the
            // product screen starts.
            dismiss()
            // A non-zero useFilterKey uses the caller's key, page number, title and limit. Zero
            // uses the filterKey, pageSize, offerTitle and pageLimit stored by the first page's
            // response.
            if(useFilterKey!=0){
                startActivity(BogoIntentFactory.buildBogoIntent(requireContext(), jsonObject, key, productId, offerId, pageNumber, title, limit, changingProduct, selfAddedProductId))
            } else{
                startActivity(BogoIntentFactory.buildBogoIntent(requireContext(), jsonObject, filterKey, productId, offerId, pageSize, offerTitle, pageLimit, changingProduct, selfAddedProductId))
            }


        }
        val params: Bundle = ResourceUtil.bundleTwoStrings("cta","View All Products","card_name",title)
        params.putString("card_title",key)
        trackEvent(params,"clicked_cta")
    }

    // BogoFilterAdapter reaches the sheet's lists, selection and events under these names.
    val productRecyclerView: RecyclerView?
        get() = productsView
    val filterRecyclerView: RecyclerView?
        get() = filtersView
    var selectedFilterPosition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }
    /**
     * Delegates to trackEvent, so events from the adapter are also dropped unless the host is a
     * CartAndOrderSummaryActivity.
     */
    fun logEvent(bundle: Bundle?, eventName: String) = trackEvent(bundle, eventName)
    val productsByFilter: java.util.HashMap<String, java.util.ArrayList<ResponseGeneralData>>
        get() = productsByKey
    val screenName: String
        get() = screenType

    // CartAndOrderSummaryActivity hands the sheet its collaborators under these names.
    var activityReference: WeakReference<*>?
        get() = activityRef
        set(value) { activityRef = value }
    var listener: CartAndOrderSummaryActivity?
        get() = cartActivity
        set(value) { cartActivity = value }
    var dataManager: ApiService?
        get() = presenter
        set(value) { presenter = value }
    var sharedPreferencesUtil: SharedPreferencesUtil?
        get() = selectionListener
        set(value) { selectionListener = value }
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil?
        get() = analytics
        set(value) { analytics = value }
    val selectedBogoProduct: CartAndOrderSummaryProductItem?
        get() = selectedProduct
    // The filter tab fetch (BogoFilterAdapter) passes the change-product flag under this name, as
    // the first page's fetch (DueDateListenerAdapter kind 12) passes changingProduct.
    val fetchParams: Boolean
        get() = changingProduct
}
