/*
 * A Runnable form of the banner auto-scroll that reposts itself on holder.scrollHandler every 600
 * ms while holderRef is null. It keeps position in a field so progress survives each repost.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

class MarqueeAutoScrollTask(val holderRef: GeneralMarqueeBannerViewHolder?,
    val adapter: MarqueeBannerAdapter?,
    val holder: GeneralMarqueeBannerViewHolder
) : Runnable {
    var position: Int = 0

    override fun run() {
        // jump back to the first banner once the end has been reached
        if(holderRef == null && adapter!=null && position==adapter.itemCount) {
            position = 0
            holder.binding.recyclerView.scrollToPosition(position)
        }

        // Reposting happens only in this branch, so a non-null holderRef ends the chain. A null
        // adapter throws here.
        if(holderRef == null && position < adapter!!.itemCount) {
            position += 1
            holder.binding.recyclerView.smoothScrollToPosition(position)
            holder.scrollHandler?.postDelayed(this, 600)
        }
    }
}
