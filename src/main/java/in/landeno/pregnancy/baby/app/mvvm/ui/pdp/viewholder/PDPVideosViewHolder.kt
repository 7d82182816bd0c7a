/*
 * Binds a product-page video section: an optional title, then a horizontal list of video items in
 * a nested RecyclerView. binView reads the screen height and shows or hides the title depending on
 * whether the heading is empty. When the item list is non-empty, it creates a new layout manager
 * and VideoItemViewAdapter and then adds a scroll listener built from this holder. layoutManager,
 * adapter and lastVisibleCard are public state held on the holder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c0_2
import app.databinding.ItemPdpVideosViewBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.VideoItemViewAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class PDPVideosViewHolder(val binding:ItemPdpVideosViewBinding):RecyclerView.ViewHolder(binding.root) {

    private var windowHeight = 0
    /**
     * Assigned only by a bind with a non-empty item list. Reading it before such a bind throws
     * UninitializedPropertyAccessException, and the same holds for adapter.
     */
    lateinit var  layoutManager: WrapContentLinearLayoutManager
    lateinit var adapter: VideoItemViewAdapter
    var lastVisibleCard=-1




    fun binView(pdpCardsData: PdpCardsData,position:Int) {
        val context=itemView.context
        windowHeight =
            SessionManager2.getInstance(context).getScreenHeight(itemView.context)
        // The heading must be non-null, or the !! here throws a NullPointerException. An empty
        // heading hides the whole title container.
        if (pdpCardsData.heading!!.isNotEmpty()) {
            binding.titleCl.visibility = View.VISIBLE
            binding.tvTitleVideo.text = pdpCardsData.heading
            binding.tvTitleVideo.setTextColor(itemView.context.resources.getColor(R.color.paleocean_green))
        } else {
            HomeCardUtils.makeGone(binding.titleCl)
        }
        // The items list must also be non-null. When it is empty, nothing is reattached, so a
        // recycled holder keeps the adapter from its previous bind.
        if(pdpCardsData.generalItemData.items?.size!!>0) {
            layoutManager =
                WrapContentLinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            binding.rvVideos.layoutManager = layoutManager
            adapter = VideoItemViewAdapter(
                pdpCardsData.generalItemData.items!!,
                position,
                pdpCardsData.heading
            )
            binding.rvVideos.adapter = adapter
            setScrollListener()
        }
    }

    /**
     * Each call adds a new listener through addOnScrollListener, which does not remove any
     * listener added by an earlier bind.
     */
    private fun setScrollListener() {
        binding.rvVideos.addOnScrollListener(c0_2(this, 12))
    }


}
