/*
 * Shows a bottom-sheet dialog of product sections, built from a JSON list passed in its arguments
 * or, when that list is empty or fails to load, requested from the injected ApiService.
 * onViewCreated reads the arguments, binds the header and passes the rows flattened by
 * buildAdapterItems to a GeneralMainAdapter in a vertical RecyclerView. The BottomSheetBehavior is
 * captured only once the dialog is shown, so sheet-state changes depend on that listener having
 * run. A stored preference checked in onResume can dismiss the sheet. Showing and dismissing both
 * send a tracking event when the host is the cart activity.
 */
package app.bogo

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.databinding.DataBindingUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.jobs.ResourceUtil
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.databinding.BottomSheetProductSelectionBindingImpl as ProductSelectionBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.GeneralHeader
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

@AndroidEntryPoint
class BogoPopupSheet : BaseBottomShitDialogFragment(), GeoPopupLoader, TabPositionListener {
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var adapter: GeneralMainAdapter? = null
    /**
     * Set in onCreateView and read only through safe calls afterwards, so view updates made before
     * inflation are skipped.
     */
    private var binding: ProductSelectionBinding?=null

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var dataManager: ApiService

    /**
     * Null until the dialog's show listener runs, and every later use is a safe call, so
     * updateSheetState changes nothing before the sheet has been shown.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Parsed from the selected_added_bogo_prod argument when that argument is non-empty; its
     * presence is passed to the adapter as the bogo_prod marker in eventsData.
     */
    private var bogoProductItem: CartAndOrderSummaryProductItem? = null

