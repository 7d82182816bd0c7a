/*
 * A LinearLayout that reads its styling from XML attributes and inflates a RecyclerView. On each
 * setData or setForMemoryData call it fills that RecyclerView with a horizontal staggered grid of
 * string tags through CommonTopicsAdapter. The listener, header data, events data, screen name and
 * flags are handed to the adapter at that moment, so they must be set before the data call to take
 * effect.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding2.AttrIds
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

class TopicsView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Zero means refresh picks a span count from the tag count; once set, it is kept for later
     * refreshes.
     */
    var spanCount: Int = 0
    lateinit var rvTags: RecyclerView
    private var tags: ArrayList<String> = ArrayList()
    var tagsList: ArrayList<TagsWithID> = ArrayList()
    var tagsViewData: TagsViewData? = null
    var eventsData: EventsData? = null
    var headerData: ResponseGeneralData? = null
    var isGeneralActivity:Boolean = false

    /*
    *   Tags View Data
    * */

    var backgroundColor: Int? = null
    var textColor = 0
    var textSize = 0
    var subTextColor = 0
    var showIcons = false
    var dividerColor = 0
    var bordered = false
    var forMemoryData = false
    var tagClickListener: TagClickListener? = null

    /*
    *   DataSet Attributes
    * */

    var isSticky = false
    var queryParam = ""
    var query = ""
    var screenName = ""

    init {

        /*
        *   received all attributes with default values
        * */

        if (attrs!=null) {
            // Indexes are positions in AttrIds.shapeAttrs, so they must follow that array's order;
            // without attrs the fields keep their declared defaults and backgroundColor stays
            // null.
            val attrArray = context!!.obtainStyledAttributes(attrs, AttrIds.shapeAttrs)
            backgroundColor = attrArray.getColor(0, Color.parseColor("#00000000"))
            textColor = attrArray.getColor(2, Color.parseColor("#FFFFFF"))
            // The fallback of 12 is taken as raw pixels, not scaled points.
            textSize = attrArray.getDimensionPixelSize(6, 12)
            subTextColor = attrArray.getColor(5, Color.parseColor("#646464"))
            showIcons = attrArray.getBoolean(1, false)
            dividerColor = attrArray.getColor(3, Color.parseColor("#dfdfdf"))
            bordered = attrArray.getBoolean(4, false)
            // The TypedArray is returned to the pool once every value has been read.
            attrArray.recycle()
        }

        /*
        *   inflating views to their xml in order to display them
        * */

        LayoutInflater.from(context).inflate(R.layout.view_tags, this)

        /*
        *   getting ids of tags view and binding it to code
        * */

        rvTags = findViewById(R.id.rvTags)

    }

    private fun refresh() {

        // For example, 4 tags give 1 span, 5 and 15 give 2, and 16 gives 3; with a horizontal
        // layout these spans are rows.
        if (spanCount==0) {
            spanCount = 1
            when {
                tags.size in 5..15 -> {
                    spanCount = 2
                }
                tags.size > 15 -> {
                    spanCount = 3
                }
            }
        }

        if (backgroundColor!=null) {
            rvTags.setBackgroundColor(backgroundColor!!)
        }

        /*
        *   initializing support class view data from the xml attributes
        * */

        tagsViewData = TagsViewData(
            textColor, textSize, subTextColor, showIcons, dividerColor, bordered, forMemoryData
        )

        /*
        *   setting adapter data so recyclerView can render the data which have been
        *   passed to it
        * */

        rvTags.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
        // A new adapter is built on every refresh, replacing the previous one with the current
        // tags and settings.
        rvTags.adapter = CommonTopicsAdapter(
            tags, tagClickListener, tagsViewData, headerData, eventsData, isGeneralActivity, screenName
        )
    }

    fun setData(tags: ArrayList<String>) {
        this.tags = tags
        refresh()
    }

    fun setForMemoryData(tagsList: ArrayList<String>) {
        this.tags = tagsList
        // The flag stays true for any later setData call, since only this method sets it.
        this.forMemoryData = true
        refresh()
    }

    fun setOnTagClickListener(listener: TagClickListener) {
        // Stored only; the listener reaches the adapter at the next refresh.
        this.tagClickListener = listener
    }
}
