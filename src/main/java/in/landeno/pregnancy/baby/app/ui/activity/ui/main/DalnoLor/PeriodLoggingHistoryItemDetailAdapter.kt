/*
 * Shows the detail items of one log entry inside its row. Details with isSelected get an
 * icon-and-title row, and the others get the shared placeholder view. The view type scheme is the
 * same as in the parent adapter: 0 for selected details and 1 for the placeholder. The holder sets
 * the title text and loads the icon through loadImageAny.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding2
import com.landeno.dalnolor.calendar.model.LogDetail
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultViewHolder
import java.util.ArrayList

class PeriodLoggingHistoryItemDetailAdapter (
    var list: ArrayList<LogDetail>,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_ITEM = 0
    private val DEFAULT_VIEW = 1
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, details [unselected, selected] produce types 1 and 0, so only the second
        // shows an icon and title.
        return if (list[position].isSelected) {
            VIEW_ITEM
        } else {
            DEFAULT_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only detail holders are bound; placeholders keep their inflated layout.
        if (holder is LoggingItemDetailViewHolder) {
            val item = list[position]
            holder.bindView(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType only produces 0 or 1, so the assertion below always finds a holder.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val binder = IconTextBinding2.inflate(inflater, parent, false)
            viewHolder = LoggingItemDetailViewHolder(binder)
        } else if (viewType == DEFAULT_VIEW) {
            viewHolder = LayoutInflater.from(parent.context).inflate(
                R.layout.item_default_view, parent, false
            ).let {
                DefaultViewHolder(
                    it,
                )
            }
        }
        return viewHolder!!
    }

    inner class LoggingItemDetailViewHolder(val binding: IconTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: LogDetail) {
            binding.titleText.text = item.title
            // The icon value goes to loadImageAny unchanged, whatever form it takes.
            binding.iconView.loadImageAny (item.icon)
        }
    }
}