    var windowHeight = 0
    /**
     * tabKey, productId and offerId come from the arguments and are used only as the three values
     * of the fallback request to dataManager.
     */
    private var tabKey = ""
    private var productId = ""
    private var offerId = ""
    private var selectedIndex = -1
    private var screenType = ""
    /**
     * Shared with the adapter; buildAdapterItems fills its conversion, pricing and
     * selected-product fields before creating the adapter.
     */
    private val eventsData = EventsData()
    private var pricingParam = ""
    private var conversionParam = ""
    private var selectedAddedBogoProd = ""

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to return a BottomSheetDialog and throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so the behavior is looked up
        // here; the !! throws if the Material layout id is missing.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            bottomSheetBehavior =
                BottomSheetBehavior.from(d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
            // Opens fully expanded, while skipCollapsed false keeps the collapsed state reachable,
            // which updateSheetState uses as the step before dismissal.
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior!!.setSkipCollapsed(false)
            bottomSheetBehavior!!.isDraggable = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_product_selection,
            container,
            false
        ) as ProductSelectionBinding?
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each missing string argument falls back to an empty string, and screen_type keeps the
        // field's current value. requireArguments throws IllegalStateException when the fragment
        // has no arguments.
        tabKey = requireArguments().getString("TAB_KEY", "")
        productId = requireArguments().getString("PRODUCT_ID", "")
        offerId = requireArguments().getString("OFFER_ID", "")
        val queryParam: String = requireArguments().getString("QUERY_PARAM", "")
        val json = requireArguments().getString("json", "")
        screenType = requireArguments().getString("screen_type", screenType)
        conversionParam = requireArguments().getString("conversion_param", "")
        pricingParam = requireArguments().getString("pricing_param", "")
        selectedAddedBogoProd = requireArguments().getString("selected_added_bogo_prod", "")
        windowHeight = requireArguments().getInt("window_height", 0)
        if (selectedAddedBogoProd.isNotEmpty())
            bogoProductItem = Gson().fromJson(selectedAddedBogoProd, CartAndOrderSummaryProductItem::class.java)
        // Any exception from parsing or binding, for example a null items list hitting the !!, is
        // recorded and then handled as if no json had been passed, by requesting the data from
        // dataManager.
        if (json!!.isNotEmpty()) {
            try {
                val responseGeneralList =
                    Gson().fromJson(json, ResponseGeneralList::class.java)
                bindHeader(responseGeneralList.header)
                buildAdapterItems(responseGeneralList.items!!)
                binding?.image?.setOnClickListener(ActionClickListener(this, 19))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                dataManager.postStringTripleB(
                    MultiCallback(this, 17),
                    productId, offerId, tabKey
                )
            }
        } else {
            //call Api
            dataManager.postStringTripleB(
                MultiCallback(this, 17),
                productId, offerId, tabKey
            )
        }
        isCancelable = true
        // Sent once per view creation and ignored unless the host is CartAndOrderSummaryActivity.
        navigateWithAction("viewed_popup")
    }

    override fun onResume() {
        super.onResume()
        // The preference defaults to true, so the sheet stays open unless false has been stored.
        // The cast throws if the injected SharedPreferencesUtil is not an AppPreferences.
        if (!(sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean("show_bogo_bottom_sheet", true)) {
            dismiss()
        }
    }

    /**
     * Collapses the sheet (dismissing it when it is already collapsed), or expands it.
     */
    fun updateSheetState(collapse: Boolean) {
        if (collapse) {
            // A collapse request while the sheet is already collapsed closes the dialog, so two
            // calls in a row go expanded, then collapsed, then dismissed.
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun navigateWithAction(action: String) {
        if (requireActivity() is CartAndOrderSummaryActivity) {
            val activity = requireActivity() as CartAndOrderSummaryActivity
            // Every event carries parent=bogo_popup, so only the action name tells a view event
            // from a discard event.
            val bundle = StaticHelpers.bundleWithString("parent", "bogo_popup")
            activity.trackEvent(action, bundle, false)
        }
    }


    /**
     * A null header leaves the inflated texts unchanged and the container without a click handler.
     */
    fun bindHeader(header: GeneralHeader?) {
        header?.let {
            binding?.textThree?.text = it.title
            binding?.textOne?.text = it.description
            binding?.textTwo?.text = it.ctaText
            binding?.linearContainer?.setOnClickListener(ClickRouter(12, this, header))
        }
    }

    // Flattens the response sections into adapter rows; grid sections are split into rows of gridSize items.
    fun buildAdapterItems(list: ArrayList<ResponseGeneralData>?) {
        // The output rows. This list is passed to the adapter even when the loop below stops early
        // on an exception, so only the sections processed before the failure are shown.
        val items1 = ArrayList<ResponseGeneralData>()
        try {
            // Declared outside the loop but reset at j == 0 in each grid section, so a row never
            // carries over between sections.
            var dataItem: ResponseGeneralData? = null
            var i = 0
            val size = list!!.size
            while (i < size) {
                if (list[i].itemType == "MULTIPLE_ITEMS" && list[i].viewType == "GRID") {
                    val horizontalData = list[i]
                    // Example: a gridSize of null or 0 becomes 2.
                    if (horizontalData.gridSize != null) {
                        if (horizontalData.gridSize != null && horizontalData.gridSize == 0)
                            horizontalData.gridSize = 2
                    } else
                        horizontalData.gridSize = 2
                    // A section with exactly gridSize children is marked as a single section but
                    // still goes through the row splitting below.
                    if (horizontalData.gridSize != null && horizontalData.items?.size == horizontalData.gridSize)
                        list[i].isSingleSection = true
                    // An empty grid section is added once as a single row. Because 0 is below
                    // gridSize it then falls into the else branch, whose loop does nothing.
                    if (horizontalData.items != null && horizontalData.items!!.size == 0) {
                        list[i].isSingleSection = true
                        items1.add(list[i])
                    }
                    val expertCardViewType =
                        if (horizontalData.expertCardViewType != null && horizontalData.expertCardViewType!!.isNotEmpty()) horizontalData.expertCardViewType!! else ""
                    val secId =
                        if (horizontalData.id != null && horizontalData.id!!.isNotEmpty()) horizontalData.id!! else ""
                    // Worked example: 5 items with gridSize 2 give a threshold of 5/2 = 2 and rows
                    // [0,1], [2,3] and [4]. When completed, the first row gets max 128 and min
                    // 126, the second max 0 and min -2, and the third max -128 and min -130.
                    if (horizontalData.items != null && horizontalData.gridSize != null && horizontalData.items!!.size >= horizontalData.gridSize!!) {
                        val updatedGradientsThreshold = horizontalData.items!!.size / horizontalData.gridSize!!
                        var gradientValue = 256
                        for (j in horizontalData.items!!.indices) {
                            val item = horizontalData.items!![j]
                            if (horizontalData.items!![j].itemType == "CLINIC") {
                                item.expertCardViewType = expertCardViewType
                                item.sectionId = secId
                            }
                            // The gradient values set here are overwritten when the first row is
                            // completed below.
                            if (j == 0) {
                                dataItem = horizontalData.cloneData()
                                dataItem.maxGradientValue = gradientValue
                                dataItem.minGradientValue = gradientValue - 256 / updatedGradientsThreshold
                                gradientValue -= (256 / updatedGradientsThreshold)
                                dataItem.items = ArrayList()
                            }
                            dataItem!!.items!!.add(item)
                            if (j == horizontalData.items!!.size - 1)
                                dataItem.isBottomItem = true
                            // Set on every pass, so a row keeps the value from its last child:
                            // false for the first row and true for every row that starts at or
                            // after index gridSize.
                            dataItem.isSelfCreatedSection = j >= horizontalData.gridSize!!
                            dataItem.multipleItemsSize = horizontalData.gridSize!!

                            // A row is emitted when it holds gridSize children or when the final
                            // child has been added, so the last row can be shorter. The fresh
                            // clone made afterwards collects the next row.
                            if (dataItem.items!!.size == horizontalData.gridSize || j == horizontalData.items!!.size - 1) {
                                items1.add(dataItem)
                                dataItem.maxGradientValue = gradientValue
                                dataItem.minGradientValue = gradientValue - updatedGradientsThreshold
                                gradientValue -= (256 / updatedGradientsThreshold)
                                dataItem = horizontalData.cloneData()
                                dataItem.items = ArrayList()
                            }

                        }
                    } else {
                        // A section with fewer children than gridSize becomes a single row.
                        // Example: 1 item with gridSize 2 gives one row with max 0, min -1,
                        // isBottomItem true and multipleItemsSize 2. A null items list also
                        // reaches this branch and throws at items!!, which ends the whole loop
                        // through the outer catch.
                        var gradientValue = 256
                        for (j in horizontalData.items!!.indices) {
                            val item = horizontalData.items!![j]
                            if (j == 0) {
                                dataItem = horizontalData.cloneData()
                                dataItem.maxGradientValue = gradientValue
                                gradientValue -= 256
                                dataItem.minGradientValue = gradientValue
                                dataItem.items = ArrayList()
                            }
                            dataItem!!.items!!.add(item)
                            if (j == horizontalData.items!!.size - 1)
                                dataItem.isBottomItem = true
                            if (horizontalData.gridSize != null) {
                                dataItem.isSelfCreatedSection = j >= horizontalData.gridSize!!
                                dataItem.multipleItemsSize = horizontalData.gridSize!!
                            }
                            if (j == horizontalData.items!!.size - 1) {
                                items1.add(dataItem)
                                dataItem.maxGradientValue = gradientValue
                                dataItem.minGradientValue = gradientValue - 1
                                gradientValue -= 256
                                dataItem = horizontalData.cloneData()
                                dataItem.items = ArrayList()
                            }
                        }
                    }
                } else if (list[i].itemType == "MULTIPLE_ITEMS" && list[i].viewType == "LINEAR") {
                    // The clone is taken before items is replaced, so the children can still be
                    // read from it after the section itself is emptied.
                    val horizontalItemDataObj = list[i].cloneData()
                    list[i].isSingleSection = true
                    // The original section becomes a header row with no children that records the
                    // child count; items!! throws here on a null list.
                    list[i].multipleItemsSize = list[i].items!!.size
                    list[i].items = ArrayList()
                    items1.add(list[i])
                    if (horizontalItemDataObj.items != null && horizontalItemDataObj.items!!.size > 0) {
                        val expertCardViewType =
                            if (horizontalItemDataObj.expertCardViewType != null && horizontalItemDataObj.expertCardViewType!!.isNotEmpty()) horizontalItemDataObj.expertCardViewType!! else ""
                        val secId =
                            if (horizontalItemDataObj.id != null && horizontalItemDataObj.id!!.isNotEmpty()) horizontalItemDataObj.id!! else ""

                        // Each child becomes its own top-level row after the header, tagged with
                        // the parent's itemName (empty if null) and section id. Unlike the grid
                        // path, every child gets sectionId, while only CLINIC children get
                        // expertCardViewType.
                        for (j in horizontalItemDataObj.items!!.indices) {
                            val dataItem = horizontalItemDataObj.items!![j]
                            if (dataItem.itemType == "CLINIC") {
                                dataItem.expertCardViewType = expertCardViewType
                            }
                            dataItem.itemName = if (horizontalItemDataObj.itemName != null) horizontalItemDataObj.itemName else ""
                            dataItem.sectionId = secId
                            items1.add(dataItem)
                        }
                    }

                } else {
                    // A null items list leaves multipleItemsSize null.
                    list[i].multipleItemsSize = list[i].items?.size
                    items1.add(list[i])
                }
                i++
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The adapter reads these through eventsData, so they are set before the adapter is
        // created.
        eventsData.conversionParam = conversionParam
        eventsData.pricingParam = pricingParam

        eventsData.selectedAddedBogoProd = if(bogoProductItem !=null) "bogo_prod" else ""
        // The host activity's simple class name is passed to the adapter as className.
        val className = requireActivity().javaClass.simpleName
        adapter = GeneralMainAdapter(
            items1,
            screenType,
            false,
            false,
            "",
            "",
            0,
            true,
            false,
            false,
            false,
            eventsData,
            this,
            sharedPreferencesUtil,
            false,
            this,
            "bogo_popup",
            childFragmentManager,
            null,
            null,
            className = className
        )
        val context = requireContext()
        // The list scrolls vertically, with one RecyclerView item for each entry in items1.
        layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addOnScrollListener(c0_2(this, 29))
    }

    /**
     * Runs for every dismissal, including the one triggered from onResume, so discard_popup is
     * sent in that case too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (sharedPreferencesUtil as AppPreferences).setShowBogoBottomSheet(true)
        navigateWithAction("discard_popup")

    }

    override fun loadGeoPopUp(tabPos: Int, selectionIndex: Int, selectAll: Boolean) {
    }

    override fun getTabPos(tabPos: Int, tabKey: String) {
    }

    /**
     * The BOGO product already added to the cart, read from the "selected_added_bogo_prod"
     * argument; the cart screen swaps it out when another product is picked (as it reads
     * BogoFilterBottomSheet.selectedBogoProduct).
     */
    val selectedBogoProduct: CartAndOrderSummaryProductItem?
        get() = bogoProductItem
}
