/*
 * Lists GST product entries as a name and a price, each rendered from HTML markup.
 * onCreateViewHolder inflates item_product_list_gst through data binding. onBindViewHolder fills
 * the two TextViews from the GstProducts at that position.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductListGstBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GstProducts
import java.util.ArrayList

class GstProductListAdapter(var list: ArrayList<GstProducts>, val context: Context) : RecyclerView.Adapter<GstProductListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemProductListGstBinding) : RecyclerView.ViewHolder(binding.root) {
        var productName: TextView = binding.titleTv
        var productPrice: TextView = binding.subtitleTv
    }

    /**
     * A null or empty field skips the assignment, so that TextView keeps whatever text it last
     * held.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].productName?.let{
            if (it.isNotEmpty()) {
                // The Html.fromHtml overload that takes flags exists from API 24 (N). Older
                // devices fall back to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    holder.productName.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                else
                    holder.productName.text = Html.fromHtml(it)
            }
        }
        // Same rule as for the name: gstPrice is shown as parsed HTML only when it is present and
        // non-empty.
        list[position].gstPrice?.let {
            if (it.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    holder.productPrice.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                else
                    holder.productPrice.text = Html.fromHtml(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemProductListGstBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_list_gst,
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
