/*
 * Sets up the inner list of a loader row: bindView gives the row's bottomRecyclerView a layout
 * manager, the default item animator, a fixed-size flag and a fresh GeneralCategoryLoaderAdapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.GeneralPageCategoryLoaderRecylerBinding
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class GeneralCategoryLoaderViewHolder(val binding: GeneralPageCategoryLoaderRecylerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView() {
        binding.bottomRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // This assignment replaces the staggered grid set on the line above, so the linear manager
        // is the one in effect after binding.
        binding.bottomRecyclerView.layoutManager = WrapContentLinearLayoutManager()
        binding.bottomRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.bottomRecyclerView.setHasFixedSize(true)
        binding.bottomRecyclerView.adapter = GeneralCategoryLoaderAdapter()
    }

}
