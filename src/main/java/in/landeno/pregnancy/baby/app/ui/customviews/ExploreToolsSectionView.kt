/*
 * Holds a tools section whose fields the caller assigns first. populateAdapter then fills
 * rvToolsSection with a two-column grid of tool cards, built from model.tools, the stored source
 * values and the analytics helper.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.DiscoverToolsListModel
import `in`.landeno.pregnancy.baby.app.ui.adapter.ExploreToolCardAdapter

class ExploreToolsSectionView(context: Context) : LinearLayout(context) {
    var titleView: TextView? = null
    var iconView: ImageView? = null
    var headerLayout: LinearLayout? = null
    lateinit var rvToolsSection: RecyclerView
    var divider: View? = null
    var footerLayout: LinearLayout? = null
    var model: DiscoverToolsListModel? = null

    var toolsListener: SharedPreferencesUtil? = null

    var analyticsUtil: FirebaseAnalyticsUtil? = null

    var sourceName: String? = null
    var sourceId = 0
    var sourceType: String? = null
    var activity: Activity? = null
    var toolsPosition = 0
    /**
     * Does nothing if model or activity is null. Otherwise rvToolsSection must already be assigned
     * and toolsListener, analyticsUtil, sourceType and sourceName must be non-null, or the call
     * throws. The tool list is copied into a new ArrayList before it is handed to the adapter.
     */
    fun populateAdapter(){
        model?.let {model ->
            val tools = model.tools
            val items = ArrayList(tools)
            activity?.let {
                val adapter = ExploreToolCardAdapter(
                    items,
                    context,
                    toolsListener!!,
                    analyticsUtil!!,
                    sourceType!!,
                    sourceName!!,
                    sourceId,
                    model.title,
                    it
                )
                rvToolsSection.layoutManager = GridLayoutManager(context, 2)
                rvToolsSection.adapter = adapter
            }
        }
    }
}
