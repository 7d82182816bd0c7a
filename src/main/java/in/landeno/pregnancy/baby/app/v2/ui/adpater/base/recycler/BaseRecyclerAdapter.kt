/*
 * Backs a RecyclerView whose rows are BaseRecyclerData pairs of a payload and an integer view
 * type. Data rows are followed by an optional status row: a loader, an error or a no-data message.
 * Callers append or replace data rows with addData or setDataList, and use the add*View and
 * remove*View methods to swap the status row at the end. Each add*View first strips any status row
 * already at the end through removeViews. getSkip counts the rows before that status row for
 * paging. Subclasses override onCreateViewHolder and onBindViewHolder for their own view types and
 * fall back here for the status rows.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cart.listeners.ImpressionScrollListener
import app.jobs.ResourceUtil

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import `in`.landeno.pregnancy.baby.app.v2.data.model.BaseRecyclerData

import android.view.LayoutInflater


/**
 * listener is optional; in this class only onLoaderClick reads it, and it does nothing when the
 * listener is null.
 */
abstract class BaseRecyclerAdapter(
    val listener: EmptyStateListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selects the grid variants of the loader and error layouts in onCreateViewHolder, so it must
     * be set before those rows are created.
     */
    var isGridLayout = false
    /**
     * Holds every row, data and status alike; setDataList assigns a new list object, so keep no
     * outside reference to this one.
     */
    var baseRecyclerDataList: ArrayList<BaseRecyclerData> = ArrayList()
    var totalCount: Int = 0

    /**
     * A new adapter starts with one loader row, so itemCount is 1 and isLoading is true before any
     * data arrives.
     */
    init {
        addItem("LOADING", ItemType.LOADER)
    }

    private fun addItem(itemData: Any, itemViewType: Int) {
        baseRecyclerDataList.add(BaseRecyclerData(itemData, itemViewType))
    }

    /**
     * Wraps each payload in a new list with the same view type, keeping input order; an empty
     * input gives an empty list.
     */
    private fun createDataList(
        incomingDataList: List<Any>,
        itemViewType: Int
    ): ArrayList<BaseRecyclerData> {
        val dataList = ArrayList<BaseRecyclerData>()
        for (dataToAdd in incomingDataList) {
            dataList.add(BaseRecyclerData(dataToAdd, itemViewType))
        }
        return dataList
    }


    /**
     * Drops the last row only if it is a no-data, loader or error row; data rows and an empty list
     * are left alone. It sends no change notification, so callers must notify on their own.
     */
    private fun removeViews() {
        if (baseRecyclerDataList.size > 0) {
            val lastIndex = baseRecyclerDataList.size - 1
            when (baseRecyclerDataList[baseRecyclerDataList.size - 1].itemType) {
                ItemType.NO_DATA_IMAGE -> {
                    baseRecyclerDataList.removeAt(lastIndex)
                }
                ItemType.LOADER -> {
                    baseRecyclerDataList.removeAt(lastIndex)
                }
                ItemType.ERROR -> {
                    baseRecyclerDataList.removeAt(lastIndex)
                }
            }
        }
    }

    /**
     * Appends after stripping a trailing status row, then redraws the whole list; no loader is
     * shown again unless addLoaderView is called afterwards.
     */
    fun addData(
        incomingDataList: List<Any>,
        itemViewType: Int,
    ) {
        removeViews()
        baseRecyclerDataList.addAll(createDataList(incomingDataList, itemViewType))
        notifyDataSetChanged()
    }

    /**
     * Replaces a trailing status row with the default no-data row. Example: five data rows plus a
     * loader give count 6, and after the swap the size is again 6, so only notifyItemChanged(5)
     * runs and that slot is rebound with the new type. With no status row the size grows from 5 to
     * 6, so notifyItemInserted(5) runs as well.
     */
    fun addEmptyListView() {
        val count = itemCount
        removeViews()
        addItem("No Data Found", ItemType.NO_DATA_IMAGE)
        if (itemCount > count) notifyItemInserted(count)
        notifyItemChanged(baseRecyclerDataList.size - 1)
    }

    /**
     * Same swap as addEmptyListView with a default error row, which onBindViewHolder makes
     * clickable.
     */
    fun addErrorView() {
        val count = itemCount
        removeViews()
        addItem("Something went wrong", ItemType.ERROR)
        if (itemCount > count) notifyItemInserted(count)
        notifyItemChanged(baseRecyclerDataList.size - 1)
    }

    /**
     * Same swap with a loader row; onLoaderClick calls this before asking the listener for more
     * data.
     */
    fun addLoaderView() {
        val count = itemCount
        removeViews()
        addItem("Loader", ItemType.LOADER)
        if (itemCount > count) notifyItemInserted(count)
        notifyItemChanged(baseRecyclerDataList.size - 1)
    }

    override fun getItemCount(): Int {
        return baseRecyclerDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return baseRecyclerDataList[position].itemType
    }

    /**
     * Counts data rows for a paging offset by leaving out a trailing status row. Example: ten data
     * rows plus a loader give itemCount 11 and a result of 10; an empty list gives 0.
     */
    fun getSkip(): Int {
        if (baseRecyclerDataList.size > 0) {
            when (baseRecyclerDataList[baseRecyclerDataList.size - 1].itemType) {
                ItemType.LOADER -> {
                    return itemCount - 1
                }
                ItemType.ERROR -> {
                    return itemCount - 1
                }
                ItemType.NO_DATA_IMAGE -> {
                    return itemCount - 1
                }
                else -> {
                    return itemCount
                }
            }
        }
        return itemCount
    }

    fun getViewType(position: Int): Int {
        return baseRecyclerDataList[position].itemType
    }

    /**
     * Expects a non-empty list, because it reads only the last row.
     */
    fun isLoading(): Boolean {
        return baseRecyclerDataList[baseRecyclerDataList.size - 1].itemType == ItemType.LOADER
    }

    /**
     * The cast accepts LinearLayoutManager and subclasses such as GridLayoutManager, and any other
     * manager type fails it. A new impression listener is added on every attach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val linearLayoutManager: LinearLayoutManager? =
            recyclerView.layoutManager as LinearLayoutManager?
       recyclerView.addOnScrollListener(
            ImpressionScrollListener(
                20,
                linearLayoutManager,  // Linear Layout Manager
                this  ,  // RecyclerView Adapter
                false
            )

        )
    }

    /**
     * Binds only error and no-data rows, reading their message from the payload at
     * adapterPosition; loader and empty holders have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is ErrorViewHolder -> {
                val errorMessage =
                    baseRecyclerDataList[holder.adapterPosition].getData(String::class.java)
                holder.tvError.text = errorMessage
                holder.itemView.setOnClickListener(ActionClickListener(this@BaseRecyclerAdapter, 10))
            }

            is NoDataViewHolder -> {
                val errorMessage =
                    baseRecyclerDataList[holder.adapterPosition].getData(String::class.java)
                holder.tvMessage.text = errorMessage
            }
        }
    }

    /**
     * Builds holders only for the status types. Any other type, NORMAL included, gets a bare View,
     * so subclasses must handle their own types before falling back here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ItemType.NO_DATA_IMAGE -> {
                return NoDataViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_recycler_no_data, parent, false)
                )
            }
            ItemType.LOADER -> {
               val view = if (isGridLayout) ResourceUtil.inflateLayout(parent, R.layout.item_view_recycler_loading_grid, parent, false) else ResourceUtil.inflateLayout(parent, R.layout.item_view_recycler_loading, parent, false)
                return LoaderViewHolder(view)
            }
            ItemType.ERROR -> {
                val view = if (!isGridLayout) ResourceUtil.inflateLayout(parent, R.layout.item_view_recycler_error, parent, false) else ResourceUtil.inflateLayout(parent, R.layout.item_view_recycler_error_grid, parent, false)
                return ErrorViewHolder(view)
            }
            else -> {
                return EmptyViewHolder(View(parent.context))
            }
        }
    }

    /**
     * Removes one data row and rebinds the rows from that position on; when the list becomes
     * empty, a no-data row with noDataMessage takes its place.
     */
    fun removeDataAtPosition(position: Int,noDataMessage : String){
        baseRecyclerDataList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position,baseRecyclerDataList.size)
        if(baseRecyclerDataList.size == 0){
            addEmptyListView(noDataMessage)
        }
    }

    /**
     * After the removal the size equals the removed row's old index, so notifyItemRemoved(size)
     * targets the right slot: size 6 becomes 5 and slot 5 is reported removed. It expects a
     * non-empty list.
     */
    fun removeEmptyListView() {
        if (baseRecyclerDataList[baseRecyclerDataList.size - 1].itemType == ItemType.NO_DATA_IMAGE
        ) {
            baseRecyclerDataList.remove(baseRecyclerDataList[baseRecyclerDataList.size - 1])
            notifyItemRemoved(baseRecyclerDataList.size)
        }
    }

    /**
     * Same pattern as removeEmptyListView, for an error row.
     */
    fun removeErrorView() {
        if (baseRecyclerDataList[baseRecyclerDataList.size - 1].itemType == ItemType.ERROR
        ) {
            baseRecyclerDataList.remove(baseRecyclerDataList[baseRecyclerDataList.size - 1])
            notifyItemRemoved(baseRecyclerDataList.size)
        }
    }

    /**
     * Same pattern as removeEmptyListView, for a loader row.
     */
    fun removeLoaderView() {
        if (baseRecyclerDataList[baseRecyclerDataList.size - 1].itemType == ItemType.LOADER
        ) {
            baseRecyclerDataList.remove(baseRecyclerDataList[baseRecyclerDataList.size - 1])
            notifyItemRemoved(baseRecyclerDataList.size)
        }
    }

    /**
     * Replaces all rows with a new list and redraws. Any status row, the initial loader included,
     * is dropped, and an empty input ends up as a single no-data row carrying noDataMessage.
     */
    fun setDataList(
        incomingDataList: List<Any>,
        itemViewType: Int,
        noDataMessage : String
    ) {
        removeViews()
        baseRecyclerDataList.clear()
        baseRecyclerDataList =
            createDataList(incomingDataList, itemViewType)
        notifyDataSetChanged()
        if (incomingDataList.isEmpty()) {
            addEmptyListView(noDataMessage)
        }
    }

    /**
     * Stores the new payload as a NORMAL row whatever type the slot held before.
     */
    fun updateDataAtPosition(position: Int, familyMembersDetails: Any) {
        baseRecyclerDataList[position] = BaseRecyclerData(familyMembersDetails, ItemType.NORMAL)
        notifyItemChanged(position)
    }

    /**
     * Message-taking form of addEmptyListView, used by setDataList and removeDataAtPosition.
     */
    fun addEmptyListView(message : String) {
        val count = itemCount
        removeViews()
        addItem(message, ItemType.NO_DATA_IMAGE)
        if (itemCount > count) notifyItemInserted(count)
        notifyItemChanged(baseRecyclerDataList.size - 1)
    }

    /**
     * Message-taking form of addErrorView; the text reaches tvError at bind time.
     */
    fun addErrorView(errorMessage : String) {
        val count = itemCount
        removeViews()
        addItem(errorMessage, ItemType.ERROR)
        if (itemCount > count) notifyItemInserted(count)
        notifyItemChanged(baseRecyclerDataList.size - 1)
    }


    inner class ErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvError  = itemView.findViewById<TextView>(R.id.tvError)
    }

    inner class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val tvLoading = itemView.findViewById<TextView>(R.id.tvMessage)
    }

    inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {

        /**
         * Status types use the values 0 to 3, so subclasses pick other numbers for their own rows,
         * as the chooser adapter does with 5 and 6.
         */
        object ItemType {
            const val NORMAL = 0
            const val NO_DATA_IMAGE = 1
            const val LOADER = 2
            const val ERROR = 3
        }

        /**
         * Shows a loader row and then calls onEmptyState, but only when the adapter has a
         * listener; the view argument is not read.
         */
        @JvmStatic
        fun onLoaderClick(adapter: BaseRecyclerAdapter , view: View?): Unit {
            if(adapter.listener!=null){
                adapter.addLoaderView()
                adapter.listener.onEmptyState()
            }
        }

    }



}
