/*
 * Feeds a RecyclerView from a list of CommonFeedV2Outer entries and picks each row's layout from
 * the entry's contentType. getItemViewType maps "Article" to type 50, which onCreateViewHolder
 * inflates as an ArticleMultiImageHolder. Every other entry gets a VerticalGeneralViewHolder over
 * a plain layout. Only article holders receive data in onBindViewHolder, and errors raised while
 * binding are sent to Crashlytics instead of being thrown. The list must be set, either through
 * the three-argument constructor or directly, before the RecyclerView first queries the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class HomeDigestV2Adapter:
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Being lateinit, reading it in getItemCount before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<CommonFeedV2Outer>
    private var context: Context? = null
    private var activtiy: Activity? = null

    override fun getItemCount(): Int {
       return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so "article" falls through to type 0.
        return when (list[position].contentType) {
            "Article"   ->    50
            else   ->    0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The article holder is always bound with the last item of the list
            when (holder) {
                is ArticleMultiImageHolder ->
                    holder.handleUI(list[list.size - 1], position)
            }
        }
        catch (ex: Exception) {
            // Recording the exception rather than rethrowing keeps one failing row from crashing
            // the whole list.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten with the parent's context each time a holder is created.
        context = parent.context
        return when (viewType) {

            50  -> {
                val holderVM2 = R.layout.content_home_slots_multiimage.let {
                    LayoutInflater.from(parent.context).inflate(it, parent, false)
                }

                ArticleMultiImageHolder(holderVM2, 50, false)
            }
            else -> {
                VerticalGeneralViewHolder (R.layout.temp_home_content.let {
                    LayoutInflater.from(parent.context).inflate(it, parent, false)
                })
            }

        }
    }

    constructor() : super()
    constructor(list: ArrayList<CommonFeedV2Outer>,screenName:String,activity: Activity) : this() {
        this.list = list
        activtiy = activtiy
    }
}
