/*
 * Shows a titled row of topic tags. bindView copies its arguments into fields, chooses the Hindi
 * or default heading, and collects tag data from the child items. It then configures the embedded
 * topics view and gives it a new horizontal staggered grid and adapter. The holder is the tag
 * click listener, and onTagClick uses the context stored by bindView to open a contest, topic
 * detail or Q&A tag screen. binding is lateinit and is set only by the binding constructor or
 * setBinding, so it must be assigned before bindView runs.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.CommonTopicsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemTrendingTopicGeneralBinding
import app.util2.CommonUtils.appendTermId
import app.helpers3.CommonHelpers.getAppComponentFor
import app.helpers2.SharedHelpers.Companion.startTopicDetail
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class TrendingTopicGeneralViewHolder : RecyclerView.ViewHolder,
    TagClickListener {
    /**
     * Null until the first bindView, and onTagClick reads it to start screens.
     */
    private var context: Context? = null
    /**
     * Reading it before the binding constructor or setBinding has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemTrendingTopicGeneralBinding
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Like the fields around it, this is overwritten on every bindView with that call's argument.
     */
    private lateinit var data: ResponseGeneralData
    private var dataPosition = 0
    private lateinit var eventsData: EventsData


    private var screenName: String = ""
    private var isGeneralActivity: Boolean = false

    /**
     * Leaves binding unset, so setBinding is needed before bindView.
     */
    constructor(itemView: View) : super(itemView)
    constructor(binding: ItemTrendingTopicGeneralBinding) : super(binding.root) {
        this.binding = binding
    }

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataPosition: Int,
        eventsData: EventsData,
        dataManager: ApiService,
        isGeneralActivity: Boolean
    ) {
        this.context = itemView.getContext()
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = data
        this.eventsData = eventsData
        this.dataPosition = dataPosition
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity

        if (getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI)
            binding.titleView.text = data.headingHi
        else
            binding.titleView.text = data.heading?: ""
        val list = data.items
        // With no items, or no item carrying tag data, the topics view is not reconfigured.
        if(list!=null && list.size > 0) {
            val tags = getTagList(list)
            if (tags.size > 0) {
                // This is set before the adapter is built, and the adapter is handed
                // topicsView.tagClickListener.
                binding.topicsView.setOnTagClickListener(this)
                val topicsView = binding.topicsView
                topicsView.tagsList = tags
                topicsView.queryParam = ""
                topicsView.query = ""
                topicsView.isSticky = false
                topicsView.headerData = data
                topicsView.eventsData = eventsData
                topicsView.isGeneralActivity = isGeneralActivity
                topicsView.screenName = screenName
                // More tags get more rows in the horizontal grid
                if (topicsView.spanCount == 0) {
                    topicsView.spanCount = 1
                    val size = tags.size
                    if (size in 5..15) {
                        topicsView.spanCount = 2
                    } else if (topicsView.tagsList.size > 15) {
                        topicsView.spanCount = 3
                    }
                }
                if (topicsView.backgroundColor != null) {
                    // Applied only when a color is set, otherwise the list keeps its current
                    // background.
                    topicsView.rvTags.setBackgroundColor(topicsView.backgroundColor!!)
                }
                // Copies the view's style properties into one object that the adapter receives.
                topicsView.tagsViewData = TagsViewData(
                    topicsView.textColor,
                    topicsView.textSize,
                    topicsView.subTextColor,
                    topicsView.showIcons,
                    topicsView.dividerColor,
                    topicsView.bordered,
                    topicsView.forMemoryData
                )
                // A new layout manager and adapter are built on every bind that has tags.
                topicsView.rvTags.layoutManager =
                    StaggeredGridLayoutManager(topicsView.spanCount, StaggeredGridLayoutManager.HORIZONTAL)
                topicsView.rvTags.adapter = CommonTopicsAdapter(
                    topicsView.tagsList,
                    topicsView.queryParam,
                    topicsView.query,
                    topicsView.isSticky,
                    topicsView.tagClickListener,
                    topicsView.tagsViewData,
                    topicsView.headerData,
                    topicsView.eventsData,
                    topicsView.isGeneralActivity,
                    topicsView.screenName
                )
            }
        }
    }

    /**
     * Keeps item order and skips items without tagData, and the result may be empty.
     */
    private fun getTagList(list: ArrayList<ResponseGeneralData>): ArrayList<TagsWithID> {
        val tags = ArrayList<TagsWithID>()
        for (data in list) {
            if(data.tagData!=null) {
                tags.add(data.tagData!!)
            }
        }
        return tags
    }

    override fun onTagClick(
        queryParam: String,
        query: String,
        isMarked: Boolean,
        id: TagsWithID?,
        tagIndex: Int,
        tagName: String
    ) {
        // A null tag is ignored.
        id?.let {
            val context = context
            // Contest wins over the other two flags, then general-tab eligibility, and Q&A tag
            // detail is the fallback.
            if (it.is_contest == true) {
                ContestDetailActivity.startWithTag(
                    it.term_id.toInt(),
                    context
                )
            } else if (it.is_general_tab_eligible) {
                val DEFAULT_ID = TopicDetailActivity.NONE_ID
                // term_id is passed as a string.
                startTopicDetail(context, "" + it.term_id)
            } else {
                QnATabActivity.openTagDetail(
                    context!!,
                    appendTermId(it, StringBuilder("")),
                    it.interestTag
                )
            }
        }
    }

    /**
     * Cross clicks are ignored here.
     */
    override fun onTagCrossClick(position: Int) {
    }

    /**
     * Supplies the binding for holders built with the View constructor.
     */
    fun setBinding(binding: ItemTrendingTopicGeneralBinding) {
        this.binding = binding
    }

}
