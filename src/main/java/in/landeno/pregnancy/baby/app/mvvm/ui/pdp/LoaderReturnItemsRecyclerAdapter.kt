/*
 * Shows a single placeholder loading row inflated from item_return_loader_view. The item count is
 * fixed at one, and binding does nothing, so the row is purely visual. The context passed to the
 * constructor is stored but not used for inflation, which takes its inflater from the parent view.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R

class LoaderReturnItemsRecyclerAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Never changed, so the list always has exactly one row.
     */
    private var loaderItemsSize = 1

    private fun getLayoutView(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdpReturnLoaderViewHolder -> {
                holder.bindView()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutView = getLayoutView(parent, R.layout.item_return_loader_view)
        return PdpReturnLoaderViewHolder(layoutView)
    }

    inner class PdpReturnLoaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Intentionally empty: the loader layout needs no data.
         */
        fun bindView() {}
    }
}
