/*
 * Shows BundleData rows in a RecyclerView using a single view type. Each row is inflated from
 * ItemSelectRegimeViewBinding and filled by BundlePackagePlanViewHolder. Along with the item, the
 * holder receives the fragment manager, the preferences helper, its own position and the index of
 * the last row, so it can compare the two.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectRegimeViewBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BundlePackagePlanViewHolder
import app.prefs.SharedPreferencesUtil
import java.util.ArrayList

/**
 * The list is read on every count and bind call, so replacing or changing it only shows after the
 * caller notifies the adapter.
 */
class BundlePackagePlanAdapter(
    var list: ArrayList<BundleData>,
    var fragmentManager: FragmentManager,
    var sharedPreferencesUtil: SharedPreferencesUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSelectRegimeViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BundlePackagePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BundlePackagePlanViewHolder) {
            // Index of the last item, or -1 when the list has fewer than two items
            val lastPosition = if (list.size >= 2) list.size - 1 else -1
            // With 3 items, lastPosition is 2, so only the row at position 2 matches it. With 1
            // item, it is -1, so no row is ever the last.
            holder.bindView(list[position], fragmentManager, sharedPreferencesUtil, position, lastPosition)
        }
    }
}
