/*
 * A RecyclerView adapter for the clinic page's loading placeholder. Each row is inflated from
 * item_pdp_clinic_loader_view, and the row count is loaderItemsSize, which nothing shown changes
 * from 1. On bind, each row's view holder receives pdpBasicData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData

class PdpClinicLoaderRecyclerAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var loaderItemsSize = 1
    var pdpBasicData: PdpBasicData? = null

    private fun getLayoutView(intendedParent: ViewGroup, layoutId: Int): View {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        return LayoutInflater.from(intendedParent.context).inflate(layoutId, intendedParent, false)
    }

    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpClinicLoaderViewHolder) {
            holder.bindView(pdpBasicData)
        }
    }

    /**
     * viewType is ignored, so every row uses the same loader layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val itemView: View
        itemView = getLayoutView(parent, R.layout.item_pdp_clinic_loader_view)
        viewHolder = PdpClinicLoaderViewHolder(itemView)
        return viewHolder
    }


    inner class PdpClinicLoaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindView(data: PdpBasicData?) {
        }
    }
}
