/*
 * Binds one product variant group, such as sizes, into a card with a title, an optional size-chart
 * link and a single horizontal row of options. bindView sets the card's bottom margin and picks
 * the size-chart click action. It then passes the options to initRecyclerview, which builds a
 * PdpVariantOptionAdapterV3 with this holder as its option listener. Option clicks come back
 * through onVariantOptionCLicked, which rewrites the title and forwards to the
 * PdpVariantCartHandler given to setVariantViewHolderListener. onDestroyed detaches the adapter
 * and layout manager from the list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogSizeChartBinding
import app.databinding.ItemPdpVariantMultipleV3Binding
import extensions.makeGone
import extensions.makeVisible
import app.jobs.ResourceUtil
import events.OpenSizeChartEvent
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import java.util.Locale
import app.payload.BundleWithKey

class PdpVariantSizeNewViewHolder(val binding: ItemPdpVariantMultipleV3Binding) :
    BaseViewHolder(binding.root), DestroyListener, PdpVariantSelectionListener2 {
    var listener: PdpVariantCartHandler? = null
    lateinit var itemData: PdpVariant
    private var selectedPosition = -1
    /**
     * Captured once at construction, so a rebind at a non-last position can restore the margin
     * that bindView zeroes for the last item; otherwise a recycled holder would keep the zero
     * margin.
     */
    private val defaultBottomMargin =
        (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    var adapter: PdpVariantOptionAdapterV3? = null
    var isFashionReady = false
    var isGotoCartVisible = false
    private fun checkForSameProductId(productId: Int): Boolean {
        return true
    }

    companion object {

        fun onSizeChartDialogClick(
            holder: PdpVariantSizeNewViewHolder,
            vm: PdpVariant,
            view: View
        ) {

                // The analytics bundle gets "parent" added before it is wrapped as a "clicked_cta"
                // BundleWithKey and posted on the default EventBus.
                val bundle = ResourceUtil.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
                run { bundle.putString("parent", "size_chart"); BundleWithKey(bundle, "clicked_cta") }
                    .let { org.greenrobot.eventbus.EventBus.getDefault().post(it) }

                val currentDialogBinding =
                    DialogSizeChartBinding.inflate(LayoutInflater.from(holder.itemView.context))
                // Shows the text sizeChart in a zoom dialog. Android requires requestWindowFeature
                // before setContentView, and setLayout is applied after show so the dialog fills
                // the screen.
                val customDialog = ImageZoomDialog(
                    holder.itemView.context,
                    vm.sizeChart,
                    currentDialogBinding
                )
                customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                ResourceUtil.setWindowBackgroundColor(0, customDialog.window!!)
                customDialog.setContentView(currentDialogBinding.root)
                customDialog.show()
                customDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

        }

        fun onSizeChartCtaClick(view: View) {

            // Posts OpenSizeChartEvent for a subscriber to act on, then posts the same
            // "clicked_cta" analytics as the dialog path, with the bundle built by hand.
            OpenSizeChartEvent()
                .let { org.greenrobot.eventbus.EventBus.getDefault().post(it) }
            val bundle = Bundle()
            bundle.putString("cta", "size_chart")
            bundle.putString("cta_type", "primary")
            run { bundle.putString("parent", "size_chart"); BundleWithKey(bundle, "clicked_cta") }
                .let { org.greenrobot.eventbus.EventBus.getDefault().post(it) }

        }
    }

    /**
     * Only the map's values are read, in getFinalList, where they are matched against option
     * titles; the keys are never used here.
     */
    fun setSelectedHashMap(selectedMap : HashMap<String, String>){
        this.selectedMap = selectedMap
    }
    var selectedMap = HashMap<String, String>()

    /**
     * Keeps the first option per title in input order, so titles S, M, S, L become S, M, L. It
     * then marks selection and sets the title text, and leaves selectedPosition at the last
     * selected index, or -1 if none.
     */
    private fun getFinalList(
        data: java.util.ArrayList<PdpVariantOption>,
        enableSelection: Int
    ):  ArrayList<PdpVariantOption> {
        selectedPosition = -1

        var tempList : Collection<String> = ArrayList<String>()
        val lhmData : LinkedHashMap<String, PdpVariantOption> = LinkedHashMap()

        // Keep only the first option for each title
        val size = data.size.minus(1)
        // With empty data the range 0..-1 is empty, so the loop is skipped and an empty list is
        // returned.
        for (i in 0..size){
            if(!lhmData.containsKey(data[i].title)){
                lhmData.put(data[i].title,data[i])
            }

        }
        val finalList = ArrayList(lhmData.values)
        tempList = selectedMap.values
        // A lone option is always marked selected and the title reads, e.g., "SIZE (1): M". The
        // early return skips copying enableSelection onto the option and leaves selectedPosition
        // at -1.
        if(finalList.size == 1){
            finalList[0].selected = "1"
            binding.titleTv.text =
                itemData.variantType.plus(" (${finalList.size})")
                    .uppercase(Locale.getDefault()).plus(": ").plus(
                        finalList[0].title
                    )
            return finalList
        }

        for(i in 0..finalList.size-1){
            if(tempList.contains(finalList[i].title)){
                // A title found in selectedMap counts as selected only when selection is enabled.
                // With selection off, the title reads "SIZE (3)" with no option name.
                finalList[i].selected = if(itemData.enableSelection) "1" else "0"
                binding.titleTv.text =
                    itemData.variantType.plus(" (${finalList.size})")
                        .uppercase(Locale.getDefault())
                        .plus(if (!itemData.enableSelection) "" else ": " + finalList[i].title)
            }
            else{
                finalList[i].selected = "0"
            }
            if(finalList[i].selected == "1"){
                // If several titles match, the last match wins.
                selectedPosition = i
            }
            finalList[i].enableSelection = itemData.enableSelection
        }
        return finalList
    }

    private fun initRecyclerview(
        it: ArrayList<PdpVariantOption>,
        displayStyle: Int,
        variantType: String,
        enableSelection: Boolean,
        sharedPreferencesUtil: SharedPreferencesUtil,
        extraText: String?
    ) {

        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        binding.recyclerCommentView.layoutManager =
            GridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
        binding.recyclerCommentView.setHasFixedSize(true);

        adapter = PdpVariantOptionAdapterV3(
            it,
            displayStyle,
            variantType,
            enableSelection,
            false,
            sharedPreferencesUtil,
            extraText
        ).apply {
            setOptionListener(this@PdpVariantSizeNewViewHolder)
        }
        binding.recyclerCommentView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // selectedPosition holds whatever getFinalList last set, or -1 if it has not run, so no
        // scroll happens then.
        if (selectedPosition > -1) {
            binding.recyclerCommentView.smoothScrollToPosition(selectedPosition)
        }
        binding.recyclerCommentView.makeVisible()


    }

    private fun setTitleWithVariant(title: String) {
        binding.titleTv.text =
            itemData.variantType.uppercase(Locale.getDefault()).plus(": ").plus(title)
    }

    fun bindView(
        itemData: PdpVariant, preferImages: Boolean, position: Int,
        mainList: ArrayList<PdpVariant>, sharedPreferencesUtil: SharedPreferencesUtil,
        extraText: String?
    ) {
        // Only the last card, e.g. position 2 of a 3-item mainList, loses its bottom margin.
        if(position>=0 && mainList.size>0 && position == mainList.size-1){
            val params = binding.cardView.layoutParams
            // Check if the layout parameters are of the correct type
            if (params is ViewGroup.MarginLayoutParams) {
                params.bottomMargin = 0
            }
        } else {
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = defaultBottomMargin
        }
        setOnDestroyListener(this)
        binding.titleTv.text =
            itemData.variantType.uppercase(Locale.getDefault())
        // Mutates the passed itemData, so the adapter receives enableSelection true whenever
        // go-to-cart is shown.
        if (isGotoCartVisible) {
            itemData.enableSelection = true
        }

        this.itemData = itemData
        // Image charts take precedence when preferImages is set. Otherwise a non-empty text chart
        // opens the dialog, and with neither the link is hidden.
        if (preferImages && itemData.sizeChartImagesArr.size > 0) {
            binding.linearLayout.makeVisible()
            binding.linearLayout.setOnClickListener { view: View ->
                onSizeChartCtaClick(view)
            }
        } else if (itemData.sizeChart.length > 0) {
            binding.linearLayout.makeVisible()
            binding.linearLayout.setOnClickListener { view: View ->
                onSizeChartDialogClick(this, itemData, view)
            }
        } else {
            binding.linearLayout.makeGone()
        }
        // dispalyStyle must be non-null and parse as an Int, or the !! or toInt throws.
        if (itemData.data != null && itemData.data?.size!! > 0) {
            initRecyclerview(
                itemData.data!!, itemData?.dispalyStyle?.toInt()!!,
                itemData.variantType, itemData.enableSelection,
                sharedPreferencesUtil, extraText
            )
        } else {
            binding.recyclerCommentView.makeGone()
        }
    }

    /**
     * Dropping the adapter, which holds this holder as its listener, and the layout manager
     * releases the list's references.
     */
    override fun onDestroyed() {
        if (adapter != null) {
            adapter = null
        }
        binding.recyclerCommentView.adapter = null
        binding.recyclerCommentView.layoutManager = null
    }

    fun setVariantViewHolderListener(listener: PdpVariantCartHandler) {
        this.listener = listener
    }

    override fun variantOptionName(title: String) {

    }

    /**
     * Sets the title without a count, e.g. "SIZE: M", then notifies the cart handler if one is
     * set.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        setTitleWithVariant(option.title)
        listener?.onVariantOptionCLicked(option)
    }

    /**
     * Forwarded unchanged; nothing happens if no listener has been set.
     */
    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.onSameVariantAddToCart(option)
    }
}
