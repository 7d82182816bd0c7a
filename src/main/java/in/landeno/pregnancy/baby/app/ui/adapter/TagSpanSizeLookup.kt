package `in`.landeno.pregnancy.baby.app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.TagsAdapterTypeB

class TagSpanSizeLookup(
    private val adapter: TagsAdapterTypeB,
    private val topicsData: TopicsTagData,
    private val spanLimit: Int
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Every cell takes 3 spans. The last cell takes 6 only when childTagsDetails has more than
     * spanLimit entries.
     */
    override fun getSpanSize(position: Int): Int {
        return if (position == adapter.size - 1 && topicsData.childTagsDetails.size > spanLimit) {
            6
        } else {
            3
        }
    }
}
