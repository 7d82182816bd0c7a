/*
 * Inflates a tag list layout into this LinearLayout and keeps its RecyclerView as rvTags. The init
 * block reads styling from the Shape styleable only when an AttributeSet is given. Without one,
 * the style fields keep their declared defaults, for example a null backgroundColor and 0 for the
 * colors and corner radius. The data fields are only stored here. Both listener setters write the
 * same categoryListener, so the last call wins.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleL2CategoriesGeneralViewHolder

class CategoryViews(context: Context?, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    lateinit var rvTags: RecyclerView
    var spanCount: Int = 0

    // Styles
    var backgroundColor: Int? = null
    var selectedTextColor: Int = 0
    var cornerRadius: Int = 0
    var textColor: Int = 0
    var selectable: Boolean = false
    var borderColor: Int = 0
    var outlined: Boolean = false

    init {
        if (attributeSet != null) {
            // Attributes are read by index, so indices 0 to 6 must match the attribute order of
            // R.styleable.Shape. recycle() releases the TypedArray once all values are read.
            context!!.obtainStyledAttributes(attributeSet, R.styleable.Shape).apply {
                backgroundColor = getColor(0, Color.parseColor("#00000000"))
                selectedTextColor = getColor(2, Color.parseColor("#FFFFFF"))
                // A corner radius of 12 pixels is used when the attribute is absent.
                cornerRadius = getDimensionPixelSize(6, 12)
                textColor = getColor(5, Color.parseColor("#646464"))
                selectable = getBoolean(1, false)
                borderColor = getColor(3, Color.parseColor("#dfdfdf"))
                outlined = getBoolean(4, false)
                recycle()
            }
        }

        // The layout is inflated with this view as root, so its children are attached at once and
        // rvTags can be found on the next line.
        LayoutInflater.from(context).inflate(R.layout.view_l2_tags, this)
        rvTags = findViewById(R.id.rvTags)
    }

    // Data
    var l2GeneralCategoryAdapter: L2GeneralCategoryAdapter? = null
    var eventsData: EventsData? = null
    var responseGeneralData: ResponseGeneralData? = null
    var showAll: Boolean = false
    var categories: ArrayList<ResponseGeneralData> = arrayListOf()
    var title: String = ""
    var subtitle: String = ""
    var selectedPosition: Int = -1
    var tagsViewData: TagsViewData? = null
    var tagText: String = ""
    var categoryListener: MultipleL2CategoriesGeneralViewHolder? = null

    // Registers the listener and reports an impression right away
    fun setOnScrollChangeListener(listener: MultipleL2CategoriesGeneralViewHolder) {
        categoryListener = listener
        listener.impression()
    }

    /**
     * Unlike setOnScrollChangeListener, this sets the listener without reporting an impression.
     */
    fun setOnTagClickListener(listener: MultipleL2CategoriesGeneralViewHolder) {
        categoryListener = listener
    }
}
