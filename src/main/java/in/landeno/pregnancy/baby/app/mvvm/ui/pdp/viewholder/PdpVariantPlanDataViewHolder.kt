/*
 * Binds a variant group shown as plans. It removes duplicate options by title, flags those whose
 * titles appear among the values of a shared selection map, and lists them vertically through
 * PdpVariantPlanOptionAdapter. Option clicks are passed on to a listener. setSelectedHashMap
 * should be called before bindView, which reads the map. Unlike PdpVariantDataViewHolder, it sets
 * no title, margin or scroll position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dates.CommonUtils
import app.databinding.ItemPdpPlanVariantBinding as ItemPdpVariantPlanBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantPlanOptionAdapter

class PdpVariantPlanDataViewHolder(val binding: ItemPdpVariantPlanBinding) :
    RecyclerView.ViewHolder(binding.root), PdpVariantOptionHandler {
    lateinit var itemData: PdpVariant
    var adapter: PdpVariantOptionAdapter? = null
    var adapter2: PdpVariantPlanOptionAdapter? = null
    var listener: VariantOptionPickListener? = null
    var selectedMap: HashMap<String, String> = HashMap()
    /**
     * Returns the same option objects as listNew, keeping the first option for each title, so the
     * selected flags are also written into the model. A single option is always selected.
     * Otherwise, every option whose title is among the map values is flagged without checking
     * enableSelection, so several options can be flagged at once.
     */
    private fun getFinalList(listNew: ArrayList<PdpVariantOption>, style: Int): ArrayList<PdpVariantOption> {
        val finalList = ArrayList<PdpVariantOption>()

        val uniqueList: ArrayList<PdpVariantOption> = listNew.distinctBy { it.title }.toMutableList() as ArrayList<PdpVariantOption>
        val selectedList = selectedMap.values
        if (uniqueList.size == 1) {
            uniqueList[0].selected = "1"
        } else {
            for (i in uniqueList.indices) {
                if (selectedList.contains(uniqueList[i].title)) {
                    uniqueList[i].selected = "1"
                } else {
                    uniqueList[i].selected = "0"
                }
            }
        }
        return uniqueList
    }

    private fun checkForSameProductId(pos: Int): Boolean {
        return true
    }

    /**
     * Uses a single-column vertical grid. A new plan adapter is built on each bind, and this
     * holder is set as its listener before the adapter is attached.
     */
    private fun initPlanRecyclerview(finalList: ArrayList<PdpVariantOption>, dispalyStyle: Int, variantType: String) {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter2 = PdpVariantPlanOptionAdapter(finalList, dispalyStyle, variantType)
            adapter2!!.setOptionListener(this@PdpVariantPlanDataViewHolder)
            binding.recyclerView.adapter = adapter2
            adapter2!!.notifyDataSetChanged()
            CommonUtils.showView(this)
        }
    }

    private fun setTitleWithVariant(title: String) {}

    override fun variantOptionName(title: String) {

    }

    /**
     * Passes the click on without changing any view, and does nothing until
     * setVariantViewHolderListener has been called.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        listener?.onVariantOptionCLicked(option)
    }

    fun bindView(itemData: PdpVariant) {
        this.itemData = itemData
        // Null or empty data hides the list instead of binding an empty adapter.
        if (itemData.data != null && itemData.data!!.size > 0) {
            val finalList = getFinalList(itemData.data!!, itemData.dispalyStyle.toInt())
            initPlanRecyclerview(finalList, itemData.dispalyStyle.toInt(), itemData.variantType)
        } else {
            CommonUtils.hideView(binding.recyclerView)
        }
    }

    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        this.selectedMap = selectedMap
    }

    fun setVariantViewHolderListener(listener: VariantOptionPickListener) {
        this.listener = listener
    }
}
