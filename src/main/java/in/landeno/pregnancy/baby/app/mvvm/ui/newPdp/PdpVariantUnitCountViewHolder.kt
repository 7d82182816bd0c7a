/*
 * Binds one variant group of a product page: a title, an optional size-chart link, and a
 * horizontal list of options drawn by PdpVariantUnitCountAdapter. bindView sets the card margin
 * and the size-chart behaviour, then builds a fresh adapter over the group's option list and
 * registers this holder as its callback. Option clicks from the adapter pass through
 * onVariantOptionCLicked to the PdpVariantSelectCallback set by setVariantViewHolderListener.
 * onDestroyed drops both the listener and the adapter so the nested list no longer holds them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import helpers.ViewHelpers
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemPdpUnitCountOuterBinding
import app.databinding.DialogSizeChartBinding
import app.dates.CommonUtils
import events.OpenSizeChartEvent
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.jobs.ResourceUtil

class PdpVariantUnitCountViewHolder(val binding: ItemPdpUnitCountOuterBinding) :
    BaseViewHolder(binding.root),
    DestroyListener, PdpVariantNameCallback {
    var listener: PdpVariantSelectCallback? = null
    var adapter: PdpVariantUnitCountAdapter? = null
    lateinit var itemData : PdpVariant
    private var selectedPosition : Int=-1
    /**
     * Bottom margin from the inflated layout, kept so that rows other than the last can get it
     * back after a recycled holder was used for the last row.
     */
    private val defaultBottomMargin =
        (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    var isFashionReady: Boolean = false
    var isGotoCartVisible: Boolean = false
    /**
     * Supplied by setSelectedHashMap. Only its values are read, in getFinalList, where they are
     * matched against option titles.
     */
    var selectedMap : HashMap<String,String> = hashMapOf()

    private fun checkForSameProductId(p: Int): Boolean{
        return true
    }
    /**
     * Drops options with repeated titles, keeping the first of each in the original order, then
     * sets selection from selectedMap. A single remaining option is always selected and titles the
     * card. Otherwise each option whose title is among the map's values sets the card title and
     * becomes "1" only when itemData enables selection. Example: titles [S, M, M, L] with M
     * selected give [S, M, L] and selectedPosition 1. This reads itemData, so bindView must run
     * first.
     */
    private fun getFinalList(list: ArrayList<PdpVariantOption>, position: Int):ArrayList<PdpVariantOption>?{
        var list2 : ArrayList<PdpVariantOption> = arrayListOf()
        val uniqueList: MutableMap<String, PdpVariantOption> = mutableMapOf()
        for (item in list) {
            if (!uniqueList.containsKey(item.title)) {
                uniqueList[item.title] = item
            }
        }
        list2 = ArrayList(uniqueList.values)
        var selectedValues : Collection<String> = selectedMap.values
        if(list2.size==1) {
            list2[0].selected = "1"
            binding.titleTv.setText(list2[0].title)
            return list2
        }
        else{
            for (i in 0 until list2.size){
                list2[i].selected = if(selectedValues.contains(list2[i].title)){
                    binding.titleTv.setText(list2[i].title)
                    if(itemData.enableSelection) "1" else "0"
                } else{
                    "0"
                }
                if(list2[i].selected=="1") selectedPosition = i
                list2[i].enableSelection = itemData.enableSelection
            }
        }
        return list2
    }





    /**
     * Uses a one-row horizontal grid. A new adapter is built on every bind with bottom-sheet mode
     * off, so clicks here are only forwarded and never reselect rows inside the adapter. After
     * attaching it, the list scrolls to the first option marked "1", if there is one.
     */
    private fun initRecyclerview(list: ArrayList<PdpVariantOption>, displayStyle: Int, variantType: String, enableSelection : Boolean) {
        binding.sizeNestedRv.layoutManager =
            GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.sizeNestedRv.setHasFixedSize(true)
        adapter = PdpVariantUnitCountAdapter(list, displayStyle,variantType,enableSelection,false)
        adapter!!.setOptionListener(this)
        binding.sizeNestedRv.adapter = adapter
        adapter!!.notifyDataSetChanged()
        selectedPosition = -1
        for (i in 0..list.size-1){
            if(list[i].selected=="1") {
                selectedPosition = i
                break
            }
        }

        if(selectedPosition>-1){
            binding.sizeNestedRv.smoothScrollToPosition(selectedPosition)
        }
        CommonUtils.showView(binding.sizeNestedRv)
    }
    private fun setTitleWithVariant(variantType: String) {
        binding.titleTv.text = variantType
    }

    /**
     * position is this group's index in mainList, and the last index gets no bottom margin. When
     * isGotoCartVisible is set, selection is switched on by writing into itemData itself.
     */
    fun bindView(itemData: PdpVariant, lowerVariant: Boolean, position: Int, mainList : ArrayList<PdpVariant>) {


        setOnDestroyListener(this)

        if(position>=0 && mainList.size>0 && position==mainList.size-1){
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0 // the last item gets no bottom margin
        } else {
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = defaultBottomMargin
        }

        binding.titleTv.text = itemData.variantType
        if(isGotoCartVisible) {
            itemData.enableSelection = true
        }
        this.itemData = itemData
        // A lower variant with size-chart images posts an OpenSizeChartEvent plus an analytics
        // event. Otherwise a non-empty sizeChart URL opens a full-screen zoom dialog. With
        // neither, the link is hidden.
        if(lowerVariant && itemData.sizeChartImagesArr.size>0){
            CommonUtils.showView(binding.llSizeChartNew)
            binding.llSizeChartNew.setOnClickListener {
                org.greenrobot.eventbus.EventBus.getDefault().post(OpenSizeChartEvent())
                val bundle = Bundle()
                bundle.putString("cta", "size_chart")
                bundle.putString("cta_type", "primary")
                val event = ViewHelpers.putStringAndCreateEvent(bundle, "parent", "size_chart", bundle, "clicked_cta")
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
            }

        }
        else if(itemData.sizeChart.length>0) {
            CommonUtils.showView(binding.llSizeChartNew)
            binding.llSizeChartNew.setOnClickListener {
                val bundle = ResourceUtil.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
                val event = ViewHelpers.putStringAndCreateEvent(bundle, "parent", "size_chart", bundle, "clicked_cta")
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
                // This local binding shadows the holder's binding inside the listener and belongs
                // only to the dialog.
                var binding: DialogSizeChartBinding = DialogSizeChartBinding.inflate(
                    LayoutInflater.from(itemView.context)
                )
                var imgUrl: String = itemData.sizeChart

                var imageZoomDialog = ImageZoomDialog(
                    itemView.context, imgUrl,
                    binding
                )
                // The window feature has to be requested before setContentView. setLayout after
                // show then stretches the window to match its parent in both directions.
                imageZoomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, imageZoomDialog.window!!)
                imageZoomDialog.setContentView(binding.root)
                imageZoomDialog.show()
                imageZoomDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        else{
            CommonUtils.hideView(binding.llSizeChartNew)
        }

        // With no options the nested list is hidden, and any adapter from an earlier bind stays
        // attached but out of view.
        if (itemData.data != null && itemData.data.size > 0) {
            initRecyclerview(itemData.data, itemData.dispalyStyle.toInt(), itemData.variantType, itemData.enableSelection)
        } else {
            CommonUtils.hideView(binding.sizeNestedRv)
        }
    }


    /**
     * Called through the setOnDestroyListener registration made in bindView. It clears the
     * references so the nested list and adapter no longer point at the listener.
     */
    override fun onDestroyed() {
        listener = null
        adapter = null
        binding.sizeNestedRv.adapter = null
    }

    /**
     * Passes adapter clicks on unchanged; when no listener is set, clicks are dropped.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {

        if(listener != null){
            listener!!.onVariantOptionCLicked(option)
        }
    }

    override fun variantOptionName(title: String) {
    }

    public fun setSelectedHashMap(selectedMap : HashMap<String,String>){
        this.selectedMap = selectedMap
    }

    fun setVariantViewHolderListener(listener: PdpVariantSelectCallback) {
        this.listener = listener
    }

}
