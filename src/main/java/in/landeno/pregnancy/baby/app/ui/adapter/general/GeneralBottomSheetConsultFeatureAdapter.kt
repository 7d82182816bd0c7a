/*
 * Shows a fixed list of BottomSheetFeature entries, one row each, with the icon loaded by Glide
 * from the item's icon value and the title and description set as plain text.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.BottomSheetFeature

class GeneralBottomSheetConsultFeatureAdapter(
    private val items: List<BottomSheetFeature>
) : RecyclerView.Adapter<GeneralBottomSheetConsultFeatureAdapter.FeatureVH>() {

    /**
     * The list is given at construction and this adapter never changes it or calls a notify
     * method.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureVH {
        return FeatureVH(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_bottom_sheet_general_consult_features,
                    parent,
                    false
                )!!
        )
    }

    override fun onBindViewHolder(holder: FeatureVH, position: Int) {
        holder.bind(items[position])
    }

    inner class FeatureVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once when the holder is created and reused on every later
         * bind.
         */
        private val icon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val title: TextView = itemView.findViewById(R.id.tvTitle)
        private val desc: TextView = itemView.findViewById(R.id.tvDescription)

        fun bind(item: BottomSheetFeature) {
            // The Glide load and both text assignments sit inside this check, so bind changes
            // nothing for an item whose icon string is empty.
            if (item.icon.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(item.icon)
                    .into(icon)
                title.text = item.title
                desc.text = item.description
            }
        }
    }
}
