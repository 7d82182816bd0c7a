/*
 * Binds one product variant group in a list row. It removes duplicate options by title, marks the
 * selected ones using a shared map of selected titles, and shows them in a horizontal option list.
 * Option clicks rewrite the row title and are passed on to a listener. The owner should call
 * setSelectedHashMap and set isGotoCartVisible before bindView, because bindView reads both while
 * it builds the list. bindView also sets the separators and bottom margin from the row's position,
 * and it wires the size chart button to open either a dialog or the page's size chart screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemPdpVariantMultipleBinding
import app.databinding.DialogSizeChartBinding
import app.jobs.ResourceUtil as AppHelpers
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionListener
import java.util.Locale

class PdpVariantDataViewHolder(val binding: ItemPdpVariantMultipleBinding) :
    RecyclerView.ViewHolder(binding.root), PdpVariantOptionListener {
    lateinit var itemData: PdpVariant
    lateinit var context: Context
    var adapter: PdpVariantOptionAdapter? = null
    var listener: VariantOptionChangeListener? = null
    /**
     * Values are option titles, and keys are never read here. setSelectedHashMap stores the
     * caller's map reference rather than a copy.
     */
    var selectedMap: HashMap<String, String> = HashMap()
    /**
     * Index of the last option that getFinalList marked as selected, or -1 if none.
     * initRecyclerview scrolls to this index.
     */
    private var selectedPosition = -1
    /**
     * Read once from the inflated layout, so bindView can restore it on a row after a recycled
     * last row set it to 0.
     */
    private val defaultBottomMargin = (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    var isFashionReady = false
    var isGotoCartVisible = false
    /**
     * The returned elements are the same objects as in listNew, so the selected flags are also
     * written into the model. The method may also overwrite the row title when an option is
     * selected.
     */
    private fun getFinalList(listNew: ArrayList<PdpVariantOption>, style: Int): ArrayList<PdpVariantOption> {
        val finalList = ArrayList<PdpVariantOption>()
        // Reset on every bind because the holder is reused.
        selectedPosition = -1
        // keeps the first option for each title
        val uniqueList = listNew.distinctBy { it.title }.toMutableList() as ArrayList<PdpVariantOption>
        val selectedList = selectedMap.values

        // A single option is always selected and shown in the title, whatever enableSelection
        // says. For example, variantType "Size" with the one option "M" gives "SIZE (1): M". This
        // branch leaves selectedPosition at -1 and does not copy enableSelection onto the option.
        if (uniqueList.size == 1) {
            uniqueList[0].selected = "1"

            val childNumbers = uniqueList.size
            val temp = itemData.variantType + " (" + childNumbers + ")"
            val variantTypeUppercase = temp.uppercase(Locale.getDefault())
            binding.titleTv.text = "$variantTypeUppercase: " + uniqueList[0].title
        } else {
            for (i in uniqueList.indices) {
                if (selectedList.contains(uniqueList[i].title)) {
                    // When selection is disabled, a match still sets the count title but flags
                    // nothing. For example, three options give "SIZE (3)" instead of "SIZE (3):
                    // M".
                    uniqueList[i].selected = if (itemData.enableSelection) "1" else "0"

                    val childNumbers = uniqueList.size
                    val temp = itemData.variantType + " (" + childNumbers + ")"
                    val variantTypeUppercase = temp.uppercase(Locale.getDefault())

                    val text = if(itemData.enableSelection){": " + uniqueList[i].title}else{""}

                    binding.titleTv.setText((StringBuilder().append(variantTypeUppercase)).append(text).toString())
                } else {
                    uniqueList[i].selected = "0"
                }
                // If several titles match map values, the last matching index is kept.
                if (uniqueList[i].selected == "1") {
                    selectedPosition = i
                }
                uniqueList[i].enableSelection = itemData.enableSelection
            }
        }

        return uniqueList
    }

    private fun initRecyclerview(finalList: ArrayList<PdpVariantOption>, context: Context, dispalyStyle: Int, variantType: String, enableSelection: Boolean) {
        // A one-row horizontal grid, so the options scroll sideways.
        binding.sizeNestedRv.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.sizeNestedRv.setHasFixedSize(true)
        // A new adapter is built on each bind, over the list returned by getFinalList.
        adapter =
            PdpVariantOptionAdapter(finalList, context, dispalyStyle, variantType, enableSelection, false)
        adapter!!.setOptionListener(this)
        binding.sizeNestedRv.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Scrolls only when a group with several options had a selected match.
        if (selectedPosition > -1) {
            binding.sizeNestedRv.smoothScrollToPosition(selectedPosition)
        }
        CommonUtils.showView(binding.sizeNestedRv)
    }

    override fun variantOptionName(title: String) {

    }

    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        // The title here leaves out the option count, as in "SIZE: L", unlike the "SIZE (3): L"
        // form set during bind.
        setTitleWithVariant(option.title)
        listener?.onVariantOptionCLicked(option)
    }

    private fun setTitleWithVariant(title:String){

        val variantTypeUppercase = itemData.variantType.uppercase(Locale.getDefault())
        binding.titleTv.setText((StringBuilder().append(variantTypeUppercase).append(": ")).append(title).toString())
    }

    fun bindView(itemData: PdpVariant, contexts: Context, showImageChart: Boolean,dataIndex: Int, mainList: ArrayList<PdpVariant>) {
        // Rows are recycled, so both branches must set the margin and the separator. The last row
        // gets no bottom margin and no separator, and every other row gets the default margin read
        // at construction.
        if(dataIndex >=0 && mainList.size > 0 && dataIndex == (mainList.size-1)){
            val params = (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)
            params?.bottomMargin = 0
            CommonUtils.hideView(binding.viewSeparation)
        } else {
            val params = (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)
            params?.bottomMargin = defaultBottomMargin
            CommonUtils.showView(binding.viewSeparation)
        }


        // Only the first row shows the top separator.
        if(dataIndex == 0){
            CommonUtils.showView(binding.viewSeparationStart)
        }else{
            CommonUtils.hideView(binding.viewSeparationStart)
        }

        binding.titleTv.apply {
            // Placeholder title, which getFinalList may overwrite with the option count and the
            // selected title.
            text = "${itemData.variantType}".uppercase(Locale.getDefault())
        }

        // The wrapper is not an Activity, so storing baseContext lets the activity type checks in
        // the size chart handlers match the underlying context.
        if (contexts is FragmentContextWrapper) {
            // use the wrapped context itself
            this.context = contexts.baseContext
        } else {
            this.context = contexts
        }

        // This must run before the list is built, because getFinalList and the adapter read
        // enableSelection. It writes into the passed model.
        if(isGotoCartVisible){
            itemData.enableSelection = true
        }
        this.itemData = itemData

        // The image chart takes priority, then a non-empty sizeChart value. If neither applies,
        // the button is hidden.
        if (showImageChart && itemData.sizeChartImagesArr.size > 0) {
            CommonUtils.showView(binding.llSizeChartNew)
            binding.llSizeChartNew.setOnClickListener { onSizeChartCtaClick(this, it) }
        } else if (itemData.sizeChart.isNotEmpty()) {
            CommonUtils.showView(binding.llSizeChartNew)
            binding.llSizeChartNew.setOnClickListener { onSizeChartClick(this, itemData, it) }
        } else {
            CommonUtils.hideView(binding.llSizeChartNew)
        }

        // Null or empty option data hides the list instead of binding an empty adapter.
        if (itemData.data != null && itemData.data!!.size > 0) {
            val finalList = getFinalList(itemData.data!!, itemData.dispalyStyle.toInt())
            initRecyclerview(
                finalList, this.context,
                itemData.dispalyStyle.toInt(),itemData.variantType,itemData.enableSelection
            )
        } else {
            CommonUtils.hideView(binding.sizeNestedRv)
        }
    }

    private fun checkForSameProductId(pos:Int): Boolean {
        return true
    }

    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        this.selectedMap = selectedMap
    }

    fun setVariantViewHolderListener(listener: VariantOptionChangeListener) {
        this.listener = listener
    }

    companion object {

        /**
         * Logs the size chart CTA event only when the context is one of the two product page
         * activities. It then always opens an ImageZoomDialog for sizeChart.
         */
        fun onSizeChartClick(holder: PdpVariantDataViewHolder, it: PdpVariant, view: View) {
            if(holder.context is PdpActivityNew) {
                val eventName = "clicked_cta"
                val b = AppHelpers.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
                b.putString("parent","size_chart")
                (holder.context as PdpActivityNew).sendAnalyticsEvent(eventName, b)
            } else if (holder.context is PdpInfoGraphicActivity) {
                val eventName = "clicked_cta"
                val b = AppHelpers.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
                b.putString("parent","size_chart")
                (holder.context as PdpInfoGraphicActivity).sendAnalyticsEvent(eventName, b)
            }

            val dialogBinding = DialogSizeChartBinding.inflate(
                LayoutInflater.from(holder.context)
            )
            val sizeChartDialog =
                ImageZoomDialog(holder.context, it.sizeChart, dialogBinding)

            sizeChartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            AppHelpers.setWindowBackgroundColor(0, sizeChartDialog.window!!)
            sizeChartDialog.setContentView(dialogBinding.root)
            sizeChartDialog.show()
            // The window is sized to fill the screen once the dialog is shown.
            sizeChartDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        /**
         * Sends the same analytics as onSizeChartClick but opens no dialog. It asks the product
         * page fragment to open the size chart screen only when the context is PdpActivityNew, and
         * from PdpInfoGraphicActivity it only logs the event.
         */
        private fun onSizeChartCtaClick(holder: PdpVariantDataViewHolder, view: View) {
            if(holder.context is PdpActivityNew) {
                val eventName = "clicked_cta"
                val b = AppHelpers.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
                b.putString("parent","size_chart")
                (holder.context as PdpActivityNew).sendAnalyticsEvent(eventName, b)
            } else if (holder.context is PdpInfoGraphicActivity) {
                val eventName = "clicked_cta"
                val b = AppHelpers.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
                b.putString("parent","size_chart")
                (holder.context as PdpInfoGraphicActivity).sendAnalyticsEvent(eventName, b)
            }

            if (holder.context is PdpActivityNew) {
                (holder.context as PdpActivityNew).pdpFragment!!.openSizeChartActivity()
            }

        }
    }
}
