/*
 * Lists BundleProducts in two row kinds chosen by getItemViewType. Type 1 inflates a plain layout
 * into BundleProductListImageViewHolder. Type 0 data-binds view_bundle_prd_list_item through
 * BundleProductListViewHolder, which writes the description and quantity text. The inner holders
 * read the adapter's nullable listener when a title is tapped, so the listener can be set after
 * the adapter is built.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBundlePrdListItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import java.util.ArrayList

class BundleProductListAdapter(var items: ArrayList<BundleProducts>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The title click does nothing while this is null. Assigning it later still takes effect for
     * rows that are already bound, because the value is read at click time.
     */
    var listener: PdpItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The numbers returned here must match the branches in onCreateViewHolder. Any item not
     * matched by the condition below becomes type 0.
     */
    override fun getItemViewType(position: Int): Int {
        // Hidden consultation items use the image layout
        return if (items[position].is_consultation && !items[position].visibility) 1 else 0

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_bundle_prd_list_image_item, parent, false)
            BundleProductListImageViewHolder(itemView)
        } else {

            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<ViewBundlePrdListItemBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_bundle_prd_list_item, parent, false)
            BundleProductListViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type is paired with its own bindView. A holder of any other type is left
        // unbound.
        if (holder is BundleProductListViewHolder)
            holder.bindView(items[position])
        else if (holder is BundleProductListImageViewHolder) {
            holder.bindView(items[position])
        }
    }

    inner class BundleProductListViewHolder(val binding: ViewBundlePrdListItemBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: BundleProducts) {
            with(binding) {
                // Text is written only for a quantity of zero or more, so a negative quantity
                // leaves both text views as they were. For example, quantity 2 with quantityType
                // "packs" gives the subtitle "2 packs".
                if (item.quantity >= 0) {
                    titleText.text = item.description
                    if (item.quantity != -1) {
                        subtitleText.text = "${item.quantity} ${item.quantityType}"
                    }

                }
                // The click handler is replaced on every bind, so a recycled view never keeps a
                // handler from its previous item.
                titleText.setOnClickListener {
                    listener?.onItemClick()
                }
            }
        }

    }

    inner class BundleProductListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: BundleProducts) {

        }

    }
}
