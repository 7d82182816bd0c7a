/*
 * Shows a fixed run of six placeholder rows in a RecyclerView, each inflated from
 * item_filter_loader. No data is bound, so every row looks the same.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R

class LoaderFilterTopicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount returns this constant, so it alone sets how many placeholder rows appear.
     */
    private val loaderItemsSize = 6


    private fun getLayoutView(viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getLayoutView(parent, R.layout.item_filter_loader)
        return LoaderViewHolder(view)


    }

    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    /**
     * Left empty because the placeholder layout needs nothing per position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

}
