package scroll

import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils

object ScrollHelper {

    /**
     * The step after a list's 2-pixel nudge (which makes its scroll listeners report the visible
     * cards): the list goes back to its first item once the pending layout has run, as the cart
     * and FAQ lists do it with HomeCardUtils.scrollToTopDelayed.
     */
    @JvmStatic
    fun afterScroll(recyclerView: RecyclerView?) = HomeCardUtils.scrollToTopDelayed(recyclerView)
}
