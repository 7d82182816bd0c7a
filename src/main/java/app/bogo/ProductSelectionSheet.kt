/*
 * Shows a bottom-sheet dialog with a list of product sections, taken from a JSON string in its
 * arguments or, when that string is empty or fails to parse, from the product, offer and tab keys
 * being passed to dataManager.postTaggedStrings. onCreateView inflates the binding that every
 * later step reaches through the nullable binding field. onViewCreated then reads the arguments,
 * fills the header and hands the section list to setupItems. setupItems reshapes grid and linear
 * sections into flat adapter rows and attaches a GeneralMainAdapter. A preference flag checked in
 * onResume can close the sheet at once, and onDismiss resets it before reporting the discard to
 * the host activity.
 */
package app.bogo

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.callbacks2.PdpLoadingState
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.databinding.BottomSheetProductSelectionBinding
import app.jobs.ResourceUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.GeneralHeader
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import javax.inject.Inject
import androidx.databinding.DataBindingUtil

/**
 * The fragment is both the adapter's listener and the callback target for the loader and tab
 * interfaces, so it is passed as this into the adapter and the click and scroll listeners.
 */
class ProductSelectionSheet : HiltInjectFragmentI(), GeoPopupLoader, TabPositionListener {

    lateinit var adapter: GeneralMainAdapter
    /**
     * Created fresh in setupItems each time a list is shown; null until the first list arrives.
     */
    var layoutManager: WrapContentLinearLayoutManager? = null
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    @Inject
    lateinit var dataManager: ApiService
    /**
     * Set in onCreateView, so it is null before that point; every later access uses safe calls
     * except the return in onCreateView.
     */
    var binding: BottomSheetProductSelectionBinding? = null
    /**
     * Never assigned in this class, so updateSheetState does nothing while it stays null.
     */
    var behavior: BottomSheetBehavior<*>? = null
    var windowHeight = 0
    private var screenType = ""
    /**
     * One instance shared with the adapter; setupItems copies the conversion and pricing
     * parameters into it before building the adapter.
     */
    val eventsData: EventsData = EventsData()
    var selectedIndex = -1
    private var tabKey = ""
    private var offerId = ""
    private var productId = ""

    private val viewModel: PdpLoadingState by viewModels()
    private var pricingParam = ""
    private var conversionParam = ""
    private var selectedBogoProduct = ""

    /**
     * The sheet takes no action for this callback or for getTabPos below; both exist to satisfy
     * the implemented interfaces.
     */
    override fun loadGeoPopUp(index: Int, zeroIndex: Int, isGstOn: Boolean) {


    }

    override fun getTabPos(position: Int, tabKey: String) {
    }


    /**
     * Runs after onCreateView, so binding is already inflated when the arguments are applied to
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no Bundle was supplied, so the sheet must always be created
        // with arguments; missing keys fall back to empty strings or 0.
        tabKey = requireArguments().getString("TAB_KEY", "")
        productId = requireArguments().getString("PRODUCT_ID", "")
        offerId = requireArguments().getString("OFFER_ID", "")
        requireArguments().getString("QUERY_PARAM", "")
        val json = requireArguments().getString("json", "")
        // screen_type falls back to the field's current value, which starts empty.
        screenType = requireArguments().getString("screen_type", screenType)
        conversionParam = requireArguments().getString("conversion_param", "")
        pricingParam = requireArguments().getString("pricing_param", "")
        selectedBogoProduct = requireArguments().getString("selected_added_bogo_prod", "")
        windowHeight = requireArguments().getInt("window_height", 0)

        if (selectedBogoProduct.length>0){
            Gson().fromJson(selectedBogoProduct, CartAndOrderSummaryProductItem::class.java)
        }

        // Hidden here; setHeader below only sets its text children and click listener, not its
        // visibility.
        binding?.linearContainer?.makeGone()

        binding?.image?.setOnClickListener(ActionClickListener(this, 20))
        if (json.isNotEmpty()) {
            try {

                // A parse failure or a null items list (which throws at the !! below) is caught
                // and falls through to the same postTaggedStrings request as an empty json string.
                val generalList = Gson().fromJson(json, ResponseGeneralList::class.java)
                setHeader(generalList.header)
                setupItems(generalList.items!!)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                dataManager.postTaggedStrings(TaggedCallback(this, 15), productId, offerId, tabKey)
            }
        } else {
            dataManager.postTaggedStrings(TaggedCallback(this, 15), productId, offerId, tabKey)
        }
        // Lets a tap outside or the back key dismiss the sheet, which in turn runs onDismiss.
        isCancelable = true
        // Reported once per view creation; onDismiss reports the matching discard event.
        notifyActivity("viewed_popup")
    }

    // Dismisses the sheet when asked to collapse while already collapsed; otherwise collapses or expands it.
    fun updateSheetState(productSelectionSheet: ProductSelectionSheet, isExpanded: Boolean) {
        // With a null behavior, isExpanded true takes the else branch, whose safe call makes it a
        // no-op, so the sheet is not dismissed.
        if (isExpanded) {
            if (productSelectionSheet.behavior != null && productSelectionSheet.behavior?.state ==
                BottomSheetBehavior.STATE_COLLAPSED
            ) {
                productSelectionSheet.dismiss()
            } else {
                productSelectionSheet.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            productSelectionSheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Events reach only CartAndOrderSummaryActivity hosts; any other activity gets nothing.
     * requireActivity throws when the fragment is detached, so callers must run while attached.
     */
    private fun notifyActivity(key: String) {
        if (requireActivity() is CartAndOrderSummaryActivity) {
            (requireActivity() as CartAndOrderSummaryActivity).trackEvent(
                key,
                StaticHelpers.bundleWithString(
                    "parent",
                    "product_unlock_popup"
                ),
                false
            )
        }
    }


