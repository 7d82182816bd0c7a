/*
 * Builds a vertical feed of baby memories: one header row with a horizontal strip of frames and a
 * prompt, then one row per month showing its photos in a two-column grid. Nothing is shown until
 * setFrameList runs. It stores the GetFramesData in framesData and gives the base adapter a header
 * item of type 5 and the month list as type 6, the numbers onCreateViewHolder switches on. Both
 * inner holders read the shared framesData and pass this adapter's listeners, selection list and
 * entry source to nested adapters.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutMemoriesAddPhotoBinding
import app.databinding.ItemViewMemoryGridBinding
import app.launch.AppEntryPoint
import extensions.hide as hidden
import extensions.makeVisible
import app.helpers.ServiceLocator
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.BaseRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.EmptyStateListener

class MemoriesMainAdapter(
    val activity: Activity,
    listener: EmptyStateListener,
    val mainCardClickListener: MemoriesListener,
    val onMemorySelectionListener: MemoryImageListener,
    val selectedMemoriesList: ArrayList<MemoryImages>,
    val memoryEntrySource: String
) :
    BaseRecyclerAdapter(listener) {
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Null until setFrameList runs, and both holders assert it is non-null, so no row may be bound
     * before data is set.
     */
    private var framesData: GetFramesData? = null

    init {
        firebaseAnalyticsUtil = ServiceLocator.get(
            MyloApplication.getAppContext(),
            AppEntryPoint::class.java
        ).getCache()
    }

    /**
     * Chooses by holder class, not by position; any other holder, such as one the base adapter
     * creates for its own view types, is bound by the base implementation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is FrameListViewHolder) {
            holder.bindView(framesData)
        } else if (holder is MemoriesListViewHolder) {
            holder.bindView()
        } else {
            super.onBindViewHolder(holder, i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            // frames header
            5 -> {
                val binding: LayoutMemoriesAddPhotoBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_memories_add_photo,
                        parent,
                        false
                    )
                FrameListViewHolder(binding)
            }

            // one month of memories
            6 -> {
                val binding: ItemViewMemoryGridBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_view_memory_grid,
                        parent,
                        false
                    )
                MemoriesListViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, type)
        }
    }

    /**
     * The header goes in through setDataList and the months through addData.
     * MemoriesListViewHolder assumes the header is at position 0, so with three months, positions
     * 1 to 3 read memories[0] to memories[2]. A null memories list adds no month rows.
     */
    fun setFrameList(getFramesData: GetFramesData) {
        framesData = getFramesData
        setDataList(listOf(getFramesData), 5, "No Data Found")
        addData(getFramesData.memories ?: emptyList(), 6)
    }

    inner class FrameListViewHolder(val binding: LayoutMemoriesAddPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built on first bind and kept for the life of this holder, so a rebind only replaces the
         * frame list.
         */
        private val framesAdapter by lazy {
            FramesAdapter(
                activity,
                mainCardClickListener,
                memoryEntrySource = memoryEntrySource,
                isMainAdapter = true,
                isMemoryActivity = false
            )
        }

        fun bindView(data: GetFramesData?) {
            // data is asserted non-null. With memories present, the action button is hidden and
            // the text points to others' memories. Otherwise the button is shown, a view event is
            // logged on every such bind, and tapping the button asks the listener to refresh.
            if (!data!!.memories.isNullOrEmpty()) {
                binding.actionButton.hidden()
                PdpUtils.setTextFromResource(
                    binding.root,
                    R.string.text_see_memories_by_others,
                    binding.emptyText
                )
            } else {
                binding.actionButton.makeVisible()
                firebaseAnalyticsUtil.trackSimpleEvent("viewed_public_memory_segway")
                PdpUtils.setTextFromResource(
                    binding.root,
                    R.string.text_see_memories_shared_memory,
                    binding.emptyText
                )

                binding.actionButton.setOnClickListener {
                    mainCardClickListener.onRefresh()
                }
            }
            // Set in both branches, so tapping the text always reports onDataLoaded.
            binding.emptyText.setOnClickListener { mainCardClickListener.onDataLoaded() }
            with(binding.itemList) {
                layoutManager = WrapContentLinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = framesAdapter
                // Null frames become an empty list, which leaves the strip blank.
                framesAdapter.setFrameList(data.frames ?: arrayListOf())
            }
        }
    }

    inner class MemoriesListViewHolder(val binding: ItemViewMemoryGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gets the same selectedMemoriesList reference as this adapter, so selections made through
         * the listener show up in every month's grid.
         */
        private val photoGridAdapter by lazy {
            PhotoGridAdapter(
                activity,
                onMemorySelectionListener,
                selectedMemoriesList,
                memoryEntrySource
            )
        }

        fun bindView() {
            // Subtracting one skips the header row: position 1 shows memories[0], and the month
            // label and images come from the same entry. Both framesData and memories are asserted
            // non-null.
            binding.footerText.text = framesData!!.memories!![adapterPosition - 1].month
            with(binding.recyclerList) {
                layoutManager = GridLayoutManager(binding.root.context, 2)
                adapter = photoGridAdapter
                photoGridAdapter.setMemories(framesData!!.memories!![adapterPosition - 1].images)
            }
        }

    }

}
