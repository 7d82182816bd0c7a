/*
 * Renders one product variant group as a card with a label, an optional size-chart link and a
 * horizontal row of option tiles. bindView is the entry point. It stores the flags that
 * initRecyclerview later passes to a new PdpVariantBannerWithTextAdapter, so they must be set
 * before the list is built. getFinalList reduces the raw options to one per title and guarantees
 * exactly one chosen entry, which the row then scrolls to. Option clicks come back from the
 * adapter through onVariantOptionCLicked and go on to the handler given to
 * setVariantViewHolderListener. onDestroyed drops the adapter, layout manager, handler and click
 * listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import analytics.EventUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobs.ResourceUtil
import app.databinding.ItemPdpVariantBannerWithTextOuterBinding
import app.databinding.DialogSizeChartBinding
import app.payload.BundleWithKey
import events.OpenSizeChartEvent
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.selrotra.ConfigurableSmoothScroller
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class PdpVariantBannerWithTextOuterViewHolder(val binding: ItemPdpVariantBannerWithTextOuterBinding) :
    BaseViewHolder(binding.getRoot()), DestroyListener, PdpVariantSelectListener2 {
    var adapter: PdpVariantBannerWithTextAdapter? = null

    lateinit var itemData: PdpVariant
    var listener: PdpVariantSelectHandler? = null
    private var selectedPosition = -1
    var selectedMap: HashMap<String, String> = HashMap<String, String>()
    var isFashionReady = false
    var isVariantOptionClicked = false
    var isGotoCartVisible: Boolean = false
    /**
     * Read once at construction, so a holder whose margin was zeroed as the last item can get it
     * back when recycled for another position; it is 0 when the card's params carry no margins.
     */
    private val defaultBottomMargin =
        (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    fun bindView(
        itemData: PdpVariant,
        isFashionReady: Boolean,
        pos: Int,
        mainList: ArrayList<PdpVariant>,
        isVariantOptionClicked: Boolean
    ) {
        this.isFashionReady = isFashionReady
        this.isVariantOptionClicked = isVariantOptionClicked
        setOnDestroyListener(this)

        val params = binding.cardView.layoutParams
        val lp = params as? ViewGroup.MarginLayoutParams
        // Only the last entry loses its bottom margin. With three entries, pos 2 gets 0 and pos 0
        // or 1 get the default; the else branch is needed because recycled holders keep the old
        // value.
        if (pos >= 0 && mainList.size > 0 && pos == mainList.size - 1) {
            lp?.bottomMargin = 0
        } else {
            lp?.bottomMargin = defaultBottomMargin
        }

        binding.labelTv.text = itemData.variantType

        // This writes to the model object itself, so the change persists after rebinding and is
        // already in place when enableSelection is read further down.
        if (isGotoCartVisible) {
            itemData.enableSelection = true
        }
        this.itemData = itemData

        // Fashion-ready items with chart images only post events. Otherwise a non-empty sizeChart
        // string opens the zoom dialog, and with neither the link is hidden.
        if (isFashionReady && itemData.sizeChartImagesArr.size > 0) {
            CommonUtils.showView(binding.contentLayout)
            binding.contentLayout.setOnClickListener { view ->
                trackSizeChartClick(view)
            }
        } else if (itemData.sizeChart.length > 0) {
            CommonUtils.showView(binding.contentLayout)
            binding.contentLayout.setOnClickListener { view ->
                showSizeChartDialog(
                    this@PdpVariantBannerWithTextOuterViewHolder,
                    itemData,
                    view
                )
            }
        } else {
            CommonUtils.hideView(binding.contentLayout)
        }
        // dispalyStyle is parsed with toInt, so a non-numeric value throws NumberFormatException
        // here. The size check also keeps getFinalList from indexing an empty list.
        if (itemData.data != null && itemData.data.size > 0) {
            initRecyclerview(
                getFinalList(itemData.data, itemData.dispalyStyle.toInt()),
                itemData.dispalyStyle.toInt(),
                itemData.variantType,
                itemData.enableSelection
            )
        } else {
            CommonUtils.hideView(binding.itemList)
        }
    }

    /**
     * Clearing the RecyclerView's adapter and layout manager detaches them from the view, so this
     * holder no longer keeps them alive.
     */
    override fun onDestroyed() {
        listener = null
        adapter = null
        binding.itemList.adapter = null
        binding.itemList.layoutManager = null
        binding.contentLayout.setOnClickListener(null)
    }

    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        // A click that arrives before a handler is set, or after onDestroyed, is dropped.
        if (listener != null) listener!!.onVariantOptionCLicked(option)
    }

    fun variantOptionName(title: String) {

    }

    // Keeps one option per title and marks the already selected one (or the first one) as selected.
    private fun getFinalList(
        list: ArrayList<PdpVariantOption>,
        displayStyle: Int
    ): ArrayList<PdpVariantOption> {
        val setList: java.util.ArrayList<PdpVariantOption> =
            java.util.ArrayList<PdpVariantOption>()
        val variantOptionHashMap: HashMap<String, PdpVariantOption> =
            HashMap<String, PdpVariantOption>()

        var selectedTitle = ""
        // A later option with a repeated title replaces the earlier one in the map. If several are
        // marked "1", the last one's title wins.
        for (menuItem in list) {
            variantOptionHashMap[menuItem.title] = menuItem
            if (menuItem.selected == "1") selectedTitle = menuItem.title
        }
        if ("" == selectedTitle) {
            // The marked object is the same instance held in the caller's list, so the source data
            // is changed too.
            val m: PdpVariantOption = variantOptionHashMap[list[0].title]!!
            m.selected = "1"
            variantOptionHashMap[list[0].title] = m
        } else {
            val m: PdpVariantOption = variantOptionHashMap[selectedTitle]!!
            m.selected = "1"
            variantOptionHashMap[selectedTitle] = m
        }

        // The result follows HashMap iteration order, not input order, so tile order can differ
        // from the order the server sent.
        for ((_, value) in variantOptionHashMap) {
            setList.add(value)
        }
        return setList
    }


    fun showSizeChartDialog(
        holder: PdpVariantBannerWithTextOuterViewHolder,
        data: PdpVariant,
        view: View
    ) {
        // Uses the same analytics keys as trackSizeChartClick, so both size-chart paths report the
        // same clicked_cta event. This path does not post OpenSizeChartEvent.
        val properties: Bundle = ResourceUtil.bundleTwoStrings(
            "cta",
            "size_chart",
            "cta_type",
            "primary"
        )
        val eventData: BundleWithKey =
            EventUtils.buildEvent(properties, "parent", "size_chart", properties, "clicked_cta")
        org.greenrobot.eventbus.EventBus.getDefault().post(eventData)

        val dialogView = DialogSizeChartBinding.inflate(LayoutInflater.from(holder.itemView.context))
        val dialog = ImageZoomDialog(
            holder.itemView.context,
            data.sizeChart,
            dialogView
        )
        // Android requires window features to be requested before setContentView, so this call
        // must come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView.getRoot())
        dialog.show()
        // The full-screen size is set after show() so that it applies to the window as shown.
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return
    }

    /**
     * Two events go out in order: OpenSizeChartEvent for whatever opens the chart, then the
     * analytics bundle.
     */
    private fun trackSizeChartClick(view: View) {
        val clickedCtaEvent = OpenSizeChartEvent()
        org.greenrobot.eventbus.EventBus.getDefault().post(clickedCtaEvent)
        val properties = Bundle()
        properties.putString("cta", "size_chart")
        properties.putString("cta_type", "primary")
        val eventData: BundleWithKey =
            EventUtils.buildEvent(properties, "parent", "size_chart", properties, "clicked_cta")
        org.greenrobot.eventbus.EventBus.getDefault().post(eventData)
    }

    private fun checkForSameProductId(displayStyle: Int): Boolean {
        return true
    }

    private fun initRecyclerview(
        list: ArrayList<PdpVariantOption>,
        displayStyle: Int,
        variantType: String,
        enableSelection: Boolean
    ) {
        // A horizontal GridLayoutManager with span count 1 lays the options out as a single
        // scrolling row.
        binding.itemList.layoutManager =
            GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)

        binding.itemList.setHasFixedSize(true)

        adapter = PdpVariantBannerWithTextAdapter(
            list, displayStyle, variantType, enableSelection, false, isFashionReady,
            isVariantOptionClicked
        )
        adapter?.setOptionListener(this)

        binding.itemList.adapter = adapter
        adapter?.notifyDataSetChanged()

        // getFinalList always marks one entry, so this loop normally finds an index.
        // selectedPosition is a field and is not reset between binds.
        for (i in list.indices) {
            if ("1" == list[i].selected) {
                selectedPosition = i
                break
            }
        }

        // The inner check repeats the outer one and has no further effect.
        if (selectedPosition > -1) {
            if (selectedPosition > -1) smoothScrollToPositionWithSpeed(
                itemView.context,
                binding.itemList,
                selectedPosition
            )
        }

        CommonUtils.showView(binding.itemList)
    }


    private fun setTitleWithVariant(selectedTitle: String) {
        val w: TextView = binding.labelTv
        // With the default locale, variant type "size" and title "M" give "SIZE: M".
        w.text =
            itemData.variantType.uppercase(Locale.getDefault()) + ": " + selectedTitle
    }

    private fun smoothScrollToPositionWithSpeed(
        context: Context,
        mRecyclerView: androidx.recyclerview.widget.RecyclerView,
        position: Int
    ) {
        // The scroller is driven through the list's layout manager, so nothing happens if none is
        // attached.
        val smoothScroller: ConfigurableSmoothScroller = ConfigurableSmoothScroller(context, 9)
        smoothScroller.targetPosition = position
        val layoutManager: RecyclerView.LayoutManager? = mRecyclerView.getLayoutManager()
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    //======. Listeners =======//
    fun setVariantViewHolderListener(listener: PdpVariantSelectHandler) {
        this.listener = listener
    }

    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        // Stores the caller's map by reference, so later changes made by either side are seen by
        // both.
        this.selectedMap = selectedMap
    }
}
