/*
 * Shows a clinic cart overlay as a bottom sheet. onViewCreated parses a ResponseGeneralList from
 * the "data" argument, fills the price strip and a GeneralMainAdapter list, sets clinic checkout
 * flags in SharedPreferencesUtil and starts observing the cart summary. Each summary the view
 * model emits is kept as JSON in orderJson. Tapping the CTA calls onProceedToPay, which puts the
 * saved expert slot into that JSON, stores it, opens the CTA deeplink and dismisses the sheet.
 * Analytics events record viewing, proceeding and dismissal.
 */
package app.lorrefen

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.tracker.CacheStore as ResponseCache
import app.callbacks8.GeoPopupLoader as GlobalCallBackNew
import app.callbacks8.TabPositionListener as KZCallBack
import bindings.FragmentBottomSheetClinicPersistentBinding as ClinicMergedOverlay
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryViewModel
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler as DeeplinkIntentHelper

import javax.inject.Inject

class LorreFenBottomSheet : BaseLorreFenBottomSheet(), GlobalCallBackNew, KZCallBack {

    /**
     * Set in onCreateView, so it must be inflated before onViewCreated reads any view through it.
     */
    lateinit var binding: ClinicMergedOverlay
    /**
     * Read from the "product_id" argument, then saved to preferences and sent as "id" in every
     * analytics bundle.
     */
    var productId: String = ""
    val screenName = "clinic"
    val deeplinkExtra = ""

    /**
     * Gets the screen key and tab name from generalList and is handed to the adapter for its event
     * tracking.
     */
    val eventsData: EventsData = EventsData()
    var adapter: GeneralMainAdapter? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    var generalList: ResponseGeneralList? = null
    var cartStrip: CartAndOrderSummaryBottomStrip? = null
    /**
     * The latest cart summary, serialized with Gson. It stays null until the view model emits, and
     * onProceedToPay then has nothing to store.
     */
    var orderJson: String? = null

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var responseCache: ResponseCache

