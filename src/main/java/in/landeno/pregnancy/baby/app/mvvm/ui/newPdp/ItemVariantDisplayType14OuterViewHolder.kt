/*
 * Shows one variant group of a product as a card holding a title line, an optional size-chart link
 * and a one-row horizontal list of options. bindView sets the margins and paddings, wires the
 * size-chart click, and then builds the options list. To build it, getFinalList removes duplicate
 * titles and marks the selected option, and initRecyclerview hands the result to
 * VariantOptionDisplayType14Adapter. Option clicks and stock signals from the adapter come back
 * through this holder's listener interfaces and are passed on to listener and outOfStockListener.
 * setSelectedHashMap, isGotoCartVisible and rageEnabled must be set before bindView to take
 * effect.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DialogSizeChartBinding
import app.databinding.ItemVariantDisplayType14OuterBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.payload.BundleWithKey as AnalyticsEvent
import events.OpenSizeChartEvent
import extensions.dimenToPx
import app.prefs.SharedPreferencesUtil
import extensions.makeGone
import extensions.makeVisible
import java.util.Locale

class ItemVariantDisplayType14OuterViewHolder(val binding: ItemVariantDisplayType14OuterBinding) : BaseViewHolder(binding.root),
    DestroyListener, PdpVariantCartListener, OutOfStockNotifier {
    var listener: PdpVariantActionListener? = null
    var adapter: VariantOptionDisplayType14Adapter? = null
    /**
     * Index in the deduplicated list of the last option getFinalList marked "1", or -1 when none
     * was; initRecyclerview scrolls to it.
     */
    private var selectedPosition: Int = -1
    /**
     * Read once from the inflated layout, so bindView can restore it on a recycled holder after
     * the last-row case set the margin to 0; it falls back to 0 when the params carry no margins.
     */
    private val defaultBottomMargin =
        (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    /**
     * Only the values are read: an option counts as selected when its title equals any value.
     */
    var selectedMap = HashMap<String, String>()
    lateinit var itemData: PdpVariant
    var outOfStockListener: StockStatusListener? = null
    /**
     * When true, bindView forces selection on for the item before the list is built.
     */
    var isGotoCartVisible = false
    var rageEnabled = false
    var isFashionReady = false
    private var activityName: String? = null
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerview(
        list: ArrayList<PdpVariantOption>?,
        displayStyle: Int,
        variantType: String,
        enableSelection: Boolean,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        activityName: String?
    ) {
        // A grid with span 1 in horizontal orientation lays the options out as a single scrolling
        // row.
        binding.recyclerView.layoutManager =
            GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)
        // In GeneralActivity, the cart state decides selection for options with both UX flags. The
        // second pass marks the first flagged option whose productID is among the cart ids as "1"
        // and stores its id, and break keeps it to one. For example, if flagged A(101) is not in
        // the cart and B(102) and C(103) are, A gets "0", B gets "1" with 102 stored, and C keeps
        // the "0" from the first pass.
        if(activityName.equals("GeneralActivity", true) && list != null && list.size > 0){
            for (it in list) {
                if (it.showNewLactomamaPdpUx && it.showVariantBottomSheet) {
                    sharedPreferencesUtil?.setVariantProductIdString("")
                    if (sharedPreferencesUtil != null && sharedPreferencesUtil.getCartProductIds()
                            ?.contains(it.productID.toString()) == true
                    ) {
                        sharedPreferencesUtil.setVariantProductId(it.productID)
                        val variantProductIdString = sharedPreferencesUtil.getVariantProductIdString()
                        if (variantProductIdString.isNullOrEmpty()) {
                            sharedPreferencesUtil.setVariantProductIdString(it.productID.toString())
                        } else {
                            sharedPreferencesUtil.setVariantProductIdString(variantProductIdString + "," + it.productID.toString())
                        }
                    }
                    it.selected = "0"
                }
            }
            // If no flagged option is in the cart, the stored variant product id is left at -1.
            for (it in list) {
                if (it.showNewLactomamaPdpUx && it.showVariantBottomSheet) {
                    sharedPreferencesUtil?.setVariantProductId(-1)
                    if (sharedPreferencesUtil != null && sharedPreferencesUtil.getCartProductIds()
                            ?.contains(it.productID.toString()) == true
                    ) {
                        it.selected = "1"
                        sharedPreferencesUtil.setVariantProductId(it.productID)
                        break
                    } else {
                        it.selected = "0"
                    }
                }
            }
        }
        // The list is not null here because bindView only passes getFinalList's result, which
        // always returns a list.
        adapter = VariantOptionDisplayType14Adapter(
            list!!,
            displayStyle,
            variantType,
            enableSelection,
            false,
            sharedPreferencesUtil,
            activityName, rageEnabled
        )
        // The adapter reports clicks and stock changes back to this holder, which relays them.
        adapter?.setOptionListener(this)
        adapter?.outOfStockListener = this
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Scroll only when getFinalList found a selected option in a list of more than one.
        if (selectedPosition > -1) {
            binding.recyclerView.smoothScrollToPosition(selectedPosition)
        }
        binding.recyclerView.makeVisible()
    }

    /**
     * In GeneralActivity the title goes into textOne with a leading space and textTwo holds only
     * the type. Otherwise textOne is hidden and textTwo reads, for example, "SIZE: M" for type
     * "size" and title "M".
     */
    private fun setTitleWithVariant(title: String) {
        if(activityName.equals("GeneralActivity", true)){
            binding.textOne.text = " $title"
            binding.textOne.makeVisible()
            binding.textTwo.text = itemData.variantType.uppercase(Locale.getDefault())
        }else{
            binding.textOne.makeGone()
            binding.textTwo.text = itemData.variantType.uppercase(Locale.getDefault()) + ": " + title
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindView(
        itemData: PdpVariant,
        hasChartImages: Boolean,
        position: Int,
        mainList: ArrayList<PdpVariant>,
        sharedPreferencesUtil: SharedPreferencesUtil,
        activityName: String?,
    ) {
        this.activityName = activityName

        // Only the last row of mainList drops its bottom margin; every other row gets the default
        // back, because holders are reused.
        if(position >= 0 && mainList.size > 0 && position == mainList.size - 1) {
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        } else {
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = defaultBottomMargin
        }

        setOnDestroyListener(this@ItemVariantDisplayType14OuterViewHolder)
        // Sets the plain type first; getFinalList may overwrite it with a count or a selected
        // title.
        binding.textTwo.text = itemData.variantType.uppercase(Locale.getDefault())
        if (isGotoCartVisible) {
            itemData.enableSelection = true
        }
        // Must come before getFinalList, which reads itemData for the type and enableSelection.
        this.itemData = itemData
        // Only the start padding changes, 12dp in GeneralActivity and 16dp otherwise; top, end and
        // bottom keep their current values.
        if(activityName.equals("GeneralActivity", true)){
            binding.recyclerView.setPaddingRelative(
                R.dimen.margin_12_dp.dimenToPx(itemView),
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingEnd,
                binding.recyclerView.paddingBottom
            )
            binding.relativeContainer.setPaddingRelative(
                R.dimen.margin_12_dp.dimenToPx(itemView),
                binding.relativeContainer.paddingTop,
                binding.relativeContainer.paddingEnd,
                binding.relativeContainer.paddingBottom
            )
        }else{
            binding.relativeContainer.setPaddingRelative(
                R.dimen.margin_16_dp.dimenToPx(itemView),
                binding.relativeContainer.paddingTop,
                binding.relativeContainer.paddingEnd,
                binding.relativeContainer.paddingBottom
            )
            binding.recyclerView.setPaddingRelative(
                R.dimen.margin_16_dp.dimenToPx(itemView),
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingEnd,
                binding.recyclerView.paddingBottom
            )
        }
        // When chart images exist, the click posts OpenSizeChartEvent for a subscriber to handle.
        // Otherwise a non-empty sizeChart opens a zoom dialog here. Both paths post the same
        // analytics bundle, and with neither the link is hidden.
        if (hasChartImages && itemData.sizeChartImagesArr.size > 0) {
            binding.linearContainer.makeVisible()
            binding.linearContainer.setOnClickListener {
                org.greenrobot.eventbus.EventBus.getDefault().post(OpenSizeChartEvent())
                val bundle = Bundle()
                bundle.putString("cta", "size_chart")
                bundle.putString("cta_type", "primary")
                bundle.putString("parent", "size_chart")
                org.greenrobot.eventbus.EventBus.getDefault().post(AnalyticsEvent(bundle, "clicked_cta"))
            }
        } else {
            if (itemData.sizeChart.isNotEmpty()) {
                binding.linearContainer.makeVisible()
                binding.linearContainer.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("cta", "size_chart")
                    bundle.putString("cta_type", "primary")
                    bundle.putString("parent", "size_chart")
                    org.greenrobot.eventbus.EventBus.getDefault().post(AnalyticsEvent(bundle, "clicked_cta"))
                    val sizeBinding = DialogSizeChartBinding.inflate(LayoutInflater.from(itemView.context))
                    val dialog = ImageZoomDialog(itemView.context, itemData.sizeChart, sizeBinding)
                    // Window features must be requested before content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(sizeBinding.root)
                    dialog.show()
                    // Applied after show() so the dialog fills the screen.
                    dialog.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            } else {
                binding.linearContainer.makeGone()
            }
        }
        // A null or empty option list hides the row.
        if (itemData.data != null && itemData.data!!.size > 0) {
            initRecyclerview(
                itemData.data!!.getFinalList(activityName),
                itemData.dispalyStyle.toInt(),
                itemData.variantType,
                itemData.enableSelection,
                sharedPreferencesUtil,
                activityName
            )
        } else {
            binding.recyclerView.makeGone()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notyData(){
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun variantOptionName(title: String) {
    }

    private fun checkForSameProductId(i: Int): Boolean {
        var isVisible = true
        return isVisible
    }

    /**
     * Removes options with repeated titles, keeping the first occurrence in order, because the
     * LinkedHashMap keeps insertion order. It also sets selection flags, the header texts and
     * selectedPosition as side effects. A lone option is always selected and its position stays
     * -1. In a larger list, a matching option gets "1" only when selection is enabled.
     */
    private fun ArrayList<PdpVariantOption>.getFinalList(activityName: String?): ArrayList<PdpVariantOption> {
        val filteredList = ArrayList<PdpVariantOption>()
        selectedPosition = -1
        val uniqueMap: MutableMap<String, PdpVariantOption> = LinkedHashMap()
        for (item in this) {
            if (!uniqueMap.containsKey(item.title)) {
                uniqueMap[item.title] = item
            }
        }

        // Convert the map values to a new ArrayList
        val uniqueArrayList = ArrayList(uniqueMap.values)
        val values = selectedMap.values


        // Here enableSelection is not copied to the option and selectedMap is ignored.
        if (uniqueArrayList.size == 1) {
            uniqueArrayList[0].selected = "1"
            if(activityName.equals("GeneralActivity", true)){
                binding.textOne.makeVisible()
                binding.textOne.text = " ${uniqueArrayList[0].title}"
                binding.textTwo.text = itemData.variantType.uppercase(Locale.getDefault())
            }else{
                binding.textOne.makeGone()
                binding.textTwo.text =
                    (itemData.variantType + " (" + uniqueArrayList.size.toString() + ")").uppercase(Locale.getDefault()) + ": ${uniqueArrayList[0].title}"
            }
        } else {
            // Example: titles [S, M, M, L], selectedMap value "M" and selection enabled give [S,
            // M, L] with M selected. selectedPosition becomes 1, and outside GeneralActivity the
            // header reads "SIZE (3): M".
            for (i in 0 until uniqueArrayList.size) {
                if (values.contains(uniqueArrayList[i].title)) {
                    uniqueArrayList[i].selected = if (itemData.enableSelection) "1" else "0"
                    if(activityName.equals("GeneralActivity", true)){
                        binding.textOne.makeVisible()
                        binding.textOne.text = if (itemData.enableSelection) " ${uniqueArrayList[i].title}" else ""
                        binding.textTwo.text = itemData.variantType.uppercase(Locale.getDefault())
                    }else{
                        binding.textOne.makeGone()
                        binding.textTwo.text =
                            (itemData.variantType + " (" + uniqueArrayList.size.toString() + ")").uppercase(
                                Locale.getDefault()
                            ) + "${if (itemData.enableSelection) ": ${uniqueArrayList[i].title}" else ""}"
                    }
                } else {
                    uniqueArrayList[i].selected = "0"
                }

                // With several matches the last one wins.
                if (uniqueArrayList[i].selected == "1")
                    selectedPosition = i

                uniqueArrayList[i].enableSelection = itemData.enableSelection
            }
        }

        return uniqueArrayList
    }

    /**
     * Releases the adapter and layout manager so the list holds no references after destruction.
     */
    override fun onDestroyed() {
        adapter = null
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        binding.recyclerView.removeAllViews()
    }

    fun setVariantViewHolderListener(listener: PdpVariantActionListener) {
        this.listener = listener
    }

    /**
     * Updates the header before forwarding, so the title shows the clicked option.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        setTitleWithVariant(option.title)
        listener?.onVariantOptionCLicked(option)
    }

    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.onSameVariantAddToCart(option)
    }

    /**
     * Only forwards the signal; nothing in this holder reacts to it.
     */
    override fun onOutOfStock(outOfStock: Boolean) {
        if (outOfStockListener != null)
            outOfStockListener?.onOutOfStock(outOfStock)
    }

    /**
     * Stores the caller's map reference; the change is seen on the next bindView.
     */
    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        this.selectedMap = selectedMap
    }
}
