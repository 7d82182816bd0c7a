/*
 * Shows placeholder tracker rows in a RecyclerView, each inflated from list_tracker_item_loader
 * with no data bound. The row count is fixed when the adapter is built, and getItemCount returns
 * it unchanged.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData

class LoaderTrackerItemsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays at one row when the no-argument constructor is used.
     */
    private var loaderItemsSize = 1


    constructor() {}

    /**
     * Replaces the default count. For example, passing 3 shows three placeholder rows, and passing
     * 0 shows none.
     */
    constructor(loaderItemsSize: Int) {
        this.loaderItemsSize = loaderItemsSize
    }


    private fun getLayoutView(viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getLayoutView(parent, R.layout.list_tracker_item_loader)
        return LoaderTrackerViewHolder(view)

    }

    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    /**
     * Nothing is bound, since every placeholder row is identical.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class LoaderTrackerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(data: PdpBasicData?) {
        }
    }

}
