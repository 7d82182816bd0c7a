/*
 * Lists logged period entries by date: entries flagged containsSelectedItems get a date header
 * above a nested list of their items, and any other entry gets a default view. Each date row
 * builds its own PeriodLoggingHistoryItemAdapter, which reports deletions through the shared
 * itemDelete dispatcher. When hideDelete is true, headers collapse and only one entry,
 * avgSelectPosition, is open at a time; togglePosition changes it and redraws the list.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import extensions.makeGone
import extensions.makeVisible
import app.dates.CommonUtils
import app.jobs.ResourceUtil
import app.databinding.ItemCycledateViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PeriodLoggingHistoryAdapter(
    var list: ArrayList<PeriodData>,
    var listener: ItemDeletionListener,
    var hideDelete: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        // Expands the tapped entry, or collapses it when it is already expanded
        private fun togglePosition(
            adapter: PeriodLoggingHistoryAdapter,
            position: Int,
            v: View?
        ) {
            // Tapping the open entry again sets -1, which collapses all; any other tap opens that
            // entry. The full refresh also rebinds the entry that was open before.
            adapter.avgSelectPosition = if (adapter.avgSelectPosition == position) -1 else position
            adapter.notifyDataSetChanged()
        }
    }

    private var VIEW_ITEM = 0
    private val DEFAULT_VIEW = 1


    /**
     * This dispatcher is built from this adapter and passed to every nested item adapter, so
     * deletions in any date group are reported through it.
     */
    var itemDelete: ItemDeletionListener = CallbackDispatcher(this, 7)

    override fun getItemCount() = list.size
    override fun getItemViewType(position: Int): Int {
        // containsSelectedItems alone picks the layout: true gives the date card with its nested
        // list, false gives the default view.
        return when {
            (list[position].containsSelectedItems) -> {
                VIEW_ITEM
            }
            else -> {
                DEFAULT_VIEW
            }
        }
    }

    /**
     * Starts at 0, so the first entry is open when the list first appears with hideDelete set.
     */
    private var avgSelectPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoggingViewHolder) {
            // Every date entry must have a non-null id, or the assertion throws; default-view
            // holders are left unbound.
            holder.bindView(list[position], position, list[position].id!!,hideDelete)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_ITEM) {
            val binding: ItemCycledateViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_cycledate_view, parent, false
            )
            holder = LoggingViewHolder(binding)
        } else if (viewType == DEFAULT_VIEW) {
            val view: View = ResourceUtil.inflateLayout(parent, R.layout.item_default_view, parent, false)
            holder = DefaultViewHolder(view)
        }
        return holder!!
    }

    inner class LoggingViewHolder(val binding: ItemCycledateViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: PeriodData, position: Int, id: String, hideDelete: Boolean) {
            // The 'Z' is a quoted literal, so the time is read in the device's default zone; a
            // userDate not matching this pattern makes parse throw.
            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val dateFormat = SimpleDateFormat(inputPattern)
            val createdAtDate: Date = dateFormat.parse(item.userDate)
            binding.titleText.text = CommonUtils.formatDate(8, createdAtDate)
            // A new layout manager and nested adapter are made on every bind, and the entry's
            // items list must be non-null.
            binding.listView.layoutManager = WrapContentLinearLayoutManager()
            binding.listView.adapter = PeriodLoggingHistoryItemAdapter(
                item.items!!,
                itemDelete,
                position,
                id,
                hideDelete
            )

            // Only when hideDelete is true does the header collapse; otherwise the arrow is hidden
            // and this method leaves contentLayout's visibility unchanged.
            if (hideDelete){
                binding.ivArrow.makeVisible()
                binding.headerView.setOnClickListener { v: View ->
                    togglePosition(this@PeriodLoggingHistoryAdapter, position, v)
                }

                if (this@PeriodLoggingHistoryAdapter.avgSelectPosition== position) {
                    binding.contentLayout?.makeVisible()
                    binding.ivArrow.setImageResource(R.drawable.ic_collapsed_arrow_grey)
                } else {
                    binding.contentLayout?.makeGone()
                    binding.ivArrow.setImageResource(R.drawable.ic_expanded_arrow_grey)
                }
            }else{
                binding.ivArrow.makeGone()
            }

        }

    }

}
