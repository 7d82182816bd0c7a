/*
 * Gives grid span sizes for the inner filter adapter. The last position takes 6 spans when the
 * child tags outnumber spanCountRef's current value, and every other position takes 3. For
 * example, 7 children with a ref of 6 widen the last cell.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import androidx.recyclerview.widget.GridLayoutManager
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData
import kotlin.jvm.internal.Ref

class CategoryInnerFilterSpanSizeLookup(private val adapter: CategoryInnerFilterAdapter,private val data: TopicsTagData,private val spanCountRef: Ref.IntRef)
: GridLayoutManager.SpanSizeLookup()  {

    override fun getSpanSize(position: Int): Int {
        if (position == adapter.size - 1 && data.childTagsDetails.size > spanCountRef.element) {
            return 6
        }
        return 3
    }

}