    private fun setHeader(header: GeneralHeader?) {
        // A null header, or a null binding, leaves the title, description and CTA views unchanged.
        header?.let { data ->
            binding?.let {

                it.textThree.text = data.title
                it.textOne.text = data.description
                it.textTwo.text = data.ctaText

                it.linearContainer.setOnClickListener(ClickRouter(13, this, data))
            }
        }

    }

    // Splits grid sections into chunks of gridSize items and flattens linear sections into single rows.
    private fun setupItems(data: ArrayList<ResponseGeneralData>) {
        // The adapter needs requireActivity, requireContext and childFragmentManager, all of which
        // throw once the fragment is no longer added, so the method stops early.
        if (!isAdded) {
            return
        }

        val arrayList = ArrayList<ResponseGeneralData>()

        try {

            for (index in data.indices) {
                var itemType = ""
                if (data[index].itemType != null) {
                    itemType = data[index].itemType!!
                }
                // Because ?: binds tighter than ==, a null viewType compares as an empty string
                // and never matches GRID.
                if (itemType == "MULTIPLE_ITEMS" && data[index].viewType ?: "" == "GRID") {
                    if (data[index].gridSize != null) {
                        val gridSize = data[index].gridSize
                        // A zero grid size is replaced by 2 because the gridSize is a divisor at
                        // the chunking step; integer division by zero would throw.
                        if (gridSize != null && gridSize == 0) {
                            data[index].gridSize = 2
                        }
                    } else {
                        data[index].gridSize = 2

                    }
                    if (data[index].gridSize != null && data[index].items?.size == data[index].gridSize) {
                        data[index].isSingleSection = true
                    }
                    // An empty grid section is added as a single row; the else branch below then
                    // loops zero times, so it appears exactly once.
                    if (data[index].items != null && data[index].items!!.size == 0) {
                        data[index].isSingleSection = true
                        arrayList.add(data[index])
                    }

                    val data1 = data[index]
                    var clinicViewType = ""
                    if (data1.expertCardViewType != null && data1.expertCardViewType!!.isNotEmpty()) {
                        clinicViewType = data1.expertCardViewType!!
                    }
                    var sectionId = ""
                    if (data1.id != null && data1.id!!.isNotEmpty()) {
                        sectionId = data1.id!!
                    }

                    // Example: 5 items with gridSize 2 gives sectionCount 2 and chunks of 2, 2 and
                    // 1 items. Their max/min gradients end as 128/126, 0/−2 and −128/−130, because
                    // the values set at i == 0 are overwritten when each chunk is emitted.
                    if (data1.items != null && data1.gridSize != null && data1.items!!.size >= data1.gridSize!!) {
                        val sectionCount = data1.items!!.size / data1.gridSize!!
                        var minGradient = 256
                        var generalData: ResponseGeneralData? = null
                        // A null items list never reaches this loop, but it makes the else branch
                        // throw, which the outer catch records; rows gathered before that section
                        // are still shown.
                        for (i in 0 until data1.items!!.size) {
                            val childItem = data1.items!![i]
                            if (data1.items!![i].itemType == "CLINIC") {
                                childItem.expertCardViewType = clinicViewType
                                childItem.sectionId = sectionId
                            }
                            if (i == 0) {
                                generalData = data1.cloneData()
                                generalData.maxGradientValue = minGradient
                                generalData.minGradientValue = minGradient - (256 / (data1.items!!.size / data1.gridSize!!))
                                minGradient -= 256 / sectionCount
                                generalData.items = ArrayList()
                            }

                                // Each chunk is a clone of the section holding only its own slice
                                // of children, so the source section itself is never added on this
                                // path.
                                generalData!!.items!!.add(childItem)

                            if (i == data1.items!!.size - 1) {
                                generalData.isBottomItem = true
                            }
                            // Set on every item, so a chunk keeps the value for its last child.
                            // With gridSize 2, the first chunk ends false and every later chunk
                            // true.
                            generalData.isSelfCreatedSection = i >= data1.gridSize!!
                            generalData.multipleItemsSize = data1.gridSize!!

                            // The second condition emits a short final chunk; the fresh clone made
                            // afterwards on the last item is discarded.
                            if (generalData.items!!.size == data1.gridSize || i == data1.items!!.size - 1){
                                arrayList.add(generalData)
                                generalData.maxGradientValue = minGradient
                                generalData.minGradientValue = minGradient - sectionCount

                                minGradient-= 256 / sectionCount

                                generalData =
                                    data1.cloneData()
                                generalData.items = ArrayList()

                            }


                        }
                    } else {
                        var minGradient = 256
                        var data1: ResponseGeneralData? = null
                        // Reached when there are fewer items than gridSize, so all children go
                        // into one clone that is added on the last item. Its gradient ends as max
                        // 0 and min −1.
                        for (i in 0 until data[index].items!!.size) {
                            val childItem = data[index].items!![i]
                            if (i == 0) {
                                data1 = data[index].cloneData()
                                data1.maxGradientValue = minGradient
                                minGradient -= (256)
                                data1.minGradientValue = minGradient

                                data1.items = ArrayList()
                            }
                            data1!!.items!!.add(childItem)
                            if (i == data[index].items!!.size - 1) {
                                data1.isBottomItem = true
                            }
                            // gridSize was already defaulted to 2 above, so this check always
                            // passes here.
                            if (data[index].gridSize != null) {
                                data1.isSelfCreatedSection = i >= data[index].gridSize!!
                                data1.multipleItemsSize = data[index].gridSize!!
                            }
                            if (i == data[index].items!!.size - 1) {
                                arrayList.add(data1)

                                data1.maxGradientValue = minGradient
                                data1.minGradientValue = minGradient - 1
                                minGradient -= (256)
                                data1 = data[index].cloneData()
                                data1.items = ArrayList()
                            }

                        }
                    }

                } else if (data[index].itemType ?: "" == "MULTIPLE_ITEMS" && data[index].viewType ?: "" == "LINEAR") {

                    // The clone is taken before items is replaced with an empty list, so the loop
                    // below still reads the original children; cloning afterwards would see no
                    // children.
                    var data1 = data[index].cloneData()
                    // The original section is kept as a header row with no children, its
                    // multipleItemsSize recording how many child rows follow it.
                    data[index].isSingleSection = true
                    data[index].multipleItemsSize = data[index].items!!.size
                    data[index].items = ArrayList()
                    arrayList.add(data[index])

                    if (data1.items != null && data1.items!!.size > 0) {

                        var clinicViewType = ""
                        if (data1.expertCardViewType != null && data1.expertCardViewType!!.isNotEmpty()) {
                            clinicViewType = data1.expertCardViewType!!
                        }
                        var sectionId = ""
                        if (data1.id != null && data1.id!!.isNotEmpty()) {
                            sectionId = data1.id!!
                        }

                        for (i in 0 until data1.items!!.size) {
                            val childItem = data1.items!![i]
                            if (data1.items!![i].itemType == "CLINIC") {
                                childItem.expertCardViewType = clinicViewType
                            }
                            // Each child row carries its section's name and id, with CLINIC
                            // children also taking the section's card view type, so rows keep
                            // their section context once flattened.
                            childItem.itemName = data1.itemName?:""

                            childItem.sectionId = sectionId
                            arrayList.add(childItem)
                        }
                    }
                } else {
                    // Other section types pass through unchanged. A null items list leaves
                    // multipleItemsSize null.
                    data[index].multipleItemsSize = data[index].items?.size
                    arrayList.add(data[index])
                }

            }
        } catch (e: Exception) {
            // A failure mid-loop is recorded but not rethrown; the adapter is still built from
            // whatever rows were collected up to that point.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        eventsData.conversionParam = conversionParam
        eventsData.pricingParam = pricingParam
        eventsData.isFromCartFillerBottomSheet = true
        // Called again for each new list, this replaces the adapter and layout manager rather than
        // updating the old ones.
        adapter = GeneralMainAdapter(
            arrayList, screenType, false, false,
            "", "", 0, true, false, false, false, eventsData, this, sharedPreferencesUtil,
            false, this, tabKey, childFragmentManager, null, null,
            className = requireActivity().javaClass.simpleName
        )
        layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = layoutManager


        val scrollListener = ImpressionScrollListener(this, 0)
        // A new scroll listener is added on every call and earlier ones are not removed, so
        // repeated calls stack listeners on the same RecyclerView.
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the base class creates a BottomSheetDialog; the show listener
        // is attached before the dialog is returned and shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 13))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // With the flag missing, the default true keeps the sheet open; only a stored false closes
        // it, and that dismissal then runs onDismiss.
        if (!sharedPreferencesUtil.contextPrefs.getBoolean("show_bogo_bottom_sheet", true)){
            this@ProductSelectionSheet.dismiss()
            return
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let {
            // Applied only when a dialog window already exists at this point; otherwise it is
            // skipped.
            ResourceUtil.setWindowBackgroundColor(0, it)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_product_selection, container, false) as BottomSheetProductSelectionBinding
        // Inflation has just assigned binding, so the !! cannot fail here.
        return binding?.root!!
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is restored to true before the discard event is sent, so a dismissal from
        // onResume also resets it.
        sharedPreferencesUtil.setShowBogoBottomSheet(true)
        this@ProductSelectionSheet.notifyActivity("discard_popup")
    }
}