    var isLoaded: Boolean = false
    var selectedPosition: Int = -1
    var isFromClinic: Boolean = false
    val orderSummaryKey = "order_summary"

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the sheet does.
     */
    private val viewModel: CartAndOrderSummaryViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_sheet_clinic_persistent,
            container,
            false
        )

        dialog?.let {
            it.window?.let { window -> ResourceUtil.setWindowBackgroundColor(0, window) }
        }
        // Resizes the window when the keyboard opens, so content above it stays reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog?.setOnShowListener {
                dialog1 ->
            val d = dialog1 as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button and the dismiss() at the end of
        // onProceedToPay. Proceeding to pay therefore logs this event right after
        // clicked_proceed_to_pay.
        firebaseAnalyticsUtil?.logEvent("discard_cart_overlay", createAnalyticsBundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the content to the screen height less 200 px. A 2400 px tall display, for example,
        // gives the content a height of 2200 px.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val desired = height - 200
        val params = binding.contentLayout.layoutParams
        params.height = desired
        binding.contentLayout.layoutParams = params

        // Draws the close button above the content that shares its parent, so the button can still
        // be tapped.
        binding.closeButton.bringToFront()

        // Passing a default makes getString non-null. When "data" is missing or empty, generalList
        // stays null and the non-null assertions below throw.
        val input: String = requireArguments().getString("data", "")!!

        if (input.isNotEmpty()) {
            val gson = Gson()
            // A TypeToken gives Gson the full target type to deserialize into.
            val type = object : TypeToken<ResponseGeneralList>() {}.type
            generalList = gson.fromJson<ResponseGeneralList>(input, type)
        }
        productId = requireArguments().getString("product_id", "")
        // When a bottom strip is present, its priceDetails and cta must also be present, or the
        // non-null assertions throw.
        if (generalList?.bottomStrip != null) {
            binding.bottomStripLayout.setVisibility(View.VISIBLE)
            binding.totalPayableText.setText(generalList?.bottomStrip!!.priceDetails!!.totalPayable)
            binding.taxText.setText(generalList?.bottomStrip!!.priceDetails!!.tax)
            if (generalList?.bottomStrip!!.priceDetails!!.totalPayable != null && generalList?.bottomStrip!!.priceDetails!!.totalPayable!!
                    .isNotEmpty()
            ) {
                if (generalList?.bottomStrip!!.priceDetails!!.totalPayable?.let {
                        it.isBlank()
                    } == false) {
                    val amount = generalList!!.bottomStrip!!.priceDetails!!.totalPayable
                        ?.filter { it.isDigit() }
                        ?.toIntOrNull()
                }
            }
            binding.detailText.setText(generalList?.bottomStrip!!.priceDetails!!.detail)
            binding.ctaText.setText(generalList?.bottomStrip!!.cta!!.text)
        } else {
            binding.bottomStripLayout.setVisibility(View.GONE)
        }

        // Preconditions: items, screen_key and tabName must all be present in the parsed data.
        val item = generalList?.items!!
        eventsData.actualKeyName = generalList?.screen_key!!
        eventsData.screenName = screenName
        eventsData.subTabScreenName = generalList?.tabName!!
        eventsData.subTabKey = generalList?.tabName!!

        // This fragment goes in as the callback for the adapter. The two interface methods it
        // implements are empty, so those callbacks have no effect here.
        adapter = GeneralMainAdapter(
            item,
            "clinic_lorrefen",
            false,
            false, "",
            "", 0,
            true,
            false,
            false,
            false,
            eventsData,
            this,
            sharedPreferencesUtil,
            false,
            this, "",
            childFragmentManager,
            null,
            null,
            className = activity?.javaClass?.simpleName ?: ""
        )

        adapter?.setFromClinicBottomSheet(true)
        requireContext()
        layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)

        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() { })

        // Marks the clinic cart flow, records the product and clears any coupon, so checkout
        // begins without a coupon applied.
        sharedPreferencesUtil?.setClinicCartFlow("true")
        sharedPreferencesUtil?.setClinicProductId(productId)
        sharedPreferencesUtil?.setClinicCheckout("true")
        sharedPreferencesUtil?.getContextEditor()?.putString("useCouponCode", "false")
        sharedPreferencesUtil?.getContextEditor()?.apply()
        sharedPreferencesUtil?.setCoupon("")

        // Observe viewmodel order summary
        viewModel.getCartSummary(orderSummaryKey)
            ?.observe(this) { response ->
                orderJson = Gson().toJson(response)
            }

        binding.titleText.setText(generalList?.metaTitle)

        // Passes the cartStrip field, not generalList's bottom strip.
        binding.ctaLayout.setOnClickListener { onProceedToPay(cartStrip) }
        binding.closeButton.setOnClickListener { dismiss() }

        firebaseAnalyticsUtil?.logEvent("viewed_cart_overlay", createAnalyticsBundle())
    }

    /**
     * One bundle shape serves all three events (viewed, proceed, discard): the fixed screen name
     * and parent, plus productId.
     */
    fun createAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("parent", "clinic_cart_overlay")
        bundle.putString("id", productId)
        return bundle
    }

    /**
     * Runs in three steps. It saves the order JSON with the currently selected expert slot, opens
     * the CTA deeplink when the strip has a CTA, and then always dismisses. Blank or missing
     * orderJson skips the saving step.
     */
    fun onProceedToPay(strip: CartAndOrderSummaryBottomStrip?) {
        val orderRaw = orderJson
        if (orderRaw != null && orderRaw.isNotEmpty()) {
            if (!orderRaw.isBlank()) {
                try {
                    val root: JsonObject = JsonParser.parseString(orderRaw).asJsonObject
                    // "details" is optional. Without it the root is stored unchanged.
                    val details = root.get("details")?.asJsonObject
                    if (details != null) {
                        // A missing "orderDetails" makes asJsonObject throw, and the catch below
                        // then stores the raw JSON.
                        val orderDetails = details.get("orderDetails").asJsonObject
                        val expertSlot: String? =
                            if (orderDetails.has("expertSlot")) orderDetails.get("expertSlot")
                                .asString else ""

                        // Replaces a non-empty slot that differs from the stored selection. For
                        // example, if the order holds "10:00" and preferences hold "11:30", the
                        // saved JSON gets "11:30". An absent or empty slot is left as it is.
                        if (!expertSlot.isNullOrEmpty() && expertSlot != sharedPreferencesUtil.getSelectedExpertDateTimeSlot()
                        ) {
                            orderDetails.addProperty(
                                "expertSlot",
                                sharedPreferencesUtil.getSelectedExpertDateTimeSlot()
                            )
                        }
                    }
                    // Stores the JSON whether or not the slot was changed.
                    sharedPreferencesUtil?.setOrderApiStringData(root.toString())
                } catch (e: Exception) {
                    // Any parse or structure failure falls back to saving the summary exactly as
                    // received.
                    sharedPreferencesUtil?.setOrderApiStringData(orderRaw)
                }
            }
        }

        firebaseAnalyticsUtil?.logEvent("clicked_proceed_to_pay", createAnalyticsBundle())

        if (strip?.cta != null) {
            val cta = strip.cta
            try {
                // The two branches differ in one step: only a deeplink equal to 113 copies
                // addressId into the model, using 0 when it is null. Both branches save a positive
                // addressId to preferences.
                if (cta!!.deeplink == null || cta.deeplink != 113) {
                    val model = ResponseListHomeBannerCardsDetails()
                    model.deeplink = cta.deeplink.toString()
                    model.deeplink_value = cta.deeplinkValue
                    if (cta.addressId != null && cta.addressId!! > 0) {
                        sharedPreferencesUtil?.setSelectedAddressId(cta.addressId.toString())
                    }
                    model.previousScreenName = orderSummaryKey
                    model.deeplinkExtraValue = deeplinkExtra
                    val intent: Intent = DeeplinkIntentHelper(requireContext()).getIntent(model)
                    startActivity(intent)
                } else {
                    val model = ResponseListHomeBannerCardsDetails()
                    model.deeplink = cta.deeplink.toString()
                    model.deeplink_value = cta.deeplinkValue
                    model.addressId = cta.addressId ?: 0
                    if (cta.addressId != null && cta.addressId!! > 0) {
                        sharedPreferencesUtil?.setSelectedAddressId(cta.addressId.toString())
                    }
                    model.previousScreenName = orderSummaryKey
                    model.deeplinkExtraValue = deeplinkExtra
                    val intent: Intent = DeeplinkIntentHelper(requireContext()).getIntent(model)
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        // Runs even with a null strip or CTA, so the sheet always closes once this method is
        // called.
        dismiss()
    }

    // interface stubs
    override fun loadGeoPopUp(i: Int, j: Int, bool: Boolean) {}
    override fun getTabPos(i: Int, tabKey: String) {}
}
