/*
 * Shows a single placeholder loading row inflated from item_pdp_search_clinic_loader_view. The
 * item count is fixed at one. onBindViewHolder passes pdpBasicData to the holder's bindView, but
 * bindView uses nothing from it, so setting pdpBasicData changes nothing on screen. Inflation
 * takes its inflater from the parent view rather than the stored context.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData

class LoaderSearchPdpItemsRecyclerAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Never changed, so the list always has exactly one row.
     */
    private var loaderItemsSize = 1

    /**
     * Publicly settable and may be null; it is handed to bindView on each bind.
     */
    var pdpBasicData: PdpBasicData? = null

    private fun getLayoutView(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdpSearchClinicLoaderViewHolder -> {
                holder.bindView(pdpBasicData)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutView = getLayoutView(parent, R.layout.item_pdp_search_clinic_loader_view)
        return PdpSearchClinicLoaderViewHolder(layoutView)
    }

    inner class PdpSearchClinicLoaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Accepts null and reads nothing from its argument.
         */
        fun bindView(data: PdpBasicData?) {}

    }
}
