/*
 * Fills a RecyclerView with exactly three identical rows inflated from
 * general_page_category_loader, with no data bound to them. viewType and position are ignored.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R

class GeneralCategoryLoaderAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        return OfferViewHolder(
            inflater.inflate(
                R.layout.general_page_category_loader,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, since onCreateViewHolder only creates OfferViewHolder, and
        // bindView does nothing.
        if (holder is OfferViewHolder) {
            holder.bindView()
        }
    }


    override fun getItemCount(): Int {
        // Fixed at three, whatever the data.
        return 3;
    }

    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView() {}
    }
}
