/*
 * Shows each FeaturesModel as an image with a caption from the item_featured layout. The adapter
 * keeps the given list by reference, so the row count follows that list's current size.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FeaturesModel
import extensions.loadImageAny

class FeaturedAdapter(
    var context: Context,
    var list: ArrayList<FeaturesModel>
) : RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder>() {

    inner class FeaturedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once when the holder is created, not on every bind.
         */
        val featuredImg: ImageView = view.findViewById(R.id.featuredImg)
        val featuredTxt: TextView = view.findViewById(R.id.featuredTxt)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // All spaces are removed from the URL before loading, so "a b.png" is requested as
        // "ab.png".
        loadImageAny(holder.featuredImg, list[position].imageUrl.replace(" ", ""))
        holder.featuredTxt.text = list[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        return FeaturedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_featured, parent, false)
        )
    }
}
