/*
 * Binds one product variant group into a card: a header showing the variant type, an optional
 * size-chart trigger, and a single-row horizontal list of the group's options. bindView must run
 * before anything else, because it stores itemData and the flags that initRecyclerview passes into
 * a new inner adapter on every bind. The holder registers itself as that adapter's option listener
 * and forwards option clicks to the PdpVariantCartActions set from outside. onDestroyed drops both
 * the listener and the adapter. Size-chart taps either post an EventBus event or open a zoomable
 * dialog, and both paths post the same analytics bundle.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogSizeChartBinding
import app.databinding.ItemBannerNewTextVariantOuterBinding
import app.dates.CommonUtils
import events.OpenSizeChartEvent
import app.jobs.ResourceUtil.bundleTwoStrings
import app.jobs.ResourceUtil.setWindowBackgroundColor
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import app.selrotra.ConfigurableSmoothScroller
import app.payload.BundleWithKey

class PdpVarianntBannerNewWithTextOuterViewHolder(val binding: ItemBannerNewTextVariantOuterBinding) :
    BaseViewHolder(binding.root), DestroyListener, PdpVariantCartCallback {
    var listener: PdpVariantCartActions? = null
    lateinit var itemData: PdpVariant
    var isGotoCartVisible: Boolean = false
    var adapter: PdpVariantBannerNewInnerWithTextAdapter? = null
    /**
     * Starts at -1. initRecyclerview sets it to the index of the first option whose selected flag
     * is "1"; if no option matches, the value from an earlier bind stays.
     */
    private var selectedPosition = -1
    /**
     * Read once from the inflated layout, so a recycled holder can restore its original margin
     * after it was zeroed for a last item.
     */
    private val defaultBottomMargin =
        (binding.cardLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    var selectedMap: HashMap<String, String> = HashMap()
    var rageEnabled = false
    var isVariantOptionClicked = false
    var isFashionReady = false
    var showNewVariantWithImages = false
    fun bindView(
        itemData: PdpVariant,
        isFashionReady: Boolean,
        pos: Int,
        mainList: ArrayList<PdpVariant>,
        isVariantOptionClicked: Boolean,
        showNewVariantWithImages: Boolean
    ) {
        this.isFashionReady = isFashionReady
        this.isVariantOptionClicked = isVariantOptionClicked
        this.showNewVariantWithImages = showNewVariantWithImages
        setOnDestroyListener(this)
        // Only the last item loses its bottom margin. With a list of size 3, pos 2 gets 0 and pos
        // 0 or 1 get the default. The else branch is needed because a recycled holder may still
        // carry the zeroed margin.
        if (pos >= 0 && mainList.size > 0 && pos == (mainList.size - 1)) {
            val layoutParams = binding.cardLayout.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = 0
            }
        } else {
            (binding.cardLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = defaultBottomMargin
        }
        binding.tvImageCount.text = itemData.variantType
        // This changes the shared model object itself, and the new value reaches the adapter
        // through the enableSelection argument below.
        if (isGotoCartVisible) {
            itemData.enableSelection = true;
        }
        this.itemData = itemData;
        // Fashion-ready items that have chart images post an event for another component to
        // handle. Otherwise a non-empty sizeChart opens the dialog here, and with neither the
        // trigger is hidden.
        if (isFashionReady && itemData.sizeChartImagesArr.size > 0) {
            CommonUtils.showView(binding.imageMainLl)
            binding.imageMainLl.setOnClickListener {
                sendSizeChartClickEvent(it)
            }
        } else if (itemData.sizeChart.isNotEmpty()) {
            CommonUtils.showView(binding.imageMainLl)
            binding.imageMainLl.setOnClickListener {
                openSizeChartDialog(this, itemData, it)
            }
        } else CommonUtils.hideView(binding.imageMainLl)

        val data = itemData.data
        if (data != null && data.isNotEmpty()) {
            // dispalyStyle is parsed with toInt, which throws NumberFormatException if the string
            // is not numeric. getFinalList is skipped when the new image style is on, so the raw
            // list keeps its order.
            initRecyclerview(
                if (showNewVariantWithImages) data else getFinalList(
                    data,
                    itemData.dispalyStyle.toInt()
                ), itemData.dispalyStyle.toInt(), itemData.variantType, itemData.enableSelection
            )
        } else CommonUtils.hideView(binding.rvImageSlider)
    }

    /**
     * With variantType "size" and title "M", the header reads "SIZE: M", using the default locale
     * for uppercasing.
     */
    private fun setTitleWithVariant(title: String) {
        binding.tvImageCount.setText((StringBuilder().append(itemData.variantType.uppercase(Locale.getDefault()))
                .append(": ")).append(title).toString())

    }

    /**
     * Called through the listener registered in bindView; after this, option callbacks are
     * silently ignored.
     */
    override fun onDestroyed() {
        this.listener = null
        adapter = null
    }

    private fun initRecyclerview(
        mainlist: ArrayList<PdpVariantOption>,
        dispalyStyle: Int,
        type: String,
        enableSelection: Boolean
    ) {
        // A span count of 1 with horizontal orientation lays all options out in one scrolling row.
        binding.rvImageSlider.layoutManager =
            GridLayoutManager(itemView.context, 1, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImageSlider.setHasFixedSize(true)

        adapter =
            PdpVariantBannerNewInnerWithTextAdapter(
                mainlist,
                dispalyStyle,
                type,
                enableSelection,
                false,
                isFashionReady,
                isVariantOptionClicked,
                rageEnabled
            )
        // Must come before any click can reach the holder, since the adapter reports clicks
        // through this listener.
        adapter!!.setOptionListener(this)
        binding.rvImageSlider.adapter = adapter
        adapter!!.notifyDataSetChanged()
        for (x in mainlist.indices)
            if (mainlist[x].selected == "1") {
                selectedPosition = x;
                break;
            }

        // Scrolls so the preselected option is in view; the scroll speed comes from
        // ConfigurableSmoothScroller.
        if (selectedPosition > -1)
            selectedPosition.let {
                if (it > -1) smoothScrollToPositionWithSpeed(
                    itemView.context,
                    binding.rvImageSlider,
                    selectedPosition
                )
            }
        CommonUtils.showView(binding.rvImageSlider)
    }


    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        if (listener != null) listener!!.onSameVariantAddToCart(option)
    }

    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        if (listener != null) listener!!.onVariantOptionCLicked(option)
    }

    fun variantOptionName(title: String) {
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes by the caller are visible here.
     */
    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        this.selectedMap = selectedMap
    }


    fun setVariantViewHolderListener(listener: PdpVariantCartActions) {
        this.listener = listener;
    }

    private fun checkForSameProductId(productId: Int): Boolean {
        return true
    }

    /**
     * Collapses options that share a title, keeping the later one, and guarantees one selected
     * entry. The result follows HashMap iteration order, not input order. Callers pass only
     * non-empty lists, because mainlist[0] is read. Example: titles S, M, S with M selected give
     * two entries, the second S and M, and M stays marked.
     */
    private fun getFinalList(
        mainlist: ArrayList<PdpVariantOption>,
        dispalyStyle: Int
    ): ArrayList<PdpVariantOption> {

        val finalList = ArrayList<PdpVariantOption>()
        val map: MutableMap<String, PdpVariantOption> = HashMap()
        var selectedItem = ""
        for (x in mainlist) {
            map[x.title] = x
            if (x.selected == "1") selectedItem = x.title
        }

        // select the first option when none is selected
        if (selectedItem == "") {
            // No option is selected, so the entry stored under the first option's title is marked
            // "1". If titles repeat, that entry may be a later duplicate.
            val option = map[mainlist[0].title]
            option?.selected = "1"
            map[mainlist[0].title] = option!!
        } else {
            val option = map[selectedItem]
            option?.selected = "1"
            map[selectedItem] = option!!
        }


        for (x in map) {
            finalList.add(x.value)
        }
        return finalList
    }

    private fun smoothScrollToPositionWithSpeed(
        context: Context,
        view: RecyclerView,
        position: Int
    ) {
        // Passed as the target to the layout manager, which drives the animated scroll.
        val scroller = ConfigurableSmoothScroller(context, 8)
        scroller.targetPosition = position
        view.layoutManager?.startSmoothScroll(scroller)
    }

    companion object {


        /**
         * Posts an analytics bundle under the key "clicked_cta" with cta, cta_type and parent
         * values, then shows the size chart in an ImageZoomDialog that has no title and a
         * transparent background.
         */
        fun openSizeChartDialog(
            holder: PdpVarianntBannerNewWithTextOuterViewHolder,
            item: PdpVariant,
            v: View
        ) {
            val bundle = bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
            val bundle2 = run { bundle.putString("parent", "size_chart"); BundleWithKey(bundle, "clicked_cta") }
            EventBus.getDefault().post(bundle2)
            val view: DialogSizeChartBinding = DialogSizeChartBinding.inflate(
                LayoutInflater.from(
                    holder.itemView.context
                )
            )
            val dialog =
                ImageZoomDialog(holder.itemView.context, item.sizeChart, view)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            setWindowBackgroundColor(Color.TRANSPARENT, dialog.window!!)
            dialog.setContentView(view.root)
            dialog.show()
            // The window is sized after show() so the dialog fills the screen both ways.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        /**
         * Posts two events in order: OpenSizeChartEvent, for a subscriber to show the chart, then
         * the same analytics bundle that openSizeChartDialog sends.
         */
        private fun sendSizeChartClickEvent(v: View) {
            val payload = OpenSizeChartEvent()
            EventBus.getDefault().post(payload)
            val bundle = Bundle().apply {
                putString("cta", "size_chart")
                putString("cta_type", "primary")
            }
            val bundle2 = run { bundle.putString("parent", "size_chart"); BundleWithKey(bundle, "clicked_cta") }
            EventBus.getDefault().post(bundle2)
        }
    }

}
