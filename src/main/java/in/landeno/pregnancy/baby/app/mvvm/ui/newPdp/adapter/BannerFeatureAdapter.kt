/*
 * Binds banner cells that each show a trust image's text and icon, repeating the supplied items
 * over and over as the user scrolls.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ViewBannerFeatureItemBinding
import `in`.landeno.pregnancy.baby.app.R
import extensions.loadImageAny
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrustImage

class BannerFeatureAdapter(var items:ArrayList<TrustImage>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the returned view to the parent
        // itself.
        val binding = DataBindingUtil.inflate<ViewBannerFeatureItemBinding>(inflater, R.layout.view_banner_feature_item, parent, false)
        return BannerFeatureViewHolder(binding)
    }

    // Effectively endless list; positions wrap around the items.
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    /**
     * Position modulo size picks the item, so with 3 items position 7 shows index 1. The items
     * list must not be empty, since the modulo would divide by zero.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerFeatureViewHolder) {
            // Logs the wrapped index, then the raw position and item count joined with no
            // separator between them.
            Log.d("Banner pos",(position%items.size).toString()+"final"+position+items.size)
            holder.bindView(items[position%items.size])
        }
    }

    /**
     * Being an inner class, each holder keeps a reference to its enclosing adapter.
     */
    inner class BannerFeatureViewHolder(val binding:ViewBannerFeatureItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bindView(item: TrustImage) {
            binding.rootLayout.makeVisible()
            binding.titleText.text=item.text
           binding.iconImage.loadImageAny(item.icon)
            binding.rootLayout.makeVisible()
        }
    }
}
