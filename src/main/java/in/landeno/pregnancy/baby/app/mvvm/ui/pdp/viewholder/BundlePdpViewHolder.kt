/*
 * Binds one product variant's bundle section. bindView writes the variant heading as the subtitle.
 * When the variant has bundle entries, it builds a vertical list of them through
 * BundlePackagePlanAdapter and takes the title from the selected entry. Otherwise it hides the
 * list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dates.CommonUtils
import app.databinding.ItemSelectBundleViewBinding as BundlePlanBaseBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BundlePackagePlanAdapter

class BundlePdpViewHolder(val binding:BundlePlanBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind creates a fresh adapter over the given list and passes the fragment manager and
     * preferences through to it.
     */
    private fun initPlanRecyclerview(list: ArrayList<BundleData>, fragmentManager: FragmentManager, sharedPreferencesUtil: SharedPreferencesUtil){
        binding.list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.list.setHasFixedSize(true)
        val bundlePackagePlanAdapter = BundlePackagePlanAdapter(list, fragmentManager, sharedPreferencesUtil)
        binding.list.adapter = bundlePackagePlanAdapter
        // The list is shown explicitly because a recycled holder may have hidden it for an earlier
        // variant without bundles.
        CommonUtils.showView(binding.list)
    }

    fun bindView(itemData: PdpVariant, fragmentManager: FragmentManager, sharedPreferencesUtil: SharedPreferencesUtil) {

        // For example, heading "Pack" gives "Pack : ", and a null heading gives "null : ".
        binding.subtitle.text = "${itemData.heading} : "
        binding.title.text = ""
        if (itemData.bundleData!= null && itemData.bundleData!!.size > 0){
            initPlanRecyclerview(itemData.bundleData!!, fragmentManager, sharedPreferencesUtil)
            // If several entries are selected, the last one's title is shown; if none is, titleTv
            // stays empty: it is cleared above, so it never
            // keeps its earlier text.
            itemData.bundleData!!.forEach{data->
                if (data.isSelected){
                    binding.title.text = data.title
                }
            }
        }else{
            // Reached for a null or empty bundle list, so the title stays blank.
            CommonUtils.hideView(binding.list)
        }

    }
}
