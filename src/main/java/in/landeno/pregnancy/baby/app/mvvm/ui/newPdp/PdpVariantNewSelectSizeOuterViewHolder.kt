/*
 * Shows one variant group of a product page: an uppercased title, an optional size-chart link, and
 * a single horizontal row of options with duplicate titles removed. bindView sets the header
 * margin, title and size-chart action, then getFinalList marks the selected options and
 * initRecyclerview gives them to a new PdpVariantOptionNewSizeAdapter. Call setSelectedHashMap
 * before bindView, because getFinalList reads selectedMap to choose which options are selected.
 * The holder registers itself with the adapter, so option clicks and out-of-stock signals pass
 * through it to listener and outOfStockListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import analytics.EventUtils as AnalyticsEventUtils
import app.databinding.DialogSizeChartBinding
import app.databinding.ItemSelectSizeOuterNewBinding
import events.OpenSizeChartEvent as ClickedCtaEvent
import extensions.hide
import extensions.show
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class PdpVariantNewSelectSizeOuterViewHolder(val binding: ItemSelectSizeOuterNewBinding) :
        BaseViewHolder(binding.root), DestroyListener, PdpVariantNameListener2, OutOfStockCallback2 {

    /**
     * Index in the deduplicated list of the last option marked selected, or -1 for none; it is
     * reset on each bind that has data and used to scroll the row.
     */
    private var selectedPosition: Int = -1
    /**
     * Read once at construction, before bindView can set it to 0, so a reused holder can get its
     * original margin back; it is 0 if the params are not margin params.
     */
    private val defaultBottomMargin =
        (binding.headerCard.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    lateinit var itemData: PdpVariant
    var adapter: PdpVariantOptionNewSizeAdapter? = null
    var listener: VariantOptionClickListener? = null
    var outOfStockListener: OutOfStockReceiver? = null
    var selectedMap: HashMap<String, String> = HashMap()
    /**
     * When true, bindView sets itemData.enableSelection to true before the options are built.
     */
    var isGotoCartVisible = false
    var isFashionReady = false

    init {
        selectedPosition = -1
        selectedMap = HashMap()
    }

    fun bindView(itemData: PdpVariant, isLoggedIn: Boolean,curPos:Int,mainList:ArrayList<PdpVariant>,activityName:String) {
        setOnDestroyListener(this)
        // The last group gets no bottom margin and every other group gets the default. The else
        // branch matters because holders are reused. Example: with 3 groups, curPos 2 gives 0 and
        // curPos 1 gives defaultBottomMargin.
        if((curPos >= 0) && (mainList.size > 0)){
            if(curPos == (mainList.size-1)){
                val params = binding.headerCard.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    val p = params
                    p.bottomMargin = 0
                }
            } else {
                val params = binding.headerCard.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.bottomMargin = defaultBottomMargin
                }
            }
        }
        binding.titleText.text = itemData.variantType.uppercase(Locale.getDefault())
        if(isGotoCartVisible){
            // This changes the caller's model, so the flag stays set in mainList after the bind.
            itemData.enableSelection = true
        }
        this.itemData = itemData
        // A logged-in user with chart images only posts an OpenSizeChartEvent plus analytics, and
        // other code must open the chart. Otherwise a non-empty sizeChart opens a zoom dialog
        // here. In every other case the link is hidden.
        if (isLoggedIn && itemData.sizeChartImagesArr.isNotEmpty()) {
            binding.listLayout.show()
            binding.listLayout.setOnClickListener {
                val eventData = ClickedCtaEvent()
                EventBus.getDefault().post(eventData)
                val params = Bundle()
                params.putString("cta", "size_chart")
                params.putString("cta_type", "primary")

                val clickedCtaEvent = AnalyticsEventUtils.buildEvent(
                        params, "parent", "size_chart", params, "clicked_cta"
                )
                EventBus.getDefault().post(clickedCtaEvent)

            }

        } else if (itemData.sizeChart.isNotEmpty()) {
            binding.listLayout.show()
            binding.listLayout.setOnClickListener {
                val params = Bundle()
                params.putString("cta", "size_chart")
                params.putString("cta_type", "primary")

                val clickedCtaEvent = AnalyticsEventUtils.buildEvent(
                        params, "parent", "size_chart", params, "clicked_cta"
                )
                EventBus.getDefault().post(clickedCtaEvent)
                val bindingDialog = DialogSizeChartBinding.inflate(LayoutInflater.from(itemView.context))
                val zoomImageDialog = ImageZoomDialog(itemView.context, itemData.sizeChart, bindingDialog)
                // Android requires requestWindowFeature before setContentView. The transparent
                // background leaves the dialog's own layout visible.
                zoomImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                zoomImageDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                zoomImageDialog.setContentView(bindingDialog.root)
                zoomImageDialog.show()
                // The dialog is sized to fill the screen after show().
                zoomImageDialog.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )

            }
        } else {
            binding.listLayout.hide()
        }

        val data = itemData.data
        if (data != null && data.isNotEmpty()) {
            selectedPosition = -1
            // dispalyStyle must be a numeric string, because toInt throws NumberFormatException on
            // anything else.
            val finalList = getFinalList(data, itemData.dispalyStyle.toInt())
            initRecyclerview(
                finalList,
                itemData.dispalyStyle.toInt(),
                itemData.variantType,itemData.enableSelection,activityName
            )
        }else{
            binding.recyclerList.hide()
        }

    }

    /**
     * Clears listener and adapter, so later option clicks only change the title.
     */
    override fun onDestroyed() {
        listener = null
        adapter = null
    }

    private fun setTitleWithVariant(selectedVariantName: String) {

        // This title is not uppercased, unlike the one set in bindView.
        binding.titleText.text =
            itemData.variantType

    }

    private fun checkForSameProductId(position: Int): Boolean {
        return true
    }

    private fun initRecyclerview(
        finalList: ArrayList<PdpVariantOption>,
        displayStyle: Int,
        titleText: String,
        enableSelection: Boolean,
        activityName: String
    ) {


        // A horizontal grid with span count 1 lays the options out as one scrolling row.
        binding.recyclerList.layoutManager =
            GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.recyclerList.setHasFixedSize(true)
        adapter = PdpVariantOptionNewSizeAdapter(
            finalList,
            itemView.context, displayStyle, titleText, enableSelection, false,activityName
        )
        // The holder is both the option listener and the out-of-stock listener, so adapter events
        // reach onVariantOptionCLicked and onOutOfStock.
        adapter?.setOptionListener(this)
        adapter?.outOfStockListener = this
        binding.recyclerList.adapter = adapter

        adapter!!.notifyDataSetChanged()
        // The row scrolls only if getFinalList marked some option selected.
        if (selectedPosition > -1) {
            binding.recyclerList.smoothScrollToPosition(selectedPosition)
        }
        binding.recyclerList.show()


    }

    private fun getFinalList(list: ArrayList<PdpVariantOption>, displayStyle: Int): ArrayList<PdpVariantOption> {
        val finalList = ArrayList<PdpVariantOption>()
        // Keeps the first option for each title, in original order
        val map = LinkedHashMap<String?, PdpVariantOption>()
        for (item in list) {
            if (!map.containsKey(item.title)) {
                map[item.title] = item
            }
        }
        // These are the caller's own option objects, so setting selected changes itemData.data as
        // well.
        val uniqueList = ArrayList(map.values)
        val selectedValues = selectedMap.values
        // A lone option is always marked selected, whatever enableSelection says, and
        // selectedPosition stays -1. Example: titles [S, S] become [S] with S selected.
        if (uniqueList.size == 1) {
            uniqueList[0].selected = "1"
            binding.titleText.text = itemData.variantType

        } else {
            for (i in 0 until uniqueList.size) {

                // An option matches when its title equals any value in selectedMap, whatever the
                // key. A match is marked selected only when enableSelection is true.
                if (selectedValues.contains(uniqueList[i].title)) {

                    uniqueList[i].selected = if (itemData.enableSelection) "1" else "0"

                    binding.titleText.text = itemData.variantType

                } else {
                    uniqueList[i].selected = "0"
                }
                // If several options match, the last one sets selectedPosition. Example: titles
                // [S, M, L], values {M, L}, selection enabled gives M and L selected and
                // selectedPosition 2.
                if (uniqueList[i].selected == "1")
                    selectedPosition = i
                // enableSelection is copied onto options only when there is more than one option.
                uniqueList[i].enableSelection = itemData.enableSelection
            }
        }
        return uniqueList
    }


    fun setVariantViewHolderListener(listener: VariantOptionClickListener) {
        this.listener = listener
    }

    /**
     * Sets the title first, then forwards the click. Nothing is forwarded once listener is null.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        setTitleWithVariant(option.title)
        listener?.onVariantOptionCLicked(option)

    }

    override fun variantOptionName(title: String) {
    }

    /**
     * Passes the flag on to the receiver, and does nothing if none is set.
     */
    override fun onOutOfStock(isOutOfStockAvail: Boolean) {
        if (outOfStockListener != null)
            outOfStockListener?.let {
                it.onOutOfStock(isOutOfStockAvail)
            }
    }

    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        // Stores the caller's map itself, so the caller's later changes are seen at the next bind.
        this.selectedMap = selectedMap

    }

}
