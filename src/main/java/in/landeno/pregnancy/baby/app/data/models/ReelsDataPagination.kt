/*
 * Wraps one page of feed items; content defaults to null, not to an empty list.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class ReelsDataPagination(
        val content: ArrayList<ResponseListFeedData>? = null

)
