/*
 * Lists the log entries of one parent history row. Entries with isSelected get a full row holding
 * a heading, a nested detail list and a delete menu, while the others get a placeholder view. The
 * adapter's list is the same ArrayList its holders receive, so a delete from the popup menu
 * reports the entry to ItemDeletionListener, removes it from that shared list and refreshes the
 * whole adapter. parentPosition and uniqueId are passed through unchanged so the listener can tell
 * which parent row the deletion came from.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLogbehaviourViewBinding
import com.landeno.dalnolor.calendar.model.LogView
import extensions.hide
import extensions.show
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.util.ArrayList

class PeriodLoggingHistoryItemAdapter(
    var list: ArrayList<LogView>,
    var itemDeletedList: ItemDeletionListener,
    var parentPosition : Int,
    var uniqueId :String ,
    var hideDelete :Boolean

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: 0 for selected entries with a full row, 1 for the placeholder.
     */
    private var VIEW_ITEM = 0
    private val DEFAULT_VIEW = 1
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, [selected, unselected] yields types 0 and 1, so only the first entry shows
        // content.
        return if (list[position].isSelected) {
            VIEW_ITEM
        } else {
            DEFAULT_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders need no binding and are left as inflated.
        if (holder is LoggingItemViewHolder) {
            val items = list
            holder.bindView(
                items,
                position,
                itemDeletedList,
                parentPosition,
                hideDelete
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType only produces 0 or 1, so one branch always assigns; any other type would
        // make the assertion below throw.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val binder = ItemLogbehaviourViewBinding.inflate(inflater, parent, false)
            viewHolder = LoggingItemViewHolder(binder)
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

    inner class LoggingItemViewHolder(val binding: ItemLogbehaviourViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bindView(
            items: ArrayList<LogView>,
            position: Int,
            itemDeletedList: ItemDeletionListener,
            parentPosition: Int,
            hideDelete: Boolean
        ) {
            binding.titleText.text = items[position].heading
            // A new layout manager and nested adapter are made on every bind, built over this
            // entry's periodFactors.
            binding.recyclerView.apply {
                layoutManager = WrapContentLinearLayoutManager()
                adapter = PeriodLoggingHistoryItemDetailAdapter(
                    items[position].periodFactors
                )
            }

            if (hideDelete) binding.iconImage?.hide() else binding.iconImage?.show()
            // The listener captures the position from bind time; the full refresh after a delete
            // rebinds every row, so captured positions stay current.
            binding.iconImage.setOnClickListener {
                val popup = PopupMenu(binding.iconImage.context, binding.iconImage)
                popup.inflate(R.menu.period_logging_menu)
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.menu_log_delete -> {
                            // Counts selected entries, including the one being deleted: one
                            // selected gives true, meaning the deletion leaves no full rows, while
                            // two gives false.
                            var countSelection = 0
                            for (i in items.indices) {
                                if (items[i].isSelected) {
                                    countSelection++
                                }
                            }
                            var isOnlyOneSelectedItem = countSelection == 1
                            // The listener is called before removal so it receives the entry and
                            // its original position.
                            itemDeletedList.itemDeleted(
                                items[position],
                                position,
                                parentPosition,
                                isOnlyOneSelectedItem,
                                this@PeriodLoggingHistoryItemAdapter.uniqueId
                            )
                            items.removeAt(position)
                            // A full refresh is used because removing an entry shifts the
                            // positions of all later ones.
                            this@PeriodLoggingHistoryItemAdapter.notifyDataSetChanged()
                            // Returning true marks the menu click as handled.
                            true
                        }
                        else -> false
                    }
                }
                popup.show()
            }
        }
    }
}
