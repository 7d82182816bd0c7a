package app.general

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

object RecyclerViewUtils {

    /**
     * How many cards a horizontal product row holds: the size of its items list, 0 when it has
     * none. CardScrollListener treats a row of more than two as a paged carousel, as
     * MultipleItemHorizontalProductViewHolder does when it draws the page dots for 3 or more.
     */
    @JvmStatic
    fun itemCount(data: ResponseGeneralData?): Int = data?.items?.size ?: 0
}
